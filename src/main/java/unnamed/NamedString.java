/*
 * ChatInfoResult subtype carrying a single String value.
 */
package unnamed;

public final class NamedString extends ChatInfoResult {

    // fields
    public final String value;

    public NamedString(String value) {
        super();
        this.value = value;
    }
}
