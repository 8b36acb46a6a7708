package unnamed;

/** A mini app update as read back: the row's rowid (its global serial) and its columns. */
public final class MiniappUpdateRow {
    public final long globalSerial;
    public final String sender;
    public final long serial;
    public final String payloadJson;
    public final String chatId;

    public MiniappUpdateRow(long globalSerial, String sender, long serial, String payloadJson, String chatId) {
        this.globalSerial = globalSerial;
        this.sender = sender;
        this.serial = serial;
        this.payloadJson = payloadJson;
        this.chatId = chatId;
    }
}
