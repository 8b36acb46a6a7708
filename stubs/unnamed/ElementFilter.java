// Stand-in: the element predicate of the persistent list's removeAll(predicate) under the readable name ElementFilter (bundled library code): invoke(element) is TRUE for elements to drop.
package unnamed;

public interface ElementFilter extends kotlin.jvm.functions.Function1<Object, Object> {
}
