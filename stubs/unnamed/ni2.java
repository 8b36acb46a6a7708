// Stand-in: Kotlin's Lazy under the renamed name ni2 (bundled library code); LazyValue (kotlin's lazy { }) implements it.
package unnamed;

public interface ni2 extends kotlin.Lazy {
}
