// Stand-in: a merged class of the minified build: kotlinx.serialization's buildClassSerialDescriptor (y, z) and Compose's Updater.set (d0) (bundled library code).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class zb3 {
    /** A library composable re-invoked by ComposeContentLambda 25's restart; nothing in the tree builds it: body not in the tree. */
    public static void l(ws4 source, sk0 content, qr1 composer, int changed) {
        throw new UnsupportedOperationException("zb3.l: body not in the tree");
    }

    /** A library composable re-invoked by ComposeContentLambda 26's restart; nothing in the tree builds it: body not in the tree. */
    public static void b(cu0 source, qq1 callback, qr1 composer, int changed) {
        throw new UnsupportedOperationException("zb3.b: body not in the tree");
    }

    private zb3() {
    }

    /** buildClassSerialDescriptor(name, typeParameters) with no elements. */
    public static rz4 z(String name, pz4[] typeParameters) {
        return SchemaBuilder.build(name, typeParameters, null);
    }

    /** buildClassSerialDescriptor(name, typeParameters) { block(builder) }. */
    public static rz4 y(String name, pz4[] typeParameters, Function1 block) {
        return SchemaBuilder.build(name, typeParameters, block);
    }

    /** Compose's Updater.set (setter, composer, value). */
    public static void d0(kotlin.jvm.functions.Function2 setter, qr1 composer, Object value) {
        standin.compose.Runtime.set(composer, value, setter);
    }

    /** An app composable whose body is not in the tree (ComposableLambda2 kind 15 restarts it): shows its own key. */
    public static void i(SheetContent content, SheetItem item, SheetCallbacks callbacks, fq1 onDismiss, qr1 composer, int changed) {
        km5.b("zb3.i", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
    }

    /** A library composable re-invoked by ScreenComposable (the nav host's entry content); nothing in the tree builds it: body not in the tree. */
    public static void d(mo3 entry, ws4 stateHolder, sk0 content, qr1 composer, int changed) {
        throw new UnsupportedOperationException("zb3.d: body not in the tree");
    }
}
