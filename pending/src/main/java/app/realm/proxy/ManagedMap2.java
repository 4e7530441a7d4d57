/*
 * Builds a String-keyed map over a native OsMap by choosing, from the value type, which managed
 * map and key adapter sit behind it. Each public constructor passes its value type, either as a
 * Class or as a canonical name, to a static createConfig. That helper builds the inner map, wraps
 * it with the realm and key adapter in a MapStorage, and hands the resulting Config to
 * ManagedMapBase. The two createConfig variants cover the same value types but treat an unmatched
 * type differently: the class form throws, while the name form takes the name as an object class.
 */
package app.realm.proxy;

import io.realm.internal.OsMap;

import java.util.Date;
import java.util.UUID;

import org.bson.types.Decimal128;
import org.bson.types.ObjectId;

import app.realm.proxy.ManagedEntrySet.EntrySetMode;
import app.util.collections.ArrayUtils;

/**
 * Map with String keys backed by a native {@link OsMap}.
 */
public class ManagedMap2<V> extends ManagedMapBase<String, V> {

    /**
     * Does no setup of its own; the base part comes from ManagedMapBase's no-argument constructor.
     */
    public ManagedMap2() {
    }

    /**
     * Picks the storage for the given value class: model classes get a nullable object adapter,
     * all other supported value types get their own adapter.
     */
    private static <V> Config createConfig(final BaseRealm realm, final OsMap osMap, final Class<V> clazz) {

        // Assigned once on whichever branch is taken, then wrapped in the Config returned at the
        // end.
        final MapStorage storage;
        // Model classes are tested before the per-type chain, so a model class never reaches it;
        // their values go through an object key adapter wrapped by a NullableValueAdapter.
        if (ArrayUtils.isRealmObjectClass(clazz)) {
            final ObjectKeyAdapter keyAdapter = new ObjectKeyAdapter<>(realm, osMap, String.class, clazz);
            final ManagedMap<String, V> ham = new NullableValueAdapter(realm, osMap, keyAdapter);
            // The same key adapter instance is given both to the value adapter and to the storage.
            storage = new MapStorage(realm, ham, keyAdapter);
        } else {
            // One plain KeyAdapter is shared by whichever map the chain builds and by the
            // MapStorage created after it.
            KeyAdapter keyAdapter = new KeyAdapter(realm, osMap, String.class, clazz);
            final ManagedMap<String, V> result;
            // Classes are compared with ==, so only the listed class itself matches. Integer,
            // Short and Byte get dedicated adapters, and byte[] adds a BinaryAdapter; every other
            // listed type is a RealmManagedMap with its own EntrySetMode.
            if (clazz == RealmAnyValue.class) {
                //noinspection unchecked
                result = (ManagedMap<String, V>) new RealmAnyMap(realm, osMap, keyAdapter);
            } else if (clazz == Long.class) {
                //noinspection unchecked
                result = (ManagedMap<String, V>) new RealmManagedMap<>(Long.class, realm, osMap, keyAdapter, EntrySetMode.LONG);
            } else if (clazz == Float.class) {
                //noinspection unchecked
                result = (ManagedMap<String, V>) new RealmManagedMap<>(Float.class, realm, osMap, keyAdapter, EntrySetMode.FLOAT);
            } else if (clazz == Double.class) {
                //noinspection unchecked
                result = (ManagedMap<String, V>) new RealmManagedMap<>(Double.class, realm, osMap, keyAdapter, EntrySetMode.DOUBLE);
            } else if (clazz == String.class) {
                //noinspection unchecked
                result = (ManagedMap<String, V>) new RealmManagedMap<>(String.class, realm, osMap, keyAdapter, EntrySetMode.STRING);
            } else if (clazz == Boolean.class) {
                //noinspection unchecked
                result = (ManagedMap<String, V>) new RealmManagedMap<>(Boolean.class, realm, osMap, keyAdapter, EntrySetMode.BOOLEAN);
            } else if (clazz == Date.class) {
                //noinspection unchecked
                result = (ManagedMap<String, V>) new RealmManagedMap<>(Date.class, realm, osMap, keyAdapter, EntrySetMode.DATE);
            } else if (clazz == Decimal128.class) {
                //noinspection unchecked
                result = (ManagedMap<String, V>) new RealmManagedMap<>(Decimal128.class, realm, osMap, keyAdapter, EntrySetMode.DECIMAL128);
            } else if (clazz == Integer.class) {
                //noinspection unchecked
                result = (ManagedMap<String, V>) new IntegerMapAdapter(realm, osMap, keyAdapter);
            } else if (clazz == Short.class) {
                //noinspection unchecked
                result = (ManagedMap<String, V>) new ShortMapAdapter(realm, osMap, keyAdapter);
            } else if (clazz == Byte.class) {
                //noinspection unchecked
                result = (ManagedMap<String, V>) new ByteMapAdapter(realm, osMap, keyAdapter);
            } else if (clazz == byte[].class) {
                //noinspection unchecked
                result = (ManagedMap<String, V>) new RealmManagedMap<>(byte[].class, realm, osMap, keyAdapter, EntrySetMode.BINARY,
                        new BinaryAdapter());
            } else if (clazz == ObjectId.class) {
                //noinspection unchecked
                result = (ManagedMap<String, V>) new RealmManagedMap<>(ObjectId.class, realm, osMap, keyAdapter, EntrySetMode.OBJECT_ID);
            } else if (clazz == UUID.class) {
                //noinspection unchecked
                result = (ManagedMap<String, V>) new RealmManagedMap<>(UUID.class, realm, osMap, keyAdapter, EntrySetMode.UUID);
            } else {
                // Reached for any class not listed above, for example Character or a List type,
                // before any storage is built.
                throw new IllegalArgumentException("Only Maps of RealmAny or one of the types that can be boxed inside RealmAny can be used.");
            }
            // Both the chosen map and the shared key adapter go into the storage.
            storage = new MapStorage(realm, result, keyAdapter);
        }

        return new Config<>(storage);
    }

