/*
 * Converts org.json trees into HashMaps and ArrayLists. toMap and toList pass every value through
 * toValue, which recurses into them for nested objects and arrays. Strings, numbers and booleans
 * are returned unchanged. The key order is not kept.
 */
package com.zalrero.retailexecution.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Turns org.json values back into plain maps and lists.
 */
public class JsonUtils {

    /**
     * Nested objects become maps, arrays become lists and JSONObject.NULL becomes null.
     */
    public static Map<String, Object> toMap(JSONObject json) throws JSONException {
        Map<String, Object> map = new HashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // Example: {"a":[1,{"b":null}]} becomes {a=[1, {b=null}]}.
            map.put(key, toValue(json.get(key)));
        }
        return map;
    }

    private static List<Object> toList(JSONArray array) throws JSONException {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(toValue(array.get(i)));
        }
        return list;
    }

    private static Object toValue(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            return toList((JSONArray) value);
        }
        // JSONObject.NULL is a single sentinel object, so checking identity is enough.
        return value == JSONObject.NULL ? null : value;
    }
}
