// Stand-in: a Compose receiver scope type (RowScope/ColumnScope/BoxScope/LazyItemScope...) under the readable name PagerItemScope (bundled library code); the one scope object the stand-ins hand to content lambdas is a ScopeHolder, which is each of them.
package unnamed;

public interface PagerItemScope {
}
