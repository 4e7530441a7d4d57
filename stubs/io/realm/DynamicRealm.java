/* Stand-in for Realm Java 10's io.realm.DynamicRealm, the string-based view a RealmMigration works on. The
 * in-memory Realm starts every store at the current schema and never migrates, so this holds a schema and
 * objects of its own, empty unless a migration creates some (see InMemoryStore). */
package io.realm;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

public class DynamicRealm implements Closeable {
    private final RealmSchema schema = new RealmSchema(this);
    final List<DynamicRealmObject> objects = new ArrayList<>();
    private final long version;

    DynamicRealm(long version) {
        this.version = version;
    }

    public RealmSchema getSchema() {
        return schema;
    }

    public long getVersion() {
        return version;
    }

    public DynamicRealmObject createObject(String className) {
        DynamicRealmObject object = new DynamicRealmObject(className);
        objects.add(object);
        return object;
    }

    public DynamicRealmObject createObject(String className, Object primaryKeyValue) {
        DynamicRealmObject object = createObject(className);
        RealmObjectSchema s = schema.get(className);
        if (s != null && s.getPrimaryKey() != null) {
            object.set(s.getPrimaryKey(), primaryKeyValue);
        }
        return object;
    }

    List<DynamicRealmObject> objectsOf(String className) {
        List<DynamicRealmObject> rows = new ArrayList<>();
        for (DynamicRealmObject o : objects) {
            if (o.getType().equals(className)) {
                rows.add(o);
            }
        }
        return rows;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery<DynamicRealmObject> where(String className) {
        return new RealmQuery<>(null, null, (Class) Object.class, () -> objectsOf(className));
    }

    public void delete(String className) {
        objects.removeIf(o -> o.getType().equals(className));
    }

    public void deleteAll() {
        objects.clear();
    }

    @Override
    public void close() {
    }
}
