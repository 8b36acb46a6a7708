// Stand-in: the source a COUNT aggregate (CountAggregate) counts in, the role the merged name ActionModeCloser has there
// (bundled library code, renamed); no member of it is called in the tree.
package unnamed;

public interface AggregateSource {
}
