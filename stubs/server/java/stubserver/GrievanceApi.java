package stubserver;

import static stubserver.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in server's paths for citizen grievances (retrofit/ApiInterface, paths relative to the
 * server root). State: data/grievance.json — categories and sub-categories, districts, mandals,
 * colleges with codes, the officers who take a district's grievances, and the grievances with their
 * status, comments, feedback and attachments. Attachments are Base64-decoded when filed, kept in
 * memory and served back under GrievanceFiles/NAME, whose URLs go into IMAGE_1.
 *
 * Lifecycle: a new grievance is Pending; officers (seeded, no screen of the app does this) move it
 * on and close it. A closed grievance may be reopened within reopenWithinDays days of closing and
 * takes feedback (once per closing) after that; feedback with a rating of 3 or less may ask to
 * reopen it. Comments are taken on open grievances only.
 */
class GrievanceApi {

    private static final ZoneId ZONE = ZoneId.of("Asia/Kolkata");
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss");
    private static final int REOPENED = 4, PENDING = 1;

    private final StubServer server;
    private final JsonObject state;
    /** Decoded attachments and icons by file name. */
    private final Map<String, byte[]> files = new HashMap<>();

    GrievanceApi(StubServer server) {
        this.server = server;
        this.state = server.data("grievance");
        LocalDateTime now = LocalDateTime.now(ZONE);
        // The seed gives ages in days, so that its grievances keep the same age whenever it is loaded.
        for (JsonElement e : state.getAsJsonArray("grievances")) {
            JsonObject g = e.getAsJsonObject();
            if (g.has("raisedDaysAgo")) {
                g.addProperty("RAISED_DATE", now.minusDays(g.remove("raisedDaysAgo").getAsLong()).format(DATE_TIME));
            }
            if (g.has("statusDaysAgo")) {
                g.addProperty("STATUS_DATE", now.toLocalDate().minusDays(g.remove("statusDaysAgo").getAsLong()).toString());
            }
            for (JsonElement c : g.getAsJsonArray("comments")) {
                JsonObject comment = c.getAsJsonObject();
                if (comment.has("daysAgo")) {
                    comment.addProperty("CREATED_DTTM", now.minusDays(comment.remove("daysAgo").getAsLong()).format(DATE_TIME));
                }
            }
        }
        for (Map.Entry<String, JsonElement> f : state.getAsJsonObject("files").entrySet()) {
            keepFile(f.getKey(), Base64.getDecoder().decode(f.getValue().getAsString()));
        }

        server.route("getCategoryList", this::getCategoryList);
        server.route("getSubCategoryList", this::getSubCategoryList);
        server.route("getDistricts", this::getDistricts);
        server.route("getMandals", this::getMandals);
        server.route("getColleges", this::getColleges);
        server.route("GetCollegeCodes", this::getCollegeCodes);
        server.route("GetCollegeDetailsByCode", this::getCollegeDetailsByCode);
        server.route("GetOfficerByDistrict", this::getOfficerByDistrict);
        server.route("insertGrievance", this::insertGrievance);
        server.route("GetGrievancesByMobileNumber", this::getGrievancesByMobileNumber);
        server.route("GetDetailsByMobileGrievanceId", this::getDetailsByMobileGrievanceId);
        server.route("PostCommentsByGrievanceId", this::postComments);
        server.route("ReopenGrievance", this::reopenGrievance);
        server.route("InsertFeedbackByGrievanceId", this::insertFeedback);
    }

    // ---- state lookups

    private JsonArray list(String name) {
        return state.getAsJsonArray(name);
    }

