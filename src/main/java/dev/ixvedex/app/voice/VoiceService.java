/*
 * Runs the call's foreground service, or ends the call when started with the HANGUP action. A
 * normal start posts an ongoing notification on the "voice" channel. Its title and text come from
 * the intent, tapping it opens CallActivity, and its hang-up action starts this same service with
 * HANGUP. Every path returns START_NOT_STICKY (2), so the system does not restart the service on
 * its own.
 */
package dev.ixvedex.app.voice;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.IBinder;

import dev.ixvedex.app.IxvedexApp;
import dev.ixvedex.app.R;
import dev.ixvedex.app.ui.call.CallActivity;

import unnamed.AppServices;
import unnamed.ChatStrings;
import unnamed.DmCallController;
import unnamed.Equality;
import unnamed.WindowInsetsHelper;

/** Foreground service for an active call; its notification offers a
 *  hang-up action. */
public final class VoiceService extends Service {
    public static final int defaultFlags = 0;

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound; it is used only through start intents.
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent != null ? intent.getAction() : null;
        // The hang-up path dismisses the notifier and tells the bridge to start its state poller,
        // without posting a notification.
        if (Equality.objectsEqual(action, "dev.ixvedex.app.voice.HANGUP")) {
            Application hang_app = getApplication();
            IxvedexApp hang_ixvedexApp = (IxvedexApp) hang_app;
            AppServices hang_s = hang_ixvedexApp.getAppServices();
            hang_s.notifier.dismiss();
            DmCallController bridge = hang_s.getBridge();
            bridge.startStatePoller();
            return 2;
        }
        // Title and text come from the intent's extras, with neutral defaults.
        String label;
        if (intent != null) {
            label = intent.getStringExtra("label");
            if (label == null) {
                label = getString(R.string.app_name);
            }
        } else {
            label = getString(R.string.app_name);
        }
        // Importance 2 is IMPORTANCE_LOW. The channel is created on every start; recreating an
        // existing id only updates it.
        NotificationChannel channel = new NotificationChannel("voice", ChatStrings.voiceChannelName.get(), 2);
        NotificationManager mgr = (NotificationManager) getSystemService(NotificationManager.class);
        mgr.createNotificationChannel(channel);
        // 67108864 is FLAG_IMMUTABLE. Request codes 0 and 1 keep the open and hang-up
        // PendingIntents distinct. A tap opens the call screen, which shows the call in progress.
        PendingIntent openApp = PendingIntent.getActivity(this, 0, new Intent(this, CallActivity.class), 67108864);
        Intent hangupIntent = new Intent(this, VoiceService.class).setAction("dev.ixvedex.app.voice.HANGUP");
        // This PendingIntent sends the HANGUP action back to onStartCommand, where the early
        // branch handles it.
        PendingIntent hangup = PendingIntent.getService(this, 1, hangupIntent, 67108864);
        String text;
        if (intent != null) {
            text = intent.getStringExtra("text");
            if (text == null) {
                text = ChatStrings.voiceDefaultText.get();
            }
        } else {
            text = ChatStrings.voiceDefaultText.get();
        }
        // setOngoing keeps the notification from being swiped away while the call runs. The
        // hang-up action has no icon.
        Notification notification = new Notification.Builder(this, "voice").setSmallIcon(R.drawable.ic_launcher_foreground).setContentTitle((CharSequence)label).setContentText((CharSequence)text).setContentIntent(openApp).setOngoing(true).addAction(new Notification.Action.Builder((Icon) null, ChatStrings.hangUpLabel.get(), hangup).build()).build();
        // On API 29+ the foreground start goes through the helper.
        if (Build.VERSION.SDK_INT >= 29) {
            WindowInsetsHelper.startForegroundWith(this, notification);
            return 2;
        }
        // Below API 29 the service is promoted directly, with 7451 as the notification id.
        startForeground(7451, notification);
        return 2;
    }
}
