// Stand-in: Compose's CompositionLocalAccessorScope role under the readable name ValueResolver (bundled library code): reads a computed local's value.
package unnamed;

public interface ValueResolver {
    Object resolve(Resolvable resolvable);
}
