package dev.ixvedex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.KeyguardManager;

import java.time.Duration;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.FlowKt;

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
import unnamed.ChatStrings;
import unnamed.PrefKey;
import unnamed.Registry;
import unnamed.SessionConfig;
import unnamed.SessionManager;
import unnamed.SessionMonitor;
import unnamed.f7;
import unnamed.kf3;
import unnamed.vm3;

/**
 * The app lock's settings section (the container's SessionManager, on a device with a secure lock screen): the chosen
 * time in the background decides whether the return finds the app locked; the switch turns the lock off (the app stays
 * open) and on again after the unlock prompt; the choices are read back by the next start.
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
        SessionManager section = app.getContainer().sessionManager;
        unlock(activity);

        // The time choice (l4 13's handler): five minutes.
        section.setLockAfter(300_000L);
        away(controller, Duration.ofMinutes(4));
        assertEquals(Boolean.FALSE, monitor.flag.getValue());
        away(controller, Duration.ofMinutes(5));
        assertEquals(Boolean.TRUE, monitor.flag.getValue());
        unlock(activity);

        // The switch off: no prompt, the app stays open however long it is away.
        new f7(section, activity, kf3.a0(null), 21).j(false);
        waitFor(() -> monitor.disabled);
        away(controller, Duration.ofMinutes(30));
        assertEquals(Boolean.FALSE, monitor.flag.getValue());

        // The switch on without a secure lock screen: it stays off and says why.
        Shadows.shadowOf(app.getSystemService(KeyguardManager.class)).setIsDeviceSecure(false);
        vm3 error = (vm3) kf3.a0(null);
        new f7(section, activity, error, 21).j(true);
        assertEquals(ChatStrings.unlockDeviceNotSecure.format(), error.getValue());
        assertTrue(monitor.disabled);
        Shadows.shadowOf(app.getSystemService(KeyguardManager.class)).setIsDeviceSecure(true);

        // The switch on: the unlock prompt first; then the chosen time applies again.
        new f7(section, activity, kf3.a0(null), 21).j(true);
        ShadowLooper.idleMainLooper();
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        ShadowLooper.idleMainLooper();
        waitFor(() -> !monitor.disabled);
        away(controller, Duration.ofMinutes(5));
        assertEquals(Boolean.TRUE, monitor.flag.getValue());
        unlock(activity);

        // Off again, then the next start reads both settings back: it starts open, with the chosen time.
        new f7(section, activity, kf3.a0(null), 21).j(false);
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
