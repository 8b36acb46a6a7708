package unnamed;

/** A type of the app that restart lambdas nothing in the tree builds name (ComposableContent's captured values); its members are not in the tree. */
public interface ScopeContext {
}
