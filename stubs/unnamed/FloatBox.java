// Stand-in: Kotlin's Ref.FloatRef (a captured, mutable float) under the readable name FloatBox (bundled library code).
package unnamed;

public final class FloatBox {
    public float value;
}
