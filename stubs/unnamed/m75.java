// Stand-in: Compose animation's SizeTransform under the renamed name m75 (bundled library code): the size animation's spec (nothing is animated here).
package unnamed;

public class m75 {
    public final Object sizeAnimationSpec;

    public m75(Object sizeAnimationSpec) {
        this.sizeAnimationSpec = sizeAnimationSpec;
    }
}
