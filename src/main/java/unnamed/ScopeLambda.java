package unnamed;

import android.content.Context;

import kotlin.Unit;

/** The settings screen's "system settings" entry: opens the app's details in the system settings. */
public final class ScopeLambda implements ActionCallback {
    public final Object scope;
    public final Context context;

    public ScopeLambda(Object scope, Context context) {
        this.scope = scope;
        this.context = context;
    }

    @Override
    public Object invoke() {
        SettingsIntents.openAppSettings(context);
        return Unit.INSTANCE;
    }
}
