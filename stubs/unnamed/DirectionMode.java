// Stand-in: Compose's LayoutDirection under the readable name DirectionMode (bundled library code).
package unnamed;

public enum DirectionMode {
    Ltr,
    Rtl
}
