/*
 * Compares two map entries: keys must be equal by equals, then the subclass's matchValues decides
 * whether their values match.
 */
package app.realm.proxy;

import java.util.Map;

public abstract class MapEntryMatcher<K, V> {
    public abstract boolean matchValues(V oldItem, V newItem);

    public boolean matchEntries(Map.Entry<K, V> newEntry, Map.Entry<K, V> item) {
        if (newEntry.getKey().equals(item.getKey())) {
            return matchValues(newEntry.getValue(), item.getValue());
        }
        return false;
    }
}
