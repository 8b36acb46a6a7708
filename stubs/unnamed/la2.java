// Stand-in: the minified build's merged static class la2 (bundled library code); the Kotlin stdlib members: B0 = Intrinsics.areEqual, J0 = compare(long, long), C0 = listOfNotNull.
package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class la2 {

    private la2() {
    }

    public static boolean B0(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean objectsEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int compareInts(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static int compareLongs(long first, long second) {
        return Intrinsics.compare(first, second);
    }

    public static int J0(long first, long second) {
        return Intrinsics.compare(first, second);
    }

    public static List C0(Object[] elements) {
        return ArraysKt.filterNotNull(elements);
    }

    /** Compose's Layout(content, modifier) with the box policy (the popup/tooltip content host): content in a Box. */
    public static void A0(ek3 modifier, uq1 content, qr1 composer, int changed) {
        standin.compose.Layouts.box(composer, modifier, null, c -> content.g(c, 0));
    }

    /** A button label whose lambda body is not in the tree (ComposableLambda2 kind 2): shows its key. */
    public static final StaticComposable o = standin.compose.KeyLabels.text("o");

    /** App composables whose bodies are not in the tree (ComposableLambda2 kind 4): each shows its own key. */
    public static void F(List items, ek3 modifier, qr1 composer, int changed) {
        km5.b("la2.F", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
    }

    public static void w0(ListState state, fq1 onSelect, qq1 onDismiss, qq1 onDismissAll, ek3 modifier, qr1 composer, int changed) {
        km5.b("la2.w0", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
    }
}
