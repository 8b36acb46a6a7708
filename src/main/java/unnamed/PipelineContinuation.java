/*
 * Holds the suspended state of Pipeline.runSteps: the current pipeline and its input, two plain
 * values, four ObjectRef slots, the result and the label. Resuming stores the result, sets the
 * sign bit of label and re-enters runSteps with null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class PipelineContinuation extends ContinuationImpl3 {
    public Pipeline current;
    public PipelineInput input;
    public Object value1;
    public Object value2;
    public ObjectRef ref1;
    public ObjectRef ref2;
    public ObjectRef ref3;
    public ObjectRef ref4;
    public Object result;
    public int label;
    public final Pipeline pipeline;

    public PipelineContinuation(Pipeline pipeline, Continuation continuation) {
        super(continuation);
        this.pipeline = pipeline;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Pipeline.runSteps(this.pipeline, null, null, null, null, this);
    }
}
