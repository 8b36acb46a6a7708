package unnamed;

/** The chat preview panel's action (listener, username, kind 0), which nothing in the tree builds: body not in the tree. */
public final class ob0 implements ActionCallback {
    public ob0(ChatViewModel listener, String username, int kind) {
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("ob0: body not in the tree");
    }
}
