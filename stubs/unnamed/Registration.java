// Stand-in: Ktor's HttpClientPlugin (key, prepare, install) under the name Registration (bundled library code).
package unnamed;

public interface Registration {
    Object getKey();

    Object prepare(ActionHandler2 configure);

    void install(Object plugin, HttpClient client);
}
