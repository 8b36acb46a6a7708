// Stand-in: Compose's ComposeUiNode companion (node factory and setters) under the name ComposeNodeConstants (bundled library code); every spelling comes from NodeCompanion.
package unnamed;

public class ComposeNodeConstants extends NodeCompanion {
}
