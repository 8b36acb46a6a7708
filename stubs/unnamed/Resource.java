// Stand-in: Compose's AnimationVector under the readable name Resource (bundled library code); fg (its other name) extends it, so every vector is one.
package unnamed;

public abstract class Resource implements Cloneable {
    /** A copy of the vector (same class, same components): AnimationVector.copy(). */
    public Resource copy() {
        try {
            return (Resource) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
