// Stand-in: Compose's Arrangement.Horizontal under the renamed name zl (bundled library code); every standin.compose.Arrangement is one.
package unnamed;

public interface zl {
}
