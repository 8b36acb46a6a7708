// Stand-in: Ktor's pipeline switches under the renamed holder PipelineSettings (bundled library code): debugMode picks the tracing runner.
package unnamed;

public final class PipelineSettings {
    public static boolean debugMode = false;

    private PipelineSettings() {
    }
}
