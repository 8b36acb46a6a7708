package unnamed;

public final class Notice extends NoticeBase {
    public final String message;
    /** The message under the name LambdaDispatcher kind 17 shows. */
    public final String text;

    public Notice(String message) {
        this.message = message;
        this.text = message;
    }

    /** A merged role (ThrottledRequestHandler): a DM whose fetch failed, its source's time and when it failed; message stays null. */
    public Object ref;
    public long createdAt;
    public long failedAt;

    public Notice(Object ref, long createdAt, long failedAt) {
        this.message = null;
        this.text = null;
        this.ref = ref;
        this.createdAt = createdAt;
        this.failedAt = failedAt;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality and hash depend only on message. A null message makes equals and hashCode throw
        // NullPointerException.
        if (this == other) {
            return true;
        }
        if (!(other instanceof Notice)) {
            return false;
        }
        return this.message.equals(((Notice) other).message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return InternalKeysSnapshot.concat("Notice(message=", this.message, ")");
    }
}
