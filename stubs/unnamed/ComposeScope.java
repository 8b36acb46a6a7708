// Stand-in: the scope value ProvidedContentLambda provides around its content, a Compose object of the minified build under the readable name ComposeScope (bundled library code); nothing in the tree builds one or reads a member of it.
package unnamed;

public class ComposeScope {
}
