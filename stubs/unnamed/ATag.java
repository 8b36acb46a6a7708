// Stand-in: the bundled Nostr library's "a" tag type under the name ATag (bundled library code); its companion's parse is ATagParser.parse.
package unnamed;

public final class ATag {
    public static final ATagParser Companion = ATagParser.INSTANCE;

    private ATag() {
    }
}
