package unnamed;

/** An item of the chat list (Group is the group-message one). */
public interface ChatItem {
}
