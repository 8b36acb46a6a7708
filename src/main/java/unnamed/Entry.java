package unnamed;

/**
 * An entry written through a DAO's writer: the chat_state row (ChatStateRow) is one. Other roles of
 * the name (ComposeLambda2's four-value entry, DeferredTask's cached entry) add their constructors.
 */
public class Entry {
    protected Entry() {
    }
}
