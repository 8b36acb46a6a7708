/*
 * Converts between scaled and unscaled font sizes by a constant factor.
 */
package unnamed;

final public class LinearFontScaleConverter implements ScaleConverter {

  public final float fontScale;

  public LinearFontScaleConverter(float fontScale) {
    this.fontScale = fontScale;
  }

  @Override
  public float toUnscaled(float sp) {
    // With fontScale 1.5, toUnscaled(15) gives 10 and toScaled(10) gives 15; a non-zero fontScale
    // keeps the two inverse.
    return sp / fontScale;
  }

  @Override
  public float toScaled(float unscaled) {
    return unscaled * fontScale;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof LinearFontScaleConverter)) {
      return false;
    }
    final LinearFontScaleConverter other = (LinearFontScaleConverter) o;
    // Float.compare treats NaN as equal to itself and distinguishes 0.0 from -0.0, which keeps
    // equals consistent with Float.hashCode.
    if (Float.compare(this.fontScale, other.fontScale) != 0) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return Float.hashCode(this.fontScale);
  }

  @Override
  public String toString() {
    final StringBuilder builder =
        new StringBuilder("LinearFontScaleConverter(fontScale=");
    builder.append(fontScale);
    builder.append(')');
    return builder.toString();
  }
}
