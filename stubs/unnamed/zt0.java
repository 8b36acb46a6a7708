// Stand-in: Compose's CustomAccessibilityAction (label, action) under the renamed name zt0 (bundled library code).
package unnamed;

public final class zt0 {
    public final String a;
    public final fq1 b;

    public zt0(String label, fq1 action) {
        this.a = label;
        this.b = action;
    }
}
