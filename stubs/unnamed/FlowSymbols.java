// Stand-in: kotlinx.coroutines' shared-flow NO_VALUE symbol under the renamed holder FlowSymbols (bundled library code): the served object.
package unnamed;

public final class FlowSymbols {
    public static final Object EMPTY_MARKER = kotlinx.coroutines.flow.SharedFlowKt.NO_VALUE;

    private FlowSymbols() {
    }
}
