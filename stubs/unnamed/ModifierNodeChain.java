// Stand-in: Compose's NodeChain under the renamed name ModifierNodeChain (bundled library code).
package unnamed;

public class ModifierNodeChain {
    public ModifierNodeBase head;
    public ModifierNodeBase tail;
}
