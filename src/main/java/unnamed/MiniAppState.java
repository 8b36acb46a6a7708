/*
 * An immutable holder of one update row's five column values, set once in the constructor;
 * MiniAppVersionQuery reads this table's serial by appMsgId and sender.
 */
package unnamed;

/** A row of `miniapp_updates` (dev.ixvedex.app.data.db.MiniAppUpdateEntity) as its writer builds it. */
public final class MiniAppState {
    public final long serial;
    public final String appMsgId;
    public final String sender;
    public final String payloadJson;
    public final String chatId;

    public MiniAppState(long serial, String appMsgId, String sender, String payloadJson, String chatId) {
        this.serial = serial;
        this.appMsgId = appMsgId;
        this.sender = sender;
        this.payloadJson = payloadJson;
        this.chatId = chatId;
    }
}
