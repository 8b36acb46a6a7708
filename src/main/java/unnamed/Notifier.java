package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;

import dev.ixvedex.app.R;

/**
 * The notifications of 1:1 calls (AppServices.notifier): the incoming-call notification (full
 * screen to the call screen, Answer opening it with call_action "answer", Decline going to
 * DmCallActionReceiver) and short call messages.
 */
public class Notifier {
    public static final String CHANNEL_CALLS = "calls";
    public static final int INCOMING_CALL_ID = 7453;
    public static final int MESSAGE_ID = 7454;
    public static final String ACTION_RECEIVER = "dev.ixvedex.app.voice.dm.DmCallActionReceiver";
    public static final String ACTION_DECLINE = "dev.ixvedex.app.voice.dm.DECLINE";
    public static final StringEntry answerLabel = new StringEntry("answerLabel");
    public static final StringEntry declineLabel = new StringEntry("declineLabel");

    public final Context context;
    /** LifecycleDisposable's default kind: a posted PostRunnable is pending (repeated disposes post once). */
    public boolean pending;
    public final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
    /** The call the incoming-call notification rings for, or null (one notification for every Notifier). */
    private static String ringingCallId;

    public Notifier(Context context) {
        this.context = context;
    }

    /** Whether calls may ring full screen: from API 34 the user grants it (CryptoCborUtils.CallScreen's note and settings button). */
    public boolean isPermissionGranted() {
        return android.os.Build.VERSION.SDK_INT < 34 || context.getSystemService(NotificationManager.class).canUseFullScreenIntent();
    }

    private static NotificationManager channel(Context context) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // Importance 4 is IMPORTANCE_HIGH: the call rings as a heads-up.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_CALLS, ChatStrings.callLabel.get(), 4));
        return manager;
    }

    /**
     * Rings for callId: the notification names the caller as message notifications name a sender (its profile's
     * display name, else the start of its npub), looked up first; it is posted only if the call still rings then.
     */
    public void showIncomingCall(String callId, String peerHex) {
        synchronized (Notifier.class) {
            ringingCallId = callId;
        }
        CallerNames.lookup(context, peerHex, name -> {
            synchronized (Notifier.class) {
                if (callId.equals(ringingCallId)) {
                    postIncomingCall(callId, name);
                }
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    private void postIncomingCall(String callId, String callerName) {
        NotificationManager manager = channel(context);
        // 201326592 is FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT.
        PendingIntent screen = PendingIntent.getActivity(context, 2, CryptoCborUtils.createCallIntent(context, callId, null), 201326592);
        PendingIntent answer = PendingIntent.getActivity(context, 3, CryptoCborUtils.createCallIntent(context, callId, "answer"), 201326592);
        Intent declineIntent = new Intent(ACTION_DECLINE).setComponent(new ComponentName(context, ACTION_RECEIVER)).putExtra("call_id", callId);
        PendingIntent decline = PendingIntent.getBroadcast(context, 4, declineIntent, 201326592);
        Notification notification = new Notification.Builder(context, CHANNEL_CALLS)
                .setSmallIcon(R.drawable.ic_launcher_foreground)
                .setContentTitle(ChatStrings.incomingCall.get())
                .setContentText(callerName)
                .setCategory(Notification.CATEGORY_CALL)
                .setOngoing(true)
                .setContentIntent(screen)
                .setFullScreenIntent(screen, true)
                .addAction(new Notification.Action.Builder((Icon) null, answerLabel.get(), answer).build())
                .addAction(new Notification.Action.Builder((Icon) null, declineLabel.get(), decline).build())
                .build();
        manager.notify(INCOMING_CALL_ID, notification);
    }

    public void cancelIncomingCall() {
        synchronized (Notifier.class) {
            ringingCallId = null;
            context.getSystemService(NotificationManager.class).cancel(INCOMING_CALL_ID);
        }
    }

    /** Takes the call notifications down (the ongoing-call notification's Hang up runs this first). */
    public void dismiss() {
        cancelIncomingCall();
    }

    /** A short call message (text) under title. */
    public static void show(Context context, String text, String title) {
        channel(context).notify(MESSAGE_ID, new Notification.Builder(context, CHANNEL_CALLS)
                .setSmallIcon(R.drawable.ic_launcher_foreground)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .build());
    }
}
