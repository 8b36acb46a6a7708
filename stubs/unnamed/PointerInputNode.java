// Stand-in: Compose's PlatformTextInputModifierNode (a node a text input session starts from) under the name PointerInputNode
// (bundled library code). The tree's nodes call none of its members.
package unnamed;

public interface PointerInputNode {
}
