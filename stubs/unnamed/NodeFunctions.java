// Stand-in: ComposeUiNode.Companion under the readable holder NodeFunctions (bundled library code); its members are NodeCompanion's, and here `update` is SetResolvedCompositionLocals and `set` SetModifier (as fields, beside the inherited Updater.set/update statics).
package unnamed;

public final class NodeFunctions extends NodeCompanion {
    public static final le update = hm0.e;
    public static final le set = hm0.d;

    private NodeFunctions() {
    }
}
