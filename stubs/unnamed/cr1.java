// Stand-in: Kotlin's Function (the supertype of every function type) under the renamed name cr1 (bundled library code); fq1 and qq1 are ones.
package unnamed;

public interface cr1 extends kotlin.Function<Object> {
}
