/*
 * Wraps a Float as a FLOAT-typed RealmAny, built from a Java value or read from a NativeRealmAny,
 * and converts it back to native form.
 */
package app.realm.proxy;

import io.realm.internal.core.NativeRealmAny;

public final class FloatRealmAny extends RealmAny {

  public FloatRealmAny(Float aFloat) {
    super(aFloat, RealmAnyValue.Type.FLOAT);
  }

  public FloatRealmAny(NativeRealmAny realmAny) {
    super(realmAny.asFloat(), RealmAnyValue.Type.FLOAT, realmAny);
  }

  @Override
  public NativeRealmAny toRealmAny() {
    return new NativeRealmAny(Float.class.cast(value));
  }
}
