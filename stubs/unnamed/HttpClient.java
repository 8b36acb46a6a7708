// Stand-in: OkHttp's OkHttpClient under the tree's name HttpClient (bundled library code): the served client built from a builder.
package unnamed;

import okhttp3.OkHttpClient;

public class HttpClient extends OkHttpClient {
    /** Ktor HttpClient's role (plugin install, FunctionDispatcher kind 17): its attributes and its config's plugin configurations by key. */
    public final AttributeMap attributes = new AttributeMap();
    public final Config config = new Config();
    /** Ktor HttpClient's send pipeline (HttpSendPipeline's phases), which a sender executes a request through. */
    public final k84 pipeline = new PipelineStages(3);
    // For HttpRequestCoroutine: Ktor HttpClient.monitor (its events' listeners).
    public final ClientEventHub events = new ClientEventHub();

    public static final class Config {
        public final java.util.Map pluginConfigs = new java.util.LinkedHashMap();
    }

    public HttpClient(OkHttpClient.Builder builder) {
        super(builder);
    }
}
