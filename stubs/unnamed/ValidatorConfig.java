// Stand-in: Compose's SelectionLayout under the renamed name ValidatorConfig (bundled library code): what a selection
// adjustment (ValidatorFactory) makes a Selection2 from; no member of it is called in the tree.
package unnamed;

public interface ValidatorConfig {
}
