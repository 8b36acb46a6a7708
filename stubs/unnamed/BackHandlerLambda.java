// Stand-in: Activity Compose's BackHandler SideEffect lambda under the readable name BackHandlerLambda (bundled library code):
// the remembered callback takes the current enabled flag.
package unnamed;

public final class BackHandlerLambda implements ActionCallback {
    private final BackCallbackHolder callback;
    private final boolean enabled;

    public BackHandlerLambda(BackCallbackHolder callback, boolean enabled) {
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public Object invoke() {
        callback.setEnabled(enabled);
        return kotlin.Unit.INSTANCE;
    }
}
