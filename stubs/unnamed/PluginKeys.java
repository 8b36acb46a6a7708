// Stand-in: Ktor's plugin attribute keys under the name PluginKeys (bundled library code).
package unnamed;

public final class PluginKeys {
    public static final Object INSTALLED = "ApplicationPluginRegistry";

    private PluginKeys() {
    }
}
