// Stand-in: the Nostr tag names the library writes under the name TagNames (bundled library code).
package unnamed;

public final class TagNames {
    public static final String subject = "subject";

    private TagNames() {
    }
}
