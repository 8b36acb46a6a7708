package unnamed;

/**
 * The name shown for a pubkey: the name the user gave it, else its profile's display name, or, without
 * one, the start of its npub (the 12 characters the profile screen shows for a profile without a name). Callers use the
 * spellings resolve / format / displayName (Java callers pass INSTANCE first); NameResolver.formatName
 * is the same step.
 */
public final class DisplayNames {
    public static final DisplayNames INSTANCE = new DisplayNames();
    /** The names the signed-in account gave to pubkeys (lower-case hex to name), as the profile screen reads them. */
    public static final kotlinx.coroutines.flow.MutableStateFlow names =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(java.util.Collections.emptyMap());

    private DisplayNames() {
    }

    public static String resolve(String name, String pubkey) {
        String custom = customName(pubkey);
        if (custom != null) {
            return custom;
        }
        if (name != null && !name.isBlank()) {
            return name;
        }
        return shortNpub(pubkey);
    }

    public static String resolve(DisplayNames self, String name, String pubkey) {
        return resolve(name, pubkey);
    }

    /** The minified spellings (b84.b(b84.a, name, pubkey): the library launch, MultiStepSuspendLambda 1). */
    public static final DisplayNames a = INSTANCE;

    public static String b(DisplayNames self, String name, String pubkey) {
        return resolve(name, pubkey);
    }

    public static String format(String name, String pubkey) {
        return resolve(name, pubkey);
    }

    public static String displayName(DisplayNames self, String name, String pubkey) {
        return resolve(name, pubkey);
    }

    /** The name the user gave the pubkey, or null. */
    public static String customName(String pubkey) {
        return pubkey == null ? null : (String) ((java.util.Map) names.getValue()).get(pubkey.toLowerCase(java.util.Locale.ROOT));
    }

    /** The first 12 characters of the key's npub; a key that is not 32 bytes of hex is shown as given. */
    public static String shortNpub(String pubkey) {
        byte[] bytes;
        try {
            bytes = Hex.decode(pubkey);
        } catch (RuntimeException e) {
            return pubkey;
        }
        if (bytes.length != 32) {
            return pubkey;
        }
        String npub = Bech32.encode("npub", bytes);
        return npub.length() > 12 ? npub.substring(0, 12) : npub;
    }
}
