// Stand-in: Compose's Owner (the view a composition's layout nodes attach to) under the renamed name d34 (bundled library
// code); AndroidViewBlock casts the owner's view to it.
package unnamed;

public interface d34 {
}
