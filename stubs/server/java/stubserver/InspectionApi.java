package stubserver;

import static stubserver.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;

/**
 * The stand-in server's paths for the physical inspection of colleges, from data/inspection.json:
 * the academic years, the colleges of an officer's district for a year (to be inspected or
 * inspected), the building and room photos (decoded and kept as files), a room marked not
 * available with remarks, and the final submit, which moves a college to the inspected ones.
 * The photo and officer helpers here are shared with AccommodationApi.
 */
class InspectionApi {

    private static final AtomicLong PHOTO_SEQUENCE = new AtomicLong();
    private final StubServer server;

    InspectionApi(StubServer server) {
        this.server = server;
        server.route("CollegesInfo/getCurrentPrevAcademicYearInfo", this::years);
        server.route("CollegesInfo/getClgsInfoBasedonAcademicyear", this::colleges);
        server.route("CollegeImagesInfo/uploadClgImages", this::uploadClgImages);
        server.route("CollegeImagesInfo/subtmitClgRemrks", this::submitInspection);
    }

    // ---- shared with AccommodationApi ----------------------------------------------------------

    static JsonObject data(StubServer server) {
        return server.data("inspection");
    }

    /**
     * The user of data/officers.json with this mobile number whose last sign-in issued the request's
     * token, on the device that confirmed that sign-in's OTP.
     */
    static JsonObject signedIn(StubServer server, StubServer.Request r, String mobile) {
        for (JsonElement e : server.data("officers").getAsJsonArray("officers")) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "MobileNo").equals(mobile) && !mobile.isEmpty()) {
                return onSignedInDevice(o, r) ? o : null;
            }
        }
        return null;
    }

    static boolean onSignedInDevice(JsonObject user, StubServer.Request r) {
        return !r.header("token").isEmpty() && str(user, "TokenId").equals(r.header("token"))
                && str(user, "last_logged_device_id").equals(r.header("deviceId"));
    }

    static Map<String, Object> sessionExpired() {
        return LoginApi.status("600", "Session expired. Please login again");
    }

    /** The academic year asked for, or the current one (the first of the list) when none is given. */
    static String year(StubServer server, String asked) {
        return asked.isEmpty() ? data(server).getAsJsonArray("years").get(0).getAsString() : asked;
    }

    static JsonObject college(StubServer server, String code) {
        for (JsonElement e : data(server).getAsJsonArray("colleges")) {
            if (str(e.getAsJsonObject(), "college_code").equals(code)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The record of one college for one year in a list of data/inspection.json ("inspections", "accommodation"). */
    static JsonObject record(StubServer server, String list, String code, String year) {
        for (JsonElement e : data(server).getAsJsonArray(list)) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "college_code").equals(code) && str(o, "academic_year").equals(year)) return o;
        }
        return null;
    }

    /** Every room's image category id of a record, in order. */
    static List<String> roomIds(JsonObject record) {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : record.getAsJsonArray("rooms")) {
            for (String id : str(e.getAsJsonObject(), "img_cat_id").split(",")) ids.add(id.trim());
        }
        return ids;
    }

    /** Room_Images_Info of one room type: one entry per room, with its answer and photo URLs. */
    static JsonArray roomImages(JsonObject record, String imgCatIds) {
        JsonObject images = record.getAsJsonObject("images");
        JsonArray list = new JsonArray();
        for (String id : imgCatIds.split(",")) {
            id = id.trim();
            JsonObject image = images.has(id) ? images.getAsJsonObject(id) : null;
            JsonObject paths = new JsonObject();
            JsonArray photos = image == null ? new JsonArray() : image.getAsJsonArray("photos");
            for (int i = 0; i < 5; i++) {
                String url = i < photos.size() ? photoUrl(photos.get(i).getAsString()) : null;
                paths.add("pic" + (i + 1), url == null ? JsonNull.INSTANCE : new JsonPrimitive(url));
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("img_category_id", id);
            entry.addProperty("is_available", str(image, "is_available"));
            entry.addProperty("remarks", str(image, "remarks"));
            entry.add("Image_file_path", paths);
            list.add(entry);
        }
        return list;
    }

    /** Where uploaded photos are kept: -Dstubserver.photos, else a folder in the temp directory. */
    static Path photoDir() throws IOException {
        Path dir = Paths.get(System.getProperty("stubserver.photos",
                Paths.get(System.getProperty("java.io.tmpdir"), "tsbie-stub-photos").toString()));
        Files.createDirectories(dir);
        return dir;
    }

    /** The decoded bytes of an uploaded photo (Base64 with line breaks), or null if they are not a PNG or JPEG. */
    static byte[] decodePhoto(String base64) {
        try {
            byte[] bytes = Base64.getMimeDecoder().decode(base64);
            boolean png = bytes.length > 8 && (bytes[0] & 0xFF) == 0x89 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G';
            boolean jpeg = bytes.length > 3 && (bytes[0] & 0xFF) == 0xFF && (bytes[1] & 0xFF) == 0xD8;
            return png || jpeg ? bytes : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** Keeps a decoded photo as a file and returns its name. */
    static String keepPhoto(byte[] bytes, String prefix) throws IOException {
        boolean png = (bytes[0] & 0xFF) == 0x89;
        String name = prefix + "-" + System.currentTimeMillis() + "-" + PHOTO_SEQUENCE.incrementAndGet() + (png ? ".png" : ".jpg");
        Files.write(photoDir().resolve(name), bytes);
        return name;
    }

    /** The URL of a kept photo (a file URL: this server answers JSON only); seeded photos are drawn on first use. */
    static String photoUrl(String name) {
        if (name == null || name.isEmpty()) return null;
        try {
            Path file = photoDir().resolve(name);
            if (!Files.exists(file) && name.startsWith("seed-")) {
                BufferedImage image = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
                Graphics2D g = image.createGraphics();
                g.setColor(new Color(0x90A4AE));
                g.fillRect(0, 0, 400, 300);
                g.setColor(new Color(0x263238));
                g.drawString(name.substring(5, name.length() - 4), 20, 150);
                g.dispose();
                ImageIO.write(image, "png", file.toFile());
            }
            return file.toUri().toString();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The photo1..photoN of a request, decoded, in order; a missing or empty one is null.
     * Throws IllegalArgumentException with the reply message when a photo given is not an image.
     */
    static byte[][] photos(StubServer.Request r, int count) {
        byte[][] photos = new byte[count][];
        for (int i = 0; i < count; i++) {
            String text = r.param("photo" + (i + 1));
            if (text.isEmpty()) continue;
            photos[i] = decodePhoto(text);
            if (photos[i] == null) throw new IllegalArgumentException("Photo " + (i + 1) + " is not a valid image");
        }
        return photos;
    }

    static JsonArray keepPhotos(byte[][] photos, String prefix) throws IOException {
        JsonArray names = new JsonArray();
        for (byte[] photo : photos) {
            if (photo != null) names.add(keepPhoto(photo, prefix));
        }
        return names;
    }

    // ---- paths ------------------------------------------------------------------------------------

    private JsonObject tokenOwner(StubServer.Request r) {
        for (JsonElement e : server.data("officers").getAsJsonArray("officers")) {
            JsonObject o = e.getAsJsonObject();
            if (onSignedInDevice(o, r)) return o;
        }
        return null;
    }

    private static boolean inspects(JsonObject officer) {
        String type = str(officer, "ServiceType");
        return type.equals("1") || type.equals("3");
    }

    /** An officer inspects the colleges of their district; district "0" means all districts. */
    private static boolean inDistrict(JsonObject officer, JsonObject college) {
        String district = str(officer, "DistrictId");
        return district.equals("0") || district.equals(str(college, "district_id"));
    }

    /** GET CollegesInfo/getCurrentPrevAcademicYearInfo: the years to choose from; Status_code is a number here. */
    private Object years(StubServer.Request r) {
        Map<String, Object> reply = new LinkedHashMap<>();
        JsonObject officer = tokenOwner(r);
        if (officer == null) {
            reply.put("Status_code", 600);
            reply.put("Status_message", "Session expired. Please login again");
            return reply;
        }
        if (!inspects(officer)) {
            reply.put("Status_code", 201);
            reply.put("Status_message", "Physical inspection is not assigned to you");
            return reply;
        }
        List<Map<String, String>> years = new ArrayList<>();
        for (JsonElement e : data(server).getAsJsonArray("years")) {
            years.add(Map.of("YearName", e.getAsString()));
        }
        reply.put("Status_code", 200);
        reply.put("Status_message", "Success");
        reply.put("data", years);
        return reply;
    }

    /** GET CollegesInfo/getClgsInfoBasedonAcademicyear: the colleges of the officer's district for a year. */
    private Object colleges(StubServer.Request r) {
        JsonObject officer = signedIn(server, r, r.param("mobileNo"));
        if (officer == null) return sessionExpired();
        if (!inspects(officer)) return LoginApi.status("201", "Physical inspection is not assigned to you");
        if (!str(officer, "Desig_Name").equalsIgnoreCase(r.param("designation"))) {
            return LoginApi.status("201", "Designation does not match your login");
        }
        String year = r.param("academicYear");
        JsonArray list = new JsonArray();
        for (JsonElement e : data(server).getAsJsonArray("inspections")) {
            JsonObject inspection = e.getAsJsonObject();
            JsonObject college = college(server, str(inspection, "college_code"));
            if (str(inspection, "academic_year").equals(year) && inDistrict(officer, college)) {
                list.add(collegeInfo(college, inspection));
            }
        }
        if (list.size() == 0) return LoginApi.status("201", "No colleges to inspect for " + year);
        Map<String, Object> reply = LoginApi.status("200", "Success");
        reply.put("College_Info", list);
        return reply;
    }

    private JsonObject collegeInfo(JsonObject college, JsonObject inspection) {
        JsonObject info = new JsonObject();
        info.addProperty("clg_id", college.get("clg_id").getAsInt());
        info.addProperty("college_code", str(college, "college_code"));
        info.addProperty("college_name", str(college, "college_name"));
        info.addProperty("clg_address", str(college, "clg_address"));
        info.addProperty("pin_code", str(college, "pin_code"));
        String photo = photoUrl(str(inspection, "college_photo"));
        info.addProperty("college_photo", photo == null ? "" : photo);
        info.addProperty("is_inspected", str(inspection, "is_inspected"));
        info.addProperty("inspected_date", str(inspection, "inspected_date"));
        info.addProperty("mblapp_user_name", inspectorLabel(str(inspection, "inspected_by")));
        info.addProperty("status_flag", str(inspection, "status_flag"));
        info.addProperty("renewal_type", str(inspection, "renewal_type"));
        info.addProperty("renewalFlag", str(inspection, "renewalFlag"));
        info.addProperty("renewalFlag_id", str(inspection, "renewalFlag_id"));
        JsonArray rooms = new JsonArray();
        for (JsonElement e : inspection.getAsJsonArray("rooms")) {
            JsonObject type = e.getAsJsonObject();
            JsonObject room = new JsonObject();
            room.addProperty("academic_year", str(inspection, "academic_year"));
            room.addProperty("accommodation", str(type, "accommodation"));
            room.addProperty("img_cat_id", str(type, "img_cat_id"));
            room.addProperty("form_id", inspection.get("form_id").getAsInt());
            room.addProperty("no_of_rooms", str(type, "img_cat_id").split(",").length);
            room.add("Room_Images_Info", roomImages(inspection, str(type, "img_cat_id")));
            rooms.add(room);
        }
        info.add("Rooms_Info", rooms);
        return info;
    }

    /** "district,mobile,name" of the officer who inspected ("" when nobody has), as the list rows split it. */
    private String inspectorLabel(String mobile) {
        if (mobile.isEmpty()) return "";
        for (JsonElement e : server.data("officers").getAsJsonArray("officers")) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "MobileNo").equals(mobile)) {
                return String.join(",", str(o, "DistrictName"), mobile, str(o, "Name"));
            }
        }
        return String.join(",", "", mobile, mobile);
    }

    /** The inspection the request is about, or the reply that refuses it. */
    private Object inspectionFor(StubServer.Request r, JsonObject officer) {
        String code = r.param("college_code");
        JsonObject college = college(server, code);
        JsonObject inspection = record(server, "inspections", code, r.param("academic_year"));
        if (college == null || inspection == null) {
            return LoginApi.status("201", "College " + code + " has no inspection for " + r.param("academic_year"));
        }
        if (!inspects(officer) || !inDistrict(officer, college)) {
            return LoginApi.status("201", "College " + code + " is not assigned to you for inspection");
        }
        if (str(inspection, "status_flag").equalsIgnoreCase("FORWARDED")) {
            return LoginApi.status("201", "The inspection of this college has been forwarded and can no longer be changed");
        }
        return inspection;
    }

    /**
     * POST CollegeImagesInfo/uploadClgImages: img_category_id "0" is the building photo; any other
     * is a room, with its photos (isAvailable "true", "200") or not available with remarks
     * (isAvailable "false", "202").
     */
    private Object uploadClgImages(StubServer.Request r) throws IOException {
        JsonObject officer = signedIn(server, r, r.param("mobile_app_user_name"));
        if (officer == null) return sessionExpired();
        Object found = inspectionFor(r, officer);
        if (!(found instanceof JsonObject)) return found;
        JsonObject inspection = (JsonObject) found;
        if (!r.param("form_id").isEmpty() && !r.param("form_id").equals(str(inspection, "form_id"))) {
            return LoginApi.status("201", "Form " + r.param("form_id") + " does not belong to this college");
        }
        String category = r.param("img_category_id");
        String prefix = r.param("college_code") + "-" + r.param("academic_year") + "-" + category;
        byte[][] photos;
        try {
            photos = photos(r, 5);
        } catch (IllegalArgumentException e) {
            return LoginApi.status("201", e.getMessage());
        }
        if (category.equals("0")) {
            if (photos[0] == null) return LoginApi.status("201", "Please capture photo");
            inspection.addProperty("college_photo", keepPhoto(photos[0], prefix));
            inspection.addProperty("building_lat", r.param("lat"));
            inspection.addProperty("building_lng", r.param("lng"));
            return LoginApi.status("200", "Building photo uploaded successfully");
        }
        if (!roomIds(inspection).contains(category)) {
            return LoginApi.status("201", "Room " + category + " is not part of this college");
        }
        JsonObject image = new JsonObject();
        image.addProperty("lat", r.param("lat"));
        image.addProperty("lng", r.param("lng"));
        image.addProperty("by", r.param("mobile_app_user_name"));
        if (r.param("isAvailable").equalsIgnoreCase("false")) {
            if (r.param("remarks").trim().isEmpty()) return LoginApi.status("201", "Please enter remarks");
            image.addProperty("is_available", "false");
            image.addProperty("remarks", r.param("remarks").trim());
            image.add("photos", new JsonArray());
            inspection.getAsJsonObject("images").add(category, image);
            return LoginApi.status("202", "Remarks submitted successfully");
        }
        if (photos[0] == null) return LoginApi.status("201", "Please capture photo");
        image.addProperty("is_available", "true");
        image.addProperty("remarks", "");
        image.add("photos", keepPhotos(photos, prefix));
        inspection.getAsJsonObject("images").add(category, image);
        return LoginApi.status("200", "Photo uploaded successfully");
    }

    /**
     * POST CollegeImagesInfo/subtmitClgRemrks: the final submit. It needs the building photo and,
     * except for affiliation, an answer for every room; the college is then inspected (PENDING).
     */
    private Object submitInspection(StubServer.Request r) {
        JsonObject officer = signedIn(server, r, r.param("mobile_app_user_name"));
        if (officer == null) return sessionExpired();
        Object found = inspectionFor(r, officer);
        if (!(found instanceof JsonObject)) return found;
        JsonObject inspection = (JsonObject) found;
        if (!r.param("inspectionflag").equalsIgnoreCase("true")) return LoginApi.status("201", "Nothing to submit");
        if (str(inspection, "is_inspected").equalsIgnoreCase("TRUE")) {
            return LoginApi.status("201", "This college has already been inspected");
        }
        if (str(inspection, "college_photo").isEmpty()) return LoginApi.status("201", "Please upload the building photo");
        if (!str(inspection, "renewal_type").contains("Affiliation")) {
            JsonObject images = inspection.getAsJsonObject("images");
            for (String id : roomIds(inspection)) {
                if (!images.has(id) || str(images.getAsJsonObject(id), "is_available").isEmpty()) {
                    return LoginApi.status("201", "Please capture all Rooms information for final submission");
                }
            }
        }
        inspection.addProperty("is_inspected", "TRUE");
        inspection.addProperty("status_flag", "PENDING");
        inspection.addProperty("inspected_date", new SimpleDateFormat("dd-MM-yyyy").format(new Date()));
        inspection.addProperty("inspected_by", r.param("mobile_app_user_name"));
        inspection.addProperty("remarks", r.param("remarks"));
        return LoginApi.status("200", "Inspection of " + str(college(server, r.param("college_code")), "college_name")
                + " submitted successfully");
    }

    static List<String> split(String joined, int count) {
        List<String> parts = new ArrayList<>(Arrays.asList(joined.split("&&", -1)));
        while (parts.size() < count) parts.add("");
        return parts;
    }
}
