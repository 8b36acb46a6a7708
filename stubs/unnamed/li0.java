// Stand-in: Material3's ColorScheme functions under the renamed name li0 (bundled library code): LocalColorScheme and fromToken.
package unnamed;

import standin.material.Material;

public class li0 {
    /** LocalColorScheme. */
    public static final CompositionLocal a = Material.LOCAL_COLOR_SCHEME;

    /** The colour of a ColorSchemeKeyTokens ordinal in the current scheme. */
    public static long d(int token, Object composer) {
        return DimensKey.fromToken(Material.colors(composer), token);
    }
}
