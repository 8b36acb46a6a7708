// Stand-in: two icon contents of a ComposableSingletons holder under the readable name ComposeUtils2 (bundled library code; ComposeLambda2 14's buttons): their art is lost, each shows its key.
package unnamed;

public final class ComposeUtils2 {
    public static final StaticComposable leadingIcon = standin.compose.KeyLabels.text("leadingIcon");
    public static final StaticComposable trailingIcon = standin.compose.KeyLabels.text("trailingIcon");

    private ComposeUtils2() {
    }
}
