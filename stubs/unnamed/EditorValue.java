// Stand-in: Compose's TextFieldValue (annotated text, packed selection, composition range) under the readable name EditorValue (bundled library code).
package unnamed;

public class EditorValue extends TextFieldValue {
    public final TextValue annotated;
    /** The selection, a packed TextRange (start in the high 32 bits). */
    public final long selection;
    /** The input method's composing range, or null. */
    public final TextRange composition;

    public EditorValue(TextValue annotated, long selection, TextRange composition) {
        super(annotated.text);
        int length = annotated.text.length();
        int start = Math.max(0, Math.min((int) (selection >> 32), length));
        int end = Math.max(0, Math.min((int) selection, length));
        this.annotated = annotated;
        this.selection = ((long) start << 32) | (end & 0xffffffffL);
        this.composition = composition;
    }

    /** TextFieldValue(text, selection) (the $default constructor: mask 4 leaves composition null). */
    public EditorValue(long selection, int mask, String text) {
        this(new TextValue(text), selection, null);
    }
}
