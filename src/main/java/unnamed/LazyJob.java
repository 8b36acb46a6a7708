/*
 * Coroutine scope whose context is built on first request and cancelled when the scope is
 * forgotten or abandoned. state is null before any use, EMPTY_STATE when completion happened
 * first, and otherwise the built context. complete and getJob coordinate through a lock on this
 * object.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public final class LazyJob implements CoroutineScope2, ScopeObserver {

  public final CoroutineContext parentContext;
  public final LazyJob  lock;

  public volatile CoroutineContext state;

  public LazyJob(CoroutineContext parentContext) {
    this.parentContext = parentContext;
    this.lock = this;
  }

  public final void complete() {
    synchronized (this.lock) {
      CoroutineContext current = this.state;
      if (current != null) {
        // Cancels the job of an already built context; the context itself stays in state.
        JobUtils.cancel(current, new CancellationCause(0));
      } else {
        // Records completion so that a later getJob builds an already cancelled job.
        this.state = EMPTY_STATE;
      }
    }
  }

  @Override
  public void onRemembered() {
  }

  @Override
  public void onForgotten() {
    this.complete();
  }

  @Override
  public void onAbandoned() {
    this.complete();
  }

  @Override
  public CoroutineContext getJob() {
    CoroutineContext s = this.state;
    // Fast path: an already built context is returned without locking.
    if (s == null || s == EMPTY_STATE) {
      ClockElement scopeJob = (ClockElement) parentContext.get(ClockElement.KEY);
      CoroutineContext scopeJobCtx;
      if (scopeJob != null) {
        scopeJobCtx = new ScopedClockElement(scopeJob, this);
      } else {
        scopeJobCtx = EmptyCoroutineContext.INSTANCE;
      }

      Object parentJob = lock;
      // The state is re-read under the lock because another thread may have built or completed it
      // meanwhile; in that case s is written back unchanged.
      synchronized (parentJob) {
        s = this.state;
        if (s == null) {
          CoroutineContext nctx = parentContext;
          Job nParentJob = (Job) nctx.get(Hashing.KEY);
          // The new job is linked to the parent context's Job, so cancelling the parent also
          // cancels it.
          CoroutineContext ctx = nctx.plus(new ParentLinkedJob(nParentJob));
          s = ctx.plus(EmptyCoroutineContext.INSTANCE).plus(scopeJobCtx);
        } else if (s == EMPTY_STATE) {
          // cancelled before the context was first requested
          CoroutineContext nctx2 = parentContext;
          Job nParentJob2 = (Job) nctx2.get(Hashing.KEY);
          JobBase job = new ParentLinkedJob(nParentJob2);
          // Built and cancelled at once, so coroutines launched after an early completion never
          // run.
          job.cancel(new CancellationCause(0));
          CoroutineContext ctx2 = nctx2;
          ctx2 = ctx2.plus(job);
          s = ctx2.plus(EmptyCoroutineContext.INSTANCE).plus(scopeJobCtx);
        }
        this.state = s;
      }
    }
    return s;
  }

  static {
    EMPTY_STATE = new SentinelContext(0);
  }

  public static final SentinelContext EMPTY_STATE;
}
