// Stand-in: Compose's CoreText InlineChildren under the renamed name ng (bundled library code): the stand-in draws no inline content (see TextViews.annotatedText).
package unnamed;

import java.util.List;

public final class ng {
    private ng() {
    }

    /** InlineChildren(text, inlineContents): nothing to emit, as the stand-in text shows the plain text only. */
    public static void a(lg text, List inlineContents, qr1 composer, int changed) {
    }
}
