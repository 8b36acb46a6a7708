// Stand-in: the R8-merged class CallHub; here its role as androidx.lifecycle.ViewModelProvider (bundled library code).
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;

/**
 * R8 merged unrelated classes under this name; each set of callers uses its own members. As a
 * ViewModelProvider (MainActivity's loader dump) it hands on to the served provider.
 */
public class CallHub implements Schedule {
    public Object delegate;

    /** The mini app bundle store role (MultiStepContinuation case 7): its file system (a FileSystem). */
    public Object secondary;

    /** That store's file of a bundle hash: the file naming is not in the tree. */
    public Path2 getBundleFile(String hash) {
        throw new UnsupportedOperationException("the bundle store's file naming is not in the tree");
    }

    /**
     * Its DataStore role: the init tasks run once by the first read (SyncCoroutine), then cleared (a list of
     * Function1). As NWC's "pay" params (CallHub(17)) and get_budget result (CallHub(.., 12)): primary, secondary,
     * tertiary and quaternary are payment, amount, payer_note, metadata or used_budget, total_budget, renews_at,
     * renewal_period.
     */
    public Object tertiary;
    public Object primary;
    public Object quaternary;

    public CallHub(Object primary, Object secondary, Object tertiary, Object quaternary, int kind) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    public CallHub(androidx.lifecycle.ViewModelStore store, androidx.lifecycle.ViewModelProvider.Factory factory, CreationExtras extras) {
        this.delegate = new androidx.lifecycle.ViewModelProvider(store, factory, extras);
    }

    /** As OkHttp's Dispatcher (kind 9: the Ktor engine's client gets its own): the served dispatcher. */
    public CallHub(int kind) {
        this.delegate = new okhttp3.Dispatcher();
    }

    /** As androidx.biometric's BiometricPrompt.CryptoObject: the cipher it carries. */
    public CallHub(javax.crypto.Cipher cipher) {
        this.delegate = cipher;
    }

    /** The store's model under key if it is a modelClass, else a new one from the factory. */
    public final Object get(KClass modelClass, String key) {
        return ((androidx.lifecycle.ViewModelProvider) delegate).get(key, modelClass);
    }

    /** The suspend method FetchContinuation2 re-enters (completion): body not in the tree. */
    public Object fetchTagSet(kotlin.coroutines.Continuation completion) {
        throw new UnsupportedOperationException("CallHub.fetchTagSet: body not in the tree");
    }

    /** The suspend method CommitSuspendContinuation re-enters: body not in the tree. */
    public final Object fetchRelayInfo(Object a, long b, Object c, Object d, kotlin.coroutines.Continuation completion) {
        throw new UnsupportedOperationException("CallHub.fetchRelayInfo: body not in the tree");
    }

    /** The suspend method PresenterContinuation (value, completion) re-enters: body not in the tree. */
    public Object fetchCheckpoint(Object value, kotlin.coroutines.Continuation completion) {
        throw new UnsupportedOperationException("CallHub.fetchCheckpoint: body not in the tree");
    }

    /** The suspend method SuspendingCallContinuation re-enters (completion): body not in the tree. */
    public Object processPending(kotlin.coroutines.Continuation completion) {
        throw new UnsupportedOperationException("CallHub.processPending: body not in the tree");
    }

    /** The suspend method CallHubSuspendState re-enters: body not in the tree. */
    public final Object computeTotal(Object a, kotlin.coroutines.Continuation completion) {
        throw new UnsupportedOperationException("CallHub.computeTotal: body not in the tree");
    }

    /** The suspend method ContinuationImpl22 re-enters (its frame as completion): body not in the tree. */
    public final Object runSuspended(kotlin.coroutines.Continuation completion) {
        throw new UnsupportedOperationException("CallHub.runSuspended: body not in the tree");
    }

    /** As Compose's VectorizedFloatAnimationSpec: the FloatAnimationSpec (lj1) it runs on each component of the vectors. */
    public CallHub(lj1 spec) {
        this.delegate = spec;
    }

    /** VectorizedFloatAnimationSpec: a float spec's animation never repeats. */
    @Override
    public boolean isCyclic() {
        return false;
    }

    /** getDurationNanos: the longest of the components' durations. */
    @Override
    public long nextTransition(Resource initialValue, Resource targetValue, Resource initialVelocity) {
        lj1 spec = (lj1) delegate;
        long duration = 0L;
        for (int i = 0; i < DecayPartsKt.size(initialValue); i++) {
            duration = Math.max(duration, spec.d(DecayPartsKt.get(initialValue, i), DecayPartsKt.get(targetValue, i),
                    DecayPartsKt.get(initialVelocity, i)));
        }
        return duration;
    }

    /** getValueFromNanos: each component's value at the play time. */
    @Override
    public Resource boundaryBefore(long playTimeNanos, Resource initialValue, Resource targetValue, Resource initialVelocity) {
        lj1 spec = (lj1) delegate;
        Resource value = DecayPartsKt.newVector(initialValue);
        for (int i = 0; i < DecayPartsKt.size(value); i++) {
            DecayPartsKt.set(value, i, spec.b(playTimeNanos, DecayPartsKt.get(initialValue, i), DecayPartsKt.get(targetValue, i),
                    DecayPartsKt.get(initialVelocity, i)));
        }
        return value;
    }

    /** getVelocityFromNanos: each component's velocity at the play time. */
    @Override
    public Resource boundaryAfter(long playTimeNanos, Resource initialValue, Resource targetValue, Resource initialVelocity) {
        lj1 spec = (lj1) delegate;
        Resource velocity = DecayPartsKt.newVector(initialVelocity);
        for (int i = 0; i < DecayPartsKt.size(velocity); i++) {
            DecayPartsKt.set(velocity, i, spec.c(playTimeNanos, DecayPartsKt.get(initialValue, i), DecayPartsKt.get(targetValue, i),
                    DecayPartsKt.get(initialVelocity, i)));
        }
        return velocity;
    }
}
