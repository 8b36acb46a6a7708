// Stand-in: Activity Compose's BackHandler DisposableEffect lambda under the readable name BackLifecycleLambda (bundled library code):
// registers the callback with the dispatcher for the lifecycle owner; leaving the composition removes it.
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public final class BackLifecycleLambda implements Callback1 {
    private final BackDispatcher dispatcher;
    private final LifecycleOwner lifecycleOwner;
    private final BackCallbackHolder callback;
    private final int kind;

    public BackLifecycleLambda(BackDispatcher dispatcher, LifecycleOwner lifecycleOwner, BackCallbackHolder callback, int kind) {
        this.dispatcher = dispatcher;
        this.lifecycleOwner = lifecycleOwner;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        dispatcher.addCallback(lifecycleOwner, callback);
        return (standin.compose.DisposableEffectResult) callback::remove;
    }
}
