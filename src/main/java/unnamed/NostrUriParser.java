/*
 * Classifies free text entered as a Nostr key. parse strips all whitespace and at most one URI
 * prefix. It returns SecretKeyInput for nsec1 text, and a Pubkey for npub1, nprofile1 or 64 hex
 * digits that CodecUtils.normalizePubkey accepts. Everything else gets InvalidInput, including
 * text that fails normalization.
 */
package unnamed;

import java.util.List;
import java.util.Locale;
import kotlin.Result;

public final class NostrUriParser {
    public static final NostrUriParser INSTANCE;
    public static final List uriPrefixes;

    public static SettingsDefaults parse(String str) {
        String trimmed = HashUtils.normalize(str, str);
        StringBuilder builder = new StringBuilder();
        // Reused later as the index of the hex scan.
        int i = 0;
        // drop every whitespace character
        for (int index = 0; index < trimmed.length(); index++) {
            char charAt = trimmed.charAt(index);
            if (!i83.V(charAt)) {
                builder.append(charAt);
            }
        }
        String input = builder.toString();
        for (String prefix : (List<String>) uriPrefixes) {
            if (ad5.l0(input, prefix, true)) {
                input = input.substring(prefix.length());
                break;
            }
        }
        InvalidInput invalid = InvalidInput.INSTANCE;
        // Text that is empty after stripping, such as a bare "nostr:", is invalid.
        if (input.length() != 0) {
            // Locale.ROOT keeps the lowercasing independent of the device locale.
            String lower = input.toLowerCase(Locale.ROOT);
            if (ad5.l0(lower, "nsec1", false)) {
                // nsec input is recognized but not decoded; only the marker object is returned.
                return SecretKeyInput.INSTANCE;
            }
            if (!ad5.l0(lower, "npub1", false) && !ad5.l0(lower, "nprofile1", false)) {
                // otherwise only a 64 character hex key is accepted
                if (lower.length() != 64) {
                    return invalid;
                }
                for (; i < lower.length(); i++) {
                    char cCharAt = lower.charAt(i);
                    // Accepts '0'..'9' (':' directly follows '9') and 'a'..'f' ('g' follows 'f');
                    // uppercase hex has already been lowered.
                    if (('0' > cCharAt || cCharAt >= ':') && ('a' > cCharAt || cCharAt >= 'g')) {
                        return invalid;
                    }
                }
            }
            Object result;
            // npub1, nprofile1 and hex input all reach normalizePubkey as the lowercased text; any
            // Throwable it raises is wrapped and mapped to InvalidInput below.
            try {
                result = new Pubkey(CodecUtils.normalizePubkey(lower));
            } catch (Throwable e) {
                result = new Result.Failure(e);
            }
            return (SettingsDefaults) (!(result instanceof Result.Failure) ? result : invalid);
        }
        return invalid;
    }

    static {
        INSTANCE = new NostrUriParser();
        String[] elements = new String[3];
        elements[0] = "web+nostr:";
        elements[1] = "nostr://";
        elements[2] = "nostr:";
        uriPrefixes = ud6.G(elements);
    }
}
