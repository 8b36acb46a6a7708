// Stand-in: Ktor's OkHttp engine (HttpClientEngineBase) as ContextProvider reads it, under the renamed name
// EngineHost (bundled library code): its config and its lazily made dispatcher.
package unnamed;

public abstract class EngineHost {
    public kotlin.Lazy executionContext;

    public abstract Object getConfig();
}
