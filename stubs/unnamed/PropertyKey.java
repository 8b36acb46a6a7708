// Stand-in: Compose's SemanticsPropertyKey under the name PropertyKey (bundled library code): a named key of a node's semantics property map (SemanticsConfig.Props).
package unnamed;

public final class PropertyKey {
    public final String name;

    public PropertyKey(String name) {
        this.name = name;
    }
}
