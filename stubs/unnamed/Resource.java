// Stand-in: Compose's AnimationVector under the readable name Resource (bundled library code); fg (its other name) extends it, so every vector is one.
package unnamed;

public abstract class Resource implements Cloneable {
    /** The Closeable role (FunctionDispatcher kind 18 closes it when its job completes): a vector holds nothing to release. */
    public void close() {
    }

    /** A copy of the vector (same class, same components): AnimationVector.copy(). */
    public Resource copy() {
        try {
            return (Resource) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /** AnimationVector.reset(): every component set to 0. */
    public void d() {
        for (Class<?> type = getClass(); type != Resource.class; type = type.getSuperclass()) {
            for (java.lang.reflect.Field field : type.getDeclaredFields()) {
                if (field.getType() == float.class && !java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                    try {
                        field.setAccessible(true);
                        field.setFloat(this, 0f);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }
}
