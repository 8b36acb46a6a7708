/*
 * Wraps a cancellable task as a mutex waiter, forwarding continuation calls to the delegate.
 * Resuming the waiter resets the mutex's owner through OWNER_UPDATER. cancelCleanup does this
 * unconditionally before resuming, while tryResume does it only once the delegate accepts the
 * resume.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;

public final class ForwardingContinuation3 implements ResumableContinuation, SegmentWaiter {

  public final Mutex mutex;
  public final CancellableTask delegate;

  public ForwardingContinuation3(Mutex mutex, CancellableTask delegate) {
    this.mutex = mutex;
    this.delegate = delegate;
  }

  @Override
  public void resumeWith(Object o) {
    this.delegate.resumeWith(o);
  }

  @Override
  public boolean cancel(Throwable cause) {
    return this.delegate.cancel(cause);
  }

  @Override
  public void dispatchResume(QueueSegment node, int flags) {
    this.delegate.dispatchResume(node, flags);
  }

  @Override
  public CoroutineContext getContext() {
    return this.delegate.context;
  }

  @Override
  public void resumeDirect(Object o) {
    this.delegate.resumeDirect(o);
  }

  @Override
  public void cancelCleanup(Object o, Callback2 function1) {
    // The owner is set before the delegate resumes, so it is already in place when the resumed
    // code runs.
    Mutex.OWNER_UPDATER.set(this.mutex, null);

    FunctionDispatcher handler = new FunctionDispatcher(27, this.mutex, this);
    int mode = this.delegate.resumeMode;
    LambdaDispatcher impl = new LambdaDispatcher(2, handler);
    // Resumes with Unit in the delegate's own resume mode, ignoring the o and function1 arguments.
    this.delegate.resumeImpl(Unit.INSTANCE, mode, impl);
  }

  @Override
  public ResumeToken tryResume(Object value, Callback2 processed) {
    ResumeToken r = this.delegate.tryResume((Unit) value, new LambdaDispatcher(this.mutex, this));
    // A null token means the delegate refused the resume, so mutex ownership is left untouched.
    if (r != null) {
      Mutex.OWNER_UPDATER.set(this.mutex, null);
    }
    return r;
  }
}
