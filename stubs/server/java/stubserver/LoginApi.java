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
 * The stand-in server's sign-in paths: officers (isLoginExists) and citizens (citizenLogin).
 * Officers are seeded from data/officers.json; their OTPs, tokens and MPINs (per device) live in memory.
 */
class LoginApi {

    private static final SecureRandom RANDOM = new SecureRandom();
    private final StubServer server;

    LoginApi(StubServer server) {
        this.server = server;
        server.route("CentersInfo/isLoginExists", this::isLoginExists);
        server.route("CentersInfo/citizenLogin", this::citizenLogin);
    }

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
        reply.put("OTP_Validated", String.valueOf(officer.has("otpValidated") && officer.get("otpValidated").getAsBoolean()));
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
}
