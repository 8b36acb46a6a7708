package unnamed;

/**
 * The quoted message shown above a reply in the chat screen's row (MessageUi.quote). Every one is
 * a ReplyPreview, the name the message list builder makes it under.
 */
public abstract class MessageQuote {
    protected MessageQuote() {
    }
}
