/*
 * Runs one of several unrelated deferred jobs, picked by kind, on a target and an argument whose
 * types each kind fixes by casts: handing a pending state to a host view, lifecycle-listener
 * bookkeeping, reflective activity recreation, adding an entry to an image cache, delivering a
 * loaded typeface, draining a dispatched task queue, and acceptor or registry calls. A kind paired
 * with the wrong object types fails with ClassCastException. The Function2 role keeps only kind
 * and client, and its invoke always throws.
 */
package unnamed;

import android.app.Application;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;

import java.lang.reflect.Method;

public final class DeferredTask implements Runnable, kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object target;

    /**
     * Not final because kind 6 replaces it with each task it polls.
     */
    public Object argument;

    public DeferredTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /** The suspend-block role (client, completion, kind): ActionDispatcher kind 20 launches kind 27. */
    public DeferredTask(ApiClient2 client, kotlin.coroutines.Continuation completion, int kind) {
        // The completion is not stored and argument stays null.
        this.kind = kind;
        this.target = client;
    }

    /** The suspend block's body (kind 27) is not in the tree. */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("DeferredTask " + this.kind + ": body not in the tree");
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int i = 0;
        switch (kind) {
            case 0:
                Pending pending = (Pending) this.argument;
                Host host = (Host) this.target;

                // The tracker's listener, if any, hears about the detach before the pending state
                // is considered.
                Tracker tracker = host.tracker;

                if (tracker != null) {
                    Listener listener = tracker.listener;
                    if (listener != null) {
                        listener.onDetach(tracker);
                    }
                }

                View anchor = (View) host.anchor;

                // The pending state is kept only while the anchor is attached to a window; one
                // that is not ready is first applied with zeros and false flags, and is not kept
                // at all if it has no callback.
                if (anchor != null && anchor.getWindowToken() != null) {
                    if (!pending.isReady()) {
                        if (pending.callback != null) {
                            pending.apply(0, 0, false, false);

                            host.pending = pending;
                        }
                    } else {
                        host.pending = pending;
                    }
                }

                // Cleared on every path, whether or not pending was stored.
                host.running = null;

                return;
            case 1:
                ((LifecycleListener) this.argument).activity = this.target;
                return;
            case 2:
                ((Application) this.argument).unregisterActivityLifecycleCallbacks((LifecycleListener) this.target);
                return;
            case 3:
                Object token = this.target;
                Object activityThread = this.argument;
                try {
                    Method recreateMethod = ReflectionCache.recreateMethod;

                    if (recreateMethod != null) {
                        // The three-argument method also receives the reason string; the fallback
                        // takes only the token and false.
                        recreateMethod.invoke(activityThread, token, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        ReflectionCache.fallbackMethod.invoke(activityThread, token, Boolean.FALSE);
                    }
                    return;
                } catch (RuntimeException e) {
                    // Only a plain RuntimeException whose message starts with Unable to stop is
                    // rethrown; subclasses such as NullPointerException, and other messages, are
                    // swallowed without logging. Failures raised inside the invoked method arrive
                    // wrapped in InvocationTargetException, which is not a RuntimeException, so
                    // they reach the logging branch below.
                    if ((e.getClass() == RuntimeException.class) && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                    return;
                } catch (Throwable e) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e);
                    return;
                }
            case 4:
                Owner owner = (Owner) this.target;
                ImageRequestState requestState = owner.state;

                // Created on first use, so the first entry both creates and fills the cache.
                if (requestState.cache == null) {
                    requestState.cache = new Cache();
                }

                requestState.cache.add((Entry) this.argument);
                return;
            case 5:
                InputHandler handler = (InputHandler) this.argument;

                Typeface typeface = (Typeface) this.target;

                FontCallback callback = (FontCallback) handler.callback;

                // With no callback set the typeface is dropped.
                if (callback != null) {
                    callback.apply(typeface);
                }
                return;
            case 6:
                try {
                    while (true) {
                        try {
                            ((Runnable) this.argument).run();
                        } catch (Throwable e) {
                            // A throwing task is reported and the loop moves on to the next one.
                            Exceptions.handleCoroutineException(EmptyCoroutineContext.EMPTY, e);
                        }
                        Queue dispatchedTaskQueue = (Queue) this.target;

                        Runnable poll = dispatchedTaskQueue.poll();

                        if (poll == null) {
                            return;
                        }

                        // The next task is stored before the yield check, so a re-dispatch of this
                        // same runnable starts with it.
                        this.argument = poll;

                        // After 16 tasks, hand this worker back to the dispatcher if it asks for it
                        if (++i >= 16) {
                            // i is never reset, so from the sixteenth polled task on the
                            // dispatcher is asked after every further task, at 16, 17, 18 and so
                            // on, until it says yes or the queue empties.
                            Queue dispatchedTaskQueue2 = (Queue) this.target;

                            if (ListUtils2.isDispatchNeeded(dispatchedTaskQueue2.dispatcher, dispatchedTaskQueue2)) {
                                Queue dispatchedTaskQueue3 = (Queue) this.target;

                                ListUtils2.dispatchSafely(dispatchedTaskQueue3.dispatcher, dispatchedTaskQueue3, this);
                                return;
                            }
                        }
                    }
                } catch (Throwable e) {
                    // Reached only by a throw outside the per-task catch; the queue's work counter
                    // is decremented under its lock before the throwable propagates.
                    Queue dispatchedTaskQueue4 = (Queue) this.target;
                    synchronized (dispatchedTaskQueue4.lock) {
                        Queue.WIP_UPDATER.decrementAndGet(dispatchedTaskQueue4);
                    }
                    throw e;
                }
            case 7:
                ((Acceptor) this.argument).accept(this.target);
                return;
            default:
                ((Registry) this.target).register((Request) this.argument);
                return;
        }
    }

    // Takes the argument before the target; the flag only selects this overload
    public DeferredTask(int kind, Object argument, Object target, boolean swapped) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }
}
