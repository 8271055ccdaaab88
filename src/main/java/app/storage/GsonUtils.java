/*
 * Serialises and parses JSON through one Gson built lazily from a default GsonBuilder. The list,
 * ArrayList and single-object readers return null on any parse error. fromJsonMap passes
 * exceptions through, and toJson returns the serialised text.
 */
package app.storage;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * description: gson工具类
 */
public class GsonUtils {

    private static final GsonBuilder BUILDER = new GsonBuilder();
    private static Gson gson = null;

    public static Gson getGson() {
        // Created on first use and kept for every later call.
        if (gson == null) {
            gson = BUILDER.create();
        }
        return gson;
    }

    /**
     * The raw List return leaves the element cast to the caller.
     */
    public static <T> List fromJsonList(String json, TypeToken<List<T>> typeToken) {
        try {
            return getGson().fromJson(json, typeToken.getType());
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> ArrayList<T> fromJsonArrayList(String json, TypeToken<ArrayList<T>> typeToken) {
        try {
            return getGson().fromJson(json, typeToken.getType());
        } catch (Exception e) {
            return null;
        }
    }

    public static <K, V> Map<K, V> fromJsonMap(String json, TypeToken<Map<K, V>> typeToken) {
        // Without a catch, malformed JSON reaches the caller as a Gson exception.
        return getGson().fromJson(json, typeToken.getType());
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            return getGson().fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    public static String toJson(Object src) {
        return getGson().toJson(src);
    }

}
