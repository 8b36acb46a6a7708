package unnamed;

/** A relay's NOTICE message, as the parser makes it (see RelayMessage). */
public class NoticeMessage extends SigNotice {
    public NoticeMessage(String message) {
        super(message);
    }
}
