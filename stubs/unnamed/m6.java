// Stand-in: Compose's AlignmentLineKt under the renamed name m6 (bundled library code): a FirstBaseline, b LastBaseline.
package unnamed;

public final class m6 {
    public static final TextAlignmentLine a = new TextAlignmentLine("FirstBaseline");
    public static final TextAlignmentLine b = new TextAlignmentLine("LastBaseline");

    private m6() {
    }
}
