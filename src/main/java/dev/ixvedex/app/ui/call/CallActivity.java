/*
 * Hosts the call screen's Compose content, which gets the app services, the call controller and
 * this activity. Launch and new intents both pass through handleCallIntent. From the screen,
 * openDirectMessage can switch to the main activity's chat with the peer.
 */
package dev.ixvedex.app.ui.call;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import dev.ixvedex.app.IxvedexApp;
import dev.ixvedex.app.MainActivity;

import java.util.Locale;

import unnamed.AppServices;
import unnamed.BaseActivity;
import unnamed.ComposeBlock;
import unnamed.ComposeHost;
import unnamed.Config3;
import unnamed.DmCallController;
import unnamed.EdgeToEdge;
import unnamed.Equality;
import unnamed.MutableState2;
import unnamed.SnapshotStateKt;

/** Call screen; an "answer" intent stores its call id for the UI. */
public final class CallActivity extends BaseActivity {
    public static final int defaultFlags = 0;
    public final MutableState2 pendingCallId = SnapshotStateKt.mutableStateOf(null);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // The launch intent is checked before the content is set, so an "answer" call id is
        // already in state when the UI is first built.
        handleCallIntent(getIntent());
        final Application app = getApplication();
        final IxvedexApp ixvedexApp = (IxvedexApp) app;
        final AppServices s = ixvedexApp.getAppServices();
        final DmCallController callController = s.getBridge();
        ComposeBlock content = new ComposeBlock(s, callController, this, 2);
        ComposeHost.setContent(this, new Config3(1696011036, content, true));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newer intent instead of the launch
        // intent.
        setIntent(intent);
        handleCallIntent(intent);
    }

    public final void handleCallIntent(Intent intent) {
        // objectsEqual also accepts a null extra. Intents without "answer" leave the earlier
        // pending call id untouched.
        if (Equality.objectsEqual(intent != null ? intent.getStringExtra("call_action") : null, "answer")) {
            String callId = intent.getStringExtra("call_id");
            pendingCallId.setValue(callId);
        }
    }

    public final void openDirectMessage(String peerPubkeyHex) {
        Application app = getApplication();
        IxvedexApp ixvedexApp = (IxvedexApp) app;
        AppServices s = ixvedexApp.getAppServices();
        DmCallController bridge = s.getBridge();
        // Mutes the call before leaving this screen.
        bridge.setMuted(true);
        Intent main = new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (peerPubkeyHex != null) {
            // Locale.ROOT keeps the lowercasing independent of the device language. For example
            // "AB12" becomes the chat id "dm:ab12".
            String lower = peerPubkeyHex.toLowerCase(Locale.ROOT);
            main.putExtra("open_chat_id", "dm:" + lower);
        }
        startActivity(main);
        // The call screen closes after the main activity is started.
        finish();
    }
}
