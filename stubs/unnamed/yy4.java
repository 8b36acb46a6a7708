// Stand-in: kotlinx.coroutines' semaphore constants (SemaphoreKt, private there) under the renamed name yy4 (bundled library code).
package unnamed;

/** e = the CANCELLED cell marker, f = SEGMENT_SIZE: the served values. */
public final class yy4 {
    public static final Object e = read("CANCELLED");
    public static final int f = (Integer) read("SEGMENT_SIZE");

    private yy4() {
    }

    private static Object read(String name) {
        try {
            java.lang.reflect.Field field = kotlinx.coroutines.sync.SemaphoreKt.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
