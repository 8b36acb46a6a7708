// Stand-in: the input that Pipeline.runSteps keeps in its frame (PipelineContinuation), under the renamed name
// PipelineInput (bundled library code); no caller reads a member of it.
package unnamed;

public interface PipelineInput {
}
