// Stand-in: Material3's Button under the renamed holder CommonUi (bundled library code): actionButton(onClick, modifier, enabled, shape, colors, content, composer, changed, defaults) hands on to standin.material.Material.button.
package unnamed;

public final class CommonUi {
    private CommonUi() {
    }

    public static void actionButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object content,
                                    Object composer, int changed, int defaults) {
        standin.material.Material.button(composer, onClick, modifier, (defaults & 4) != 0 ? true : enabled, 16L, content);
    }

    /** Column's default vertical arrangement (Arrangement.Top). */
    public static final standin.compose.Arrangement.Of defaultArrangement = standin.compose.Arrangement.Of.START;

    /** HorizontalDivider(modifier) (PreviewComposable's separator). */
    public static void separator(int changed, int defaults, Object composer, Object modifier) {
        standin.material.Material.divider(composer, modifier);
    }
}
