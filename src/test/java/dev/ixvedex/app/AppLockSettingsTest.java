package dev.ixvedex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.KeyguardManager;
import android.view.View;

import java.time.Duration;
import java.util.HashMap;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.FlowKt;

import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import unnamed.AppServices;
import unnamed.AppStrings;
import unnamed.CallController;
import unnamed.ChatStrings;
import unnamed.Labels;
import unnamed.LoggedInState;
import unnamed.PrefKey;
import unnamed.Registry;
import unnamed.SessionConfig;
import unnamed.SessionMonitor;

/**
 * The app lock's settings section on the settings screen (the container's SessionManager, on a device with a secure lock
 * screen): the chosen time in the background decides whether the return finds the app locked; the switch turns the lock
 * off (the app stays open) and on again after the unlock prompt; the choices are read back by the next start.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLockSettingsTest {

    @Test
    public void theChosenTimeDecidesTheRelockAndTheSwitchTurnsTheLockOffAndOn() throws Exception {
        IxvedexApp app = (IxvedexApp) org.robolectric.RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app.getSystemService(KeyguardManager.class)).setIsDeviceSecure(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        SessionMonitor monitor = activity.getSessionMonitor();
        new ViewModelProvider(activity).get(CallController.class).route.setValue(new LoggedInState("ab12", "npub1ab12", null, new HashMap()));
        unlock(activity);

        // The time choice (l4 13's chips): five minutes.
        click(activity, "5");
        away(controller, Duration.ofMinutes(4));
        assertEquals(Boolean.FALSE, monitor.flag.getValue());
        away(controller, Duration.ofMinutes(5));
        assertEquals(Boolean.TRUE, monitor.flag.getValue());
        unlock(activity);

        // The switch off: no prompt, the app stays open however long it is away.
        lockSwitch(activity).performClick();
        waitFor(() -> monitor.disabled);
        away(controller, Duration.ofMinutes(30));
        assertEquals(Boolean.FALSE, monitor.flag.getValue());

        // The switch on without a secure lock screen: it stays off and says why.
        Shadows.shadowOf(app.getSystemService(KeyguardManager.class)).setIsDeviceSecure(false);
        lockSwitch(activity).performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(MainActivityLockTest.find(activity.getWindow().getDecorView(), ChatStrings.unlockDeviceNotSecure.format(), false));
        assertTrue(monitor.disabled);
        Shadows.shadowOf(app.getSystemService(KeyguardManager.class)).setIsDeviceSecure(true);

        // The switch on: the unlock prompt first; then the chosen time applies again.
        lockSwitch(activity).performClick();
        ShadowLooper.idleMainLooper();
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        ShadowLooper.idleMainLooper();
        waitFor(() -> !monitor.disabled);
        away(controller, Duration.ofMinutes(5));
        assertEquals(Boolean.TRUE, monitor.flag.getValue());
        unlock(activity);

        // Off again, then the next start reads both settings back: it starts open, with the chosen time.
        lockSwitch(activity).performClick();
        waitFor(() -> monitor.disabled);
        AppServices services = app.getAppServices();
        waitFor(() -> "0".equals(stored(services, "appLock")) && "300000".equals(stored(services, "appLockAfterMs")));
        Job job = JobKt.getJob(services.scope.getCoroutineContext());
        CoroutineScopeKt.cancel(services.scope, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> job.join((Continuation) c));
        SessionMonitor next = new AppServices(app).sessionMonitor;
        waitFor(() -> next.disabled && Boolean.FALSE.equals(next.flag.getValue())
                && new SessionConfig(300_000L).equals(next.configState.flow.getValue()));
    }

    private static void unlock(MainActivity activity) {
        ShadowLooper.idleMainLooper();
        MainActivityLockTest.find(activity.getWindow().getDecorView(), ChatStrings.unlockPromptTitle.format(), true).performClick();
        ShadowLooper.idleMainLooper();
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.FALSE, activity.getSessionMonitor().flag.getValue());
        click(activity, Labels.settings.get());
    }

    private static void click(MainActivity activity, String text) {
        MainActivityLockTest.find(activity.getWindow().getDecorView(), text, true).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The switch in the row of the lock section's title (a text view with no text). */
    private static View lockSwitch(MainActivity activity) {
        ShadowLooper.idleMainLooper();
        View title = MainActivityLockTest.find(activity.getWindow().getDecorView(), AppStrings.accountOptionTitle.get(), false);
        return MainActivityLockTest.find((View) title.getParent().getParent(), "", false);
    }

    private static void away(ActivityController<MainActivity> controller, Duration time) {
        controller.pause().stop();
        ShadowSystemClock.advanceBy(time);
        controller.restart().resume();
    }

    private static Object stored(AppServices services, String key) throws InterruptedException {
        Object data = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> FlowKt.first(services.preferences.getStore().source.getData(), (Continuation) c));
        return ((Registry) data).get(new PrefKey(key));
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        long until = System.currentTimeMillis() + 5000;
        while (!condition.call() && System.currentTimeMillis() < until) {
            Thread.sleep(20);
        }
        assertTrue(condition.call());
    }
}
