// Stand-in: kotlinx.coroutines' JobSupport under the renamed name wb2 (bundled library code).
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobNode;
import kotlinx.coroutines.JobSupport;

/**
 * The served JobSupport under its minified member names: W = handlesException, Z = onCancelComplete
 * (subclasses override them), e0 = initParentJob, i0 = makeCompleting, f0 = invokeOnCompletionInternal;
 * g reads a job's parent handle (a yf0 whose i() is the parent, or xf0.NONE); `of` sees any JobSupport as a wb2.
 */
public abstract class wb2 extends JobSupport implements JobBase {
    public static final AtomicReferenceFieldUpdater g = new ParentHandles();

    public wb2(boolean active) {
        super(active);
    }

    public boolean W() {
        return super.getHandlesException$kotlinx_coroutines_core();
    }

    public boolean Z() {
        return super.getOnCancelComplete$kotlinx_coroutines_core();
    }

    @Override
    public final boolean getHandlesException$kotlinx_coroutines_core() {
        return W();
    }

    @Override
    public final boolean getOnCancelComplete$kotlinx_coroutines_core() {
        return Z();
    }

    public final void e0(Job parent) {
        initParentJob(parent);
    }

    public final boolean i0(Object proposedUpdate) {
        return makeCompleting$kotlinx_coroutines_core(proposedUpdate);
    }

    public final DisposableHandle f0(boolean invokeImmediately, JobNode node) {
        return invokeOnCompletionInternal$kotlinx_coroutines_core(invokeImmediately, node);
    }

    @Override
    public boolean complete(Object value) {
        return i0(value);
    }

    /** The job as a wb2: itself, or a view handing W/Z and its parent handle on to the served job. */
    public static wb2 of(JobSupport job) {
        return job instanceof wb2 ? (wb2) job : new View(job);
    }

    static JobSupport real(Object job) {
        return job instanceof View ? ((View) job).real : (JobSupport) job;
    }

    private static final class View extends wb2 {
        final JobSupport real;

        View(JobSupport real) {
            super(true);
            this.real = real;
        }

        @Override
        public boolean W() {
            return real.getHandlesException$kotlinx_coroutines_core();
        }

        @Override
        public boolean Z() {
            return real.getOnCancelComplete$kotlinx_coroutines_core();
        }
    }

    /** Reads the parent handle of a job (read only: nothing writes a job's parent handle through it). */
    private static final class ParentHandles extends AtomicReferenceFieldUpdater<Object, Object> {
        @Override
        public Object get(Object job) {
            Object handle = real(job).getParentHandle$kotlinx_coroutines_core();
            return handle instanceof JobNode ? new yf0((JobNode) handle) : xf0.NONE;
        }

        @Override
        public boolean compareAndSet(Object job, Object expect, Object update) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean weakCompareAndSet(Object job, Object expect, Object update) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void set(Object job, Object newValue) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void lazySet(Object job, Object newValue) {
            throw new UnsupportedOperationException();
        }
    }
}
