/*
 * Keeps an ordered list of phases, each either a bare PhaseKey or a PhaseEntry holding that
 * phase's interceptors. It also keeps a cached interceptor list that execute builds on demand and
 * hands to a runner. addInterceptor attaches an interceptor to a registered phase and then either
 * appends to the cached list or clears it, so the next execute rebuilds it. phaseIndex counts
 * added interceptors and decides how execute builds the list. currentPhase names the phase whose
 * own list is cached, and isExecuting stops in-place appends once a runner holds the list. The
 * HTTP members throw in this class.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class InterceptorChain {

    /**
     * Entries stay PhaseKey objects until phaseEntry first looks them up; it then replaces the key
     * in place with a PhaseEntry.
     */
    public final ArrayList phases;

    /**
     * Null means the next execute must rebuild the cached list.
     */
    private volatile Object interceptors;

    /**
     * Incremented once per added interceptor; execute treats counts of 0 and 1 specially.
     */
    public int phaseIndex;

    public boolean isExecuting;

    public PhaseKey currentPhase;

    public abstract boolean isTracing();

    public InterceptorChain(PhaseKey... phases) {
        IconCache.initialize();
        // Arrays.copyOf copies the varargs array, so later in-place replacements do not write into
        // the caller's array.
        ArrayList list = CollectionUtil.arrayListOf(Arrays.copyOf(phases, phases.length));
        this.phases = list;
        interceptors = null;
    }

    public final Object execute(Object context, Object subject, Continuation continuation) {
        kotlin.coroutines.CoroutineContext coroutineContext = continuation.getContext();
        List list = (List) interceptors;
        resolve:
        if (list == null) {
            int index = phaseIndex;
            // No interceptor was ever added, so the shared empty list is cached.
            if (index == 0) {
                interceptors = EmptyLists.INSTANCE;
                isExecuting = false;
                currentPhase = null;
            } else {
                ArrayList<Object> list2 = phases;
                // With exactly one interceptor, that phase's own list is cached as is. Marking it
                // shared makes a later add to that phase copy the list before writing to it.
                if (index == 1) {
                    // Share the list of the first phase whose interceptor list is non-empty.
                    int lastIdx = CollectionUtil.lastIndex(list2);
                    if (lastIdx >= 0) {
                        int i = 0;
                        while (true) {
                            Object obj = list2.get(i);
                            PhaseEntry pd = (obj instanceof PhaseEntry) ? (PhaseEntry) obj : null;
                            if (pd != null && !pd.interceptors.isEmpty()) {
                                List ic = pd.interceptors;
                                pd.shared = true;
                                interceptors = ic;
                                isExecuting = false;
                                currentPhase = pd.phase;
                                break resolve;
                            }
                            if (i != lastIdx) {
                                i++;
                            } else break;
                        }
                    }
                }
                {
                    // Merge the interceptors of all phases into one list.
                    ArrayList<Object> acc = new ArrayList();
                    int lastIdx = CollectionUtil.lastIndex(list2);
                    if (lastIdx >= 0) {
                        int i = 0;
                        while (true) {
                            Object obj = list2.get(i);
                            PhaseEntry pd = (obj instanceof PhaseEntry) ? (PhaseEntry) obj : null;
                            if (pd != null) {
                                List ic = pd.interceptors;
                                acc.ensureCapacity(acc.size() + ic.size());
                                int size = ic.size();
                                for (int k = 0; k < size; k++) {
                                    acc.add(ic.get(k));
                                }
                            }
                            if (i != lastIdx) {
                                i++;
                            } else break;
                        }
                    }
                    // The merged list follows phase order, and bare PhaseKey entries add nothing.
                    // For phase A with [a1] and phase B with [b1, b2], it is [a1, b1, b2].
                    interceptors = acc;
                    isExecuting = false;
                    currentPhase = null;
                }
            }
        }
        // Set before running, so every later addInterceptor takes the cold path and leaves this
        // list untouched.
        isExecuting = true;
        List chain = (List) interceptors;
        boolean tracing = isTracing();
        // The plain runner is used unless PipelineSettings.debugMode is on or isTracing returns
        // true.
        return (!PipelineSettings.debugMode && !tracing
                ? new SuspendedRunner(subject, context, chain)
                : new TracingRunner(context, chain, subject, coroutineContext)).execute(subject, continuation);
    }

    /**
     * Matches by identity. A bare key is replaced in place by a new PhaseEntry with
     * PhaseOrder.DEFAULT, so later calls return that same entry. Returns null for a phase that was
     * never registered.
     */
    public final PhaseEntry phaseEntry(PhaseKey phase) {
        ArrayList<Object> entries = phases;
        int i = 0;
        int j = entries.size();
        while (i < j) {
            Object obj = entries.get(i);
            if (obj == phase) {
                PhaseEntry data = new PhaseEntry(phase, PhaseOrder.DEFAULT);
                entries.set(i, data);
                return data;
            }
            PhaseEntry data = (obj instanceof PhaseEntry) ? (PhaseEntry) obj : null;
            if (data != null && data.phase == phase) {
                return data;
            }
            i++;
        }
        return null;
    }

    /**
     * Identity match against bare keys or an entry's phase. Bare keys are not wrapped, and the
     * result is -1 when the phase is absent.
     */
    public final int indexOfPhase(PhaseKey phase) {
        ArrayList<Object> entries = phases;
        int i = 0;
        int j = entries.size();
        while (i < j) {
            Object obj = entries.get(i);
            if (obj != phase) {
                PhaseEntry data = (obj instanceof PhaseEntry) ? (PhaseEntry) obj : null;
                if (data == null || data.phase != phase) {
                    i++;
                    continue;
                }
            }
            return i;
        }
        return -1;
    }

    /**
     * Same search as indexOfPhase, reporting only whether the phase is present.
     */
    public final boolean containsPhase(PhaseKey phase) {
        ArrayList<Object> entries = phases;
        int i = 0;
        int j = entries.size();
        while (i < j) {
            Object obj = entries.get(i);
            if (obj != phase) {
                PhaseEntry data = (obj instanceof PhaseEntry) ? (PhaseEntry) obj : null;
                if (data == null || data.phase != phase) {
                    i++;
                    continue;
                }
            }
            return true;
        }
        return false;
    }

    public final void addInterceptor(PhaseKey phase, ContentLambda4Base interceptorParameter) {
        try {
            PhaseEntry phaseData = phaseEntry(phase);
            if (phaseData == null) {
                throw new InvalidPhaseException("Phase " + phase + " was not registered for this pipeline");
            }
            List list = (List) interceptors;
            // The cached list is not appended to when there is none, when a runner holds it, or
            // when it is an Iterable2 without MutableListMarker.
            if (phases.isEmpty() || list == null || isExecuting
                    || (list instanceof Iterable2 && !(list instanceof MutableListMarker))) {
                // fall through to the cold path
            } else if (ComposeUiHelpers2.objectsEqual(currentPhase, phase)) {
                list.add(interceptorParameter);
                phaseIndex++;
                return;
            } else if (phase == CollectionOps.last(phases) || indexOfPhase(phase) == CollectionUtil.lastIndex(phases)) {
                PhaseEntry pd = phaseEntry(phase);
                // A list marked shared is swapped for a mutable copy before it is written to.
                if (pd.shared) {
                    pd.interceptors = CollectionOps.toMutableList(pd.interceptors);
                    pd.shared = false;
                }
                pd.interceptors.add(interceptorParameter);
                list.add(interceptorParameter);
                phaseIndex++;
                return;
            }

            // Cold path: record the interceptor on its phase and drop the cached list.
            if (phaseData.shared) {
                phaseData.interceptors = CollectionOps.toMutableList(phaseData.interceptors);
                phaseData.shared = false;
            }
            phaseData.interceptors.add(interceptorParameter);
            phaseIndex++;
            // Clearing the cache makes the next execute rebuild the list with the new interceptor
            // included.
            interceptors = null;
            isExecuting = false;
            currentPhase = null;
        } catch (Throwable thrown) {
            // Any Throwable, including InvalidPhaseException, is rethrown unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // OkHttp's RealInterceptorChain role of the merged name (TimeoutProxyInterceptor; OkHttpChain is
    // the chain over a served call): the request, the exchange (`call`, null outside network
    // interceptors) and the timeouts in ms.
    public HttpRequest request;
    public PageStore call;
    public int connectTimeout;
    public int readTimeout;

    /** Runs the rest of the chain with the request (only an OkHttp chain has a rest). */
    public HttpResponse proceed(HttpRequest request) {
        throw new UnsupportedOperationException("not an HTTP call's chain");
    }

    /** The chain with connectTimeout (mask bit 8 clear) and readTimeout (bit 16 clear) replaced. */
    public InterceptorChain withTimeouts(int connectTimeout, int readTimeout) {
        throw new UnsupportedOperationException("not an HTTP call's chain");
    }

    public static InterceptorChain copy(InterceptorChain chain, int index, Object exchange, HttpRequest request, int connectTimeout, int readTimeout, int mask) {
        // A set mask bit keeps the chain's own value. Mask 8 with arguments 5000 and 9000 keeps
        // chain.connectTimeout and takes 9000 as the read timeout.
        return chain.withTimeouts((mask & 8) != 0 ? chain.connectTimeout : connectTimeout, (mask & 16) != 0 ? chain.readTimeout : readTimeout);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
