// Stand-in: Ktor's OkHttpConfig under the tree's name ClientHolder (bundled library code): the preconfigured client (or null) and the builder configuration.
package unnamed;

public class ClientHolder {
    public NetClient client;
    public Configurator configurator = builder -> { };

    /** config { ... }: runs on the engine's builder. */
    public interface Configurator {
        void update(NetClientBuilder builder);
    }
}
