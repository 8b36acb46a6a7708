// Stand-in: a library composable's argument type under the renamed name nw1 (bundled library code): only ComposeContentLambda's restart of that composable names it; its members are not in the tree.
package unnamed;

public class nw1 {
}
