// Stand-in: Compose's FlowRowScope (AppCardKt.AppCard's content receiver) under the readable name CardScope (bundled library code); the scope object (ScopeHolder) is one.
package unnamed;

public interface CardScope {
}
