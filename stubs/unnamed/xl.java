// Stand-in: Compose's Arrangement.HorizontalOrVertical under the renamed name xl (bundled library code); every standin.compose.Arrangement is one.
package unnamed;

public interface xl extends bm, zl {
}
