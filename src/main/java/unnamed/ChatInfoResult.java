package unnamed;

/** A result of a chat-info lookup (NamedString: a single string). No members. */
public abstract class ChatInfoResult {
}
