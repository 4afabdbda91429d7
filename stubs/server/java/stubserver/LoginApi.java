package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import cgg.gov.in.tsbiecentersinfo.BuildConfig;

/**
 * The stand-in server's sign-in paths: officers (isLoginExists, validateOTP, resendOTP, setMPIN,
 * changepassword) and citizens (citizenLogin). Officers are seeded from data/officers.json; their
 * OTPs, tokens, OTP checks and MPINs (both per device) live in memory.
 */
class LoginApi {

    private static final SecureRandom RANDOM = new SecureRandom();
    private final StubServer server;

    LoginApi(StubServer server) {
        this.server = server;
        server.route("CentersInfo/isLoginExists", this::isLoginExists);
        server.route("CentersInfo/citizenLogin", this::citizenLogin);
        server.route("CentersInfo/validateOTP", this::validateOTP);
        server.route("CentersInfo/resendOTP", this::resendOTP);
        server.route("CentersInfo/setMPIN", this::setMPIN);
        server.route("CentersInfo/changepassword", this::changePassword);
    }

    /** The header values the app sends in the reset-password flow instead of a device id and token. */
    static final String RESET_HEADER = "9999";

    /** The officers of data/officers.json, as mutable state. */
    JsonArray officers() {
        return server.data("officers").getAsJsonArray("officers");
    }

