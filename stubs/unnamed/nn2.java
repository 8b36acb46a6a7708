// Stand-in: Compose's LineBreak values under the renamed name nn2 (bundled library code): b is LineBreak.Simple (packed strategy 1, strictness 1, word break 1).
package unnamed;

public final class nn2 {
    public static final int a = 0;
    public static final int b = 0x010101;

    private nn2() {
    }
}
