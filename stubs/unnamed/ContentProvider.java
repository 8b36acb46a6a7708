// Stand-in: Ktor's HttpClientPlugin (key and prepare) under the renamed name ContentProvider (bundled library code).
package unnamed;

public interface ContentProvider {
    ContentKey getKey();

    /** prepare(block): the plugin instance, its configuration given to block first. */
    Object create(ActionHandler2 configure);
}
