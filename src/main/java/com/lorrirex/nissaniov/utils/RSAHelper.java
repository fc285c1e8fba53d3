/*
 * Encrypts a string with one embedded RSA public key and returns the ciphertext as single-line
 * Base64. On any failure it logs and returns null. The key is parsed on every call, so calls share
 * no state.
 */
package com.lorrirex.nissaniov.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 加密（密码、安全码），服务器用对应私钥解密，密钥版本见 Constants.RSA_VERSION
 */
public class RSAHelper {

    /**
     * 公钥（X.509，Base64），版本 "1"
     */
    private static final String PUBLIC_KEY =
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAl79k0Qi5VUCOuIA+Ij4EAFyLZ09O9Jnv" +
            "lMOqKDFr632sxNb30xw3RI2mmWtCNdFbP4KhjidD9QI4s4AsjCmWg3ttw11seP3iqzjwTAznoJqb" +
            "Vt51tAcYHiNrPL8+aOgKOUWwmqEWFqWZkiBkcjpktiz4hGIPFrBOuB3lRebt0YA+k7pkXOsTfCak" +
            "aJL95hPo/719BeL0aq6SWGPpvmZGLvU6j6+1ap5g6M11Qx6Wy28IijOIlc7B1TC0baarlsxBtEue" +
            "e7gYIjH66uEw/QhG+Zu0qx/M8B7zLIvFFSRqDi9YfSfP1UityVspu9OQ1RVlfsE3OFpqCvn1gZNI" +
            "yEUCDQIDAQAB";

    /**
     * @return 密文的 Base64，加密失败时返回 null
     */
    public static String enCryptRSA(String data) {
        if (data == null) {
            return null;
        }
        try {
            byte[] keyBytes = Base64.decode(PUBLIC_KEY, Base64.DEFAULT);
            PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            // PKCS#1 v1.5 padding is random, so the same input gives different ciphertext each
            // time. It also caps plaintext at the key length in bytes minus 11; longer UTF-8 input
            // makes doFinal throw, which ends in null.
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            // NO_WRAP leaves out line breaks, so the result is a single line with no newline
            // characters.
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            LogUtil.e("RSA 加密失败：" + e.getMessage());
            return null;
        }
    }
}
