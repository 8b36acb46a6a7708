// Stand-in: Compose's AnnotatedString under the readable name AnnotatedString (bundled library code); one TextValue (an lg).
package unnamed;

public class AnnotatedString extends TextValue {
    public AnnotatedString(String text) {
        super(text);
    }
}
