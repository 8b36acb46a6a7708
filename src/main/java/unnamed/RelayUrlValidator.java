/*
 * Parses, validates and formats relay and voice server URLs taken from user input. parseRelayUrl
 * applies NFKC normalization and the same trimming used for relay keys, splits the text with
 * urlPattern into scheme, host, optional port and rest, and lowercases the scheme and host.
 * validateRelayUrl and validateVoiceServerUrl build on parseRelayUrl and return either an error
 * message or the URL rebuilt by formatRelayUrl. Voice servers face stricter checks: the host must
 * be a real domain name, the path may carry no query or fragment, and TLS is required unless the
 * host is localhost or an onion host. voiceServerUrlOrNull reduces that result to the formatted
 * URL or null.
 */
package unnamed;

import java.text.Normalizer;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class RelayUrlValidator {
    public static final RelayUrlValidator INSTANCE = new RelayUrlValidator();
    /**
     * The host cannot contain '/', '?', '#', ':', '@' or brackets, so URLs with user info or
     * bracketed IPv6 hosts do not match. The port is one to five digits.
     */
    public static final xk4 urlPattern = new xk4("^([a-zA-Z][a-zA-Z0-9+.-]*)://([^/?#:@\\[\\]]+)(?::(\\d{1,5}))?([/?#].*)?$");
    public static final xk4 hostnameLabelPattern = new xk4("^[a-z0-9]([a-z0-9-]{0,61}[a-z0-9])?$");
    public static final xk4 ipPattern = new xk4("^[0-9.]+$");

    public static boolean isValidHostname(String str) {
        str.getClass();
        if (str.length() <= 253 && !ipPattern.f(str)) {
            List labels = tc5.O0(str, new char[]{'.'}, 6);
            // A single label such as "localhost" fails, because at least two labels are needed.
            if (labels.size() >= 2) {
                boolean allLabelsValid = true;
                if (!labels.isEmpty()) {
                    Iterator it = labels.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        // Each label must be 1 to 63 lowercase letters, digits or hyphens and
                        // cannot start or end with a hyphen, so uppercase input fails here.
                        if (!hostnameLabelPattern.f((String) it.next())) {
                            allLabelsValid = false;
                            break;
                        }
                    }
                    if (allLabelsValid) {
                        // The top-level label must be at least two lowercase letters
                        String tld = (String) vh0.w0(labels);
                        if (tld.length() < 2) {
                            return false;
                        }
                        int i = 0;
                        while (i < tld.length()) {
                            char c = tld.charAt(i);
                            // '{' is the character after 'z', so only a to z pass. For example,
                            // "com" passes, while "c0m" fails here and "x" fails the length check
                            // above.
                            if ('a' > c || c >= '{') {
                                return false;
                            }
                            i++;
                        }
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static ParsedUrl parseRelayUrl(String str) {
        str.getClass();
        // NFKC folds compatibility forms, such as full-width letters, into their plain forms
        // before the pattern is applied.
        String normalized = Normalizer.normalize(str, Normalizer.Form.NFKC);
        normalized.getClass();
        String trimmed = tc5.e1(tc5.b1(normalized).toString(), '/');
        g83 match = urlPattern.e(trimmed);
        if (match == null) {
            return null;
        }
        Integer port = null;
        // Group 3 is the port digits, and an empty string means no port was written.
        String portText = (String) ((e83) match.a()).get(3);
        if (portText.length() != 0) {
            // The port must parse in base 10 and fall within 1 to 65535. For example, ":0" or
            // ":70000" makes the whole URL invalid rather than just dropping the port.
            port = ad5.n0(10, portText);
            if (port == null) {
                return null;
            }
            int portValue = port.intValue();
            if (1 > portValue || portValue >= 65536) {
                port = null;
            }
            if (port == null) {
                return null;
            }
        }
        String scheme = ((String) ((e83) match.a()).get(1)).toLowerCase(Locale.ROOT);
        scheme.getClass();
        String hostText = (String) ((e83) match.a()).get(2);
        // Lowercasing the host here lets mixed-case input pass isValidHostname's lowercase label
        // rule later.
        String host = tc5.e1(hostText.toLowerCase(Locale.ROOT), '.');
        // Group 4 is everything from the first '/', '?' or '#' onward. It is kept unchanged as the
        // path, or empty when the host ends the text.
        return new ParsedUrl(scheme, host, port, (String) ((e83) match.a()).get(4));
    }

    public static ValidationResult validateRelayUrl(String str) {
        str.getClass();
        if (tc5.D0(str)) {
            return new ValidationError(ChatStrings.relayUrlEmpty.a());
        }
        ParsedUrl parsed = parseRelayUrl(str);
        if (parsed == null) {
            return new ValidationError(ChatStrings.invalidUrl.a());
        }
        String scheme = parsed.scheme;
        // Only ws and wss pass. The relay host itself is not run through isValidHostname, so IP
        // hosts are accepted for relays.
        return (scheme.equals("wss") || scheme.equals("ws")) ? new ValidationSuccess(formatRelayUrl(parsed)) : new ValidationError("Relay URLs start with wss://");
    }

    public static String formatRelayUrl(ParsedUrl parsed) {
        String scheme = parsed.scheme;
        String host = parsed.host;
        Number port = parsed.port;
        // The ":port" segment is added only when a port was parsed. Otherwise scheme, host and
        // path are joined directly.
        return scheme + "://" + host + (port != null ? HashUtils.withPrefix(port.intValue(), ":") : "") + parsed.path;
    }

    public static ValidationResult validateVoiceServerUrl(String str) {
        str.getClass();
        if (tc5.D0(str)) {
            return new ValidationError(ChatStrings.voiceServerUrlEmpty.a());
        }
        ParsedUrl parsed = parseRelayUrl(str);
        if (parsed == null) {
            return new ValidationError(ChatStrings.invalidUrl.a());
        }
        String scheme = parsed.scheme;
        String path = parsed.path;
        String host = parsed.host;
        boolean isLocalhost = la2.B0(host, "localhost");
        // isOnion also requires the host to pass isValidHostname.
        boolean isOnion = ad5.e0(host, ".onion", false) && isValidHostname(host);
        if (scheme.equals("wss")) {
            // Over wss, any valid hostname passes, including onion hosts, and so does localhost.
            // IP addresses and other single-label names fail.
            if (!isLocalhost && !isOnion && !isValidHostname(host)) {
                return new ValidationError("Use a domain name (e.g. wss://voice.example.com), not an IP address");
            }
            // A path containing '?' or '#' is refused with the urlHasQueryOrFragment message.
            if (!tc5.s0(path, '?') && !tc5.s0(path, '#')) {
                return new ValidationSuccess(formatRelayUrl(parsed));
            }
            return new ValidationError(ChatStrings.urlHasQueryOrFragment.a());
        }
        if (!scheme.equals("ws")) {
            return new ValidationError("Voice server URLs start with wss://");
        }
        // Plain ws:// is only accepted for localhost and onion hosts
        if (isLocalhost || isOnion) {
            if (!isLocalhost && !isValidHostname(host)) {
                return new ValidationError("Use a domain name (e.g. wss://voice.example.com), not an IP address");
            }
            if (!tc5.s0(path, '?') && !tc5.s0(path, '#')) {
                return new ValidationSuccess(formatRelayUrl(parsed));
            }
            return new ValidationError(ChatStrings.urlHasQueryOrFragment.a());
        }
        // Any other host over ws, such as a public domain, is told to use TLS.
        return new ValidationError("Use wss:// \u2014 the voice server needs TLS");
    }

    public static String voiceServerUrlOrNull(String str) {
        if (str != null) {
            // Null input, blank input and any failed validation all give null. Only a successful
            // result returns its formatted URL.
            if (tc5.D0(str)) {
                str = null;
            }
            if (str != null) {
                ValidationResult result = validateVoiceServerUrl(str);
                ValidationSuccess success = result instanceof ValidationSuccess ? (ValidationSuccess) result : null;
                if (success != null) {
                    return success.value;
                }
            }
        }
        return null;
    }
}
