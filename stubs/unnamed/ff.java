// Stand-in: Compose's AnimatedContentScope under the renamed name ff (bundled library code; ScreenComposable's scope).
package unnamed;

public interface ff {
}
