package unnamed;

import kotlin.coroutines.Continuation;
import java.util.Iterator;

/**
 * Frame for ResponseSteps.resume. collector and iterator keep its loop state across suspensions,
 * and invokeSuspend stores the resumed value, flags resumeLabel and re-enters resume.
 */
public final class OwnerContinuation3 extends ContinuationImpl3 {
   public Collector2 collector;
   public Iterator iterator;
   public Object input;
   public int resumeLabel;

   public OwnerContinuation3(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object input) {
      this.input = input;
      this.resumeLabel |= Integer.MIN_VALUE;
      return ResponseSteps.resume(null, null, this);
   }
}
