/*
 * Runs a single activity that drives a fragment host and its own lifecycle registry from the
 * platform lifecycle callbacks, and reports foreground and background changes to the application's
 * SessionMonitor. Each callback pairs a dispatch method with monitor work. The dispatch method
 * forwards to the superclass, updates the created, resumed and stopped flags, and steps the
 * fragment manager. The monitor work updates the guarded PendingRequestTracker under its lock and
 * publishes the tracker's state. onStop records, on the elapsedRealtime clock, when the activity
 * left the foreground. onStart compares that time with the session config to decide whether to
 * call restartSession. The open_chat_id extra from the launch intent or a later intent is kept in
 * a snapshot state.
 */
package dev.ixvedex.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Iterator;

import unnamed.BaseActivity;
import unnamed.sk0;
import unnamed.ComposeUiHelpers2;
import unnamed.ContentSetter;
import unnamed.ContextAvailableListener;
import unnamed.ContextHelper;
import unnamed.ContextListener;
import unnamed.Active;
import unnamed.ActivityHelper;
import unnamed.Backgrounded;
import unnamed.CallHub;
import unnamed.ChildFragment;
import unnamed.ClassKey;
import unnamed.ExtraDefaults;
import unnamed.Errors;
import unnamed.FragmentHost;
import unnamed.FragmentListener;
import unnamed.FragmentManager;
import unnamed.FragmentView;
import unnamed.ImageRequestHandler;
import unnamed.LambdaAdapter;
import unnamed.LifecycleEvent;
import unnamed.LifecycleRegistry;
import unnamed.LifecycleState;
import unnamed.LoaderHelper;
import unnamed.LoaderViewModel;
import unnamed.MutableState2;
import unnamed.PendingRequestTracker;
import unnamed.SessionConfig;
import unnamed.SessionMonitor;
import unnamed.SessionState;
import unnamed.SnapshotStateKt;
import unnamed.SparseObjectArray;
import unnamed.Suspended;
import unnamed.TaskDispatcher;
import unnamed.TypeLookup;
import unnamed.UnknownStateException;
import unnamed.ViewModelStore;

public final class MainActivity extends BaseActivity {
    public static final int ZERO = 0;
    public static final int stableFlags = 0;

    /**
     * Holds the chat id from the open_chat_id extra. It starts as null, is set in onCreate, and is
     * replaced by onNewIntent only when the new intent carries a non-null id.
     */
    public final MutableState2 _openChatId;
    /**
     * Wraps the FragmentHost built in the constructor. Every fragment-manager call here goes
     * through its host field, and flush is called before start, resume, result and permission
     * callbacks are forwarded.
     */
    public final ImageRequestHandler fragments;
    /**
     * Receives ON_CREATE through ON_DESTROY from the dispatch methods, onPostResume and onDestroy.
     */
    public final LifecycleRegistry lifecycleRegistry;
    /**
     * True from construction until dispatchStart, and true again after dispatchStop; dump prints
     * it as mStopped.
     */
    public boolean stopped;
    /**
     * Set by dispatchResume and cleared by dispatchPause.
     */
    public boolean resumed;
    /**
     * Set on the first dispatchStart and never cleared, so the u(4) step in that method runs once
     * per instance.
     */
    public boolean created;

    public MainActivity() {
        FragmentHost host = new FragmentHost(this);
        this.fragments = new ImageRequestHandler(host);
        this.lifecycleRegistry = new LifecycleRegistry(this, true);
        this.stopped = true;
        // Registers a provider under the android:support:lifecycle key before any lifecycle
        // callback can run.
        TaskDispatcher savedStateRegistry = (TaskDispatcher) this.savedStateOwner.registry;
        String key = "android:support:lifecycle";
        savedStateRegistry.registerProvider(key, new ContextListener(2, this));
        // Two FragmentListener instances, built with 0 and 1, go into the configuration and
        // new-intent listener lists.
        FragmentListener listener = new FragmentListener(this, 0);
        this.configurationListeners.add(listener);
        listener = new FragmentListener(this, 1);
        this.newIntentListeners.add(listener);
        ContextAvailableListener contextListener = new ContextAvailableListener(this, 1);
        ContextHelper contextHelper = this.contextHelper;
        // Deliver the context right away when it is already available
        BaseActivity context = contextHelper.context;
        if (context != null) {
            contextListener.onContextAvailable(context);
        }
        // Added after the immediate call, so a listener that already received an existing context
        // also stays registered.
        contextHelper.listeners.add(contextListener);
        this._openChatId = SnapshotStateKt.mutableStateOf(null);
    }

