/*
 * Exposes io5.m once as the shared constant DEFAULT_STYLE.
 */
package unnamed;

public abstract class Defaults3 {
    public static final io5 DEFAULT_STYLE;

    static {
        io5 defaultStyle = io5.m;
        DEFAULT_STYLE = defaultStyle;
    }
}
