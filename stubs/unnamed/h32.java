// Stand-in: Ktor's pipeline phase constants as the client hooks name them, under the renamed name h32 (bundled library code): i = HttpReceivePipeline.After, m = HttpRequestPipeline.Render (the same objects PipelineStages holds).
package unnamed;

public final class h32 {
    public static final w30 i = PipelineStages.DEFAULT_AFTER;
    public static final w30 m = PipelineStages.FIRST_RENDER;
}
