// Stand-in: Compose's Owner (of layout nodes) under the readable name NodeOwner (bundled library code); the one class is
// AndroidOwnerView.
package unnamed;

public interface NodeOwner {
}
