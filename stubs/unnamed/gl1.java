// Stand-in: Compose's FocusDirection holder under the renamed name gl1 (bundled library code): a is the direction a focus move
// requests (FocusNodeAction hands it to bm1.a1).
package unnamed;

public final class gl1 {
    public final int a;

    public gl1(int direction) {
        this.a = direction;
    }
}
