// Stand-in: Kotlin's FunctionBase interface (a function with getArity) under the name FunctionWithArity (bundled library code).
package unnamed;

public interface FunctionWithArity extends kotlin.jvm.internal.FunctionBase<Object> {
}
