package unnamed;

/** The chat input's submit handler (navigator, listener, username, scope, context menu message, index, callbacks), which nothing in the tree builds: body not in the tree. */
public final class wc0 implements ActionHandler2 {
    public wc0(az1 navigator, ChatViewModel listener, String username, wr0 scope, vm3 contextMenuMessage, int index, rl2 callbacks) {
    }

    @Override
    public Object invoke(Object value) {
        throw new UnsupportedOperationException("wc0: body not in the tree");
    }
}
