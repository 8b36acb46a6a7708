// Stand-in: a block of Ktor's createClientPlugin under the renamed name ConfigHook (bundled library code), picked by kind
// (21: its configuration factory); its body is not in the tree and nothing installs the plugin.
package unnamed;

public final class ConfigHook {
    public final int kind;

    public ConfigHook(int kind) {
        this.kind = kind;
    }
}
