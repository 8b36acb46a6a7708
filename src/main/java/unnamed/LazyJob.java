package unnamed;

/**
 * Builds its context lazily on the first getJob. The state is null, EMPTY_STATE when complete ran
 * first, or the built context.
 */
public final class LazyJob implements CoroutineScope2, ScopeObserver {

  public final Context2 parentContext;
  public final LazyJob  lock;

  public volatile Context2 state;

  public LazyJob(Context2 parentContext) {
    this.parentContext = parentContext;
    this.lock = this;
  }

  /**
   * If a context exists, its job is cancelled. Otherwise EMPTY_STATE records the completion, so a
   * later getJob builds an already-cancelled job.
   */
  public final void complete() {
    synchronized (this.lock) {
      Context2 current = this.state;
      if (current != null) {
        JobUtils.cancel(current, new CancellationCause(0));
      } else {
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
  public Context2 getJob() {
    // The volatile state is read without locking. It is read again under the lock, because another
    // thread may have built or completed it in between.
    Context2 s = this.state;
    if (s == null || s == EMPTY_STATE) {
      ClockElement scopeJob = (ClockElement) parentContext.get(ClockElement.KEY);
      Context2 scopeJobCtx;
      if (scopeJob != null) {
        scopeJobCtx = new ScopedClockElement(scopeJob, this);
      } else {
        scopeJobCtx = EmptyCoroutineContext.INSTANCE;
      }

      Object parentJob = lock;
      synchronized (parentJob) {
        s = this.state;
        if (s == null) {
          Context2 nctx = parentContext;
          Sender nParentJob = (Sender) nctx.get(Hashing.KEY);
          Context2 ctx = nctx.plus(new ParentLinkedJob(nParentJob));
          s = ctx.plus(EmptyCoroutineContext.INSTANCE).plus(scopeJobCtx);
        } else if (s == EMPTY_STATE) {
          // cancelled before the context was first requested
          Context2 nctx2 = parentContext;
          Sender nParentJob2 = (Sender) nctx2.get(Hashing.KEY);
          JobBase job = new ParentLinkedJob(nParentJob2);
          job.cancel(new CancellationCause(0));
          Context2 ctx2 = nctx2;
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
