/*
 * Declares a final ComposeHelpers subtype that adds no members of its own.
 */
package unnamed;

public final class ViewModelImpl extends ComposeHelpers {
}
