// Stand-in: material's RippleTheme under the renamed name ThemeKind (bundled library code): kind 0 is the default theme (content colour).
package unnamed;

public final class ThemeKind {
    public final int kind;

    public ThemeKind(int kind) {
        this.kind = kind;
    }
}
