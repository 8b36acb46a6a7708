package unnamed;

/** The chat preview panel's change (kind 5) and result (kind 6) handlers (listener, username), which nothing in the tree builds: body not in the tree. */
public final class cb0 implements ActionHandler2 {
    public cb0(ChatViewModel listener, String username, int kind) {
    }

    @Override
    public Object invoke(Object value) {
        throw new UnsupportedOperationException("cb0: body not in the tree");
    }
}
