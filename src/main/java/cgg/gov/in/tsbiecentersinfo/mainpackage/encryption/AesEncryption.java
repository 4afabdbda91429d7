package cgg.gov.in.tsbiecentersinfo.mainpackage.encryption;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import cgg.gov.in.tsbiecentersinfo.BuildConfig;

/**
 * Encrypts the secrets a request carries (password, OTP, MPIN): AES/CBC/PKCS5Padding with the
 * SHA-256 of BuildConfig.AES as the key and a random IV written before the cipher text; the
 * whole is Base64 (DEFAULT, so callers strip its line breaks).
 */
public class AesEncryption {

    private static AesEncryption instance;
    private final SecretKeySpec key;

    private AesEncryption() throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(BuildConfig.AES.getBytes(StandardCharsets.UTF_8));
        key = new SecretKeySpec(digest, "AES");
    }

    public static AesEncryption getInstance(Context context) throws Exception {
        if (instance == null) {
            instance = new AesEncryption();
        }
        return instance;
    }

    public String encrypt(String plain) throws Exception {
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
        byte[] body = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
        byte[] out = new byte[iv.length + body.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(body, 0, out, iv.length, body.length);
        return Base64.encodeToString(out, Base64.DEFAULT);
    }
}