    /** The officer whose field has the value (case-insensitive), or null. */
    JsonObject officer(String field, String value) {
        for (JsonElement e : officers()) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && o.get(field).getAsString().equalsIgnoreCase(value)) return o;
        }
        return null;
    }

    static Map<String, Object> status(String code, String message) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("Status_code", code);
        reply.put("Status_message", message);
        return reply;
    }

    static String newOtp() {
        return String.valueOf(100000 + RANDOM.nextInt(900000));
    }

    /** Reverses AesEncryption.encrypt: Base64 of IV + AES/CBC cipher text, key SHA-256(BuildConfig.AES). */
    static String decrypt(String text) throws Exception {
        byte[] all = Base64.getMimeDecoder().decode(text);
        byte[] key = MessageDigest.getInstance("SHA-256").digest(BuildConfig.AES.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(Arrays.copyOf(all, 16)));
        return new String(cipher.doFinal(all, 16, all.length - 16), StandardCharsets.UTF_8);
    }

    /** The MPIN the officer set on this device ("" if none). */
    static String mpin(JsonObject officer, String deviceId) {
        JsonObject mpins = officer.has("mpins") ? officer.getAsJsonObject("mpins") : new JsonObject();
        return mpins.has(deviceId) ? mpins.get(deviceId).getAsString() : "";
    }

    /** A per-device map of the officer (created empty when asked to). */
    static JsonObject perDevice(JsonObject officer, String name) {
        if (!officer.has(name) || !officer.get(name).isJsonObject()) officer.add(name, new JsonObject());
        return officer.getAsJsonObject(name);
    }

    /** Whether the officer passed the OTP check on this device. */
    static boolean otpValidated(JsonObject officer, String deviceId) {
        JsonObject devices = perDevice(officer, "otpValidated");
        return devices.has(deviceId) && devices.get(deviceId).getAsBoolean();
    }

    /** Whether the officer's session is on the device: a token issued and the OTP last passed there. */
    static boolean sessionOn(JsonObject officer, String deviceId) {
        return officer.has("TokenId") && otpValidated(officer, deviceId)
                && deviceId.equals(StubServer.str(officer, "last_logged_device_id"));
    }

    /**
     * The officer a request names by mobileNo (and userName, the officer's Name, when sent), or
     * null. A reset ("9999" token) must name the officer by user name and mobile number both.
     */
    private JsonObject namedOfficer(StubServer.Request r) {
        JsonObject officer = officer("MobileNo", r.param("mobileNo"));
        if (officer == null || r.param("mobileNo").isEmpty()) return null;
        String name = r.param("userName");
        if (RESET_HEADER.equals(r.header("token"))) return name.equalsIgnoreCase(officer.get("userName").getAsString()) ? officer : null;
        return name.isEmpty() || name.equalsIgnoreCase(officer.get("Name").getAsString()) ? officer : null;
    }

    /** Whether the request's token is the one the officer's last sign-in issued. */
    static boolean tokenValid(JsonObject officer, StubServer.Request r) {
        return officer.has("TokenId") && officer.get("TokenId").getAsString().equals(r.header("token"));
    }

    private Object isLoginExists(StubServer.Request r) throws Exception {
        String deviceId = r.param("deviceId");
        JsonObject officer;
        if ("P".equals(r.param("type"))) {
            officer = officer("userName", r.param("username"));
            if (officer == null || r.param("password").isEmpty()
                    || !decrypt(r.param("password")).equals(officer.get("password").getAsString())) {
                return status("201", "Invalid username or password");
            }
        } else {
            officer = officer("MobileNo", r.param("username"));
            if (officer == null) return status("201", "Mobile number is not registered");
        }
        String otp = newOtp();
        officer.addProperty("OTP", otp);
        officer.addProperty("TokenId", UUID.randomUUID().toString());
        Map<String, Object> reply = status("200", "Success");
        for (String key : new String[]{"Name", "Designation", "Desig_Id", "Desig_Name", "RoleId", "MobileNo",
                "DistrictId", "DistrictName", "CenterCode", "ServiceType", "TokenId"}) {
            reply.put(key, officer.has(key) ? officer.get(key).getAsString() : "");
        }
        reply.put("MPIN", mpin(officer, deviceId));
        reply.put("OTP", otp);
        reply.put("OTP_Validated", String.valueOf(otpValidated(officer, deviceId)));
        reply.put("last_logged_device_id", officer.has("last_logged_device_id") ? officer.get("last_logged_device_id").getAsString() : "");
        reply.put("ScanCount", "0");
        reply.put("Master_Update_Flag", "false");
        return reply;
    }

    private Object citizenLogin(StubServer.Request r) {
        String mobile = r.param("mobileNo");
        if (!mobile.matches("[6-9][0-9]{9}")) return status("201", "Invalid mobile number");
        String otp = newOtp();
        server.data("officers").getAsJsonObject("citizens").addProperty(mobile, otp);
        Map<String, Object> reply = status("200", "OTP sent to " + mobile);
        reply.put("OTP", otp);
        return reply;
    }

    /**
     * Checks the (encrypted) OTP against the officer's current one; on success the device counts as
     * checked, or, in a reset, the officer may set a new password once.
     */
    private Object validateOTP(StubServer.Request r) throws Exception {
        JsonObject officer = namedOfficer(r);
        if (officer == null) return status("201", "User not found");
        boolean reset = RESET_HEADER.equals(r.header("token"));
        if (!reset && !tokenValid(officer, r)) return status("600", "Session expired. Please login again");
        String otp = r.param("otp").isEmpty() ? "" : decrypt(r.param("otp"));
        if (!officer.has("OTP") || otp.isEmpty() || !otp.equals(officer.get("OTP").getAsString())) {
            return status("201", "Invalid OTP");
        }
        officer.remove("OTP");
        if (reset) officer.addProperty("resetOtpPassed", true);
        if (!reset) {
            String deviceId = r.header("deviceId");
            perDevice(officer, "otpValidated").addProperty(deviceId, true);
            officer.addProperty("last_logged_device_id", deviceId);
        }
        return status("200", "OTP validated successfully");
    }

    /** Issues a new OTP, which replaces the one sent before. */
    private Object resendOTP(StubServer.Request r) {
        JsonObject officer = namedOfficer(r);
        if (officer == null) return status("201", "User not found");
        if (!RESET_HEADER.equals(r.header("token")) && !tokenValid(officer, r)) {
            return status("600", "Session expired. Please login again");
        }
        String otp = newOtp();
        officer.addProperty("OTP", otp);
        Map<String, Object> reply = status("200", "OTP sent to your registered mobile number");
        reply.put("OTP", otp);
        return reply;
    }

    /** Stores the officer's (encrypted) 4-digit MPIN for this device once the OTP was checked there; "" clears it. */
    private Object setMPIN(StubServer.Request r) throws Exception {
        JsonObject officer = namedOfficer(r);
        if (officer == null) return status("201", "User not found");
        if (!tokenValid(officer, r)) return status("600", "Session expired. Please login again");
        String deviceId = r.header("deviceId");
        String mpin = r.param("MPIN").isEmpty() ? "" : decrypt(r.param("MPIN"));
        Map<String, Object> reply;
        if (mpin.isEmpty()) {
            perDevice(officer, "mpins").remove(deviceId);
            perDevice(officer, "otpValidated").remove(deviceId);
            reply = status("200", "MPIN has been reset. Please login again");
        } else if (!mpin.matches("[0-9]{4}")) {
            return status("201", "MPIN must be 4 digits");
        } else if (!otpValidated(officer, deviceId)) {
            return status("201", "Please validate the OTP on this device first");
        } else {
            perDevice(officer, "mpins").addProperty(deviceId, mpin);
            reply = status("200", "MPIN set successfully");
        }
        reply.put("MPIN", mpin);
        return reply;
    }

    /**
     * Sets a new (plain) password, which the next isLoginExists checks. The officer is named by
     * user name or Name, and by mobileNo when it is sent. With the "9999" headers the officer must
     * have just passed the reset OTP, or have a session on the device the body names (the
     * signed-in officer's change password); else the token must be the one last issued.
     */
    private Object changePassword(StubServer.Request r) {
        String username = r.param("username").trim();
        JsonObject officer = username.isEmpty() ? null : officer("userName", username);
        if (officer == null && !username.isEmpty()) officer = officer("Name", username);
        String mobile = r.param("mobileNo");
        if (officer == null || (!mobile.isEmpty() && !mobile.equals(officer.get("MobileNo").getAsString()))) {
            return status("201", "Invalid username");
        }
        if (!RESET_HEADER.equals(r.header("token")) && !tokenValid(officer, r)) {
            return status("600", "Session expired. Please login again");
        }
        if (RESET_HEADER.equals(r.header("token")) && !officer.has("resetOtpPassed") && !sessionOn(officer, r.param("deviceId"))) {
            return status("201", "Please validate the OTP sent to your mobile number first");
        }
        String password = r.param("password");
        if (password.length() < 8) return status("201", "Password must have at least 8 characters");
        officer.addProperty("password", password);
        officer.remove("resetOtpPassed");
        officer.remove("TokenId");
        return status("200", "Password changed successfully. Please login with the new password");
    }
}
