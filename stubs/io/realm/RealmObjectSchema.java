/* Stand-in for Realm Java 10's io.realm.RealmObjectSchema: the fields of one class of a DynamicRealm
 * (migration API; see DynamicRealm). */
package io.realm;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class RealmObjectSchema {

    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    private final DynamicRealm realm;
    private String className;
    private final Map<String, Object> fieldTypes = new LinkedHashMap<>();
    private final Set<String> nullable = new HashSet<>();
    private final Set<String> indexed = new HashSet<>();
    private String primaryKey;

    RealmObjectSchema(DynamicRealm realm, String className) {
        this.realm = realm;
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    /**
     * Realm throws IllegalArgumentException when a class with the new name already exists; here no
     * such check is made, and the stored objects are retyped to the new name.
     */
    public RealmObjectSchema setClassName(String className) {
        for (DynamicRealmObject o : realm.objectsOf(this.className)) {
            o.setType(className);
        }
        this.className = className;
        return this;
    }

    private void checkNew(String fieldName) {
        if (fieldTypes.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
    }

    private void checkExists(String fieldName) {
        if (!fieldTypes.containsKey(fieldName)) {
            throw new IllegalStateException("Field name doesn't exist on object '" + className + "': " + fieldName);
        }
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        checkNew(fieldName);
        fieldTypes.put(fieldName, fieldType);
        boolean required = fieldType.isPrimitive();
        for (FieldAttribute a : attributes) {
            if (a == FieldAttribute.REQUIRED) {
                required = true;
            } else if (a == FieldAttribute.INDEXED) {
                indexed.add(fieldName);
            } else if (a == FieldAttribute.PRIMARY_KEY) {
                // A second PRIMARY_KEY attribute silently replaces the current key here, whereas
                // Realm throws IllegalStateException because a primary key is already defined.
                primaryKey = fieldName;
            }
        }
        if (!required) {
            nullable.add(fieldName);
        }
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        checkNew(fieldName);
        fieldTypes.put(fieldName, objectSchema);
        nullable.add(fieldName);
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        checkNew(fieldName);
        fieldTypes.put(fieldName, Arrays.asList(objectSchema));
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        checkNew(fieldName);
        fieldTypes.put(fieldName, Arrays.asList(primitiveType));
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        checkExists(fieldName);
        fieldTypes.remove(fieldName);
        nullable.remove(fieldName);
        indexed.remove(fieldName);
        if (fieldName.equals(primaryKey)) {
            primaryKey = null;
        }
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        checkExists(currentFieldName);
        checkNew(newFieldName);
        Map<String, Object> renamed = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : fieldTypes.entrySet()) {
            renamed.put(e.getKey().equals(currentFieldName) ? newFieldName : e.getKey(), e.getValue());
        }
        fieldTypes.clear();
        fieldTypes.putAll(renamed);
        if (nullable.remove(currentFieldName)) {
            nullable.add(newFieldName);
        }
        if (indexed.remove(currentFieldName)) {
            indexed.add(newFieldName);
        }
        if (currentFieldName.equals(primaryKey)) {
            primaryKey = newFieldName;
        }
        for (DynamicRealmObject o : realm.objectsOf(className)) {
            Object v = o.get(currentFieldName);
            o.set(newFieldName, v);
        }
        return this;
    }

    public boolean hasField(String fieldName) {
        return fieldTypes.containsKey(fieldName);
    }

    /**
     * This is the map's live key set, so it follows later edits, and removing a name from it drops
     * that field's type; Realm hands back a separate set.
     */
    public Set<String> getFieldNames() {
        return fieldTypes.keySet();
    }

    /**
     * Realm throws IllegalStateException when the field already has an index; here adding it again
     * changes nothing.
     */
    public RealmObjectSchema addIndex(String fieldName) {
        checkExists(fieldName);
        indexed.add(fieldName);
        return this;
    }

    public boolean hasIndex(String fieldName) {
        return indexed.contains(fieldName);
    }

    /**
     * Realm throws IllegalStateException for a missing field or a field without an index; here
     * either case is ignored.
     */
    public RealmObjectSchema removeIndex(String fieldName) {
        indexed.remove(fieldName);
        return this;
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        checkExists(fieldName);
        if (primaryKey != null) {
            throw new IllegalStateException("A primary key is already defined");
        }
        primaryKey = fieldName;
        indexed.add(fieldName);
        return this;
    }

    public RealmObjectSchema removePrimaryKey() {
        if (primaryKey == null) {
            throw new IllegalStateException(className + " doesn't have a primary key.");
        }
        primaryKey = null;
        return this;
    }

    public boolean hasPrimaryKey() {
        return primaryKey != null;
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    public boolean isPrimaryKey(String fieldName) {
        return fieldName.equals(primaryKey);
    }

    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        checkExists(fieldName);
        if (required) {
            nullable.remove(fieldName);
        } else {
            nullable.add(fieldName);
        }
        return this;
    }

    public boolean isRequired(String fieldName) {
        return !nullable.contains(fieldName);
    }

    public RealmObjectSchema setNullable(String fieldName, boolean nullable) {
        return setRequired(fieldName, !nullable);
    }

    public boolean isNullable(String fieldName) {
        return nullable.contains(fieldName);
    }

    public RealmObjectSchema transform(Function function) {
        if (function != null) {
            for (DynamicRealmObject o : realm.objectsOf(className)) {
                function.apply(o);
            }
        }
        return this;
    }
}
