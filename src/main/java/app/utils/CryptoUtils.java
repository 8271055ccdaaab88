package app.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 本地缓存数据的加解密 (AES-GCM, Base64 text of a random 12-byte IV followed by the sealed text).
 */
public class CryptoUtils {

    /**
     * mode 1 (Cipher.ENCRYPT_MODE) encrypts the text, mode 2 (Cipher.DECRYPT_MODE) decrypts what
     * mode 1 gave with the same key. The AES key is the first 16 bytes of the key's SHA-256. Text
     * that does not decrypt gives null; a null text throws NullPointerException.
     */
    public static String encrypt(String data, String key, int mode) {
        try {
            SecretKeySpec secret = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("SHA-256")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), 16), "AES");
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            if (mode == Cipher.ENCRYPT_MODE) {
                byte[] iv = new byte[12];
                new SecureRandom().nextBytes(iv);
                cipher.init(mode, secret, new GCMParameterSpec(128, iv));
                byte[] sealed = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
                byte[] text = Arrays.copyOf(iv, iv.length + sealed.length);
                System.arraycopy(sealed, 0, text, iv.length, sealed.length);
                return Base64.encodeToString(text, Base64.NO_WRAP);
            }
            byte[] text = Base64.decode(data, Base64.NO_WRAP);
            cipher.init(mode, secret, new GCMParameterSpec(128, text, 0, 12));
            return new String(cipher.doFinal(text, 12, text.length - 12), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }
}
