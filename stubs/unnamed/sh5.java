// Stand-in: Compose's TextAlign under the renamed name sh5: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End (bundled library code).
package unnamed;

public class sh5 {
    public final int a;

    public sh5(int value) {
        this.a = value;
    }
}
