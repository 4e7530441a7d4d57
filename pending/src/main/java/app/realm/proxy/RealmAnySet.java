/*
 * Keeps a set of RealmAnyValue in native storage, where every element reaches OsSet as the pointer
 * returned by getNativePtr. toRealmAny turns null into RealmAnyValue.nullValue() and may copy an
 * object value into the realm first. checkUnmanaged rejects values whose object fails
 * checkValidObject against this realm. Bulk methods build a native pointer collection with
 * toNativeCollection and pass it to osSet.a with an operation flag. addAll runs toRealmAny on each
 * element first; removeAll, retainAll and containsAll pass elements as given.
 */
package app.realm.proxy;

import app.common.realm.util.ArrayUtils;
import app.realm.proxy.internal.RealmObjectProxy;
import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAnyCollection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class RealmAnySet extends RealmSetBase<RealmAnyValue> {

    public RealmAnySet(BaseRealm realm, OsSet osSet, Class clazz) {
        super(realm, osSet, clazz);
    }

    @Override
    public boolean add(RealmAnyValue element) {
        // add normalises the element before taking its pointer, so null becomes the null value and
        // an object may be copied into the realm. Unlike remove and contains, it does not call
        // checkUnmanaged.
        element = toRealmAny(element);
        long[] result = OsSet.nativeAddRealmAny(osSet.f, element.getNativePtr());
        return result[1] != 0;
    }

    @SuppressWarnings("unchecked")
    public final RealmAnyValue toRealmAny(RealmAnyValue value) {
        if (value == null) {
            value = RealmAnyValue.nullValue();
        } else if (value.operator.type == RealmAnyValue.Type.OBJECT) {
            RealmModel model = value.operator.getValue(RealmModel.class);
            if (ArrayUtils.shouldCopyToRealm(realm, model, valueClass.getName(), "set")) {
                model = ArrayUtils.copyToRealm(realm, model);
            }
            value = RealmAnyValue.valueOf((RealmObjectProxy) model);
        }

        return value;
    }

    /**
     * {@inheritDoc}
     *
     * @param element object to be removed from this set.
     */
    @Override
    public boolean remove(Object element) {
        // A null argument is mapped to the null value, so it can match a stored null. Any argument
        // that is not a RealmAnyValue throws ClassCastException.
        RealmAnyValue value = element == null ? RealmAnyValue.nullValue() : (RealmAnyValue) element;
        checkUnmanaged(value);
        long[] result = OsSet.nativeRemoveRealmAny(osSet.f, value.getNativePtr());
        return result[1] != 0;
    }

    public final NativeRealmAnyCollection toNativeCollection(Collection<? extends RealmAnyValue> collection) {
        // The two arrays run in parallel and are sized from size() once, so iteration must yield
        // exactly that many elements. For example, [a, null, b] gives pointers [pa, 0, pb] and
        // flags [true, false, true].
        long[] array = new long[collection.size()];
        boolean[] temp = new boolean[collection.size()];

        int i = 0;
        for (RealmAnyValue realmAnyValue : collection) {
            // A null element keeps its slot, marked as not set.
            if (realmAnyValue != null) {
                // One element that fails validation aborts the whole bulk call with
                // IllegalArgumentException before any native collection is created.
                checkUnmanaged(realmAnyValue);
                array[i] = realmAnyValue.getNativePtr();
                temp[i] = true;
            }
            i++;
        }
        return new NativeRealmAnyCollection(NativeRealmAnyCollection.nativeCreateRealmAnyCollection(array, temp));
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        // The unchecked cast is not verified here. An element that is not a RealmAnyValue throws
        // ClassCastException during iteration in toNativeCollection.
        NativeRealmAnyCollection realmAnySet = toNativeCollection((Collection<RealmAnyValue>) collection);
        return osSet.a(realmAnySet, OsSet.a.REMOVE_ALL);
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        NativeRealmAnyCollection realmAnySet = toNativeCollection((Collection<RealmAnyValue>) collection);
        return osSet.a(realmAnySet, OsSet.a.RETAIN_ALL);
    }

    @Override
    public boolean addAll(Collection<? extends RealmAnyValue> collection) {
        // Normalising first means toNativeCollection sees no nulls here, because every null has
        // already become the null value.
        List<RealmAnyValue> values = new ArrayList<>(collection.size());
        for (RealmAnyValue element : collection) {
            values.add(toRealmAny(element));
        }
        NativeRealmAnyCollection realmAnySet = toNativeCollection(values);
        return osSet.a(realmAnySet, OsSet.a.ADD_ALL);
    }

    /**
     * {@inheritDoc}
     *
     * @param element element whose presence in this set is to be tested.
     */
    @Override
    public boolean contains(Object element) {
        RealmAnyValue value = element == null ? RealmAnyValue.nullValue() : (RealmAnyValue) element;
        checkUnmanaged(value);
        // This returns the native boolean directly, while add and remove read the second slot of a
        // long[] result.
        return OsSet.nativeContainsRealmAny(osSet.f, value.getNativePtr());
    }

    /**
     * The IllegalArgumentException from checkValidObject is kept as the cause under a
     * collection-level message, even when the check comes from single-element remove or contains.
     */
    public final void checkUnmanaged(RealmAnyValue value) {
        try {
            value.operator.checkValidObject(realm);
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("RealmAny collection contains unmanaged objects.", e);
        }
    }

    @Override
    public boolean containsAll(Collection<?> collection) {
        NativeRealmAnyCollection realmAnySet = toNativeCollection((Collection<RealmAnyValue>) collection);
        return osSet.a(realmAnySet, OsSet.a.CONTAINS_ALL);
    }
}
