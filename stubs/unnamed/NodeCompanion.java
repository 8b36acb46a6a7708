// Stand-in: ComposeUiNode.Companion (node factory and setters, = hm0) under the readable holder NodeCompanion (bundled library code), with every spelling the tree reads; the other readable holders extend it.
package unnamed;

import kotlin.jvm.functions.Function2;

public class NodeCompanion {
    /** The companion object itself (the tree null-checks it). */
    public static final NodeCompanion COMPANION = new NodeCompanion();
    public static final NodeCompanion Companion = COMPANION;
    public static final NodeCompanion companion = COMPANION;
    public static final NodeCompanion INSTANCE = COMPANION;

    /** Constructor. */
    public static final SourceFactory CONSTRUCTOR = hm0.b;
    public static final SourceFactory constructor = hm0.b;
    public static final SourceFactory nodeFactory = hm0.b;
    public static final SourceFactory factory = hm0.b;
    public static final SourceFactory ctor = hm0.b;

    /** SetModifier. */
    public static final le SET_MODIFIER = hm0.d;
    public static final le setModifier = hm0.d;
    /** SetResolvedCompositionLocals. */
    public static final le SET_LOCALS = hm0.e;
    public static final le setLocals = hm0.e;
    public static final le setLocalMap = hm0.e;
    public static final le setCompositionLocals = hm0.e;
    public static final le setCompositionLocalMap = hm0.e;
    /** SetMeasurePolicy. */
    public static final le SET_MEASURE_POLICY = hm0.f;
    public static final le SET_POLICY = hm0.f;
    public static final le setMeasurePolicy = hm0.f;
    public static final le setPolicy = hm0.f;
    /** SetCompositeKeyHash. */
    public static final le SET_KEY_HASH = hm0.g;
    public static final le SET_HASH = hm0.g;
    public static final le SET_COMPOSITE_KEY = hm0.g;
    public static final le setKeyHash = hm0.g;
    public static final le setHash = hm0.g;
    public static final le setCompositeKeyHash = hm0.g;
    public static final le setBlock = hm0.g;

    protected NodeCompanion() {
    }

    /** Updater.set(setter, composer, value). */
    public static void set(Function2 setter, qr1 composer, Object value) {
        standin.compose.Runtime.set(composer, value, setter);
    }

    public static void update(Function2 setter, qr1 composer, Object value) {
        standin.compose.Runtime.set(composer, value, setter);
    }
}
