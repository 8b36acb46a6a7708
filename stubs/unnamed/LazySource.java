// Stand-in: Compose's AnimatedContentTransitionScope (the receiver of navigation's enter/exit transition lambdas) under the readable name LazySource (bundled library code).
package unnamed;

public interface LazySource {
}
