// Stand-in: the property references of Compose's SemanticsPropertiesKt (its $$delegatedProperties) under the renamed name ry4 (bundled library code).
package unnamed;

public final class ry4 {
    /** The delegated properties in declaration order; the tree reads index 28 (customActions). */
    public static final de2[] a = new de2[40];

    static {
        for (int i = 0; i < a.length; i++) {
            a[i] = new de2("semantics#" + i);
        }
    }

    private ry4() {
    }
}
