/*
 * A NamedItem built from a string value, with a mutable TextStyle that starts out null.
 */
package unnamed;

public final class StyledString extends NamedItem {
    public TextStyle style;


    public StyledString(String value) {
        super(value);
    }
}
