/*
 * The default resolve always throws UnsupportedOperationException, so an implementation must
 * override it before it is used.
 */
package unnamed;

public interface Resolver {
    default Collector2 resolve(ResolveTarget pos) { throw new UnsupportedOperationException("resolve"); }
}
