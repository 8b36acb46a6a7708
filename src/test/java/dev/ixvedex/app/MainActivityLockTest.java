/*
 * Two Robolectric tests drive MainActivity through an ActivityController and read the lock state
 * from the session monitor's flag, where the assertions treat TRUE as locked and FALSE as
 * unlocked. Views are found by their visible text. find walks the window's view tree depth-first,
 * and text flattens that tree into one string, which serves as the failure message when a lookup
 * comes back null.
 */
package dev.ixvedex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.hardware.biometrics.BiometricPrompt;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import unnamed.ChatStrings;
import unnamed.SessionMonitor;

/**
 * The app lock as MainActivity drives it: the app starts locked, the lock screen's button shows the
 * unlock prompt (Robolectric's device has no secure lock screen, so the prompt's error 14 unlocks),
 * and a return after launching another app for a result locks again only after ten minutes.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityLockTest {

    @Test
    public void startShowsTheLockScreenAndItsButtonUnlocks() {
        // setup() takes the activity through create, start and resume. Idling the main looper then
        // runs any posted work, so the lock screen is in the tree before it is searched.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        MainActivity activity = controller.get();
        View screen = activity.getWindow().getDecorView();
        // With clickable set to true, a match on the title text returns the nearest clickable view
        // that holds it, which is the view that takes the click.
        View button = find(screen, ChatStrings.unlockPromptTitle.format(), true);
        assertNotNull(text(screen), button);

        button.performClick();
        // Idling lets the click's posted work show the prompt, which the next assertion requires
        // to exist before it can be answered.
        ShadowLooper.idleMainLooper();
        // The system's answer on a device without a secure lock screen (Robolectric's prompt waits for one).
        assertNotNull(ShadowBiometricPrompt.getCurrentPrompt());
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_NO_DEVICE_CREDENTIAL, "");
        ShadowLooper.idleMainLooper();

        // FALSE shows that the error answer unlocked the app. The subtitle's absence shows that
        // the lock screen has left the view tree.
        assertEquals(Boolean.FALSE, activity.getSessionMonitor().flag.getValue());
        assertTrue(text(screen), find(screen, ChatStrings.unlockPromptSubtitle.format(), false) == null);
    }

    @Test
    public void returnFromAnAppLaunchedForAResultLocksOnlyAfterTenMinutes() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        SessionMonitor monitor = activity.getSessionMonitor();
        // Starting unlocked means a later TRUE can only come from the time spent away.
        monitor.setLocked(false);

        activity.startActivityForResult(new Intent(Intent.ACTION_VIEW), 1, null);
        controller.pause().stop();
        // Nine minutes away leaves the app unlocked, and ten minutes on the second trip locks it.
        // So the limit is above nine minutes and at most ten.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(9));
        // A return goes through onRestart and onStart (after start() alone Robolectric skips the next stop).
        controller.restart().resume();
        assertEquals(Boolean.FALSE, monitor.flag.getValue());

        activity.startActivityForResult(new Intent(Intent.ACTION_VIEW), 1, null);
        controller.pause().stop();
        ShadowSystemClock.advanceBy(Duration.ofMinutes(10));
        controller.restart().resume();
        assertEquals(Boolean.TRUE, monitor.flag.getValue());
    }

    /**
     * Searches depth-first and returns the first TextView whose text equals the given string. If
     * clickable is false it returns that TextView itself. The result is null when nothing matches.
     */
    static View find(View view, String text, boolean clickable) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View target = view;
            // Climbs through the parents until a clickable view is found. If no ancestor is
            // clickable, this match yields null and the caller's loop goes on to the next sibling.
            while (clickable && target != null && !target.isClickable()) {
                target = target.getParent() instanceof View ? (View) target.getParent() : null;
            }
            return target;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text, clickable);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Joins the text of every TextView under the view, in depth-first order and one per line, to
     * produce a readable dump of the screen for assertion messages.
     */
    static String text(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
