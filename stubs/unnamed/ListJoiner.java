// Stand-in: an R8-merged holder under the readable name ListJoiner (bundled library code): MaterialTheme.typography and MaterialTheme.colorScheme. Its app composables (header, previewCard) are not here.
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
}
