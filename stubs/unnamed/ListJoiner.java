// Stand-in: an R8-merged holder under the readable name ListJoiner (bundled library code): MaterialTheme.typography and MaterialTheme.colorScheme. Of its app composables (PreviewComposable's), header is AppUtils2.SectionHeader under another name; previewCard has no body in the tree.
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

    /** PreviewComposable's header: the app's section header (AppUtils2.SectionHeader). */
    public static void header(String title, Composer composer, int changed) {
        AppUtils2.SectionHeader(title, composer, changed);
    }

    /** An app composable re-invoked by PreviewComposable 1, which nothing in the tree builds: body not in the tree. */
    public static void previewCard(String title, String subtitle, ActionCallback action, Composer composer, int changed) {
        throw new UnsupportedOperationException("ListJoiner.previewCard: body not in the tree");
    }
}
