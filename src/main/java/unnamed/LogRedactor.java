/*
 * Decides what text may reach logs by allow-listing known texts and scanning for sensitive shapes.
 * redactMessage keeps a message only when it is short, a single line, fully matches a known error
 * text and passes containsSecret. redactThreadName applies a character whitelist plus secret,
 * domain and IPv4 checks. Both fall back to a fixed placeholder, including when matching throws.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class LogRedactor {
    public static final List SAFE_PATTERNS;
    public static final Pattern2 HEX_KEY_PATTERN;
    public static final Pattern2 BECH32_PATTERN;
    public static final Pattern2 BECH32_LIKE_PATTERN;
    public static final Pattern2 CASHU_TOKEN_PATTERN;
    public static final Pattern2 JSON_PATTERN;
    public static final Pattern2 URL_PATTERN;
    public static final Pattern2 LONG_DIGITS_PATTERN;
    public static final Pattern2 THREAD_NAME_PATTERN;
    public static final Pattern2 DOMAIN_PATTERN;
    public static final Pattern2 IPV4_PATTERN;

    static {
        // Each entry must match the whole message, and numbers are limited to at most 9 digits;
        // for example, "Index 5 out of bounds for length 3" matches the index pattern.
        SAFE_PATTERNS = CollectionUtil.listOf(new Pattern2[]{new Pattern2("A migration from \\d{1,4} to \\d{1,4} was required but not found\\.[A-Za-z .,()*_:/\\-]*"), new Pattern2("(?:A )?[Mm]igration (?:from )?\\d{1,4} (?:to|->) \\d{1,4}[A-Za-z .,()*_:\\-]*"), new Pattern2("Room cannot verify the data integrity\\.[A-Za-z .,()*_:\\-]*"), new Pattern2("Cannot access database on the main thread[A-Za-z .,()*_\\-]*"), new Pattern2("Check failed\\."), new Pattern2("Failed requirement\\."), new Pattern2("Required value was null\\."), new Pattern2("Index:? -?\\d{1,9}(?:,| out of bounds for length) (?:Size: )?\\d{1,9}"), new Pattern2("length=\\d{1,9}; index=-?\\d{1,9}"), new Pattern2("[Ii]ndex -?\\d{1,9} out of range(?: \\[\\d{1,9}\\.\\.\\d{1,9}\\))?"), new Pattern2("Collection is empty\\."), new Pattern2("List is empty\\.")});
        // Any run of 32 or more hex digits counts as sensitive.
        HEX_KEY_PATTERN = new Pattern2("[0-9a-fA-F]{32,}");
        BECH32_PATTERN = new Pattern2("(?i)\\b(?:npub|nsec|note|nprofile|nevent|naddr|nrelay|ncryptsec|lnbc|lnurl|cashu)1[02-9ac-hj-np-z]{6,}");
        BECH32_LIKE_PATTERN = new Pattern2("(?i)\\b[a-z]{1,20}1[02-9ac-hj-np-z]{20,}");
        CASHU_TOKEN_PATTERN = new Pattern2("cashu[AB][A-Za-z0-9_\\-+/=]{8,}");
        // Braces, brackets or quotes are treated as a sign of structured payload and trigger
        // redaction.
        JSON_PATTERN = new Pattern2("[{}\\[\\]\"]|JSON input|\\\\u[0-9a-fA-F]{4}");
        URL_PATTERN = new Pattern2("(?i)\\b(?:wss?|https?|nostr|file|content)://|nostr:");
        LONG_DIGITS_PATTERN = new Pattern2("\\d{10,}");
        THREAD_NAME_PATTERN = new Pattern2("[A-Za-z0-9 _#.\\-]{1,48}");
        DOMAIN_PATTERN = new Pattern2("(?<![\\p{L}\\p{N}.\\-])(?:[\\p{L}\\p{N}](?:[\\p{L}\\p{N}\\-]{0,61}[\\p{L}\\p{N}])?\\.)+(?:[Xx][Nn]--[A-Za-z0-9\\-]{1,59}|(?![A-Z]\\p{L}*?\\p{Ll}\\p{Lu})\\p{L}{2,24})(?![\\p{L}\\p{N}\\-]|\\.[\\p{L}\\p{N}])");
        IPV4_PATTERN = new Pattern2("(?<![0-9.])\\d{1,3}(?:\\.\\d{1,3}){3}(?![0-9.])");
    }

    /**
     * True when any of the seven patterns is found anywhere in s; a null s throws
     * NullPointerException.
     */
    public static boolean containsSecret(String s) {
        s.getClass();
        return LogRedactor.HEX_KEY_PATTERN.containsMatchIn(s) || LogRedactor.BECH32_PATTERN.containsMatchIn(s) || LogRedactor.BECH32_LIKE_PATTERN.containsMatchIn(s) || LogRedactor.CASHU_TOKEN_PATTERN.containsMatchIn(s) || LogRedactor.JSON_PATTERN.containsMatchIn(s) || LogRedactor.URL_PATTERN.containsMatchIn(s) || LogRedactor.LONG_DIGITS_PATTERN.containsMatchIn(s);
    }

    // Keeps a message only if it fully matches one of the safe patterns and contains nothing sensitive.
    public static String redactMessage(String message) {
        try {
            if(message != null) {
                String trimmed = tc5.b1(message).toString();
                // Null input and empty trimmed text both yield null rather than the placeholder.
                if(trimmed.length() != 0) {
                    // Text over 400 characters, or for which tc5.s0 reports the newline character,
                    // is redacted without any pattern checks.
                    if(trimmed.length() <= 400 && !tc5.s0(trimmed, '\n')) {
                        List patterns = LogRedactor.SAFE_PATTERNS;
                        if(patterns != null && patterns.isEmpty()) {
                            return "<message redacted>";
                        }
                        Iterator iterator = patterns.iterator();
                        do {
                            if(!iterator.hasNext()) {
                                return "<message redacted>";
                            }
                        } while(!((Pattern2)iterator.next()).matches(trimmed));
                        if(!LogRedactor.containsSecret(trimmed)) {
                            return trimmed;
                        }
                    }
                    return "<message redacted>";
                }
            }
            return null;
        }
        catch(Throwable ignored) {
        }
        return "<message redacted>";
    }

    public static String redactThreadName(String threadName, boolean keepName) {
        if(threadName == null) {
            return "?";
        }
        if(keepName) {
            return threadName;
        }
        try {
            if(LogRedactor.THREAD_NAME_PATTERN.matches(threadName) && !LogRedactor.containsSecret(threadName) && !LogRedactor.DOMAIN_PATTERN.containsMatchIn(threadName) && !LogRedactor.IPV4_PATTERN.containsMatchIn(threadName)) {
                return threadName;
            }
        }
        catch(Throwable ignored) {
        }
        return "<thread name redacted>";
    }
}
