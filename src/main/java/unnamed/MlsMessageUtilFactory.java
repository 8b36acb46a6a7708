/*
 * Function reference whose run builds a new MlsMessageUtil with argument 0 on each call; FLAGS is
 * 0, and the static block also constructs one instance.
 */
package unnamed;

public final class MlsMessageUtilFactory extends FunctionReference implements ActionCallback {
    public static final int FLAGS;

    static {
        FLAGS = 0;
        new MlsMessageUtilFactory(0, MlsMessageUtil.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final Object run() {
        return new MlsMessageUtil(0);
    }

    public MlsMessageUtilFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
