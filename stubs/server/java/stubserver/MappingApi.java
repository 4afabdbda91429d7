package stubserver;

import static stubserver.StubServer.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The stand-in server's paths for mapping colleges to users: districts, the colleges with the user
 * each is mapped to, and submitting a user's colleges. The users lists of the two mapping screens
 * (CentersInfo/viewAddOnUsers) are answered by OfficerApi, which owns that path.
 *
 * Colleges and districts are in data/officer.json. A college is mapped to at most one user (its
 * mapped_user_mobile, "" when free). A JS sees the colleges of the district it picks (dist_code)
 * and gets snake_case item keys; a DIEO sees the colleges of its own district and gets the other
 * key set (MappingDieoClgsBean).
 */
class MappingApi {

    private final StubServer server;

    MappingApi(StubServer server) {
        this.server = server;
        server.route("CollegesMappingInfo/getDistrictsInfo", this::getDistrictsInfo);
        server.route("CollegesMappingInfo/getClgsMappingInfo", this::getClgsMappingInfo);
        server.route("CollegesMappingInfo/sumbitMappedColleges", this::sumbitMappedColleges);
    }

    private JsonObject data() {
        return server.data("officer");
    }

    private JsonObject college(int id) {
        for (JsonElement e : data().getAsJsonArray("colleges")) {
            if (e.getAsJsonObject().get("clg_id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    private Object getDistrictsInfo(StubServer.Request r) {
        if (OfficerApi.caller(server, r) == null) return LoginApi.status("600", OfficerApi.SESSION_EXPIRED);
        Map<String, Object> reply = LoginApi.status("200", "Success");
        reply.put("Districts_Info", data().getAsJsonArray("districts"));
        return reply;
    }

    private Object getClgsMappingInfo(StubServer.Request r) {
        JsonObject officer = OfficerApi.caller(server, r);
        if (officer == null) return LoginApi.status("600", OfficerApi.SESSION_EXPIRED);
        if (!r.param("desig_id").equals(str(officer, "Desig_Id")) || !r.param("desig_name").equalsIgnoreCase(str(officer, "Desig_Name"))) {
            return LoginApi.status("201", "Invalid designation");
        }
        boolean js = r.query.containsKey("dist_code");
        String district = js ? r.param("dist_code") : str(officer, "DistrictId");
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : data().getAsJsonArray("colleges")) {
            JsonObject c = e.getAsJsonObject();
            if (!str(c, "dist_code").equals(district)) continue;
            boolean mapped = !str(c, "mapped_user_mobile").isEmpty();
            Map<String, Object> item = new LinkedHashMap<>();
            if (js) {
                item.put("mapping_user_name", str(c, "mapped_user_name"));
                item.put("mapping_user_mobile_no", str(c, "mapped_user_mobile"));
                item.put("clg_id", c.get("clg_id").getAsInt());
                item.put("clg_address", str(c, "clg_address"));
                item.put("college_code", str(c, "college_code"));
                item.put("clg_type", str(c, "clg_type"));
                item.put("college_name", str(c, "college_name"));
                item.put("mapping_flag", String.valueOf(mapped));
            } else {
                item.put("MappingUserName", str(c, "mapped_user_name"));
                item.put("mappinguser_mobile no", str(c, "mapped_user_mobile"));
                item.put("CollegeId", c.get("clg_id").getAsInt());
                item.put("CollegeAddress", str(c, "clg_address"));
                item.put("collegeCode", str(c, "college_code"));
                item.put("CollegeType", str(c, "clg_type"));
                item.put("collegeName", str(c, "college_name"));
                item.put("MappingFlag", String.valueOf(mapped));
            }
            list.add(item);
        }
        if (list.isEmpty()) return LoginApi.status("201", "No colleges found");
        Map<String, Object> reply = LoginApi.status("200", "Success");
        reply.put("Mapping_Collegs_Info", list);
        return reply;
    }

    /**
     * Sets the colleges of one of the caller's users: the ticked ids ("12,15,") are mapped to the
     * user, and the user's other colleges in the same districts are freed. Colleges held by another
     * user are refused.
     */
    private Object sumbitMappedColleges(StubServer.Request r) {
        JsonObject officer = OfficerApi.caller(server, r);
        if (officer == null) return LoginApi.status("600", OfficerApi.SESSION_EXPIRED);
        String mobile = r.param("user_mobile_no").trim();
        JsonObject user = OfficerApi.officer(server, "MobileNo", mobile);
        if (user == null || !str(user, "createdBy").equalsIgnoreCase(str(officer, "Desig_Name"))) {
            return LoginApi.status("201", "Invalid user");
        }
        Set<Integer> ids = new LinkedHashSet<>();
        for (String id : r.param("clg_ids").split(",")) {
            if (id.trim().isEmpty()) continue;
            try {
                ids.add(Integer.parseInt(id.trim()));
            } catch (NumberFormatException e) {
                return LoginApi.status("201", "Invalid college id " + id.trim());
            }
        }
        if (ids.isEmpty()) return LoginApi.status("201", "Please select at least one college to map");
        boolean js = !str(officer, "Desig_Id").equals("19");
        Set<String> districts = new LinkedHashSet<>();
        for (int id : ids) {
            JsonObject c = college(id);
            if (c == null || (!js && !str(c, "dist_code").equals(str(officer, "DistrictId")))) {
                return LoginApi.status("201", "Invalid college id " + id);
            }
            String holder = str(c, "mapped_user_mobile");
            if (!holder.isEmpty() && !holder.equals(mobile)) {
                return LoginApi.status("201", str(c, "college_name") + " is already mapped to " + str(c, "mapped_user_name"));
            }
            districts.add(str(c, "dist_code"));
        }
        String stamp = OfficerApi.now();
        for (JsonElement e : data().getAsJsonArray("colleges")) {
            JsonObject c = e.getAsJsonObject();
            boolean ticked = ids.contains(c.get("clg_id").getAsInt());
            if (ticked) {
                c.addProperty("mapped_user_name", str(user, "Name"));
                c.addProperty("mapped_user_mobile", mobile);
                c.addProperty("mapped_by", str(officer, "Desig_Name"));
                c.addProperty("mapped_on", stamp);
            } else if (mobile.equals(str(c, "mapped_user_mobile")) && districts.contains(str(c, "dist_code"))) {
                c.addProperty("mapped_user_name", "");
                c.addProperty("mapped_user_mobile", "");
                c.addProperty("mapped_by", "");
                c.addProperty("mapped_on", "");
            }
        }
        return LoginApi.status("200", ids.size() + (ids.size() == 1 ? " college" : " colleges") + " mapped to " + str(user, "Name") + " successfully");
    }
}
