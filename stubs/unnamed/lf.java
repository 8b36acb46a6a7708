// Stand-in: Compose animation's AnimatedContentTransitionScope under the renamed name lf (bundled library code): a = the initial state, c = the target state.
package unnamed;

public interface lf {
    Object a();

    Object c();
}
