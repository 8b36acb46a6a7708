// Stand-in: Compose's FontFamily.Resolver under the readable name FontResolver (bundled library code): resolve(family, weight, style, synthesis) gives the typeface.
package unnamed;

public interface FontResolver {
    ResolvedFont resolve(TextStyleHolder family, Weight weight, int style, int synthesis);
}
