/*
 * Abstract TokenSource implementation that adds no members of its own.
 */
package unnamed;

public abstract class AbstractTokenSource implements TokenSource {
}
