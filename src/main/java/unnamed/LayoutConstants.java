/*
 * Holds a zero default index and a size computed once by mo0.b at class load.
 */
package unnamed;

public abstract class LayoutConstants {
    public static final int DEFAULT_INDEX = 0;
    public static final long DEFAULT_SIZE;

    static {
        DEFAULT_SIZE = mo0.b(0, 0, 5);
    }
}
