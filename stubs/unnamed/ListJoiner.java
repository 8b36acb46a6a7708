// Stand-in: an R8-merged holder under the readable name ListJoiner (bundled library code): MaterialTheme.typography and MaterialTheme.colorScheme. Its app composables header and previewCard (PreviewComposable) have no body in the tree.
package unnamed;

public class ListJoiner {
    protected ListJoiner() {
    }

    public static Theme typography(Object composer) {
        return (Theme) standin.material.Material.typography(composer);
    }

    public static Dimens colors(Object composer) {
        return (Dimens) standin.material.Material.colors(composer);
    }

    /** App composables re-invoked by PreviewComposable, which nothing in the tree builds: bodies not in the tree. */
    public static void header(String title, Composer composer, int changed) {
        throw new UnsupportedOperationException("ListJoiner.header: body not in the tree");
    }

    public static void previewCard(String title, String subtitle, ActionCallback action, Composer composer, int changed) {
        throw new UnsupportedOperationException("ListJoiner.previewCard: body not in the tree");
    }
}
