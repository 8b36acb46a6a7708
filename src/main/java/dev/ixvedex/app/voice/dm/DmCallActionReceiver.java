/*
 * Passes each call action broadcast to the DM call controller through a background task. The task
 * runs on a new IO-dispatcher scope, not the app's shared scope.
 */
package dev.ixvedex.app.voice.dm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dev.ixvedex.app.IxvedexApp;

import unnamed.AppServices;
import unnamed.CallActionHandler;
import unnamed.CoroutineScopeFactory;
import unnamed.CryptoCborUtils;
import unnamed.DispatcherHolder;
import unnamed.DmCallController;

/** Forwards call action intents to the call controller asynchronously. */
public final class DmCallActionReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context ctx, Intent intent) {
        Context appCtx = ctx.getApplicationContext();
        AppServices s = ((IxvedexApp) appCtx).getAppServices();
        final DmCallController bridge = s.getBridge();
        // goAsync lets the broadcast outlive onReceive. The pending result goes to the handler
        // with the intent and controller, so the broadcast can be finished when the work is done.
        final PendingResult pending = goAsync();
        CryptoCborUtils.launchAsyncDefault(CoroutineScopeFactory.create(DispatcherHolder.io), null, null, new CallActionHandler(intent, bridge, pending, null, 0), 3);
    }
}
