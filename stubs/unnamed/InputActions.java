// Stand-in: a library type only SessionLambda's restart names (an argument of the input composable InputSession.render; bundled library code, nothing in the tree builds one).
package unnamed;

public interface InputActions {
}
