/*
 * Labeled value under the label NOTIFY, built in one of two shapes: a single string value, or a
 * timed chat message with id, sender key, sender name and text.
 */
package unnamed;

public final class NotifyMessage implements Labeled {
    public final String value;
    
    /** NotifyService's role: one message of a chat notification (its time in ms, event id, sender and text). */
    public final long postedAt;
    public final String id;
    public final String senderKey;
    public final String senderName;
    public final String text;

    public NotifyMessage(String value) {
        // Only value is required in this shape; the message fields stay null and postedAt is 0.
        value.getClass();
        this.value = value;
        this.postedAt = 0L;
        this.id = null;
        this.senderKey = null;
        this.senderName = null;
        this.text = null;
    }

    public NotifyMessage(long postedAt, String id, String senderKey, String senderName, String text) {
        // value stays null in this shape, so code reading it must handle null.
        this.value = null;
        this.postedAt = postedAt;
        this.id = id;
        this.senderKey = senderKey;
        this.senderName = senderName;
        this.text = text;
    }
    
    @Override
    public final String label() {
        return "NOTIFY";
    }
}
