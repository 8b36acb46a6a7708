// Stand-in: Compose's AnimationVector (the base of the animation vectors) under the renamed name fg (bundled library code).
package unnamed;

public abstract class fg extends Resource {
}
