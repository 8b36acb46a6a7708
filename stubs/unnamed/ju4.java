// Stand-in: androidx.collection's ScatterSet helpers under the renamed name ju4 (bundled library code); a is the empty-group marker read before a set is made.
package unnamed;

public final class ju4 {
    private ju4() {
    }

    public static final int a = 0x80;
}
