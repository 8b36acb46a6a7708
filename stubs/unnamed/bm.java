// Stand-in: Compose's Arrangement.Vertical under the renamed name bm (bundled library code); every standin.compose.Arrangement is one.
package unnamed;

public interface bm {
}
