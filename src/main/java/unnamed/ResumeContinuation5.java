/*
 * Holds the resume state of a suspended download call: invokeSuspend stores the delivered result,
 * sets label's sign bit, and re-enters DownloadTask.download with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Continuation state for the suspending download call.
 */
public final class ResumeContinuation5 extends ContinuationImpl3 {
   public Object result;
   public int label;
   public final DownloadTask owner;

   public ResumeContinuation5(DownloadTask owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.download(this);
   }
}
