package stubserver;

import static stubserver.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in server's paths for the officer home and exam-centre information: designations,
 * add-on users (adding them, resending their OTP, listing them, also for the two mapping screens),
 * the officer's centres, updating a centre, and the district-wise counts of all centres.
 *
 * Centres, districts and designations are in data/officer.json; add-on users are added to the
 * officers of data/officers.json, so that they can sign in (by mobile number) like any officer.
 * Calls that carry a token header must carry the token the caller's last sign-in gave (the
 * officer's TokenId, set by LoginApi); any other token gets Status_code "600" (session expired).
 */
class OfficerApi {

    static final String SESSION_EXPIRED = "Session expired. Please login again.";
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss");

    private final StubServer server;

    OfficerApi(StubServer server) {
        this.server = server;
        server.route("CentersInfo/getDesignationsInfo", this::getDesignationsInfo);
        server.route("CentersInfo/addAddOnUser", this::addAddOnUser);
        server.route("CentersInfo/viewAddOnUsers", this::viewAddOnUsers);
        server.route("CentersInfo/getCentersInfo", this::getCentersInfo);
        server.route("CentersInfo/updateCenterInfo", this::updateCenterInfo);
        server.route("CentersInfo/getAllCentersInfo", this::getAllCentersInfo);
    }

    // ---- shared with MappingApi ----

    /** The officers of data/officers.json (LoginApi's state). */
    static JsonArray officers(StubServer server) {
        return server.data("officers").getAsJsonArray("officers");
    }

