/*
 * Navigation argument type that stores Parcelable or Serializable values of one class in a Bundle.
 * Equality and hashing depend only on valueClass.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

public final class ParcelableNavType extends NavArgumentType {

  public final Class valueClass;

  public ParcelableNavType(Class valueClass) {
    super(true);
    // Rejects classes that implement neither interface, so put can always choose one of the two
    // Bundle methods.
    if (!Parcelable.class.isAssignableFrom(valueClass)
        && !Serializable.class.isAssignableFrom(valueClass)) {
      Errors.throwIllegalArgumentFor(valueClass, " does not implement Parcelable or Serializable.");
      throw null;
    }
    this.valueClass = valueClass;
  }

  @Override
  public final Object get(String key, Bundle bundle) {
    // Dereferencing fails fast with NullPointerException when the bundle is null.
    bundle.getClass();
    return bundle.get(key);
  }

  @Override
  public final String getName() {
    return valueClass.getName();
  }

  @Override
  public final Object getDefaultValue(String key) {
    throw new UnsupportedOperationException("Parcelables don't support default values.");
  }

  @Override
  public final void put(Bundle bundle, String key, Object value) {
    key.getClass();
    // Throws ClassCastException for a value of another class, while null passes.
    valueClass.cast(value);

    // A null or Parcelable value goes through putParcelable, so a class implementing both
    // interfaces is stored as Parcelable; null is stored as a null Parcelable.
    if (value != null && !(value instanceof Parcelable)) {
      if (value instanceof Serializable) {
        bundle.putSerializable(key, (Serializable) value);
      }
    } else {
      bundle.putParcelable(key, (Parcelable) value);
    }
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (other != null && ParcelableNavType.class.equals(other.getClass())) {
      ParcelableNavType that =
          (ParcelableNavType) other;
      return StringUtils.objectsEqual(valueClass, that.valueClass);
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    return valueClass.hashCode();
  }
}
