// Stand-in: kotlinx.serialization-json's Json (sealed there) as the tree's JSON helpers read it under the name Json (bundled library code): its configuration switches and descriptor schema cache. The root of the chain Json <- zb2 <- uc2 <- JsonFormat <- JsonCodec; every Json object holds a served one.
package unnamed;

public abstract class Json {
    /** JsonConfiguration's switches these helpers read. */
    public static final class Configuration {
        /** useAlternativeNames: @JsonNames are consulted when a plain name misses. */
        public final boolean alternativeNames;

        /** ignoreUnknownKeys: every descriptor counts as marked @JsonIgnoreUnknownKeys. */
        public final boolean allMarked;

        public Configuration(boolean alternativeNames, boolean allMarked) {
            this.alternativeNames = alternativeNames;
            this.allMarked = allMarked;
        }
    }

    public final Configuration configuration;

    /** DescriptorSchemaCache: per descriptor, the values computed for it. */
    public final MemoryCache schemaCache = new MemoryCache();

    protected Json(Configuration configuration) {
        this.configuration = configuration;
    }
}
