// Stand-in: the renamed cache ValueSupplier 15 makes anew on each call (bundled library code); none of its members is called in the tree.
package unnamed;

public class ResultCache {
}
