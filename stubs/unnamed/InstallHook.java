// Stand-in: a block of Ktor's createClientPlugin under the renamed name InstallHook (bundled library code), picked by kind
// (18: the plugin's install body); its body is not in the tree and nothing installs the plugin.
package unnamed;

public final class InstallHook {
    public final int kind;

    public InstallHook(int kind) {
        this.kind = kind;
    }
}
