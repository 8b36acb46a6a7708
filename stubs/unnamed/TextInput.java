// Stand-in: Compose's AnnotatedString as a VisualTransformation takes it, under the readable name TextInput (bundled library
// code): its text.
package unnamed;

public final class TextInput {
    public final String text;

    public TextInput(String text) {
        this.text = text;
    }
}
