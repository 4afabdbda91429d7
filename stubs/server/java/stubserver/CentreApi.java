package stubserver;

import static stubserver.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The stand-in server's paths for exam centres: the three masters the centre's officers download
 * (status, subjects, centre), the forwarding of a date's four barcode lists by the data-entry officer
 * (role 7), and the superintendent's (role 37) pending list and decision.
 *
 * State is data/centre.json: centres, exam dates and sessions, the subject master per date, the
 * candidates, their barcode per date and paper (pc), inactive hall tickets, blank barcodes per centre,
 * the candidates added per date, the usage statuses, and "submissions": per centre and date, what was
 * forwarded and its state ("1" forwarded to the superintendent, "2" approved; a reverted date is "0"
 * again and can be forwarded anew). Exam dates are dd/MM/yyyy, sent with a time as the app reads them
 * ("dd/MM/yyyy HH:mm:ss", see DAY_START) and read back by their date part; the subject master sends yyyy-MM-dd.
 *
 * Reply keys follow the app's beans: CentersMasterResponse and SubmitBarcodesBean read
 * "Status_Message", CSLevelBean, StatusDataBean and SubjectsDataBean read "Status_message".
 */
class CentreApi {

    private static final String NOT_OFFERED = "notOffered";
    private static final String ABSENTEES = "absentees";
    private static final String MALPRACTICES = "malpractices";
    private static final String BLANKS = "blanks";
    /** The time the app expects after an exam date (it takes the date part before the space). */
    private static final String DAY_START = " 00:00:00";

    private final StubServer server;

    CentreApi(StubServer server) {
        this.server = server;
        server.route("CollegesMappingInfo/getstatusMaster", this::statusMaster);
        server.route("CentersInfo/getSubjectsMasterData", this::subjectsMaster);
        server.route("CentreInfo/CentreInfoData", this::centreInfo);
        server.route("Barcode/saveBarcodeInfo", this::saveBarcodeInfo);
        server.route("barCodeDetails/statusReport", this::statusReport);
        server.route("VersionInfo/getVersionsInfo", this::versions);
        for (JsonElement e : list("versions")) {
            String manual = str(e.getAsJsonObject(), "usermanual_path");
            if (!manual.isEmpty()) server.routeFile(manual);
        }
    }

    // ------------------------------------------------------------------ state

    private JsonObject state() {
        return server.data("centre");
    }

    private JsonArray list(String name) {
        return state().getAsJsonArray(name);
    }

