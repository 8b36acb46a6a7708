// Stand-in: Compose's TextFieldValue as a text field's value change delivers it, under the name TextFieldValueEvent (bundled
// library code): the text and the selection (a packed TextRange).
package unnamed;

public final class TextFieldValueEvent {
    public final AnnotatedString annotatedString;
    public final long selection;

    public TextFieldValueEvent(AnnotatedString annotatedString, long selection) {
        this.annotatedString = annotatedString;
        this.selection = selection;
    }
}
