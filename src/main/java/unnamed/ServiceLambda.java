package unnamed;

import android.content.Context;

/** The wallet's follow-up for a looked-up id (kind 1: with the context and the screen's callback). Its body is not in the tree: kind 1 calls the screen back once a token was claimed; other kinds throw. */
public final class ServiceLambda implements ActionHandler2 {
    public final Context context;
    public final ActionCallback callback;
    public final int kind;

    public ServiceLambda(Context context, ActionCallback callback, int kind) {
        this.context = context;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object j(Object id) {
        // Kind 1 (the wallet's receive): a claimed token (an amount, not null) calls the screen back.
        if (kind == 1) {
            if (id != null) {
                callback.invoke();
            }
            return kotlin.Unit.INSTANCE;
        }
        throw new IllegalStateException("ServiceLambda kind " + kind + " has no body");
    }
}
