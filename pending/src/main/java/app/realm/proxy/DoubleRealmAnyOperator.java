/*
 * Wraps a Double as a DOUBLE-typed RealmAny value, created either from a Java Double or from a
 * NativeRealmAny whose double it reads, and turns it back into a NativeRealmAny when asked.
 */
package app.realm.proxy;

import io.realm.internal.core.NativeRealmAny;

public final class DoubleRealmAnyOperator extends PrimitiveRealmAnyOperator {
    public DoubleRealmAnyOperator(Double value) {
        super(value, RealmAny.Type.DOUBLE);
    }

    public DoubleRealmAnyOperator(NativeRealmAny nativeRealmAny) {
        // This form also keeps the NativeRealmAny it was read from.
        super(Double.valueOf(nativeRealmAny.asDouble()), RealmAny.Type.DOUBLE, nativeRealmAny);
    }

    @Override
    public NativeRealmAny createNativeRealmAny() {
        return new NativeRealmAny(Double.class.cast(c));
    }
}
