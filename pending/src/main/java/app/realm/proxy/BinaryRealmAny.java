/*
 * Wraps a byte array as a binary-typed RealmAny value, builds a NativeRealmAny from it, and
 * compares two values by their bytes rather than by array identity.
 */
package app.realm.proxy;

import io.realm.internal.core.NativeRealmAny;

import java.util.Arrays;

public final class BinaryRealmAny extends RealmAny {

  public BinaryRealmAny(byte[] value) {
    super(value, RealmAnyValue.RealmAnyType.BINARY);
  }

  public BinaryRealmAny(NativeRealmAny value) {
    super(value.asBinary(), RealmAnyValue.RealmAnyType.BINARY, value);
  }

  @Override
  public NativeRealmAny createNativeRealmAny() {
    byte[] bytes = byte[].class.cast(this.value);
    return new NativeRealmAny(bytes);
  }

  @Override
  public boolean equals(Object o) {
    if (o == null) return false;
    // Requires the exact class, so a subclass or another RealmAny type never compares equal, even
    // when it holds the same bytes.
    if (!BinaryRealmAny.class.equals(o.getClass())) return false;
    RealmAnyOperator that = (RealmAnyOperator) o;

    // Arrays.equals compares element by element, so two separate arrays with identical contents
    // are equal.
    return Arrays.equals(byte[].class.cast(this.value), that.getValue(byte[].class));
  }

}
