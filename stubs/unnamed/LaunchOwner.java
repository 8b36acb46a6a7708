// Stand-in: the owner DispatchTask3's intent-starting constructor takes (and keeps nothing of), under the name LaunchOwner (bundled library code).
package unnamed;

public interface LaunchOwner {
}
