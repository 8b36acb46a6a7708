// Stand-in: Compose's TextFieldValue under the readable name TextFieldValue (bundled library code); its text as a String. The one value object is a yl5 (its subclass).
package unnamed;

public class TextFieldValue {
    public final String text;

    protected TextFieldValue(String text) {
        this.text = text;
    }
}
