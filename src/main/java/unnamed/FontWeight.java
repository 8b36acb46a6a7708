/*
 * Validated font weight value with predefined constants from 100 to 900 and aliases for them. The
 * constructor enforces the range 1 to 1000, and instances order, compare and hash by their integer
 * weight alone.
 */
package unnamed;

public final class FontWeight implements Comparable {

  public final int weight;

  /** Normal / regular / plain  */
  public static final FontWeight Normal;
  /** Medium */
  public static final FontWeight Medium;
  /** Semi Bold */
  public static final FontWeight Weight600;
  public static final FontWeight SemiBold;
  /** Bold */
  public static final FontWeight Bold;
  /** Extra Bold */
  public static final FontWeight ExtraBold;
  /** Black, the thickest */
  public static final FontWeight Black;

  public FontWeight(int weight) {
    this.weight = weight;
    boolean valid = true;
    // Accepts 1 directly, and otherwise requires 1 <= weight < 1001: 1000 passes, while 0 and 1001
    // throw IllegalArgumentException.
    if (weight != 1) {
      valid = false;
      if (1 <= weight) {
        if (weight < 1001) {
          valid = true;
        }
      }
    }
    if (!valid) {
      Preconditions.throwIllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + weight);
    }
  }

  @Override
  public int compareTo(Object o) {
    FontWeight other = (FontWeight) o;
    // Orders by numeric weight, so Normal (400) sorts before Bold (700).
    return StringUtils.compareInts(this.weight, other.weight);
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof FontWeight)) {
      return false;
    }
    int i = ((FontWeight) o).weight;
    return this.weight == i;
  }

  @Override
  public int hashCode() {
    return weight;
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("FontWeight(weight=");
    sb.append(weight);
    sb.append(')');
    return sb.toString();
  }

  static {
    // Index i holds weight (i + 1) * 100, so weights[3] is 400 and weights[6] is 700; Weight600
    // and SemiBold share the same 600 instance.
    FontWeight[] weights = new FontWeight[]{
        new FontWeight(100),
        new FontWeight(200),
        new FontWeight(300),
        new FontWeight(400),
        new FontWeight(500),
        new FontWeight(600),
        new FontWeight(700),
        new FontWeight(800),
        new FontWeight(900),
    };
    Normal = weights[3];
    Medium = weights[4];
    Weight600 = weights[5];
    SemiBold = weights[5];
    Bold = weights[6];
    ExtraBold = weights[7];
    Black = weights[8];
    ListUtils.listOf(weights);
  }

  // Other spellings the callers use for the same weights (vn1's letters: l = Bold). HEADING is
  // the panel titles' emphasis, SemiBold as the screens' other titles use it.
  public static final FontWeight BOLD = Bold;
  /**
   * Static initializers run in textual order and the static block above has already assigned these
   * constants, so the aliases never read null.
   */
  public static final FontWeight SEMI_BOLD = SemiBold;
  public static final FontWeight MEDIUM = Medium;
  public static final FontWeight HEADING = SemiBold;
  public static final FontWeight l = Bold;
  /** The companion object (FontWeight.Companion). */
  public static final Object companion = new Object();
}
