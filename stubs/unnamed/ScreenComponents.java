// Stand-in: R8-merged composables under the renamed name ScreenComponents whose bodies are not in the tree (bundled code).
package unnamed;

public final class ScreenComponents {
    private ScreenComponents() {
    }

    /** LambdaAdapter case 21's content; its body is not in the tree: shows its own key. */
    public static void render(Content content, Object composer, int changed) {
        km5.b("ScreenComponents.render", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
    }

    /** PagerScreen's stages (one a page); the list's contents are not in the tree. */
    public static final java.util.ArrayList stageList = new java.util.ArrayList();

    /** PagerScreen's page header (nothing in the tree builds PagerScreen): body not in the tree. */
    public static void SectionHeader(String label, Composer composer, int changed) {
        throw new UnsupportedOperationException("ScreenComponents.SectionHeader: body not in the tree");
    }

    /** PagerScreen's kind-0 indicator: body not in the tree. */
    public static void ProgressBar(int percent, Composer composer, boolean selected) {
        throw new UnsupportedOperationException("ScreenComponents.ProgressBar: body not in the tree");
    }

    /** PagerScreen's kind-3 indicator: body not in the tree. */
    public static void PulseIndicator(boolean selected, ActionCallback onClick, Composer composer, int changed) {
        throw new UnsupportedOperationException("ScreenComponents.PulseIndicator: body not in the tree");
    }

    /** PagerScreen's indicator of the other kinds: body not in the tree. */
    public static void SyncStatus(int kind, int state, Composer composer, boolean selected) {
        throw new UnsupportedOperationException("ScreenComponents.SyncStatus: body not in the tree");
    }
}
