/*
 * Drives MainActivity under Robolectric through the lock to home, then to a chat. A LoggedInState
 * is set on the activity's CallController, the unlock prompt is tapped, and the biometric session
 * is ended before home is checked. A new intent with an open_chat_id extra then swaps home for the
 * chat.
 */
package dev.ixvedex.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.hardware.biometrics.BiometricPrompt;
import android.view.View;

import java.util.HashMap;

import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowLooper;

import unnamed.CallController;
import unnamed.ChatStrings;
import unnamed.Labels;
import unnamed.LoggedInState;

/**
 * Past the app lock with an account signed in: the "root" nav host shows the "home" route (the
 * account and its places), and a notification's open_chat_id opens that chat's route over it.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeAfterUnlockTest {

    @Test
    public void afterUnlockTheHomeShowsAndOpenChatIdOpensTheChat() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        MainActivity activity = controller.get();
        CallController model = new ViewModelProvider(activity).get(CallController.class);
        // The same CallController instance the activity gets from this owner, so its route drives
        // the screen; "npub1ab12" is what home must then show.
        model.route.setValue(new LoggedInState("ab12", "npub1ab12", null, new HashMap()));
        View screen = activity.getWindow().getDecorView();
        MainActivityLockTest.find(screen, ChatStrings.unlockPromptTitle.format(), true).performClick();
        ShadowLooper.idleMainLooper();
        // The session ends with the no-device-credential error, yet the checks below expect home,
        // so this outcome must pass the lock.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_NO_DEVICE_CREDENTIAL, "");
        ShadowLooper.idleMainLooper();

        // The screen's whole text becomes each assertion's message, so a failure shows what was
        // displayed.
        String home = MainActivityLockTest.text(screen);
        assertNotNull(home, MainActivityLockTest.find(screen, "npub1ab12", false));
        assertNotNull(home, MainActivityLockTest.find(screen, Labels.newGroup.get(), true));

        controller.newIntent(new Intent().putExtra("open_chat_id", "dm:ab12"));
        ShadowLooper.idleMainLooper();
        String chat = MainActivityLockTest.text(screen);
        assertNotNull(chat, MainActivityLockTest.find(screen, Labels.back.get(), true));
        // With clickable false, any "new group" text at all means home still shows.
        assertNull(chat, MainActivityLockTest.find(screen, Labels.newGroup.get(), false));
        // The pending chat id must be cleared once its chat has opened.
        assertNull(activity._openChatId.getValue());
    }
}
