// Stand-in: ComposeUiNode.Companion (node factories and setters) under the renamed name hm0 (bundled library code).
package unnamed;

import standin.compose.UiNode;

public final class hm0 {
    /** Constructor: makes a layout node. */
    public static final SourceFactory b = () -> new UiNode();
    /** VirtualConstructor: makes a node whose children show in place. */
    public static final t3 c = () -> new UiNode();
    public static final le d = new le(le.SET_MODIFIER);
    public static final le e = new le(le.SET_LOCALS);
    public static final le f = new le(le.SET_MEASURE_POLICY);
    public static final le g = new le(le.SET_KEY_HASH);

    static final hm0 INSTANCE = new hm0();

    private hm0() {
    }

    // The spellings the Kotlin files call.
    public static fn0 a() {
        return b;
    }

    public static le b() {
        return g;
    }

    public static le c() {
        return f;
    }

    public static le d() {
        return d;
    }

    public static le e() {
        return e;
    }
}
