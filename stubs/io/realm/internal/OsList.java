/*
 * Stand-in for Realm's io.realm.internal.OsList: a list of object keys.
 */
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

public class OsList {
    private final List<Long> keys = new ArrayList<>();

    public void setRow(long position, long objectKey) {
        while (keys.size() <= position) keys.add(null);
        keys.set((int) position, objectKey);
    }

    public long size() {
        return keys.size();
    }
}
