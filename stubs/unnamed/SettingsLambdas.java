// Stand-in: a ComposableSingletons holder of the minified build under the readable name SettingsLambdas (bundled library code): settings panel contents whose bodies are not in the tree; each shows its key.
package unnamed;

public final class SettingsLambdas {
    private SettingsLambdas() {
    }

    public static final StaticComposable FIRST_ACTION_CONTENT = standin.compose.KeyLabels.text("FIRST_ACTION_CONTENT");
    public static final StaticComposable INPUT_LABEL = standin.compose.KeyLabels.text("INPUT_LABEL");
    public static final StaticComposable SECOND_ACTION_CONTENT = standin.compose.KeyLabels.text("SECOND_ACTION_CONTENT");

}
