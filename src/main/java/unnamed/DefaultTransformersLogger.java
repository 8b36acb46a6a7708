/*
 * Holds one shared logger named for the Ktor client default transformers.
 */
package unnamed;

public abstract class DefaultTransformersLogger {
    public static final dr2 logger = fr2.b("io.ktor.client.plugins.defaultTransformers");
}
