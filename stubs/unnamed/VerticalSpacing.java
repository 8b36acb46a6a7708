// Stand-in: Compose's Arrangement type under the readable name VerticalSpacing (bundled library code); one chain of arrangement type names, every arrangement object (standin.compose.Arrangement) is each of them.
package unnamed;

public interface VerticalSpacing extends SpacingRule {
}
