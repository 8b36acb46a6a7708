/*
 * Message that carries a single text string.
 */
package unnamed;

public final class TextMessage extends MessageBase {

    public final String text;

    public TextMessage(String text) {
        this.text = text;
    }
}
