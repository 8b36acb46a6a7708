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

    /** The names the user gave contacts (the synced settings' nicknames), by lowercase hex key. */
    public static volatile java.util.Map<String, String> nicknames = java.util.Collections.emptyMap();

    /** The name the user gave the key, null when none. */
    public static String lookupName(String pubkey) {
        return nicknames.get(pubkey.toLowerCase(java.util.Locale.ROOT));
    }
}
