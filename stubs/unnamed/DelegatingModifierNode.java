// Stand-in: Compose's DelegatingNode under the renamed name DelegatingModifierNode (bundled library code).
package unnamed;

public abstract class DelegatingModifierNode extends ModifierNodeBase {
    /** The first of its delegates (the others follow through child). */
    public ModifierNodeBase delegate;
}
