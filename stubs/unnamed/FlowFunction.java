// Stand-in: Kotlin's Function marker interface under the renamed name FlowFunction (bundled library code): the served kotlin.Function.
package unnamed;

public interface FlowFunction extends kotlin.Function {
}
