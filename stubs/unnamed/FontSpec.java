// Stand-in: a library type only TextFieldLambda's restart names (its composable's eleventh argument; bundled library code, nothing in the tree builds one).
package unnamed;

public interface FontSpec {
}