    /** The entry of a list whose field has the value, or null. */
    private JsonObject find(String list, String field, String value) {
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && o.get(field).getAsString().equals(value)) return o;
        }
        return null;
    }

    private JsonObject status(JsonObject grievance) {
        return find("statuses", "STATUS_ID", grievance.get("STATUS_ID").getAsString());
    }

    private boolean closed(JsonObject grievance) {
        return status(grievance).get("closed").getAsBoolean();
    }

    /** Days since the last change of status: since closing, for a closed grievance. */
    private int daysPassed(JsonObject grievance) {
        return (int) ChronoUnit.DAYS.between(LocalDate.parse(str(grievance, "STATUS_DATE")), LocalDate.now(ZONE));
    }

    private int reopenWithinDays() {
        return state.getAsJsonObject("rules").get("reopenWithinDays").getAsInt();
    }

    private void setStatus(JsonObject grievance, int statusId) {
        grievance.addProperty("STATUS_ID", statusId);
        grievance.addProperty("STATUS_DATE", LocalDate.now(ZONE).toString());
    }

    private String fileUrl(String name) {
        return server.url() + "GrievanceFiles/" + name;
    }

    private String fileUrls(JsonElement names) {
        List<String> urls = new ArrayList<>();
        if (names != null && names.isJsonArray()) {
            for (JsonElement n : names.getAsJsonArray()) urls.add(fileUrl(n.getAsString()));
        }
        return String.join(",", urls);
    }

    private void keepFile(String name, byte[] bytes) {
        files.put(name, bytes);
        server.route("GrievanceFiles/" + name, r -> files.get(name));
    }

    /** The file type by its first bytes: "png", "jpg" or "pdf", else null. */
    static String fileType(byte[] b) {
        if (b.length > 8 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return "png";
        if (b.length > 3 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8 && (b[2] & 0xff) == 0xff) return "jpg";
        if (b.length > 5 && b[0] == '%' && b[1] == 'P' && b[2] == 'D' && b[3] == 'F' && b[4] == '-') return "pdf";
        return null;
    }

    private static Map<String, Object> reply(String status, String key, Object value) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("status", status);
        reply.put(key, value);
        return reply;
    }

    // ---- masters

    private Object getCategoryList(StubServer.Request r) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonElement e : list("categories")) {
            JsonObject c = e.getAsJsonObject();
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("CATEGORY_ID", str(c, "CATEGORY_ID"));
            row.put("CATEGORY_NAME", str(c, "CATEGORY_NAME"));
            row.put("IMAGE_URL", fileUrl(str(c, "icon")));
            row.put("ORDER", str(c, "ORDER"));
            row.put("ROWORDER", str(c, "ROWORDER"));
            rows.add(row);
        }
        rows.sort((a, b) -> Integer.compare(Integer.parseInt((String) a.get("ORDER")), Integer.parseInt((String) b.get("ORDER"))));
        Map<String, Object> reply = reply("true", "tag", rows.isEmpty() ? "No categories found" : "");
        reply.put("ROW", rows);
        return reply;
    }

    /** Spinner lists start with a "Select ..." entry: the form treats position 0 as nothing chosen. */
    private Object getSubCategoryList(StubServer.Request r) {
        String categoryId = r.param("CategoryId");
        if (find("categories", "CATEGORY_ID", categoryId) == null) {
            return reply("Invalid category", "records", new ArrayList<>());
        }
        List<Map<String, String>> records = new ArrayList<>();
        records.add(Map.of("SUBCATEGORY_ID", "0", "SUBCATEGORY_NAME", "Select Subcategory"));
        for (JsonElement e : list("subcategories")) {
            JsonObject s = e.getAsJsonObject();
            if (str(s, "CATEGORY_ID").equals(categoryId)) {
                records.add(Map.of("SUBCATEGORY_ID", str(s, "SUBCATEGORY_ID"), "SUBCATEGORY_NAME", str(s, "SUBCATEGORY_NAME")));
            }
        }
        return reply("true", "records", records);
    }

    private Object getDistricts(StubServer.Request r) {
        List<Map<String, String>> records = new ArrayList<>();
        records.add(Map.of("DISTRICT_ID", "0", "DISTRICT_NAME", "Select District"));
        for (JsonElement e : list("districts")) {
            JsonObject d = e.getAsJsonObject();
            records.add(Map.of("DISTRICT_ID", str(d, "DISTRICT_ID"), "DISTRICT_NAME", str(d, "DISTRICT_NAME")));
        }
        return reply("true", "records", records);
    }

    private Object getMandals(StubServer.Request r) {
        String districtId = r.param("DistrictId");
        if (find("districts", "DISTRICT_ID", districtId) == null) {
            return reply("Invalid district", "records", new ArrayList<>());
        }
        List<Map<String, String>> records = new ArrayList<>();
        records.add(Map.of("MANDAL_ID", "", "MANDAL_NAME", "Select Mandal"));
        for (JsonElement e : list("mandals")) {
            JsonObject m = e.getAsJsonObject();
            if (str(m, "DISTRICT_ID").equals(districtId)) {
                records.add(Map.of("MANDAL_ID", str(m, "MANDAL_ID"), "MANDAL_NAME", str(m, "MANDAL_NAME")));
            }
        }
        return reply("true", "records", records);
    }

    /** The colleges of a district, and of a mandal when one is given. */
    private Object getColleges(StubServer.Request r) {
        String districtId = r.param("DistrictId");
        String mandalId = r.param("MandalId");
        if (find("districts", "DISTRICT_ID", districtId) == null) {
            return reply("Invalid district", "records", new ArrayList<>());
        }
        List<Map<String, String>> records = new ArrayList<>();
        records.add(Map.of("COLLEGE_CODE", "", "COLLEGE_NAME", "Select College"));
        for (JsonElement e : list("colleges")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "DISTRICT_ID").equals(districtId) && (mandalId.isEmpty() || str(c, "MANDAL_ID").equals(mandalId))) {
                records.add(Map.of("COLLEGE_CODE", str(c, "COLLEGE_CODE"), "COLLEGE_NAME", str(c, "COLLEGE_NAME")));
            }
        }
        return reply("true", "records", records);
    }

    private Object getCollegeCodes(StubServer.Request r) {
        List<Map<String, String>> codes = new ArrayList<>();
        for (JsonElement e : list("colleges")) {
            codes.add(Map.of("COLLEGE_CODE", str(e.getAsJsonObject(), "COLLEGE_CODE")));
        }
        return reply("Success", "recordDetails", codes);
    }

    private Object getCollegeDetailsByCode(StubServer.Request r) {
        JsonObject college = find("colleges", "COLLEGE_CODE", r.param("COLLEGE_CODE").trim());
        if (college == null) {
            return reply("Invalid college code", "recordDetails", new ArrayList<>());
        }
        JsonObject district = find("districts", "DISTRICT_ID", str(college, "DISTRICT_ID"));
        return reply("Success", "recordDetails", List.of(Map.of("COLLEGE_NAME", str(college, "COLLEGE_NAME"),
                "DISTRICT_NAME", str(district, "DISTRICT_NAME"), "DISTRICT_ID", str(college, "DISTRICT_ID"))));
    }

    /** The district's officer for the sub-category, else its general officer, else null. */
    private JsonObject officerFor(String districtId, String subCategoryId) {
        JsonObject general = null;
        for (JsonElement e : list("officers")) {
            JsonObject o = e.getAsJsonObject();
            if (!str(o, "DISTRICT_ID").equals(districtId)) continue;
            JsonArray subs = o.getAsJsonArray("SUBCATEGORY_IDS");
            for (JsonElement s : subs) {
                if (s.getAsString().equals(subCategoryId)) return o;
            }
            if (subs.size() == 0 && general == null) general = o;
        }
        return general;
    }

    private Object getOfficerByDistrict(StubServer.Request r) {
        String districtId = r.param("DistId");
        String subCategoryId = r.param("SubCatId");
        if (districtId.isEmpty()) {
            return reply("Please pick the college code from the list, or choose a district and a college", "recordDetails", new ArrayList<>());
        }
        if (find("districts", "DISTRICT_ID", districtId) == null) {
            return reply("Invalid district", "recordDetails", new ArrayList<>());
        }
        if (find("subcategories", "SUBCATEGORY_ID", subCategoryId) == null) {
            return reply("Please select a subcategory", "recordDetails", new ArrayList<>());
        }
        JsonObject officer = officerFor(districtId, subCategoryId);
        if (officer == null) {
            return reply("No officer is available for the selected district", "recordDetails", new ArrayList<>());
        }
        return reply("Success", "recordDetails", List.of(Map.of("EMPLOYEE_ID", str(officer, "EMPLOYEE_ID"),
                "EMPLOYEE_NAME", str(officer, "EMPLOYEE_NAME"), "MOBILE_NUMBER", str(officer, "MOBILE_NUMBER"))));
    }

    // ---- grievances

    /** Success: status "True" and compid the new grievance id; else status "False" and compid the message. */
    private Object insertGrievance(StubServer.Request r) {
        String mobile = r.param("mobile").trim();
        String subCategoryId = r.param("subCatId");
        String collegeCode = r.param("collegeCode").trim();
        String name = r.param("villageName").trim().isEmpty() ? r.param("applicantName").trim() : r.param("villageName").trim();
        JsonObject subCategory = find("subcategories", "SUBCATEGORY_ID", subCategoryId);
        JsonObject college = find("colleges", "COLLEGE_CODE", collegeCode);
        String refused = null;
        if (name.isEmpty()) refused = "Please enter your name";
        else if (!mobile.matches("[6-9][0-9]{9}")) refused = "Please enter a valid mobile number";
        else if (subCategory == null) refused = "Please select a subcategory";
        else if (college == null) refused = "Please select a valid college code";
        else if (!str(college, "DISTRICT_ID").equals(r.param("distId"))) refused = "The college is not in the selected district";
        else if (r.param("grievanceDesc").trim().isEmpty()) refused = "Please enter the grievance description";
        if (refused != null) return reply("False", "compid", refused);

        List<byte[]> attachments = new ArrayList<>();
        List<String> types = new ArrayList<>();
        String[] keys = {"photo", "photo2", "photo3"};
        for (int i = 0; i < keys.length; i++) {
            String text = r.param(keys[i]).replaceAll("\\s", "");
            if (text.isEmpty()) continue;
            byte[] bytes;
            try {
                bytes = Base64.getDecoder().decode(text);
            } catch (IllegalArgumentException e) {
                bytes = new byte[0];
            }
            String type = fileType(bytes);
            if (type == null) return reply("False", "compid", "Attachment " + (i + 1) + " is not a PNG, JPEG or PDF file");
            attachments.add(bytes);
            types.add(type);
        }
        if (attachments.isEmpty()) return reply("False", "compid", "Please attach at least one photo or PDF file");

        JsonObject officer = find("officers", "EMPLOYEE_ID", r.param("empId"));
        if (officer == null || !str(officer, "DISTRICT_ID").equals(str(college, "DISTRICT_ID"))) {
            officer = officerFor(str(college, "DISTRICT_ID"), subCategoryId);
        }
        if (officer == null) return reply("False", "compid", "No officer is available for the selected district");

        int number = state.get("nextGrievanceNo").getAsInt();
        state.addProperty("nextGrievanceNo", number + 1);
        String id = "BIEG" + number;
        JsonArray fileNames = new JsonArray();
        for (int i = 0; i < attachments.size(); i++) {
            String fileName = id + "_" + (i + 1) + "." + types.get(i);
            keepFile(fileName, attachments.get(i));
            fileNames.add(fileName);
        }
        JsonObject g = new JsonObject();
        g.addProperty("GRIEVANCE_ID", id);
        g.addProperty("SUBCATEGORY_ID", subCategoryId);
        g.addProperty("COLLEGE_CODE", collegeCode);
        g.addProperty("DISTRICT_ID", str(college, "DISTRICT_ID"));
        g.addProperty("MANDAL_ID", r.param("mandalId").isEmpty() ? str(college, "MANDAL_ID") : r.param("mandalId"));
        g.addProperty("MOBILE_NUMBER", mobile);
        g.addProperty("APPLICANT_NAME", r.param("applicantName").trim());
        g.addProperty("NAME", name);
        g.addProperty("ADDRESS", r.param("Address").trim());
        g.addProperty("DESCRIPTION", r.param("grievanceDesc").trim());
        g.addProperty("SOURCE_ID", r.param("sourceId"));
        g.addProperty("USER_IP", r.param("userIP"));
        g.addProperty("EMPLOYEE_ID", str(officer, "EMPLOYEE_ID"));
        g.addProperty("RAISED_DATE", LocalDateTime.now(ZONE).format(DATE_TIME));
        setStatus(g, PENDING);
        g.add("files", fileNames);
        g.add("comments", new JsonArray());
        g.add("feedback", new JsonArray());
        list("grievances").add(g);
        return reply("True", "compid", id);
    }

    private Object getGrievancesByMobileNumber(StubServer.Request r) {
        String mobile = r.param("MobileNo").trim();
        if (!mobile.matches("[6-9][0-9]{9}")) {
            return reply("Please login with a valid mobile number", "recordDetails", new ArrayList<>());
        }
        List<Map<String, String>> rows = new ArrayList<>();
        for (JsonElement e : list("grievances")) {
            JsonObject g = e.getAsJsonObject();
            if (!str(g, "MOBILE_NUMBER").equals(mobile)) continue;
            JsonObject sub = find("subcategories", "SUBCATEGORY_ID", str(g, "SUBCATEGORY_ID"));
            JsonObject category = find("categories", "CATEGORY_ID", str(sub, "CATEGORY_ID"));
            Map<String, String> row = new LinkedHashMap<>();
            row.put("GRIEVANCEID", str(g, "GRIEVANCE_ID"));
            row.put("CATEGORYID", str(category, "CATEGORY_ID"));
            row.put("CATEGORYNAME", str(category, "CATEGORY_NAME"));
            row.put("SUBCATEGORYID", str(sub, "SUBCATEGORY_ID"));
            row.put("SUBCATEGORYNAME", str(sub, "SUBCATEGORY_NAME"));
            row.put("STATUSID", str(g, "STATUS_ID"));
            row.put("STATUSNAME", str(status(g), "STATUS_NAME"));
            row.put("RAISEDDATE", str(g, "RAISED_DATE"));
            row.put("MOBILENUMBER", mobile);
            rows.add(0, row);
        }
        return reply("Success", "recordDetails", rows);
    }

    /** The grievance with this id that belongs to this mobile number, or null. */
    private JsonObject grievance(String id, String mobile) {
        JsonObject g = find("grievances", "GRIEVANCE_ID", id.trim());
        return g != null && (mobile == null || str(g, "MOBILE_NUMBER").equals(mobile.trim())) ? g : null;
    }

    private Object getDetailsByMobileGrievanceId(StubServer.Request r) {
        String id = r.param("GrievanceId");
        JsonObject g = grievance(id, r.param("MobileNo"));
        if (g == null) {
            Map<String, Object> reply = reply("No grievance " + id + " was found for your mobile number", "GrievanceDetails", new ArrayList<>());
            reply.put("Comments", new ArrayList<>());
            return reply;
        }
        JsonObject sub = find("subcategories", "SUBCATEGORY_ID", str(g, "SUBCATEGORY_ID"));
        JsonObject college = find("colleges", "COLLEGE_CODE", str(g, "COLLEGE_CODE"));
        JsonObject district = find("districts", "DISTRICT_ID", str(g, "DISTRICT_ID"));
        JsonObject mandal = find("mandals", "MANDAL_ID", str(g, "MANDAL_ID"));
        JsonObject officer = find("officers", "EMPLOYEE_ID", str(g, "EMPLOYEE_ID"));

        List<Map<String, Object>> comments = new ArrayList<>();
        List<String> officerFiles = new ArrayList<>();
        for (JsonElement e : g.getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject();
            Map<String, Object> comment = new LinkedHashMap<>();
            comment.put("status", "true");
            comment.put("GRIEVANCE_ID", str(g, "GRIEVANCE_ID"));
            comment.put("COMMENTS", str(c, "COMMENTS"));
            comment.put("CREATED_DTTM", str(c, "CREATED_DTTM"));
            comment.put("POSTED_BY", str(c, "POSTED_BY"));
            comment.put("SOURCE_NAME", str(c, "SOURCE_NAME"));
            comment.put("STATUS_NAME", str(c, "STATUS_NAME"));
            comment.put("MOBILE_NUMBER", str(g, "MOBILE_NUMBER"));
            String byOfficer = fileUrls(c.get("FILEUPLOADSBYOFFICER"));
            String byCitizen = fileUrls(c.get("FILEUPLOADSBYCITIZEN"));
            comment.put("FILEUPLOADS", fileUrls(c.get("FILEUPLOADS")));
            comment.put("FILEUPLOADSBYOFFICER", byOfficer);
            comment.put("FILEUPLOADSBYCITIZEN", byCitizen);
            if (!byOfficer.isEmpty()) officerFiles.add(byOfficer);
            comments.add(comment);
        }
        if (comments.isEmpty()) {
            // The details screen reads the first entry's status to hide "View comments".
            comments.add(Map.of("status", "false"));
        }

        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("STATUS_ID", g.get("STATUS_ID").getAsInt());
        detail.put("DAYS_PASSED", daysPassed(g));
        detail.put("SUB_CATEGORY_ID", str(g, "SUBCATEGORY_ID"));
        detail.put("status", "true");
        detail.put("SUBCATEGORY_NAME", str(sub, "SUBCATEGORY_NAME"));
        detail.put("COLLEGE_NAME", str(college, "COLLEGE_NAME"));
        detail.put("COLLEGE_CODE", str(g, "COLLEGE_CODE"));
        detail.put("MOBILE_NUMBER", str(g, "MOBILE_NUMBER"));
        detail.put("RAISED_DATE", str(g, "RAISED_DATE"));
        detail.put("MANDAL_ID", str(g, "MANDAL_ID"));
        detail.put("MANDAL_NAME", str(mandal, "MANDAL_NAME"));
        detail.put("DISTRICT_ID", str(g, "DISTRICT_ID"));
        detail.put("DISTRICT_NAME", str(district, "DISTRICT_NAME"));
        detail.put("GRIEVANCE_SOURCE", str(g, "SOURCE_ID"));
        detail.put("ASSIGNED_OFF", officer == null ? "" : str(officer, "EMPLOYEE_NAME") + " (" + str(officer, "MOBILE_NUMBER") + ")");
        detail.put("GRIEVANCE_DESCRIPTION", str(g, "DESCRIPTION"));
        detail.put("GRIEVANCE_ID", str(g, "GRIEVANCE_ID"));
        detail.put("STATUS_NAME", str(status(g), "STATUS_NAME"));
        detail.put("SOURCE_NAME", "9".equals(str(g, "SOURCE_ID")) ? "Mobile App" : "Web");
        detail.put("IMAGE_1", fileUrls(g.get("files")));
        detail.put("FILEUPLOADSBYOFFICER", String.join(",", officerFiles));

        Map<String, Object> reply = reply("Success", "GrievanceDetails", List.of(detail));
        reply.put("Comments", comments);
        return reply;
    }

    private void addComment(JsonObject g, String text, String postedBy) {
        JsonObject comment = new JsonObject();
        comment.addProperty("COMMENTS", text);
        comment.addProperty("POSTED_BY", postedBy.isEmpty() ? "Citizen" : postedBy);
        comment.addProperty("SOURCE_NAME", "Citizen");
        comment.addProperty("STATUS_NAME", str(status(g), "STATUS_NAME"));
        comment.addProperty("CREATED_DTTM", LocalDateTime.now(ZONE).format(DATE_TIME));
        comment.add("FILEUPLOADSBYCITIZEN", new JsonArray());
        comment.add("FILEUPLOADSBYOFFICER", new JsonArray());
        g.getAsJsonArray("comments").add(comment);
    }

    /** Comment, reopen and feedback replies: status "Success" or "Failure", and tag the message. */
    private static Map<String, Object> outcome(boolean success, String message) {
        return reply(success ? "Success" : "Failure", "tag", message);
    }

    private Object postComments(StubServer.Request r) {
        JsonObject g = grievance(r.param("GrievanceId"), null);
        String text = r.param("Comments").trim();
        if (g == null) return outcome(false, "No grievance " + r.param("GrievanceId") + " was found");
        if (closed(g)) return outcome(false, "Grievance " + str(g, "GRIEVANCE_ID") + " is closed: comments can no longer be posted");
        if (text.isEmpty()) return outcome(false, "Please enter comments");
        addComment(g, text, r.param("lastUpdatedBy").trim());
        return outcome(true, "Your comment on grievance " + str(g, "GRIEVANCE_ID") + " has been posted");
    }

    private Object reopenGrievance(StubServer.Request r) {
        JsonObject g = grievance(r.param("GrievanceId"), null);
        String remarks = r.param("Remarks").trim();
        if (g == null) return outcome(false, "No grievance " + r.param("GrievanceId") + " was found");
        String id = str(g, "GRIEVANCE_ID");
        if (!closed(g)) return outcome(false, "Grievance " + id + " is not closed, so it can't be reopened");
        if (daysPassed(g) > reopenWithinDays()) {
            return outcome(false, "Grievance " + id + " was closed more than " + reopenWithinDays() + " days ago and can no longer be reopened");
        }
        if (remarks.isEmpty()) return outcome(false, "Please enter reopen remarks");
        setStatus(g, REOPENED);
        addComment(g, remarks, r.param("lastUpdatedBy").trim());
        return outcome(true, "Grievance " + id + " has been reopened");
    }

    private static final String[] FEEDBACK_NAMES = {"Extremely Not Satisfied", "Not Satisfied", "Partially Satisfied",
            "Satisfied", "Extremely Satisfied"};

    private Object insertFeedback(StubServer.Request r) {
        JsonObject g = grievance(r.param("GrievanceId"), null);
        if (g == null) return outcome(false, "No grievance " + r.param("GrievanceId") + " was found");
        String id = str(g, "GRIEVANCE_ID");
        String rating = r.param("FeedbackStatus");
        boolean reopen = "Y".equalsIgnoreCase(r.param("ReopenFlag"));
        if (!closed(g)) return outcome(false, "Feedback can be given only on a closed grievance");
        if (daysPassed(g) <= reopenWithinDays()) {
            return outcome(false, "Grievance " + id + " can still be reopened; feedback is taken " + reopenWithinDays() + " days after closing");
        }
        for (JsonElement e : g.getAsJsonArray("feedback")) {
            if (str(e.getAsJsonObject(), "CLOSED_ON").equals(str(g, "STATUS_DATE"))) {
                return outcome(false, "Feedback on grievance " + id + " has already been given");
            }
        }
        if (!rating.matches("[1-5]")) return outcome(false, "Please select a rating");
        if (reopen && Integer.parseInt(rating) > 3) return outcome(false, "Only a rating of 3 or less can reopen the grievance");

        JsonObject feedback = new JsonObject();
        feedback.addProperty("FEEDBACK_STATUS", rating);
        feedback.addProperty("FEEDBACK_NAME", FEEDBACK_NAMES[Integer.parseInt(rating) - 1]);
        feedback.addProperty("REMARKS", r.param("FeedbackRemarks").trim());
        feedback.addProperty("REOPEN_FLAG", reopen ? "Y" : "N");
        feedback.addProperty("CLOSED_ON", str(g, "STATUS_DATE"));
        feedback.addProperty("CREATED_DTTM", LocalDateTime.now(ZONE).format(DATE_TIME));
        g.getAsJsonArray("feedback").add(feedback);
        if (!reopen) return outcome(true, "Thank you for your feedback on grievance " + id);
        setStatus(g, REOPENED);
        String remarks = r.param("FeedbackRemarks").trim();
        addComment(g, "Reopened with feedback (" + FEEDBACK_NAMES[Integer.parseInt(rating) - 1] + ")"
                + (remarks.isEmpty() ? "" : ": " + remarks), "");
        return outcome(true, "Thank you for your feedback. Grievance " + id + " has been reopened");
    }
}
