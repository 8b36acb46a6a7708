// Stand-in: Compose's FontFamily.Resolver under the renamed name wm1 (bundled library code); FontResolver is its readable name.
package unnamed;

public interface wm1 extends FontResolver {
}
