package unnamed;

/** The event card's name for the offer to add an emoji set (EmojiSetPreviewAction). */
public class OpenListAction extends EmojiSetPreviewAction {
    public OpenListAction(ListAddress address) {
        super(address);
    }
}
