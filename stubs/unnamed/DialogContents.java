// Stand-in: a ComposableSingletons holder of the minified build under the readable name DialogContents (bundled library code): dialog button contents whose bodies are not in the tree; each shows its key.
package unnamed;

public final class DialogContents {
    private DialogContents() {
    }

    public static final StaticComposable CONFIRM_CONTENT = standin.compose.KeyLabels.text("CONFIRM_CONTENT");
    public static final StaticComposable DISMISS_CONTENT = standin.compose.KeyLabels.text("DISMISS_CONTENT");

}
