// Stand-in: a Compose font-family holder under the readable name CaptionStyles (bundled library code): caption = FontFamily.Monospace.
package unnamed;

public final class CaptionStyles {
    public static final Object caption = TextStyles.MONOSPACE;

    private CaptionStyles() {
    }
}
