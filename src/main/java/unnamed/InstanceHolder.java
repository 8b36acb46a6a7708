/*
 * Holds a single in0 built from mj4.l at class initialisation.
 */
package unnamed;

public abstract class InstanceHolder {
    public static final in0 instance;

    static {
        instance = new in0(mj4.l);
    }
}
