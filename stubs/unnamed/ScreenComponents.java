// Stand-in: R8-merged composables under the renamed name ScreenComponents whose bodies are not in the tree (bundled code).
package unnamed;

public final class ScreenComponents {
    private ScreenComponents() {
    }

    /** LambdaAdapter case 21's content; its body is not in the tree: shows its own key. */
    public static void render(Content content, Object composer, int changed) {
        km5.b("ScreenComponents.render", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
    }
}
