/* Stand-in for Realm Java 10's io.realm.DynamicRealmObject: an object of a DynamicRealm, its fields held by
 * name (migration API; see DynamicRealm). */
package io.realm;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Fields exist only once they are set. Reading a field that was never set gives null, false or 0,
 * and getList adds an empty list for it, whereas Realm throws IllegalArgumentException for a field
 * missing from the class schema. set and the typed setters likewise accept any name and any value
 * type with no schema check.
 */
public class DynamicRealmObject extends RealmObject {
    private transient String className;
    private final transient Map<String, Object> values = new LinkedHashMap<>();

    DynamicRealmObject(String className) {
        this.className = className;
    }

    void setType(String className) {
        this.className = className;
    }

    public String getType() {
        return className;
    }

    /**
     * Only the fields set so far are listed, in the order they were first set, whereas Realm lists
     * every field of the class schema.
     */
    public String[] getFieldNames() {
        return values.keySet().toArray(new String[0]);
    }

    public boolean hasField(String fieldName) {
        return values.containsKey(fieldName);
    }

    @SuppressWarnings("unchecked")
    public <E> E get(String fieldName) {
        return (E) values.get(fieldName);
    }

    public boolean isNull(String fieldName) {
        return values.get(fieldName) == null;
    }

    private Number number(String fieldName) {
        Object v = values.get(fieldName);
        return v instanceof Number ? (Number) v : 0;
    }

    public boolean getBoolean(String fieldName) {
        return Boolean.TRUE.equals(values.get(fieldName));
    }

    public int getInt(String fieldName) {
        return number(fieldName).intValue();
    }

    public short getShort(String fieldName) {
        return number(fieldName).shortValue();
    }

    public long getLong(String fieldName) {
        return number(fieldName).longValue();
    }

    public byte getByte(String fieldName) {
        return number(fieldName).byteValue();
    }

    public float getFloat(String fieldName) {
        return number(fieldName).floatValue();
    }

    public double getDouble(String fieldName) {
        return number(fieldName).doubleValue();
    }

    public byte[] getBlob(String fieldName) {
        return (byte[]) values.get(fieldName);
    }

    public String getString(String fieldName) {
        Object v = values.get(fieldName);
        return v == null ? null : v.toString();
    }

    public Date getDate(String fieldName) {
        return (Date) values.get(fieldName);
    }

    public DynamicRealmObject getObject(String fieldName) {
        return (DynamicRealmObject) values.get(fieldName);
    }

    @SuppressWarnings("unchecked")
    public RealmList<DynamicRealmObject> getList(String fieldName) {
        return (RealmList<DynamicRealmObject>) values.computeIfAbsent(fieldName, k -> new RealmList<>());
    }

    @SuppressWarnings("unchecked")
    public <E> RealmList<E> getList(String fieldName, Class<E> primitiveType) {
        return (RealmList<E>) values.computeIfAbsent(fieldName, k -> new RealmList<>());
    }

    public void set(String fieldName, Object value) {
        values.put(fieldName, value);
    }

    public void setBoolean(String fieldName, boolean value) {
        values.put(fieldName, value);
    }

    public void setShort(String fieldName, short value) {
        values.put(fieldName, value);
    }

    public void setInt(String fieldName, int value) {
        values.put(fieldName, value);
    }

    public void setLong(String fieldName, long value) {
        values.put(fieldName, value);
    }

    public void setByte(String fieldName, byte value) {
        values.put(fieldName, value);
    }

    public void setFloat(String fieldName, float value) {
        values.put(fieldName, value);
    }

    public void setDouble(String fieldName, double value) {
        values.put(fieldName, value);
    }

    public void setString(String fieldName, String value) {
        values.put(fieldName, value);
    }

    public void setBlob(String fieldName, byte[] value) {
        values.put(fieldName, value);
    }

    public void setDate(String fieldName, Date value) {
        values.put(fieldName, value);
    }

    public void setObject(String fieldName, DynamicRealmObject value) {
        values.put(fieldName, value);
    }

    public <E> void setList(String fieldName, RealmList<E> list) {
        values.put(fieldName, new RealmList<>(new ArrayList<>(list).toArray()));
    }

    public void setNull(String fieldName) {
        values.put(fieldName, null);
    }

    @Override
    public String toString() {
        return className + values;
    }
}
