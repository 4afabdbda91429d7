package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.str;

/**
 * The stand-in server's paths for the accommodation a college reports itself (a user with RoleId
 * 700, whose Desig_Name is the college code), from the "accommodation" records of
 * data/inspection.json: the college with its rooms and which have a photo, a room photo, and the
 * eight photos of the college, all required, in one upload. Photos are decoded and kept as files.
 */
class AccommodationApi {

    private final StubServer server;

    AccommodationApi(StubServer server) {
        this.server = server;
        server.route("CollegesInfo/getClgAccomdation", this::accommodation);
        server.route("CollegeImages1/uploadImages", this::uploadImages);
    }

    /** The signed-in college user of the request, or null. */
    private JsonObject collegeUser(StubServer.Request r, String mobile) {
        JsonObject user = InspectionApi.signedIn(server, r, mobile);
        return user != null && str(user, "RoleId").equals("700") ? user : null;
    }

    /** GET CollegesInfo/getClgAccomdation: the user's college and its rooms for the year (the current one if none is given). */
    private Object accommodation(StubServer.Request r) {
        JsonObject user = InspectionApi.signedIn(server, r, r.param("mobileNo"));
        if (user == null) return InspectionApi.sessionExpired();
        if (!str(user, "RoleId").equals("700")) return LoginApi.status("201", "This login is not a college login");
        String code = str(user, "Desig_Name");
        if (!r.param("designation").isEmpty() && !r.param("designation").equalsIgnoreCase(code)) {
            return LoginApi.status("201", "Designation does not match your login");
        }
        String year = InspectionApi.year(server, r.param("academicYear"));
        JsonObject college = InspectionApi.college(server, code);
        JsonObject record = InspectionApi.record(server, "accommodation", code, year);
        if (college == null || record == null) {
            return LoginApi.status("201", "No accommodation details of college " + code + " for " + year);
        }
        JsonArray rooms = new JsonArray();
        for (JsonElement e : record.getAsJsonArray("rooms")) {
            JsonObject type = e.getAsJsonObject();
            JsonObject room = new JsonObject();
            room.addProperty("college_id", str(college, "clg_id"));
            room.addProperty("academic_year", year);
            room.addProperty("college_code", code);
            room.addProperty("accommodation", str(type, "accommodation"));
            room.addProperty("img_cat_id", str(type, "img_cat_id"));
            room.addProperty("form_id", str(record, "form_id"));
            room.addProperty("no_of_rooms", str(type, "img_cat_id").split(",").length);
            room.addProperty("description", str(type, "description"));
            room.addProperty("is_additional", str(type, "is_additional"));
            room.add("Room_Images_Info", InspectionApi.roomImages(record, str(type, "img_cat_id")));
            rooms.add(room);
        }
        JsonObject info = new JsonObject();
        info.addProperty("id", college.get("clg_id").getAsInt());
        info.addProperty("college_code", code);
        info.addProperty("college_name", str(college, "college_name"));
        info.addProperty("clg_address", str(college, "clg_address"));
        info.add("Rooms_Info", rooms);
        JsonArray list = new JsonArray();
        list.add(info);
        Map<String, Object> reply = LoginApi.status("200", "Success");
        reply.put("College_Info", list);
        return reply;
    }

    /**
     * POST CollegeImages1/uploadImages: a room's photo (photo1 required, up to five), or, when the
     * body carries photo6..photo8, the eight college photos with their "&&"-joined coordinates.
     */
    private Object uploadImages(StubServer.Request r) throws IOException {
        JsonObject user = collegeUser(r, r.param("mobile_app_user_name"));
        if (user == null) return InspectionApi.sessionExpired();
        String code = r.param("college_code");
        if (!code.equals(str(user, "Desig_Name"))) {
            return LoginApi.status("201", "College code " + code + " does not belong to your login");
        }
        String year = InspectionApi.year(server, r.param("academic_year"));
        JsonObject record = InspectionApi.record(server, "accommodation", code, year);
        if (record == null) return LoginApi.status("201", "No accommodation details of college " + code + " for " + year);
        boolean collegePhotos = r.body.has("photo6") || r.body.has("photo7") || r.body.has("photo8");
        byte[][] photos;
        try {
            photos = InspectionApi.photos(r, collegePhotos ? 8 : 5);
        } catch (IllegalArgumentException e) {
            return LoginApi.status("201", e.getMessage());
        }
        if (collegePhotos) {
            for (int i = 0; i < 8; i++) {
                if (photos[i] == null) {
                    return LoginApi.status("201", "All eight college photos are required: photo " + (i + 1) + " is missing");
                }
            }
            List<String> lats = InspectionApi.split(r.param("lat"), 8);
            List<String> lngs = InspectionApi.split(r.param("lng"), 8);
            JsonArray kept = new JsonArray();
            for (int i = 0; i < 8; i++) {
                JsonObject photo = new JsonObject();
                photo.addProperty("photo", InspectionApi.keepPhoto(photos[i], code + "-" + year + "-college-" + (i + 1)));
                photo.addProperty("lat", lats.get(i));
                photo.addProperty("lng", lngs.get(i));
                kept.add(photo);
            }
            record.add("college_photos", kept);
            return LoginApi.status("200", "College photos uploaded successfully");
        }
        String category = r.param("img_category_id");
        if (!InspectionApi.roomIds(record).contains(category)) {
            return LoginApi.status("201", "Room " + category + " is not part of this college");
        }
        if (photos[0] == null) return LoginApi.status("201", "Please capture photo");
        JsonObject image = new JsonObject();
        image.addProperty("is_available", "true");
        image.addProperty("remarks", "");
        image.add("photos", InspectionApi.keepPhotos(photos, code + "-" + year + "-room-" + category));
        image.addProperty("lat", r.param("lat"));
        image.addProperty("lng", r.param("lng"));
        record.getAsJsonObject("images").add(category, image);
        return LoginApi.status("200", "Photo uploaded successfully");
    }
}
