// Stand-in: a ComposableSingletons holder of the minified build under the readable name ButtonContents (bundled library code): button contents whose bodies are not in the tree; each shows its key.
package unnamed;

public final class ButtonContents {
    private ButtonContents() {
    }

    public static final StaticComposable LABEL = standin.compose.KeyLabels.text("LABEL");
    public static final StaticComposable amountButtonContent = standin.compose.KeyLabels.text("amountButtonContent");
    public static final StaticComposable listButtonContent = standin.compose.KeyLabels.text("listButtonContent");
    public static final StaticComposable k = standin.compose.KeyLabels.text("k");
    public static final StaticComposable l = standin.compose.KeyLabels.text("l");
    public static final StaticComposable o = standin.compose.KeyLabels.text("o");

}
