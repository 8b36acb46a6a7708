// Stand-in: Compose's AnimatedVisibilityKt under the renamed name androidx.compose.animation.a (bundled library code): the content shows while visible, without the enter/exit animation.
package androidx.compose.animation;

import kotlin.jvm.functions.Function3;
import unnamed.qr1;

public final class a {
    /** The AnimatedVisibilityScope handed to the content. */
    public static final Object SCOPE = new Object();

    private a() {
    }

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content). */
    public static void d(boolean visible, Object modifier, Object enter, Object exit, String label, Object content,
                         Object composer, int changed, int defaults) {
        qr1 c = (qr1) composer;
        c.a0(visible ? 1 : 0);
        if (visible) {
            ((Function3) content).invoke(SCOPE, c, 0);
        }
        c.p(false);
    }

    /** RowScope/ColumnScope.AnimatedVisibility(scope, visible, modifier, enter, exit, label, content). */
    public static void c(Object scope, boolean visible, Object modifier, Object enter, Object exit, String label, Object content,
                         Object composer, int changed) {
        d(visible, modifier, enter, exit, label, content, composer, changed, 0);
    }
}
