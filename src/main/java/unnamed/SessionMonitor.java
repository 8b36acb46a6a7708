package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The app lock. The state sits in a PendingRequestTracker guarded by guardedState: Active
 * (unlocked), Backgrounded (RequestQueued: locked, an unlock prompt is due) or Suspended
 * (RequestInFlight: locked, prompt id is on screen). MainActivity's onStop records stoppedAt and
 * its onStart locks again (restartSession) after configState's minIntervalMs in the background,
 * or after 600000 ms when it had launched another app for a result. Every change is published to
 * state and flag (true while locked), which the screen collects.
 * The object the container makes is a LoginController, the name the prompt callbacks use.
 */
public class SessionMonitor {
    /** Lock and holder of the PendingRequestTracker; take the lock before touching the tracker. */
    public static final class Guard {
        public Object value;

        public Guard(Object value) {
            this.value = value;
        }
    }

    /** A settable value read as a flow. */
    public static final class Setting {
        public final MutableStateFlow flow;

        public Setting(Object initial) {
            this.flow = StateFlowKt.MutableStateFlow(initial);
        }
    }

    /** Publishes a state to state and flag. */
    public final class Publisher {
        public void publish(SessionState newState) {
            SessionMonitor.this.flag.setValue(!(newState instanceof Active));
        }
    }

    public final CoroutineScope scope;
    public final Guard guardedState;
    public final Publisher publisher = new Publisher();
    /**
     * Whether the app is locked (the main screen shows the app on FALSE, the lock screen on TRUE), and the
     * flag that hides the app from the recents screenshots (also while locked): one flow under both names.
     */
    public final MutableStateFlow state;
    public final MutableStateFlow flag;
    /** True when the app lock is turned off: the lifecycle hooks then leave the state alone. */
    public volatile boolean disabled;
    /** Whether the app lock is on (Boolean); a restart on start needs it true. */
    public final Setting foregroundState;
    /** The SessionConfig: time in the background after which the app locks again. */
    public final Setting configState;
    /** Elapsed realtime of the last stop, or null; the next start measures from it. */
    public volatile Long stoppedAt;
    /** Set when the activity launched another app for a result: the return locks only after 600000 ms. */
    public volatile boolean launchingExternal;
    /** While true (Boolean), a stop records no time, so the return does not lock. */
    public final MutableStateFlow keepAlive;

    public SessionMonitor(CoroutineScope scope, boolean lockEnabled, SessionConfig config) {
        this.scope = scope;
        PendingRequestTracker tracker = new PendingRequestTracker();
        // With the lock on, the app starts locked with a prompt due.
        tracker.state = lockEnabled ? new RequestQueued(false) : Active.INSTANCE;
        this.guardedState = new Guard(tracker);
        this.flag = StateFlowKt.MutableStateFlow(lockEnabled);
        this.state = this.flag;
        this.disabled = !lockEnabled;
        this.foregroundState = new Setting(lockEnabled);
        this.configState = new Setting(config);
        this.keepAlive = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }

    private PendingRequestTracker tracker() {
        return (PendingRequestTracker) this.guardedState.value;
    }

    /** Locks the app (an unlocked app only); requested: the user asked for it. */
    public final void restartSession(boolean requested) {
        synchronized (this.guardedState) {
            PendingRequestTracker tracker = tracker();
            if (tracker.state instanceof Active) {
                tracker.state = new RequestQueued(requested);
                this.publisher.publish(tracker.state);
            }
        }
    }

    /** Locks (a prompt becomes due) or unlocks the app. */
    public final void setLocked(boolean locked) {
        if (locked) {
            restartSession(true);
            return;
        }
        synchronized (this.guardedState) {
            PendingRequestTracker tracker = tracker();
            tracker.state = Active.INSTANCE;
            this.publisher.publish(tracker.state);
        }
    }

    /** Turns the app lock on or off; turning it off unlocks. */
    public final void setEnabled(boolean enabled) {
        this.disabled = !enabled;
        this.foregroundState.flow.setValue(enabled);
        if (!enabled) {
            setLocked(false);
        }
    }

    /**
     * The unlock prompt to show now, or null: none while unlocked or while one shown under
     * 1500 ms ago is still on screen. The state becomes Suspended with the new prompt's id.
     */
    public final Request nextRequest(long now) {
        synchronized (this.guardedState) {
            PendingRequestTracker tracker = tracker();
            RequestTicket ticket = tracker.nextRequest(now);
            this.publisher.publish(tracker.state);
            return ticket;
        }
    }

    /** Prompt id succeeded: unlocks, if that prompt is still the one on screen. */
    public final boolean confirmRequest(long id) {
        synchronized (this.guardedState) {
            PendingRequestTracker tracker = tracker();
            if (!(tracker.state instanceof Suspended) || ((Suspended) tracker.state).id != id) {
                return false;
            }
            tracker.state = Active.INSTANCE;
            this.publisher.publish(tracker.state);
            return true;
        }
    }

    /**
     * Prompt id ended with an error (a BiometricPrompt error code): the app stays locked with a
     * prompt due. Returns the prompt to show again when the system cancelled it (code 5) while the
     * activity is in front, else null (the lock screen waits for the user).
     */
    public final Request retryRequest(long id, int errorCode, String errorMessage, long now) {
        synchronized (this.guardedState) {
            PendingRequestTracker tracker = tracker();
            if (!(tracker.state instanceof Suspended) || ((Suspended) tracker.state).id != id) {
                return null;
            }
            boolean flag = ((Suspended) tracker.state).flag;
            tracker.state = new RequestQueued(flag);
            Request retry = null;
            if (errorCode == 5 && tracker.paused) {
                retry = tracker.nextRequest(now);
            }
            this.publisher.publish(tracker.state);
            return retry;
        }
    }
}
