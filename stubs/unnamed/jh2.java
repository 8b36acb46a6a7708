// Stand-in: Compose's LayoutDirection under the renamed name jh2 (bundled library code).
package unnamed;

public enum jh2 implements LayoutDirection, LayoutDirectionKind {
    Ltr,
    Rtl
}
