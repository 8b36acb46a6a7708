// Stand-in: Ktor's HttpClientPlugin.install under the renamed name ContentRenderer (bundled library code).
package unnamed;

public interface ContentRenderer {
    void render(Object plugin, ClientHandle client);
}