    /**
     * Moves each non-null fragment that is at STARTED or later down to CREATED, recursing into
     * child managers. Returns true if any fragment at any depth was moved. For example, one
     * STARTED child under a CREATED parent still gives true.
     */
    public static boolean stopFragments(FragmentManager manager) {
        boolean result = false;
        Iterator iterator = manager.c.E().iterator();

        while (true) {
            ChildFragment f;
            do {
                if (!iterator.hasNext()) {
                    return result;
                }

                Object element = iterator.next();
                f = (ChildFragment) element;
            } while (f == null);

            FragmentHost mHost = f.mHost;
            Object mContext = mHost == null
                ? null
                : mHost.mContext;
            // Child managers are visited only when the fragment's host exists and has a context.
            if (mContext != null) {
                // The |= keeps an earlier true even when this child pass moves nothing.
                result |= stopFragments(f.getChildFragmentManager());
            }

            // compareTo >= 0 selects STARTED and every state ordered after it.
            if (f.mLifecycleRegistry.e.compareTo(LifecycleState.STARTED) >= 0) {
                f.mLifecycleRegistry.setCurrentState(LifecycleState.CREATED);
                result = true;
            }
        }
    }

    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        super.dump(prefix, fd, writer, args);
        if (!(args == null || args.length == 0)) {
            String arg = args[0];
            // The switch matches on hashCode and then confirms with equals, so a different string
            // with the same hash falls through to the normal dump. --translation returns early
            // only on API 31+, --dump-dumpable and --list-dumpables on 33+, --contentcapture on
            // 29+, and --autofill on every level.
            switch (arg.hashCode()) {
                case -645125871:
                    if (!arg.equals("--translation") || Build.VERSION.SDK_INT < 31) {
                        break;
                    }
                    return;
                case 100470631:
                    if (!arg.equals("--dump-dumpable")) {
                        break;
                    }
                    if (Build.VERSION.SDK_INT >= 33) {
                        return;
                    }
                    break;
                case 472614934:
                    if (!arg.equals("--list-dumpables")) {
                        break;
                    }
                    if (Build.VERSION.SDK_INT >= 33) {
                        return;
                    }
                    break;
                case 1159329357:
                    if (!arg.equals("--contentcapture") || Build.VERSION.SDK_INT < 29) {
                        break;
                    }
                    return;
                case 1455016274:
                    if (!arg.equals("--autofill")) {
                        break;
                    }
                    return;
            }
        }

        writer.print(prefix);
        writer.print("Local FragmentActivity ");
        writer.print(Integer.toHexString(System.identityHashCode(this)));
        writer.println(" State:");
        String innerPrefix = prefix + "  ";
        writer.print(innerPrefix);
        writer.print("mCreated=");
        writer.print(this.created);
        writer.print(" mResumed=");
        writer.print(this.resumed);
        writer.print(" mStopped=");
        writer.print(this.stopped);
        // The loader section runs only when an Application is attached.
        if (this.getApplication() != null) {
            ViewModelStore store = this.getViewModelStore();
            ExtraDefaults extras = ExtraDefaults.DEFAULT;
            CallHub hub = new CallHub(store, LoaderViewModel.FACTORY, extras);
            ClassKey kClass = ClassKey.of(LoaderViewModel.class);
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:";
            String canonicalName = kClass.name();
            // A null class name sends the method to Errors.fail and returns before the fragment
            // manager dump.
            if (canonicalName != null) {
                String canonicalKey = key + canonicalName;
                LoaderViewModel vm = (LoaderViewModel) hub.get(kClass, canonicalKey);
                SparseObjectArray loaders = vm.loaders;
                int loaderCount = loaders.size();
                if (loaderCount > 0) {
                    writer.print(innerPrefix);
                    writer.println("Loaders:");
                    if (loaders.size() > 0) {
                        // A non-null first loader hands off to LoaderHelper.dumpLoader and
                        // returns, so the fragment manager dump below is skipped.
                        if (loaders.valueAt(0) != null) {
                            LoaderHelper.dumpLoader();
                            return;
                        }
                        writer.print(innerPrefix);
                        writer.print("  #");
                        writer.print(loaders.keyAt(0));
                        writer.print(": ");
                        throw null;
                    }
                }
            } else {
                Errors.fail("Local and anonymous classes can not be ViewModels");
                return;
            }
        }

