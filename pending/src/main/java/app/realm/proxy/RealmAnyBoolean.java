/*
 * Wraps a Boolean as a RealmAny of type BOOLEAN and converts it to and from NativeRealmAny.
 */
package app.realm.proxy;

import io.realm.internal.core.NativeRealmAny;

public final class RealmAnyBoolean extends RealmAny {

  public RealmAnyBoolean(Boolean value) {
    super(value, RealmAnyValue.Type.BOOLEAN);
  }

  @Override
  public NativeRealmAny toNativeRealmAny() {
    // Boolean.class.cast throws ClassCastException if value holds a non-Boolean.
    return new NativeRealmAny(Boolean.class.cast(value));
  }

  public RealmAnyBoolean(NativeRealmAny nativeRealmAny) {
      super(nativeRealmAny.asBoolean(), RealmAnyValue.Type.BOOLEAN, nativeRealmAny);
  }
}
