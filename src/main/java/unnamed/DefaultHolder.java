/*
 * Keeps one shared hm3 built with 0, and makes fresh no-argument instances on demand.
 */
package unnamed;

public abstract class DefaultHolder {
    public static final hm3 defaultInstance = new hm3(0);

    public static final hm3 createInstance() {
        return new hm3();
    }
}