        // Reached when no Application is attached or the loader list is empty; the manager dumps
        // with the same prefix and arguments.
        FragmentManager fm = ((FragmentHost) this.fragments.host).mFragmentManager;
        fm.dump(prefix, fd, writer, args);
    }

    /**
     * Precondition: the Application must be a IxvedexApp, or the cast throws ClassCastException.
     */
    public final SessionMonitor getSessionMonitor() {
        Application application = this.getApplication();
        // Throws NullPointerException when getApplication returns null, before the cast is tried.
        application.getClass();
        return ((IxvedexApp) application).getContainer().sessionMonitor;
    }

    public final void dispatchCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ON_CREATE is sent only after super.onCreate returns.
        this.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
        FragmentManager fm = ((FragmentHost) this.fragments.host).mFragmentManager;
        fm.H = false;
        fm.I = false;
        fm.O.g = false;
        fm.u(1);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Flushes before the superclass delivers the result, as onRequestPermissionsResult and
        // onStateNotSaved also do.
        this.fragments.flush();
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // dispatchCreate, which calls super.onCreate, runs before the helper install and the
        // content set.
        this.dispatchCreate(savedInstanceState);
        ActivityHelper.install(this);
        Intent intent = this.getIntent();
        // A null intent and a missing extra both leave the value null, because getStringExtra
        // returns null for an absent key.
        String openChatId = intent != null
            ? intent.getStringExtra("open_chat_id")
            : null;
        this._openChatId.setValue(openChatId);
        sk0 content = new sk0(
            -1106516794,
            new LambdaAdapter(17, this),
            true
        );
        ContentSetter.setContent(this, content);
    }

    @Override
    public final View onCreateView(String name, Context context, AttributeSet attrs) {
        FragmentManager fm = ((FragmentHost) this.fragments.host).mFragmentManager;
        FragmentView view = (FragmentView) fm.f.onCreateView(null, name, context, attrs);
        return view == null
            ? super.onCreateView(name, context, attrs)
            : view;
    }

    @Override
    public final void onDestroy() {
        // The order is superclass first, then the manager's l, then ON_DESTROY.
        super.onDestroy();

        FragmentManager fm = ((FragmentHost) this.fragments.host).mFragmentManager;
        fm.l();
        this.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
    }

    @Override
    public final boolean onMenuItemSelected(int featureId, MenuItem item) {
        // True when the superclass handles the item. Otherwise only feature id 6 is passed on to
        // the fragment manager, and any other id gives false.
        return super.onMenuItemSelected(featureId, item)
            ? true
            : (featureId == 6
                ? ((FragmentHost) this.fragments.host).mFragmentManager.j()
                : false);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // A null intent throws NullPointerException before the superclass sees it.
        intent.getClass();
        super.onNewIntent(intent);
        // Later getIntent calls return this intent.
        this.setIntent(intent);
        String openChatId = intent.getStringExtra("open_chat_id");
        // An intent without the extra keeps the current chat id instead of clearing it.
        if (openChatId != null) {
            this._openChatId.setValue(openChatId);
        }
    }

    @Override
    public final void onPause() {
        // The tracker update runs before dispatchPause. The state is published while the
        // guardedState lock is still held.
        SessionMonitor monitor = this.getSessionMonitor();
        synchronized (monitor.guardedState) {
            PendingRequestTracker tracker = (PendingRequestTracker) monitor.guardedState.value;
            tracker.paused = false;
            monitor.publisher.publish(tracker.state);
        }

        this.dispatchPause();
    }

    @Override
    public final void onPostResume() {
        // ON_RESUME is sent here, after the activity finishes resuming, and not in dispatchResume.
        super.onPostResume();
        this.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
        FragmentManager fm = ((FragmentHost) this.fragments.host).mFragmentManager;
        fm.H = false;
        fm.I = false;
        fm.O.g = false;
        fm.u(7);
    }

    @Override
    public final void onRequestPermissionsResult(
        int requestCode,
        String[] permissions,
        int[] grantResults
    ) {
        this.fragments.flush();
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onResume() {
        // dispatchResume runs before the tracker update, the reverse of the order in onPause.
        this.dispatchResume();
        SessionMonitor monitor = this.getSessionMonitor();
        synchronized (monitor.guardedState) {
            PendingRequestTracker tracker = (PendingRequestTracker) monitor.guardedState.value;
            tracker.paused = true;
            monitor.publisher.publish(tracker.state);
        }
    }

    @Override
    public final void onStart() {
        this.dispatchStart();
        SessionMonitor monitor = this.getSessionMonitor();
        // The time is read on the same elapsedRealtime clock that onStop stores in stoppedAt, so
        // wall-clock changes do not affect the interval.
        long now = SystemClock.elapsedRealtime();
        // A disabled monitor skips the whole check, including the clearing of stoppedAt and
        // launchingExternal.
        if (!monitor.disabled) {
            boolean suspended;
            synchronized (monitor.guardedState) {
                // Only this state read is locked. The later reads of foregroundState, stoppedAt,
                // configState and launchingExternal are not.
                suspended = ((PendingRequestTracker) monitor.guardedState.value).state
                    instanceof Suspended;
            }

            // While suspended, stoppedAt and launchingExternal keep their values for a later
            // start.
            if (!suspended) {
                boolean anyStarted = ((Boolean) monitor.foregroundState.flow.getValue())
                    .booleanValue();
                Long stoppedAt = monitor.stoppedAt;
                boolean shouldRestart = false;
                SessionConfig config = (SessionConfig) monitor.configState.flow.getValue();
                boolean launchingExternal = monitor.launchingExternal;
                config.getClass();

                // A restart needs both a true foreground value and a recorded stop time.
                if (anyStarted && stoppedAt != null) {
                    long elapsedMs = now - stoppedAt;
                    // Clamped so that a stoppedAt later than now counts as a zero-length gap.
                    if (elapsedMs < 0L) {
                        elapsedMs = 0L;
                    }

                    // After an external launch the gap must reach 600000 ms as well as
                    // minIntervalMs; otherwise only minIntervalMs applies. Example with
                    // minIntervalMs 30000: a 120000 ms gap after an external launch fails the
                    // first test, so there is no restart. The same gap without an external launch
                    // does restart.
                    if ((!launchingExternal || elapsedMs >= 600000L)
                        && elapsedMs >= config.minIntervalMs) {
                        shouldRestart = true;
                    }
                }

                // Both are cleared whether or not a restart follows, so each recorded stop is
                // judged once.
                monitor.stoppedAt = null;
                monitor.launchingExternal = false;
                if (shouldRestart) {
                    monitor.restartSession(true);
                }
            }
        }
    }

    @Override
    public final void onStateNotSaved() {
        this.fragments.flush();
    }

    @Override
    public final void onStop() {
        // Configuration changes skip the monitor entirely, so a rotation neither updates the
        // tracker nor records a stop time.
        this.dispatchStop();
        if (!this.isChangingConfigurations()) {
            SessionMonitor monitor = this.getSessionMonitor();
            long timestamp = SystemClock.elapsedRealtime();

            SessionState state;
            synchronized (monitor.guardedState) {
                PendingRequestTracker guarded = (PendingRequestTracker) monitor.guardedState.value;
                guarded.paused = false;
                state = guarded.state;
                // Backgrounded sets sent and Suspended sets blocked. Active changes nothing beyond
                // paused, and any other state throws UnknownStateException while the lock is held.
                if (state instanceof Backgrounded) {
                    guarded.sent = true;
                } else if (state instanceof Suspended) {
                    guarded.blocked = true;
                } else {
                    if (!ComposeUiHelpers2.objectsEqual(state, Active.INSTANCE)) {
                        throw new UnknownStateException(0);
                    }
                }

                monitor.publisher.publish(((PendingRequestTracker) monitor.guardedState.value).state);
            }

            if (!monitor.disabled) {
                // The state is read again under a second lock, so a change made between the two
                // blocks is seen here.
                synchronized (monitor.guardedState) {
                    state = ((PendingRequestTracker) monitor.guardedState.value).state;
                }

                if (!(state instanceof Suspended)) {
                    Object keepAlive = monitor.keepAlive.getValue();
                    // When keepAlive equals true, the method returns before stoppedAt is written.
                    if (ComposeUiHelpers2.objectsEqual(keepAlive, true)) {
                        return;
                    }
                    monitor.stoppedAt = timestamp;
                }
            }
        }
    }

    public final void dispatchPause() {
        // super.onPause and clearing resumed come before the manager's u(5) call; ON_PAUSE is sent
        // last.
        super.onPause();
        this.resumed = false;
        FragmentManager fm = ((FragmentHost) this.fragments.host).mFragmentManager;
        fm.u(5);
        this.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
    }

    public final void dispatchResume() {
        ImageRequestHandler fragments = this.fragments;
        // flush runs before super.onResume, as it does before super.onStart in dispatchStart.
        fragments.flush();
        super.onResume();
        this.resumed = true;
        FragmentManager fm = ((FragmentHost) fragments.host).mFragmentManager;
        fm.A(true);
    }

    public final void dispatchStart() {
        ImageRequestHandler fragments = this.fragments;
        fragments.flush();
        FragmentHost host = (FragmentHost) fragments.host;
        super.onStart();
        this.stopped = false;
        // Only the first start of this instance runs u(4); later starts go straight to A and u(5).
        if (!this.created) {
            this.created = true;
            FragmentManager fm = host.mFragmentManager;
            fm.H = false;
            fm.I = false;
            fm.O.g = false;
            fm.u(4);
        }

        host.mFragmentManager.A(true);
        // ON_START is sent between the manager's A call and its u(5) call.
        this.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_START);
        FragmentManager fm = host.mFragmentManager;
        fm.H = false;
        fm.I = false;
        fm.O.g = false;
        fm.u(5);
    }

    public final void dispatchStop() {
        super.onStop();
        this.stopped = true;

        // Repeat until no fragment is left above the CREATED state
        ImageRequestHandler fragments;
        do {
            fragments = this.fragments;
        } while (stopFragments(((FragmentHost) fragments.host).mFragmentManager));

        FragmentManager fm = ((FragmentHost) fragments.host).mFragmentManager;
        fm.I = true;
        fm.O.g = true;
        fm.u(4);
        this.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
    }

    @Override
    public final void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        // A null intent throws NullPointerException before the monitor is touched.
        intent.getClass();
        SessionMonitor monitor = this.getSessionMonitor();
        // Setting this flag before the launch makes the next onStart also require a gap of at
        // least 600000 ms before it restarts the session.
        monitor.launchingExternal = true;

        super.startActivityForResult(intent, requestCode, options);
    }

    @Override
    public final void startIntentSenderForResult(
            IntentSender intent,
            int requestCode,
            Intent fillInIntent,
            int flagsMask,
            int flagsValues,
            int extraFlags,
            Bundle options
    ) throws IntentSender.SendIntentException {
        intent.getClass();
        SessionMonitor monitor = this.getSessionMonitor();
        // Sets the same flag as startActivityForResult, for intent-sender launches.
        monitor.launchingExternal = true;

        super.startIntentSenderForResult(
            intent,
            requestCode,
            fillInIntent,
            flagsMask,
            flagsValues,
            extraFlags,
            options
        );
    }

    @Override
    public final View onCreateView(
        View parent,
        String name,
        Context context,
        AttributeSet attrs
    ) {
        // Same lookup as the three-argument overload, except that the parent is passed through.
        FragmentManager fm = ((FragmentHost) this.fragments.host).mFragmentManager;
        FragmentView fragmentView = (FragmentView) fm.f.onCreateView(parent, name, context, attrs);
        if (fragmentView == null) {
            return super.onCreateView(parent, name, context, attrs);
        }
        return fragmentView;
    }
}
