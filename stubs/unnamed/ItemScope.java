// Stand-in: a Compose receiver scope type (the FlowRow/card item scope) under the readable name ItemScope (bundled library code); the one scope object the stand-ins hand to content lambdas is a ScopeHolder, which is each of them.
package unnamed;

public interface ItemScope {
}
