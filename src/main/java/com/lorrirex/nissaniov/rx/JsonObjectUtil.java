/*
 * Null-tolerant reader for the string value of a top-level field in a Gson JsonObject.
 */
package com.lorrirex.nissaniov.rx;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class JsonObjectUtil {

    /**
     * 读取顶层字段的字符串值，没有该字段或为 null 时返回 ""
     */
    public static String getString(JsonObject object, String key) {
        if (object == null || !object.has(key)) {
            return "";
        }
        JsonElement element = object.get(key);
        if (element == null || element.isJsonNull()) {
            return "";
        }
        // Primitives go through getAsString, so the number 12 gives "12". Objects and arrays come
        // back as their JSON text, e.g. {"x":1}.
        return element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }
}