    /**
     * Creates a map whose value type is given as a class.
     */
    public ManagedMap2(BaseRealm realm, OsMap nativeMap, Class<V> clazz) {
        // The config is built in a static method because Java requires the super call to come
        // first, so nothing can be computed in the constructor body beforehand.
        super(createConfig(realm, nativeMap, clazz));
    }

    /**
     * Picks the storage by the canonical name of the value type; any other name is treated as
     * the name of an object class.
     */
    private static Config createConfig(final BaseRealm realm, final OsMap nativeMap, final String dynamicTypeClass) {
        // Used only to compare against its canonical name, which is byte[], and to build the
        // binary KeyAdapter.
        Class<?> clazz = byte[].class;

        final MapStorage storage;
        ManagedMap<String, ?> result;
        // Matching is by exact canonical name. For example, java.lang.Long selects the LONG map,
        // while a name such as Project matches no branch and falls through to the object-map case
        // at the end.
        if (dynamicTypeClass.equals(RealmAnyValue.class.getCanonicalName())) {
            result = new RealmAnyMap(realm, nativeMap, new KeyAdapter(realm, nativeMap, String.class, RealmAnyValue.class));
        } else if (dynamicTypeClass.equals(Long.class.getCanonicalName())) {
            result = new RealmManagedMap<>(Long.class, realm, nativeMap, new KeyAdapter(realm, nativeMap, String.class, Long.class), EntrySetMode.LONG);
        } else if (dynamicTypeClass.equals(Float.class.getCanonicalName())) {
            result = new RealmManagedMap<>(Float.class, realm, nativeMap, new KeyAdapter(realm, nativeMap, String.class, Float.class), EntrySetMode.FLOAT);
        } else if (dynamicTypeClass.equals(Double.class.getCanonicalName())) {
            result = new RealmManagedMap<>(Double.class, realm, nativeMap, new KeyAdapter(realm, nativeMap, String.class, Double.class),EntrySetMode.DOUBLE);
        } else if (dynamicTypeClass.equals(String.class.getCanonicalName())) {
            result = new RealmManagedMap<>(String.class, realm, nativeMap, new KeyAdapter(realm, nativeMap, String.class, String.class), EntrySetMode.STRING);
        } else if (dynamicTypeClass.equals(Boolean.class.getCanonicalName())) {
            result = new RealmManagedMap<>(Boolean.class, realm, nativeMap, new KeyAdapter(realm, nativeMap, String.class, Boolean.class), EntrySetMode.BOOLEAN);
        } else if (dynamicTypeClass.equals(Date.class.getCanonicalName())) {
            result = new RealmManagedMap<>(Date.class, realm, nativeMap, new KeyAdapter(realm, nativeMap, String.class, Date.class), EntrySetMode.DATE);
        } else if (dynamicTypeClass.equals(Decimal128.class.getCanonicalName())) {
            result = new RealmManagedMap<>(Decimal128.class, realm, nativeMap, new KeyAdapter(realm, nativeMap, String.class, Decimal128.class), EntrySetMode.DECIMAL128);
        } else if (dynamicTypeClass.equals(Integer.class.getCanonicalName())) {
            // As in the class-based variant, Integer, Short and Byte use dedicated adapters rather
            // than a RealmManagedMap with an EntrySetMode.
            result = new IntegerMapAdapter(realm, nativeMap, new KeyAdapter(realm, nativeMap, String.class, Integer.class));
        } else if (dynamicTypeClass.equals(Short.class.getCanonicalName())) {
            result = new ShortMapAdapter(realm, nativeMap, new KeyAdapter(realm, nativeMap, String.class, Short.class));
        } else if (dynamicTypeClass.equals(Byte.class.getCanonicalName())) {
            result = new ByteMapAdapter(realm, nativeMap, new KeyAdapter(realm, nativeMap, String.class, Byte.class));
        } else if (dynamicTypeClass.equals(clazz.getCanonicalName())) {
            // The binary case compares against byte[] through the local clazz and reuses it for
            // the key adapter.
            result = new RealmManagedMap<>(byte[].class, realm, nativeMap, new KeyAdapter(realm, nativeMap, String.class, clazz), EntrySetMode.BINARY, new BinaryAdapter());
        } else if (dynamicTypeClass.equals(ObjectId.class.getCanonicalName())) {
            result = new RealmManagedMap<>(ObjectId.class, realm, nativeMap, new KeyAdapter(realm, nativeMap, String.class, ObjectId.class), EntrySetMode.OBJECT_ID);
        } else if (dynamicTypeClass.equals(UUID.class.getCanonicalName())) {
            result = new RealmManagedMap<>(UUID.class, realm, nativeMap, new KeyAdapter(realm, nativeMap, String.class, UUID.class), EntrySetMode.UUID);
        } else {
            // Any unmatched name, including a value type spelled differently from its canonical
            // name, is taken as an object class name; unlike the class-based variant, nothing
            // throws here.
            result = new NullableValueAdapter(realm, nativeMap, new RealmObjectMap(realm, nativeMap, dynamicTypeClass));
        }
        // Each branch creates its key adapter inline, so the storage reads it back through
        // result.keyAdapter instead of a local variable.
        storage = new MapStorage(realm, result, result.keyAdapter);

        return new Config<>(storage);
    }

    /**
     * Creates a map whose value type is given by its name; the value may be an object class.
     */
    public ManagedMap2(BaseRealm realm, OsMap nativeMap, String dynamicTypeClass) {
        // Same pattern as the class-based constructor: the static builder runs before the super
        // call.
        super(createConfig(realm, nativeMap, dynamicTypeClass));
    }
}
