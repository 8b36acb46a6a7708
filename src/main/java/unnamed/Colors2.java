package unnamed;

/** The chat row's time style (ComposeLambda2 5: Colors2.adjust(labelSmall)); the adjustment is not in the tree, so the style is used as given. */
public final class Colors2 {
    private Colors2() {
    }

    public static TextAppearance adjust(TextAppearance style) {
        return style;
    }
}
