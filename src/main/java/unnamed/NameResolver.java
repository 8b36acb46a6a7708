// A sender's display label: the profile's display name when it has one, else the abbreviated npub of the key.
package unnamed;

public class NameResolver {
    public static final NameResolver INSTANCE = new NameResolver();

    public static String formatName(NameResolver resolver, String displayName, String pubkey) {
        if (displayName != null && !TextChecks.isBlank(displayName)) {
            return displayName;
        }
        return Exceptions.abbreviatePubkey(pubkey);
    }
}
