// Stand-in: a Compose receiver scope type under the readable name BannerScope (bundled library code); the one scope object the stand-ins hand to content lambdas is a ScopeHolder, which is each of them.
package unnamed;

public interface BannerScope {
}
