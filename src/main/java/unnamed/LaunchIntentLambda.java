package unnamed;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;

/** Opens an app by its launch intent (the settings screen's signer app entry). */
public final class LaunchIntentLambda implements ActionCallback {
    public final Object scope;
    public final Context context;
    public final Intent intent;

    public LaunchIntentLambda(Object scope, Context context, Intent intent) {
        this.scope = scope;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public Object invoke() {
        SettingsIntents.start(context, new Intent(intent));
        return Unit.INSTANCE;
    }
}
