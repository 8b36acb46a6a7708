// Stand-in: a library type under the renamed name nv4 (bundled library code): the source lj2 pairs with an index; nothing in the tree tells more.
package unnamed;

public class nv4 {
}
