package dev.ixvedex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Request;
import unnamed.SessionMonitor;

/** The app lock as the started app holds it: locked at start, one unlock prompt at a time. */
@RunWith(RobolectricTestRunner.class)
public class AppLockTest {

    @Test
    public void lockedAppShowsOnePromptAtATimeAndTheCurrentOneUnlocks() {
        IxvedexApp app = (IxvedexApp) RuntimeEnvironment.getApplication();
        SessionMonitor monitor = app.getContainer().sessionMonitor;
        assertEquals(Boolean.TRUE, monitor.flag.getValue());

        Request first = monitor.nextRequest(10_000L);
        assertNotNull(first);
        // A prompt shown under 1500 ms ago is still on screen: no second one.
        assertNull(monitor.nextRequest(11_499L));
        Request second = monitor.nextRequest(11_500L);
        assertEquals(first.id + 1, second.id);

        // Only the prompt on screen unlocks.
        assertFalse(monitor.confirmRequest(first.id));
        assertEquals(Boolean.TRUE, monitor.flag.getValue());
        assertTrue(monitor.confirmRequest(second.id));
        assertEquals(Boolean.FALSE, monitor.flag.getValue());
        assertNull(monitor.nextRequest(20_000L));
    }
}
