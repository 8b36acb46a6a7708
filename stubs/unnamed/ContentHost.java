// Stand-in: a composable content host under the readable holder ContentHost (bundled library code): shows a content lambda in place.
package unnamed;

public final class ContentHost {
    private ContentHost() {
    }

    public static void show(Object content, Object composer, int changed) {
        standin.material.Material.content2(content, composer);
    }
}
