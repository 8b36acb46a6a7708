package unnamed;

/** The contact card's notifications switch (kind 9: scope, controller, account, context), which nothing in the tree builds: body not in the tree. */
public final class LaunchToggle implements Callback1 {
    public LaunchToggle(int kind, CoroutineScope2 scope, ContactCardController controller, String accountId,
            android.content.Context context, boolean flag) {
    }

    @Override
    public Object invoke(Object checked) {
        throw new UnsupportedOperationException("LaunchToggle: body not in the tree");
    }
}
