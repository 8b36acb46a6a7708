package unnamed;

/** Button label contents whose bodies are not in the tree: each shows its key. */
public final class ButtonLabels {
    public static final StaticComposable dismissLabel = standin.compose.KeyLabels.text("dismissLabel");

    private ButtonLabels() {
    }
}
