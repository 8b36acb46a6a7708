package unnamed;

import java.util.Objects;

/**
 * A reply's preview of the message it answers: its id, whether that message was found, its sender
 * (key and display name) and a one-line preview of its text. A reply to a message that is not
 * loaded has found false, no sender and the missing-quote text.
 */
public final class ReplyPreview extends MessageQuote {
    public final String id;
    public final boolean found;
    public final String senderPubkey;
    public final String senderName;
    public final String text;

    public ReplyPreview(String id, boolean found, String senderPubkey, String senderName, String text) {
        this.id = id;
        this.found = found;
        this.senderPubkey = senderPubkey;
        this.senderName = senderName;
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReplyPreview)) {
            return false;
        }
        ReplyPreview o = (ReplyPreview) other;
        return this.found == o.found && Objects.equals(this.id, o.id) && Objects.equals(this.senderPubkey, o.senderPubkey)
                && Objects.equals(this.senderName, o.senderName) && Objects.equals(this.text, o.text);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.found, this.senderPubkey, this.senderName, this.text);
    }

    @Override
    public String toString() {
        return "ReplyPreview(id=" + this.id + ", found=" + this.found + ", senderPubkey=" + this.senderPubkey
                + ", senderName=" + this.senderName + ", text=" + this.text + ")";
    }
}
