/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the 16-byte digest as 32 lowercase hex
 * characters, or an empty string if the algorithm or charset is unavailable.
 */
package com.dratalio.zsyte.student.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
    //32位md5加密
    public static String md5Hex(String src) {
        String dist = "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] b = md.digest(src.getBytes("utf-8"));
            StringBuilder sb = new StringBuilder();
            int temp;
            for (byte value : b) {
                // Masks the signed byte into 0..255, e.g. -1 becomes 255 and prints as ff.
                temp = value & 0xFF;
                String hex = Integer.toHexString(temp);
                // Pads one-digit values: 10 gives a and is written 0a, so each byte takes two
                // characters.
                if (hex.length() == 1) {
                    sb.append("0").append(Integer.toHexString(temp));
                } else {
                    sb.append(Integer.toHexString(temp));
                }
            }
            dist = sb.toString();

        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            return "";
        }
        return dist;
    }
}
