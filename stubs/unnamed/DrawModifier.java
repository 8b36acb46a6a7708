// Stand-in: Compose's DrawModifierNode under the readable name DrawModifier (bundled library code). The stand-in renderer
// draws its plain views and runs no draw nodes.
package unnamed;

public interface DrawModifier {
    void draw(ContentDrawScope scope);
}
