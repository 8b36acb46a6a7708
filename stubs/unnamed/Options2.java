// Stand-in: a kind-dispatched lambda over a manager and its stream holder under the name Options2 (bundled library code).
package unnamed;

public class Options2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public Options2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** As a function of no argument (ConditionalFlowNode's bounds provider): the kinds' bodies are not in the tree. */
    public Object b() {
        throw new UnsupportedOperationException("Options2 kind " + kind + ": body not in the tree");
    }
}
