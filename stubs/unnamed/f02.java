// Stand-in: Compose's HorizontalAlignmentLine under the renamed name f02 (bundled library code); m6 holds the baselines.
package unnamed;

public class f02 extends AlignmentLineKey {
    public f02(String name) {
        super(name);
    }
}
