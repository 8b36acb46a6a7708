// Stand-in: Compose's AlignmentLineKt under the renamed name m6 (bundled library code): a FirstBaseline, b LastBaseline.
package unnamed;

public final class m6 {
    public static final f02 a = new f02("FirstBaseline");
    public static final f02 b = new f02("LastBaseline");

    private m6() {
    }
}
