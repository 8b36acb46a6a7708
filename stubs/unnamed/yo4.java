// Stand-in: Compose's ResolvedTextDirection under the renamed name yo4 (bundled library code).
package unnamed;

public enum yo4 {
    Ltr,
    Rtl
}
