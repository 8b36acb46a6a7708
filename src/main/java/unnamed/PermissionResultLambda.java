package unnamed;

import android.content.Context;

import kotlin.Unit;

/**
 * Permission results by kind. Kind 2 is the settings screen's POST_NOTIFICATIONS answer: the
 * notifications status is read again, and a refusal opens the dialog that offers the system
 * settings (where a refused permission can still be given).
 */
public final class PermissionResultLambda implements ActionHandler2 {
    public final Context context;
    public final vm3 blocked;
    public final vm3 showDialog;
    public final int kind;
    public final boolean flag;

    public PermissionResultLambda(Context context, kb5 blocked, vm3 showDialog, int kind, boolean flag) {
        this.context = context;
        this.blocked = (vm3) blocked;
        this.showDialog = showDialog;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object granted) {
        if (kind != 2) {
            throw new UnsupportedOperationException("PermissionResultLambda kind " + kind + ": its body is not in the tree");
        }
        blocked.setValue(SettingsIntents.notificationsBlocked(context));
        if (!Boolean.TRUE.equals(granted)) {
            showDialog.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
