/*
 * Singleton two-argument function reference to IntrinsicMeasurable.maxIntrinsicWidth.
 */
package unnamed;

public final class MaxIntrinsicWidthFunction extends FunctionReference implements SuspendFunction {

  public static final MaxIntrinsicWidthFunction MAX_INTRINSIC_WIDTH;

  public MaxIntrinsicWidthFunction(int arity, Class owner,
      String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }

  static {
    MAX_INTRINSIC_WIDTH = new MaxIntrinsicWidthFunction(
        2,
        IntrinsicMeasurable.class,
        "maxIntrinsicWidth",
        "maxIntrinsicWidth(I)I",
        0
    );
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    IntrinsicMeasurable measurable = (IntrinsicMeasurable) p1;
    // Unboxes the second argument, so invoke(m, 100) returns m.maxIntrinsicWidth(100) as a boxed
    // Integer.
    return measurable.maxIntrinsicWidth(((Number) p2).intValue());
  }
}
