// Stand-in: a text field node's helper under the renamed name nj4 (bundled library code): a(node) after a drop; the stand-in's node has nothing to refresh.
package unnamed;

public final class nj4 {
    private nj4() {
    }

    public static void a(StreamHolder node) {
    }
}