    /** The officer whose field has the value (case-insensitive), or null. */
    static JsonObject officer(StubServer server, String field, String value) {
        for (JsonElement e : officers(server)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equalsIgnoreCase(value)) {
                return o;
            }
        }
        return null;
    }

    /** The signed-in officer whose current TokenId is the request's token header, or null. */
    static JsonObject caller(StubServer server, StubServer.Request r) {
        String token = r.header("token");
        if (token.isEmpty()) return null;
        for (JsonElement e : officers(server)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("TokenId") && token.equals(o.get("TokenId").getAsString())) return o;
        }
        return null;
    }

    static String now() {
        return ZonedDateTime.now(ZoneId.of("Asia/Kolkata")).format(STAMP);
    }

    private JsonObject data() {
        return server.data("officer");
    }

    private String districtName(String code) {
        for (JsonElement e : data().getAsJsonArray("districts")) {
            if (str(e.getAsJsonObject(), "dist_code").equals(code)) return str(e.getAsJsonObject(), "dist_name");
        }
        return "";
    }

    private JsonObject designation(String desigId) {
        for (JsonElement e : data().getAsJsonArray("designations")) {
            if (str(e.getAsJsonObject(), "desig_id").equals(desigId)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The centres of one district (all centres when the code is null). */
    private List<JsonObject> centres(String districtCode) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data().getAsJsonArray("centres")) {
            JsonObject c = e.getAsJsonObject();
            if (districtCode == null || str(c, "districtcode").equals(districtCode)) list.add(c);
        }
        return list;
    }

    // ---- paths ----

    private Object getDesignationsInfo(StubServer.Request r) {
        if (caller(server, r) == null) return LoginApi.status("600", SESSION_EXPIRED);
        Map<String, Object> reply = LoginApi.status("200", "Success");
        reply.put("Designations", data().getAsJsonArray("designations"));
        return reply;
    }

    /**
     * Adds an add-on user of the caller, or (resendOtp "true") sends an existing one's OTP again.
     * A call with districtId comes from the centre-information screen: that user gets the caller's
     * own designation and works on centres (ServiceType "2"); one without it comes from a home
     * screen with a designation from getDesignationsInfo and works on colleges (ServiceType "1").
     */
    private Object addAddOnUser(StubServer.Request r) {
        JsonObject creator = caller(server, r);
        if (creator == null) return LoginApi.status("600", SESSION_EXPIRED);
        String name = r.param("name").trim();
        String mobile = r.param("mobileNo").trim();
        String desigCode = r.param("desigCode").trim();
        String createdBy = str(creator, "Desig_Name");

        if ("true".equalsIgnoreCase(r.param("resendOtp"))) {
            JsonObject user = officer(server, "MobileNo", mobile);
            if (user == null || !str(user, "createdBy").equalsIgnoreCase(createdBy)) {
                return LoginApi.status("201", "User not found");
            }
            user.addProperty("OTP", LoginApi.newOtp());
            user.addProperty("otpValidated", false);
            user.addProperty("otpResentOn", now());
            return LoginApi.status("200", "OTP sent again to " + str(user, "Name") + " (" + mobile + ")");
        }

        if (name.isEmpty()) return LoginApi.status("201", "Please enter name");
        if (!mobile.matches("[5-9][0-9]{9}")) return LoginApi.status("201", "Invalid mobile number");
        if (officer(server, "MobileNo", mobile) != null) return LoginApi.status("201", "Mobile number already registered");
        boolean centreUser = r.body.has("districtId") || r.query.containsKey("districtId");
        String designation;
        if (desigCode.equals(str(creator, "Desig_Id"))) {
            designation = str(creator, "Designation");
        } else if (!centreUser && designation(desigCode) != null) {
            designation = str(designation(desigCode), "role");
        } else {
            return LoginApi.status("201", "Please select designation");
        }
        String districtId = centreUser && !r.param("districtId").isEmpty() ? r.param("districtId") : str(creator, "DistrictId");
        String districtName = districtId.equals(str(creator, "DistrictId")) ? str(creator, "DistrictName") : districtName(districtId);

        JsonObject user = new JsonObject();
        user.addProperty("userName", mobile);
        user.addProperty("password", "");
        user.addProperty("Name", name);
        user.addProperty("MobileNo", mobile);
        user.addProperty("RoleId", "0");
        user.addProperty("Desig_Id", desigCode);
        user.addProperty("Desig_Name", mobile);
        user.addProperty("Designation", designation);
        user.addProperty("DistrictId", districtId);
        user.addProperty("DistrictName", districtName);
        user.addProperty("CenterCode", "");
        user.addProperty("ServiceType", centreUser ? "2" : "1");
        user.addProperty("createdBy", createdBy);
        user.addProperty("createdOn", now());
        user.addProperty("otpValidated", false);
        officers(server).add(user);
        return LoginApi.status("200", "User " + name + " added successfully. The user can now login with mobile number " + mobile + ".");
    }

    /**
     * The users the caller added. username is the caller's login name; the mapping screens also
     * send desigcode, the caller's designation id.
     */
    private Object viewAddOnUsers(StubServer.Request r) {
        JsonObject officer = caller(server, r);
        if (officer == null) return LoginApi.status("600", SESSION_EXPIRED);
        String username = r.param("username");
        if (!username.equalsIgnoreCase(str(officer, "Desig_Name"))) return LoginApi.status("201", "Invalid user");
        if (r.query.containsKey("desigcode") && !r.param("desigcode").equals(str(officer, "Desig_Id"))) {
            return LoginApi.status("201", "Invalid designation");
        }
        List<Map<String, Object>> users = new ArrayList<>();
        for (JsonElement e : officers(server)) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "createdBy").equalsIgnoreCase(username)) {
                Map<String, Object> user = new LinkedHashMap<>();
                user.put("name", str(o, "Name"));
                user.put("mobileno", str(o, "MobileNo"));
                users.add(user);
            }
        }
        if (users.isEmpty()) return LoginApi.status("201", "No users found");
        Map<String, Object> reply = LoginApi.status("200", "Success");
        reply.put("User_Info", users);
        return reply;
    }

    /** The centres of the caller's district, as CenterInfo items. */
    private Object getCentersInfo(StubServer.Request r) {
        JsonObject officer = caller(server, r);
        if (officer == null) return LoginApi.status("600", SESSION_EXPIRED);
        if (!r.param("username").equalsIgnoreCase(str(officer, "Desig_Name"))) return LoginApi.status("201", "Invalid user");
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject c : centres(str(officer, "DistrictId"))) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("centrecode", str(c, "centrecode"));
            item.put("centername", str(c, "centername"));
            item.put("centeraddress", str(c, "centeraddress"));
            item.put("landmark", str(c, "landmark"));
            item.put("pincode", str(c, "pincode"));
            item.put("latlong", str(c, "latlong"));
            item.put("remarks", str(c, "remarks"));
            item.put("updatedby", str(c, "updatedby"));
            item.put("updatedon", str(c, "updatedon"));
            item.put("isupdated", String.valueOf(c.get("isupdated").getAsBoolean()));
            item.put("islocationeditable", c.get("islocationeditable").getAsBoolean());
            list.add(item);
        }
        if (list.isEmpty()) return LoginApi.status("201", "No centres found");
        Map<String, Object> reply = LoginApi.status("200", "Success");
        reply.put("Center_Info", list);
        return reply;
    }

    /**
     * Updates one of the caller's centres: landmark, pincode, remarks and location ("lat,lng").
     * An updated centre whose location is not editable keeps its location.
     */
    private Object updateCenterInfo(StubServer.Request r) {
        JsonObject officer = caller(server, r);
        if (officer == null) return LoginApi.status("600", SESSION_EXPIRED);
        JsonObject centre = null;
        for (JsonObject c : centres(str(officer, "DistrictId"))) {
            if (str(c, "centrecode").equalsIgnoreCase(r.param("centrecode").trim())) centre = c;
        }
        if (centre == null) return LoginApi.status("201", "Invalid centre code");
        String landmark = r.param("landmark").trim();
        String pincode = r.param("pincode").trim();
        String latlong = r.param("latlong").replace(" ", "");
        boolean locationEditable = !centre.get("isupdated").getAsBoolean() || centre.get("islocationeditable").getAsBoolean();
        if (landmark.isEmpty()) return LoginApi.status("201", "Please enter landmark");
        if (!pincode.matches("[1-9][0-9]{5}")) return LoginApi.status("201", "Invalid pincode");
        if (locationEditable && !validLatLong(latlong)) return LoginApi.status("201", "Please capture the centre location");
        centre.addProperty("landmark", landmark);
        centre.addProperty("pincode", pincode);
        centre.addProperty("remarks", r.param("remarks").trim());
        if (locationEditable) centre.addProperty("latlong", latlong);
        String updatedBy = r.param("updatedby").trim();
        centre.addProperty("updatedby", updatedBy.isEmpty() ? str(officer, "MobileNo") : updatedBy);
        centre.addProperty("updatedon", now());
        centre.addProperty("isupdated", true);
        return LoginApi.status("200", "Centre " + str(centre, "centrecode") + " details updated successfully");
    }

    static boolean validLatLong(String latlong) {
        String[] parts = latlong.split(",");
        if (parts.length != 2) return false;
        try {
            double lat = Double.parseDouble(parts[0]);
            double lng = Double.parseDouble(parts[1]);
            return lat >= -90 && lat <= 90 && lng >= -180 && lng <= 180 && !(lat == 0 && lng == 0);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Every centre, as AllCentersInfo items: locationupdatedby is null for a centre not updated. */
    private Object getAllCentersInfo(StubServer.Request r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject c : centres(null)) {
            boolean updated = c.get("isupdated").getAsBoolean();
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("centrecode", str(c, "centrecode"));
            item.put("centername", str(c, "centername"));
            item.put("centeraddress", str(c, "centeraddress"));
            item.put("districtcode", Integer.parseInt(str(c, "districtcode")));
            item.put("districtname", districtName(str(c, "districtcode")));
            item.put("islocationeditable", c.get("islocationeditable").getAsBoolean());
            item.put("islocationupdated", String.valueOf(updated));
            item.put("locationupdatedby", updated ? str(c, "updatedby") : JsonNull.INSTANCE);
            item.put("locationupdatedon", updated ? str(c, "updatedon") : JsonNull.INSTANCE);
            item.put("latlong", str(c, "latlong"));
            item.put("remarks", str(c, "remarks"));
            item.put("photo", str(c, "photo"));
            list.add(item);
        }
        Map<String, Object> reply = LoginApi.status("200", "Success");
        reply.put("All_Centers_Info", list);
        return reply;
    }
}
