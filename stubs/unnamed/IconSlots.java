// Stand-in: icon contents of a ComposableSingletons holder under the readable name IconSlots (bundled library code; LambdaInvoker's icon buttons): their art is lost, each shows its key.
package unnamed;

public final class IconSlots {
    private IconSlots() {
    }

    public static final StaticComposable defaultIcon = standin.compose.KeyLabels.text("defaultIcon");
    public static final StaticComposable accentIcon = standin.compose.KeyLabels.text("accentIcon");
}
