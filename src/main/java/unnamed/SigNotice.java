package unnamed;

/** A relay's NOTICE message (see RelayMessage). */
public class SigNotice extends RelayMessage.Notice {
    public SigNotice(String message) {
        super(message);
    }
}
