// Stand-in: a content of a ComposableSingletons holder under the readable name StreamReader (bundled library code; PreviewComposable's button): its art is lost, it shows its key.
package unnamed;

public final class StreamReader {
    private StreamReader() {
    }

    public static final StaticComposable buttonContent = standin.compose.KeyLabels.text("buttonContent");
}
