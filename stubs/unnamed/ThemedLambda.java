// Stand-in: the inner content lambda of Material3's AlertDialog content under the readable name ThemedLambda (bundled library code; ThemedContent, which nothing in the tree builds): body not in the tree.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ThemedLambda implements Function2<Object, Object, Object> {
    public ThemedLambda(Function2 content, Config3 background, Function2 foreground, TextRoleStyle labelStyle, long borderColor, long contentColor) {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("ThemedLambda: body not in the tree");
    }
}
