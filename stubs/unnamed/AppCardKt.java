// Stand-in: Compose's FlowRow (ni0.d: modifier, horizontal/vertical arrangement, ..., maxItems, maxLines, content) under the readable name AppCardKt.AppCard (bundled library code).
package unnamed;

public final class AppCardKt {
    private AppCardKt() {
    }

    public static void AppCard(Object modifier, Object horizontalArrangement, Object verticalArrangement, Object p3, int maxItems,
                               int maxLines, Object content, Object composer, int changed, int defaults) {
        ni0.d(modifier, horizontalArrangement, verticalArrangement, p3, maxItems, maxLines, content, composer, changed, defaults);
    }
}
