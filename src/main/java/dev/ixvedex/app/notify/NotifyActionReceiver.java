/*
 * Handles the two notification actions for a chat, identified by the intent's "chat_id" extra,
 * through the app's shared services. Both actions remove the chat from the work queue, and MUTE
 * also cancels the notification and does further work in the background.
 */
package dev.ixvedex.app.notify;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dev.ixvedex.app.IxvedexApp;

import unnamed.AppServices;
import unnamed.CallActionHandler;
import unnamed.CryptoCborUtils;
import unnamed.TaskDispatcher;

/** Handles MUTE/DISMISSED action intents from a chat notification. */
public final class NotifyActionReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context ctx, Intent intent) {
        String chatId = intent.getStringExtra("chat_id");
        // Without a chat id there is nothing to act on, so the broadcast is ignored.
        if (chatId == null) return;
        Context appCtx = ctx.getApplicationContext();
        AppServices s = ((IxvedexApp) appCtx).getAppServices();
        TaskDispatcher wq = s.workQueue;
        String action = intent.getAction();
        if (action != null) {
            // A null or unrecognised action changes nothing.
            switch (action) {
                case "dev.ixvedex.app.notify.DISMISSED": {
                    wq.removeNonEmpty(chatId);
                    break;
                }
                case "dev.ixvedex.app.notify.MUTE": {
                    wq.removeNonEmpty(chatId);
                    NotificationManager mgr = ctx.getSystemService(NotificationManager.class);
                    if (mgr != null) {
                        // Only a notification posted under this same id, with no tag, is
                        // cancelled.
                        int notificationId = chatId.hashCode();
                        mgr.cancel(notificationId);
                    }
                    // goAsync keeps the broadcast open after onReceive returns; the pending result
                    // goes to the handler launched on the app's scope.
                    final PendingResult pending = goAsync();
                    CryptoCborUtils.launchAsyncDefault(s.scope, null, null, new CallActionHandler(s, chatId, pending, null, 28), 3);
                    break;
                }
                default: break;
            }
        }
    }
}
