package unnamed;

/** Labels of the network row (CallScreenContent 7) whose bodies are not in the tree: each shows its key. */
public final class NetworkLabels {
    public static final StaticComposable torActionLabel = standin.compose.KeyLabels.text("torActionLabel");

    private NetworkLabels() {
    }
}
