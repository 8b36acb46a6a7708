// Stand-in: Material3's AlertDialog content layout under the readable holder ThemedScaffold (bundled library code; ThemedContentLambda, which nothing in the tree builds): body not in the tree.
package unnamed;

public final class ThemedScaffold {
    private ThemedScaffold() {
    }

    public static void render(Config3 buttons, Object modifier, SuspendFunction before, SuspendFunction after, SurfaceShape shape, long sizeA,
                              long color, long sizeB, long sizeC, long sizeD, UiComposer composer, int changed) {
        throw new UnsupportedOperationException("ThemedScaffold.render: body not in the tree");
    }
}
