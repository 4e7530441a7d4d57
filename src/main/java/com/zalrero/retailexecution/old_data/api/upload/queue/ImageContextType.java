/*
 * Maps the image context codes "1" to "4" to enum constants. Each constant also carries a
 * lowercase label that toString returns; for example, TYPE_PROBE gives "scene". Two lookups turn a
 * code back into a constant: one goes through a static map, the other through a fixed switch. Both
 * return null for an unknown code.
 */
package com.zalrero.retailexecution.old_data.api.upload.queue;

import java.util.HashMap;
import java.util.Map;

public enum ImageContextType {
    TYPE_SURVEY("1", "survey"),
    TYPE_PROBE("2", "scene"),
    TYPE_PRODUCT_HUNT("3", "product_hunt"),
    TYPE_USER_FEEDBACK("4", "user_feedback");


    public static Map<String, ImageContextType> map = new HashMap<>();

    static {
        for (ImageContextType imageContextType : ImageContextType.values()) {
            map.put(imageContextType.getValue(), imageContextType);
        }
    }

    public String value;
    public String stringRepresentation;

    ImageContextType(String value, String stringRepresentation) {
        this.value = value;
        this.stringRepresentation = stringRepresentation;
    }

    public static ImageContextType getValue(String classType) {
        return map.get(classType);
    }

    public static ImageContextType fromValue(String v) {
        // A null argument throws NullPointerException here, while the map lookup returns null for
        // it.
        switch (v) {
            case "1":
                return TYPE_SURVEY;
            case "2":
                return TYPE_PROBE;
            case "3":
                return TYPE_PRODUCT_HUNT;
            case "4":
                return TYPE_USER_FEEDBACK;
            default:
                return null;
        }
    }

    @Override
    public String toString() {
        return this.stringRepresentation;
    }

    public String getValue() {
        return this.value;
    }
}
