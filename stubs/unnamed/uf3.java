// Stand-in: R8-merged foundation statics under the renamed name uf3 (bundled library code): m Spacer.
package unnamed;

import standin.compose.Layouts;

public class uf3 {
    /** The relay URLs normalized (hi0.K). */
    public static java.util.List K(java.util.List urls) {
        return hi0.K(urls);
    }

    protected uf3() {
    }

    /** Spacer(modifier). */
    public static void m(Object composer, ek3 modifier) {
        Layouts.spacer(composer, modifier != null ? modifier : bk3.f);
    }

    /** horizontalScroll(state, reverse): the plain views keep their content unscrolled. */
    public static standin.compose.ModifierImpl S(ek3 modifier, Object state, boolean reverseScrolling) {
        return modifier.L(new androidx.compose.foundation.ScrollingLayoutElement(state, false));
    }

    /** rememberScrollState(): the scroll position, which the plain views never move from 0. */
    public static Object R(Object composer) {
        return standin.compose.Elements.NO_SCROLL;
    }

    /** The big-endian int at offset (kmerge: AppUtilKt's NIP-19 TLV kind). */
    public static int O(int offset, byte[] bytes) {
        return ((bytes[offset] & 0xFF) << 24) | ((bytes[offset + 1] & 0xFF) << 16) | ((bytes[offset + 2] & 0xFF) << 8)
                | (bytes[offset + 3] & 0xFF);
    }
}
