// Stand-in: Navigation's NavArgument.Builder under a readable name (bundled library code).
package unnamed;

/** One argument's settings: its type, its default value and whether it has one. */
public class StyleSpec {
    /** type */
    public Shade shade;
    /** defaultValue */
    public Object emphasis;
    /** defaultValuePresent */
    public boolean custom;
    /** nullable */
    public boolean nullable;

    /** A merged role: Compose's LineHeightStyle(alignment, trim, mode) (DefaultParagraphStyles). */
    public float alignment;
    public int trim;
    public int mode;

    public StyleSpec() {
    }

    public StyleSpec(float alignment, int trim, int mode) {
        this.alignment = alignment;
        this.trim = trim;
        this.mode = mode;
    }

    /** The type, StringType when none was set (as the library infers for route text). */
    public NavArgumentType type() {
        return shade != null ? shade : Shades.ACCENT;
    }
}
