/*
 * Exposes System.currentTimeMillis as a zero-argument function reference whose invoke returns the
 * current wall-clock time in milliseconds, boxed as a Long.
 */
package unnamed;

public final class CurrentTimeSupplier extends FunctionReference implements ActionCallback {

    public static final CurrentTimeSupplier INSTANCE = new CurrentTimeSupplier(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeSupplier(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
