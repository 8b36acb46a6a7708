// Stand-in: Compose's HorizontalAlignmentLine under the renamed name f02 (bundled library code); m6 holds the baselines.
package unnamed;

public final class f02 {
    public final String name;

    public f02(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
