package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import kotlin.Unit;

/**
 * Two clicks of the settings screen. With (scope, dialog state, context) it is the notifications
 * dialog's confirm: the dialog closes and the app's notification settings open. With (scope,
 * context, battery state) it is the battery entry: while the app is optimized it asks to be left
 * out of battery optimization, else it opens the battery-optimization list.
 */
public final class RunLambda$1 implements ActionCallback {
    public final Object scope;
    public final Context context;
    public final vm3 showDialog;
    public final kb5 ignoring;

    public RunLambda$1(Object scope, vm3 showDialog, Context context) {
        this.scope = scope;
        this.showDialog = showDialog;
        this.context = context;
        this.ignoring = null;
    }

    public RunLambda$1(Object scope, Context context, kb5 ignoring) {
        this.scope = scope;
        this.context = context;
        this.ignoring = ignoring;
        this.showDialog = null;
    }

    @Override
    public Object invoke() {
        if (showDialog != null) {
            showDialog.setValue(Boolean.FALSE);
            SettingsIntents.openNotificationSettings(context);
        } else if (!Boolean.TRUE.equals(ignoring.getValue())) {
            SettingsIntents.start(context, new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                    Uri.fromParts("package", context.getPackageName(), null)));
        } else {
            SettingsIntents.start(context, new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
        }
        return Unit.INSTANCE;
    }
}
