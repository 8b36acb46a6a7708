// Stand-in: Kotlin's Regex under the name DimensionsPattern (bundled library code), one with Pattern2.
package unnamed;

public class DimensionsPattern extends Pattern2 {

    public DimensionsPattern(String pattern) {
        super(pattern);
    }
}
