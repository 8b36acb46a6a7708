// Stand-in: R8-merged toolkit statics under the readable name UiSupport (bundled library code); materialize is aj0.W.
package unnamed;

import standin.compose.ModifierImpl;

public final class UiSupport {
    private UiSupport() {
    }

    /**
     * A text line whose links the tree's renderer would mark (ComposeLambda2 5: text, link text, style, modifier, color,
     * weight, max lines, overflow, inline content, composer, changed, defaults): shown as plain text in the style.
     */
    public static void linkedText(String text, String link, Object style, Object modifier, long color, Object weight, int maxLines,
                                  Object overflow, java.util.Map inlineContent, Object composer, int changed, int defaults) {
        standin.compose.Layouts.text(composer, text, modifier instanceof ek3 ? (ek3) modifier : bk3.f, color, 0L, weight, null,
                maxLines > 0 ? maxLines : Integer.MAX_VALUE, style);
    }

    public static ModifierImpl materialize(Object composer, ek3 modifier) {
        return aj0.W(composer, modifier);
    }
}
