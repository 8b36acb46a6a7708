package unnamed;

import android.content.Context;

/** The handler a read preference state is given to (ActionLambda2 kind 6 passes it to AppStateCoroutine); its body is not in the tree. */
public final class PrefsEditor implements ActionHandler2 {
    public final Context context;
    public final int kind;

    public PrefsEditor(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object j(Object state) {
        throw new UnsupportedOperationException("PrefsEditor " + kind + ": body not in the tree");
    }
}
