/*
 * lazyValue is built once, at class load, by ok0.U(yl2.NONE, DefaultScopeSource.v).
 */
package unnamed;

public abstract class LazyHolder {
    public static final ni2 lazyValue = ok0.U(yl2.NONE, DefaultScopeSource.v);
}