    private static Map<String, Object> reply(String code, String messageKey, String message) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("Status_code", code);
        reply.put(messageKey, message);
        return reply;
    }

    /** The signed-in officer whose token the request carries, or null. */
    private JsonObject centre(String code) {
        for (JsonElement e : list("centres")) {
            if (str(e.getAsJsonObject(), "code").equals(code)) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject exam(String date) {
        for (JsonElement e : list("exams")) {
            if (str(e.getAsJsonObject(), "date").equals(date)) return e.getAsJsonObject();
        }
        return null;
    }

    /** Checks the token and that the officer belongs to the centre; null when both hold, else the reply. */
    private Map<String, Object> refuse(StubServer.Request r, JsonObject officer, String centreCode, String messageKey) {
        if (officer == null) return reply("600", messageKey, "Session expired. Please login again");
        if (centreCode.isEmpty() || centre(centreCode) == null) {
            return reply("201", messageKey, "No exam centre with code " + centreCode);
        }
        if (!centreCode.equals(str(officer, "CenterCode"))) {
            return reply("201", messageKey, "You are not mapped to exam centre " + centreCode);
        }
        return null;
    }

    private JsonObject submissions(String centreCode) {
        JsonObject all = state().getAsJsonObject("submissions");
        if (!all.has(centreCode)) all.add(centreCode, new JsonObject());
        return all.getAsJsonObject(centreCode);
    }

    /** "0" open, "1" forwarded to the superintendent, "2" approved. */
    private String dateStatus(String centreCode, String date) {
        JsonObject s = submissions(centreCode);
        return s.has(date) ? str(s.getAsJsonObject(date), "state") : "0";
    }

    /** The subject name of a paper code on a date, from the subject master. */
    private String paperName(String date, String pc) {
        for (JsonElement e : list("subjects")) {
            JsonObject s = e.getAsJsonObject();
            if (str(s, "date").equals(date) && str(s, "subjectCode").equals(pc)) return str(s, "subjectName");
        }
        return "";
    }

    private JsonObject candidate(String rollno) {
        for (JsonElement e : list("candidates")) {
            if (str(e.getAsJsonObject(), "rollno").equals(rollno)) return e.getAsJsonObject();
        }
        return null;
    }

    private boolean inactive(String centreCode, String date, String rollno) {
        for (JsonElement e : list("inactive")) {
            JsonObject i = e.getAsJsonObject();
            if (str(i, "centre").equals(centreCode) && str(i, "date").equals(date) && str(i, "rollno").equals(rollno)) {
                return true;
            }
        }
        return false;
    }

    private List<JsonObject> barcodes(String centreCode, String date) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list("barcodes")) {
            JsonObject b = e.getAsJsonObject();
            if (str(b, "centre").equals(centreCode) && str(b, "date").equals(date)) out.add(b);
        }
        return out;
    }

    private List<JsonObject> added(String centreCode, String date) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list("added")) {
            JsonObject a = e.getAsJsonObject();
            if (str(a, "centre").equals(centreCode) && str(a, "date").equals(date)) out.add(a);
        }
        return out;
    }

    private String statusDescription(String code) {
        for (JsonElement e : list("statuses")) {
            if (str(e.getAsJsonObject(), "statusCode").equalsIgnoreCase(code)) return str(e.getAsJsonObject(), "description");
        }
        return null;
    }

    /** The centre's blank barcodes that no forwarded or approved date has used, except the given date. */
    private List<String> freeBlankBarcodes(String centreCode, String exceptDate) {
        Set<String> used = new HashSet<>();
        JsonObject subs = submissions(centreCode);
        for (String date : subs.keySet()) {
            JsonObject s = subs.getAsJsonObject(date);
            if (date.equals(exceptDate) || str(s, "state").equals("0")) continue;
            for (JsonElement e : s.getAsJsonArray(BLANKS)) used.add(str(e.getAsJsonObject(), "barcode"));
        }
        List<String> out = new ArrayList<>();
        JsonObject blanks = state().getAsJsonObject("blankBarcodes");
        if (blanks.has(centreCode)) {
            for (JsonElement e : blanks.getAsJsonArray(centreCode)) {
                if (!used.contains(e.getAsString())) out.add(e.getAsString());
            }
        }
        return out;
    }

    // ------------------------------------------------------------------ masters

    /** GET CollegesMappingInfo/getstatusMaster?centerCode= : the usage statuses of a blank barcode. */
    private Object statusMaster(StubServer.Request r) {
        Map<String, Object> refused = refuse(r, OfficerApi.caller(server, r), r.param("centerCode"), "Status_message");
        if (refused != null) return refused;
        Map<String, Object> reply = reply("200", "Status_message", "Success");
        reply.put("Absenties_Status", list("statuses"));
        return reply;
    }

    /** POST CentersInfo/getSubjectsMasterData {centerCode}: the papers of every exam date, per stream and course. */
    private Object subjectsMaster(StubServer.Request r) {
        Map<String, Object> refused = refuse(r, OfficerApi.caller(server, r), r.param("centerCode"), "Status_message");
        if (refused != null) return refused;
        List<Map<String, String>> subjects = new ArrayList<>();
        for (JsonElement e : list("subjects")) {
            JsonObject s = e.getAsJsonObject();
            if (exam(str(s, "date")) == null) continue;
            Map<String, String> item = new LinkedHashMap<>();
            item.put("subjectCode", str(s, "subjectCode"));
            item.put("subjectName", str(s, "subjectName"));
            item.put("examDate", isoDate(str(s, "date")));
            item.put("stream", str(s, "stream"));
            item.put("course_code", str(s, "course_code"));
            subjects.add(item);
        }
        if (subjects.isEmpty()) return reply("201", "Status_message", "No subjects found");
        Map<String, Object> reply = reply("200", "Status_message", "Success");
        reply.put("Subjects", subjects);
        return reply;
    }

    /** dd/MM/yyyy to yyyy-MM-dd. */
    private static String isoDate(String date) {
        String[] p = date.split("/");
        return p.length == 3 ? p[2] + "-" + p[1] + "-" + p[0] : date;
    }

    /**
     * GET CentreInfo/CentreInfoData?collageCode=&roleId= : the centre master. Per exam date its session,
     * status ("0" open, "1" forwarded, "2" approved), the candidates added that day, and per paper (pc)
     * the active and inactive hall tickets with their barcodes; beside them the blank barcodes still free.
     */
    private Object centreInfo(StubServer.Request r) {
        String code = r.param("collageCode");
        JsonObject officer = OfficerApi.caller(server, r);
        Map<String, Object> refused = refuse(r, officer, code, "Status_Message");
        if (refused != null) return refused;
        String roleId = r.param("roleId");
        if (!roleId.equals(str(officer, "RoleId")) || !(roleId.equals("7") || roleId.equals("37"))) {
            return reply("201", "Status_Message", "Centre data is not available for this role");
        }
        List<Map<String, Object>> exams = new ArrayList<>();
        for (JsonElement e : list("exams")) {
            String date = str(e.getAsJsonObject(), "date");
            Map<String, Map<String, Object>> pcs = new LinkedHashMap<>();
            for (JsonObject b : barcodes(code, date)) {
                String pc = str(b, "pc");
                JsonObject cand = candidate(str(b, "rollno"));
                if (cand == null) continue;
                Map<String, Object> pcItem = pcs.computeIfAbsent(pc, k -> {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("pc", pc);
                    m.put("pcName", paperName(date, pc));
                    m.put("strean", str(cand, "stream"));
                    m.put("Htnos", new ArrayList<Map<String, String>>());
                    m.put("HtnosInactive", new ArrayList<Map<String, String>>());
                    return m;
                });
                Map<String, String> ht = new LinkedHashMap<>();
                ht.put("cname", str(cand, "cname"));
                ht.put("rollno", str(b, "rollno"));
                ht.put("barcode", str(b, "barcode"));
                ht.put("strean", str(cand, "stream"));
                ht.put("course_code", str(cand, "course_code"));
                @SuppressWarnings("unchecked")
                List<Map<String, String>> target = (List<Map<String, String>>) pcItem.get(
                        inactive(code, date, str(b, "rollno")) ? "HtnosInactive" : "Htnos");
                target.add(ht);
            }
            List<Map<String, String>> addedList = new ArrayList<>();
            for (JsonObject a : added(code, date)) {
                Map<String, String> item = new LinkedHashMap<>();
                for (String key : new String[]{"pc", "cname", "subject_name", "rollno", "stream", "course_code"}) {
                    item.put(key, str(a, key));
                }
                addedList.add(item);
            }
            Map<String, Object> exam = new LinkedHashMap<>();
            exam.put("date", date + DAY_START);
            exam.put("examSession", str(e.getAsJsonObject(), "session"));
            exam.put("status", dateStatus(code, date));
            exam.put("AddedList", addedList);
            exam.put("pcList", new ArrayList<>(pcs.values()));
            exams.add(exam);
        }
        Map<String, Object> reply = reply("200", "Status_Message", "Success");
        reply.put("Center_Id", code);
        reply.put("Blankbarcodes", freeBlankBarcodes(code, ""));
        reply.put("examslist", exams);
        return reply;
    }

    /**
     * GET VersionInfo/getVersionsInfo?appType= : the active version entries; the user manual's path in
     * the data is relative to this server and goes out as a full address, the file itself served beside.
     */
    private Object versions(StubServer.Request r) {
        if (OfficerApi.caller(server, r) == null) return reply("600", "Status_message", "Session expired. Please login again");
        JsonArray data = new JsonArray();
        for (JsonElement e : list("versions")) {
            JsonObject v = e.getAsJsonObject().deepCopy();
            if (!"1".equals(str(v, "isactive"))) continue;
            if (!str(v, "usermanual_path").isEmpty()) v.addProperty("usermanual_path", server.url() + str(v, "usermanual_path"));
            data.add(v);
        }
        Map<String, Object> reply = reply("200", "Status_message", "Success");
        reply.put("data", data);
        return reply;
    }

    // ------------------------------------------------------------------ forwarding and decisions

    /**
     * POST Barcode/saveBarcodeInfo. Without "status" the data-entry officer forwards a date's four
     * lists; with status "A" (approve) or "R" (revert, remarks required) the superintendent decides on
     * a forwarded date, sending the lists as reviewed. Records are joined by "," and their fields by
     * "_": barcode_rollno_pc, and for blank barcodes barcode_rollno_pc_statusCode_usageTypeId_remarks.
     */
    private Object saveBarcodeInfo(StubServer.Request r) {
        String code = r.param("center_id");
        JsonObject officer = OfficerApi.caller(server, r);
        Map<String, Object> refused = refuse(r, officer, code, "Status_Message");
        if (refused != null) return refused;
        String date = r.param("exam_date").split(" ")[0];
        JsonObject exam = exam(date);
        if (exam == null) return reply("201", "Status_Message", "No exam on " + date);
        String session = r.param("exam_session");
        if (!session.isEmpty() && !session.equalsIgnoreCase(str(exam, "session"))) {
            return reply("201", "Status_Message", "Exam session " + session + " does not match " + date);
        }
        String decision = r.param("status").trim();
        String current = dateStatus(code, date);
        if (decision.isEmpty()) {
            if (current.equals("1")) return reply("201", "Status_Message", "Record already forwarded to CS");
            if (current.equals("2")) return reply("201", "Status_Message", "Record already approved by CS");
        } else {
            if (!decision.equals("A") && !decision.equals("R")) {
                return reply("201", "Status_Message", "Invalid status " + decision);
            }
            if (decision.equals("R") && r.param("remarks").trim().isEmpty()) {
                return reply("201", "Status_Message", "Please enter remarks");
            }
            if (!current.equals("1")) return reply("201", "Status_Message", "No record pending with CS for " + date);
        }

        JsonObject record = new JsonObject();
        Set<String> seen = new HashSet<>();
        String[][] lists = {{NOT_OFFERED, "barcodes_notoffered"}, {ABSENTEES, "barcodes_absenties"},
                {MALPRACTICES, "barcodes_mallpractices"}, {BLANKS, "barcodes_blanks"}};
        List<String> freeBlanks = freeBlankBarcodes(code, date);
        for (String[] l : lists) {
            JsonArray items = new JsonArray();
            for (String text : split(r.param(l[1]))) {
                String[] f = text.split("_", l[0].equals(BLANKS) ? 6 : 3);
                if (f.length < 3 || (l[0].equals(BLANKS) && f.length < 5)) {
                    return reply("201", "Status_Message", "Invalid record " + text);
                }
                String barcode = f[0].trim();
                String rollno = clean(f[1]);
                String pc = clean(f[2]);
                // A blank barcode may stand in its own list and, for the same candidate, in one other.
                String key = (l[0].equals(BLANKS) ? "blank_" : "") + (barcode.equalsIgnoreCase("x") ? "x_" + rollno : barcode);
                if (!seen.add(key)) {
                    return reply("201", "Status_Message", "Barcode " + barcode + " is recorded twice");
                }
                JsonObject item = new JsonObject();
                item.addProperty("barcode", barcode);
                item.addProperty("rollno", rollno);
                item.addProperty("pc", pc);
                if (l[0].equals(BLANKS)) {
                    if (!freeBlanks.contains(barcode)) {
                        return reply("201", "Status_Message", "Blank barcode " + barcode + " is not issued to centre " + code);
                    }
                    if (statusDescription(f[3]) == null) {
                        return reply("201", "Status_Message", "Invalid status " + f[3] + " for blank barcode " + barcode);
                    }
                    item.addProperty("status_code", f[3].toUpperCase());
                    item.addProperty("usage", clean(f[4]));
                    item.addProperty("remarks", f.length > 5 ? clean(f[5]) : "");
                } else if (!allotted(code, date, barcode, rollno) && !freeBlanks.contains(barcode)) {
                    return reply("201", "Status_Message", "Barcode " + barcode + " (" + rollno
                            + ") is not allotted to centre " + code + " on " + date);
                }
                items.add(item);
            }
            record.add(l[0], items);
        }
        record.addProperty("session", str(exam, "session"));
        for (String flag : new String[]{"notoffered_flag", "absenties_flag", "mallpractices_flag", "blankbarcodes_flag"}) {
            String value = r.param(flag);
            record.addProperty(flag, value.isEmpty() ? (record.getAsJsonArray(listOf(flag)).size() > 0 ? "Y" : "N") : value);
        }

        JsonObject subs = submissions(code);
        JsonObject sub = subs.has(date) ? subs.getAsJsonObject(date) : new JsonObject();
        JsonArray history = sub.has("history") ? sub.getAsJsonArray("history") : new JsonArray();
        JsonObject event = record.deepCopy();
        event.addProperty("by", str(officer, "userName"));
        event.addProperty("action", decision.isEmpty() ? "F" : decision);
        event.addProperty("remarks", r.param("remarks"));
        history.add(event);
        for (Map.Entry<String, JsonElement> e : record.entrySet()) sub.add(e.getKey(), e.getValue());
        sub.add("history", history);
        if (decision.isEmpty()) {
            sub.addProperty("state", "1");
            sub.addProperty("forwardedBy", str(officer, "userName"));
            subs.add(date, sub);
            return reply("200", "Status_Message", "Data forwarded to CS successfully");
        }
        sub.addProperty("state", decision.equals("A") ? "2" : "0");
        sub.addProperty("remarks", r.param("remarks"));
        subs.add(date, sub);
        return reply("200", "Status_Message", decision.equals("A") ? "Approved successfully" : "Reverted successfully");
    }

    private static String listOf(String flag) {
        switch (flag) {
            case "notoffered_flag": return NOT_OFFERED;
            case "absenties_flag": return ABSENTEES;
            case "mallpractices_flag": return MALPRACTICES;
            default: return BLANKS;
        }
    }

    /** The comma-joined records; a comma inside a blank barcode's remarks stays with its record. */
    private static List<String> split(String text) {
        List<String> out = new ArrayList<>();
        if (text == null || text.trim().isEmpty()) return out;
        for (String part : text.split(",(?=[^,_]+_)")) {
            if (!part.trim().isEmpty()) out.add(part.trim());
        }
        return out;
    }

    /** The app writes a missing value as "null". */
    private static String clean(String value) {
        String v = value == null ? "" : value.trim();
        return v.equalsIgnoreCase("null") ? "" : v;
    }

    /** Whether the centre holds the barcode for the hall ticket on the date; "x" stands for an added candidate. */
    private boolean allotted(String code, String date, String barcode, String rollno) {
        if (barcode.equalsIgnoreCase("x")) {
            for (JsonObject a : added(code, date)) {
                if (str(a, "rollno").equals(rollno)) return true;
            }
            return false;
        }
        for (JsonObject b : barcodes(code, date)) {
            if (str(b, "barcode").equals(barcode)) return rollno.isEmpty() || str(b, "rollno").equals(rollno);
        }
        return false;
    }

    // ------------------------------------------------------------------ superintendent's pending list

    /**
     * GET barCodeDetails/statusReport?User_Id=&centreCode= : for the centre, each date forwarded and not
     * yet decided, with its four lists and flags, and the approved dates with theirs. The reports call sends no
     * token and no centre: the officer is then found by the name it sends as User_Id.
     */
    private Object statusReport(StubServer.Request r) {
        JsonObject officer = OfficerApi.caller(server, r);
        if (officer == null && r.header("token").isEmpty()) {
            for (JsonElement e : server.data("officers").getAsJsonArray("officers")) {
                if (str(e.getAsJsonObject(), "Name").equalsIgnoreCase(r.param("User_Id"))) officer = e.getAsJsonObject();
            }
            if (officer == null) return reply("201", "Status_message", "Invalid user");
        }
        String code = r.param("centreCode").isEmpty() && officer != null ? str(officer, "CenterCode") : r.param("centreCode");
        Map<String, Object> refused = refuse(r, officer, code, "Status_message");
        if (refused != null) return refused;

        List<Map<String, Object>> pending = new ArrayList<>();
        List<Map<String, Object>> approved = new ArrayList<>();
        JsonObject subs = submissions(code);
        for (JsonElement e : list("exams")) {
            String date = str(e.getAsJsonObject(), "date");
            if (!subs.has(date)) continue;
            JsonObject sub = subs.getAsJsonObject(date);
            if (!str(sub, "state").equals("1") && !str(sub, "state").equals("2")) continue;
            Map<String, Object> day = new LinkedHashMap<>();
            day.put("Date", date + DAY_START);
            day.put("exam_session", str(sub, "session"));
            day.put("NotOffered", records(code, date, sub.getAsJsonArray(NOT_OFFERED), "NOT OFFERED", "N"));
            day.put("Absentees", records(code, date, sub.getAsJsonArray(ABSENTEES), "ABSENT", "A"));
            day.put("Malpractices", records(code, date, sub.getAsJsonArray(MALPRACTICES), "MALPRACTICE", "M"));
            day.put("Blankbarcodes", records(code, date, sub.getAsJsonArray(BLANKS), null, null));
            day.put("NotOffered_flag", str(sub, "notoffered_flag"));
            day.put("Absentees_flag", str(sub, "absenties_flag"));
            day.put("Malpractices_flag", str(sub, "mallpractices_flag"));
            day.put("Blankbarcodes_flag", str(sub, "blankbarcodes_flag"));
            // An approved date carries the lists as the superintendent approved them (reports).
            if (str(sub, "state").equals("2")) {
                approved.add(day);
                continue;
            }
            List<Map<String, Object>> dateList = new ArrayList<>();
            dateList.add(day);
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("Date", date + DAY_START);
            p.put("DateList", dateList);
            pending.add(p);
        }
        Map<String, Object> centre = new LinkedHashMap<>();
        centre.put("Center_Name", str(centre(code), "name"));
        centre.put("Center_Id", code);
        centre.put("PendingListList", pending);
        centre.put("approvedList", approved);
        List<Map<String, Object>> data = new ArrayList<>();
        data.add(centre);
        Map<String, Object> reply = reply("200", "Status_message", pending.isEmpty() ? "No pending data" : "Success");
        reply.put("data", data);
        return reply;
    }

    /** A stored list as the app's Absentee items; blank barcodes carry their own status and usage. */
    private List<Map<String, String>> records(String code, String date, JsonArray items, String status, String statusCode) {
        List<Map<String, String>> out = new ArrayList<>();
        Set<String> added = new LinkedHashSet<>();
        for (JsonObject a : added(code, date)) added.add(str(a, "rollno"));
        for (JsonElement e : items) {
            JsonObject i = e.getAsJsonObject();
            String pc = str(i, "pc");
            String subject = paperName(date, pc);
            if (subject.isEmpty() && added.contains(str(i, "rollno"))) {
                for (JsonObject a : added(code, date)) {
                    if (str(a, "rollno").equals(str(i, "rollno"))) subject = str(a, "subject_name");
                }
            }
            Map<String, String> m = new LinkedHashMap<>();
            m.put("rollno", str(i, "rollno"));
            m.put("barcode", str(i, "barcode"));
            m.put("subject", subject);
            m.put("pc", pc);
            if (status == null) {
                String description = statusDescription(str(i, "status_code"));
                m.put("status", description == null ? "" : description);
                m.put("remarks", str(i, "remarks"));
                m.put("barcode_scan_type", str(i, "usage"));
                m.put("status_code", str(i, "status_code"));
            } else {
                m.put("status", status);
                m.put("remarks", "");
                m.put("barcode_scan_type", "");
                m.put("status_code", statusCode);
            }
            out.add(m);
        }
        return out;
    }
}
