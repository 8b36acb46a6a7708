// Stand-in: the owner of the suspend function runSteps that PipelineContinuation re-enters, under the renamed name
// Pipeline (bundled library code). Nothing makes that frame or a Pipeline; runSteps's body is not in the tree.
package unnamed;

public class Pipeline {
    public static Object runSteps(Pipeline pipeline, Object a, Object b, Object c, Object d, kotlin.coroutines.Continuation completion) {
        throw new UnsupportedOperationException("Pipeline.runSteps: body not in the tree");
    }
}
