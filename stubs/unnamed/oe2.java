// Stand-in: R8-merged statics under the renamed name oe2 (bundled code): two composable singletons whose bodies are not in the tree and Kotlin's closeFinally.
package unnamed;

public final class oe2 {
    /** The slot writer's set(index, value) as ComposeContentLambda 15 (the composition's remember-observer pass) calls it: no slot table of this name is in the tree. */
    public static void f0(t75 slots, int index, Object value) {
        throw new UnsupportedOperationException("oe2.f0: body not in the tree");
    }

    private oe2() {
    }

    /** The cancel button's label (AppUtilKt); its body is not in the tree: shows its key. */
    public static final sk0 i = standin.compose.KeyLabels.text("cancelLabel");

    /** The icon of the image viewer's close button (ComposableLambda2 13's DeleteIconButton): the Close icon. */
    public static final Options h = (composer, changed) -> {
        z42.a(ComposeUiHelpers2.getCloseIcon(), null, null, 0L, composer, 0, 12);
        return hu5.a;
    };

    /** closeFinally: closes the resource; a failure while closing is added to cause. */
    public static void J(Object resource, Throwable cause) {
        if (!(resource instanceof AutoCloseable)) {
            return;
        }
        try {
            ((AutoCloseable) resource).close();
        } catch (Throwable closeFailure) {
            if (cause == null) {
                throw closeFailure instanceof RuntimeException ? (RuntimeException) closeFailure : new RuntimeException(closeFailure);
            }
            cause.addSuppressed(closeFailure);
        }
    }
}
