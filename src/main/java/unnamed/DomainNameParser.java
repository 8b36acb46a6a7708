/*
 * Checks host names while they are built up in a shared StringBuilder. The constructor keeps only
 * the buffer, so every counter and flag starts at zero or false and must be set before
 * validateAndAppend runs. validateAndAppend measures the text after startIndex. It then checks
 * that text as a dotted numeric host, a bracketed IPv6 literal or a plain name, depending on
 * dottedMode and ipv6Mode. On failure it returns InvalidDomainName without appending; otherwise it
 * appends the next character and returns the given state. isValidHost and parseLongLiteral supply
 * the numeric IPv4 rules, which accept decimal, octal and hex parts.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class DomainNameParser {
    public final StringBuilder buffer;
    /**
     * Offset in buffer where the host text begins; every substring check in this class starts
     * here.
     */
    public int startIndex;
    /**
     * Label counter. isValidHost accepts a non-zero value only when it is 3, and validateAndAppend
     * adds one to it for an open label.
     */
    public int segmentCount;
    public boolean ipv4Mode;
    public boolean ipv6Mode;
    public boolean dottedMode;
    /**
     * Length of the label still open. A positive value adds a separator width to the measured
     * length and one to the label count.
     */
    public int labelLength;
    public boolean hasDigits;
    /**
     * How far back from the buffer end the xn-- check in validateAndAppend starts reading. A value
     * of 2 or more passes that check by itself.
     */
    public int minBase;
    /**
     * Set when a dottedMode check succeeds.
     */
    public boolean ipv6Seen;
    /**
     * Set when an ipv6Mode check succeeds.
     */
    public boolean ipv6Valid;

    public DomainNameParser(CharCursor input, StringBuilder buffer, String domainToASCII) {
        this.buffer = buffer;
    }

    /**
     * Empty input counts as 0. Otherwise the prefix picks the radix, and every following character
     * must be a digit in it, or the result is null. For example, "0x1F" gives 31, "017" gives 15,
     * and "09" gives null.
     */
    public static Long parseLongLiteral(String str) {
        if (str.length() == 0) {
            return 0L;
        }

        String digits;
        int radix;

        // The length > 2 test sends a bare "0x" to the octal branch, where "x" fails and null is
        // returned.
        if (str.length() > 2 && str.charAt(0) == '0'
                && (str.charAt(1) == 'x' || str.charAt(1) == 'X')) {
            String sub = str.substring(2);
            boolean allValid = true;
            for (int i = 0, len = sub.length(); i < len; i++) {
                char c = sub.charAt(i);
                if (!('0' <= c && c < ':' || 'a' <= c && c < 'g' || 'A' <= c && c < 'G')) {
                    allValid = false;
                    break;
                }
            }
            if (!allValid) return null;
            digits = sub;
            radix = 16;
        } else if (str.charAt(0) == '0') {
            String sub = str.substring(1);
            boolean allValid = true;
            for (int i = 0, len = sub.length(); i < len; i++) {
                char c = sub.charAt(i);
                if (!('0' <= c && c < '8')) {
                    allValid = false;
                    break;
                }
            }
            if (!allValid) return null;
            digits = sub;
            radix = 8;
        } else {
            boolean allValid = true;
            for (int i = 0, len = str.length(); i < len; i++) {
                char c = str.charAt(i);
                if (!('0' <= c && c < ':')) {
                    allValid = false;
                    break;
                }
            }
            if (!allValid) return null;
            digits = str;
            radix = 10;
        }

        if (digits.length() == 0) {
            return 0L;
        }
        try {
            i83.I(radix);
            return Long.parseLong(digits, radix);
        } catch (NumberFormatException ignored) {
            return null;
        }
    }

    /**
     * Checks the host text gathered so far and only then appends inputChar. On any failure it
     * returns InvalidDomainName and leaves the buffer unchanged. A null inputChar runs the check
     * without appending. The total length must stay under 1000 and the label count at most 127
     * before the mode-specific test runs.
     */
    public final HostReadState validateAndAppend(HostReadState result, Character inputChar) {
        int offset;
        // An open label is closed by a separator. That separator counts as 3 characters when the
        // buffer is longer than three and ends in "%2e" or "%2E", and as 1 otherwise. For example,
        // length 10, startIndex 2 and labelLength 3 give domainLength 9, and labelCount is
        // segmentCount plus one.
        if (buffer.length() <= 3 || buffer.charAt(buffer.length() - 3) != '%'
                || buffer.charAt(buffer.length() - 2) != '2'
                || (buffer.charAt(buffer.length() - 1) != 'e'
                && buffer.charAt(buffer.length() - 1) != 'E')) {
            offset = 1;
        } else {
            offset = 3;
        }

        boolean hasError = false;
        int domainLength = buffer.length() - startIndex;
        if (labelLength > 0) {
            domainLength += offset;
        }
        int labelCount = segmentCount + (labelLength > 0 ? 1 : 0);

        if (domainLength >= 1000 || labelCount > 127) {
            hasError = true;
        } else if (dottedMode) {
            String domainStr = buffer.substring(startIndex);
            String lowered = domainStr.toLowerCase(Locale.ROOT);
            boolean valid = isValidHost(lowered);
            hasError = !valid;
            if (valid) {
                ipv6Seen = true;
            }
        } else if (ipv6Mode) {
            String domainStr = buffer.substring(startIndex);
            String lowered = domainStr.toLowerCase(Locale.ROOT);
            char[] charArray = lowered.toCharArray();
            boolean valid = true;
            if (charArray.length >= 3
                    && charArray[charArray.length - 1] == ']'
                    && charArray[0] == '['
                    && (charArray[1] != ':' || charArray[2] == ':')) {
                StringBuilder addressBuilder = new StringBuilder();
                boolean hasLetterHex = true;
                char prevChar = 0;
                boolean seenPercent = false;
                boolean hasDoubleColon = false;
                int hexGroupCount = 0;
                // groupCount starts at 1 because n colons separate n+1 groups. hexGroupCount
                // counts digits in the current group, and hasLetterHex stays true while that group
                // is all hex.
                int groupCount = 1;
                for (int i = 0; i < charArray.length; i++) {
                    char ch = charArray[i];
                    if (ch != '%' && ch != ']') {
                        boolean handled = false;
                        // A second "::" fails, and so does a colon that closes a group holding
                        // non-hex characters. Otherwise the next group starts empty.
                        if (ch == ':') {
                            if (prevChar == ':') {
                                if (hasDoubleColon) {
                                    valid = false;
                                    break;
                                }
                                hasDoubleColon = true;
                            }
                            if (!hasLetterHex) {
                                valid = false;
                                break;
                            }
                            groupCount++;
                            addressBuilder.setLength(0);
                            hasLetterHex = true;
                            hexGroupCount = 0;
                            handled = true;
                        }
                        if (!handled && ch == '[') {
                            handled = true;
                        }
                        if (!handled) {
                            // Once a bare '%' has been seen, each later character must be an ASCII
                            // letter, a digit, '-', '.', '_' or '~'.
                            if (seenPercent) {
                                // zone identifier characters after '%'
                                if (!('a' <= ch && ch < '{') && !('A' <= ch && ch < '[')
                                        && !('0' <= ch && ch < ':') && ch != '-' && ch != '.'
                                        && ch != '_' && ch != '~') {
                                    valid = false;
                                    break;
                                }
                            } else {
                                addressBuilder.append(ch);
                                if (hasLetterHex) {
                                    char curr = charArray[i];
                                    if (('0' <= curr && curr < ':')
                                            || ('a' <= curr && curr < 'g')
                                            || ('A' <= curr && curr < 'G')) {
                                        hexGroupCount++;
                                    } else {
                                        hasLetterHex = false;
                                    }
                                }
                            }
                        }
                    } else {
                        boolean handled = false;
                        // Handle percent escape sequences (e.g., %2e)
                        if (ch == '%') {
                            // The text is already lower-cased, so only "%2e" needs matching. It is
                            // kept as group text, it marks the group as non-hex, and the index
                            // skips its two trailing characters.
                            if (charArray.length - i >= 2
                                    && charArray[i + 1] == '2'
                                    && charArray[i + 2] == 'e') {
                                handled = true;
                                addressBuilder.append("%2e");
                                i += 2;
                                hasLetterHex = false;
                            }
                            if (!handled) {
                                seenPercent = true;
                            }
                        }

                        // a group that is not plain hex must be an embedded IPv4 address
                        if (!handled && !hasLetterHex
                                && (!seenPercent || charArray[i] == '%')) {
                            // Runs at the first bare '%', or at ']' when no zone was seen. The
                            // group text must pass isValidHost and then takes a group slot.
                            if (!isValidHost(addressBuilder.toString())) {
                                valid = false;
                                break;
                            }
                            groupCount++;
                        }
                    }
                    // Limits are at most 4 hex digits in a group and at most 8 groups.
                    if (hexGroupCount > 4 || groupCount > 8) {
                        valid = false;
                        break;
                    }
                    prevChar = charArray[i];
                }
                // Fewer than 8 groups is allowed only with "::", and a single group never passes.
                if (groupCount == 1 || (groupCount < 8 && !hasDoubleColon)) {
                    valid = false;
                }
            } else {
                valid = false;
            }
            hasError = !valid;
            if (valid) {
                ipv6Valid = true;
            }
        } else if (buffer.length() <= 0 || tc5.E0(buffer) != ':') {
            // This is an error unless the counters match one of three shapes: segmentCount 0; an
            // open label after at least one segment; or no open label after at least two segments.
            // For example, segmentCount 1 with labelLength 0 fails.
            if ((labelLength <= 0 || segmentCount < 1)
                    && (segmentCount < 2 || labelLength != 0) && segmentCount != 0) {
                hasError = true;
            } else {
                // check whether the label starts with the "xn--" prefix
                int checkIndex = buffer.length() - minBase;
                // Reads up to 4 characters starting minBase back from the end, or one further back
                // when no label is open, clamped at 0. For example, buffer "xn--abc" with minBase
                // 7 and labelLength 3 reads "xn--" and passes.
                int startIdx = Math.max(labelLength == 0 ? checkIndex - 1 : checkIndex, 0);
                int endIdx = startIdx + Math.min(4, buffer.length() - startIdx);
                String sub = buffer.substring(startIdx, endIdx);
                boolean prefix_xn = sub.length() > 3 && (sub.charAt(0) == 'x' || sub.charAt(0) == 'X')
                        && (sub.charAt(1) == 'n' || sub.charAt(1) == 'N')
                        && sub.charAt(2) == '-' && sub.charAt(3) == '-';
                hasError = !(prefix_xn || minBase >= 2);
            }
        } else {
            hasError = true;
        }

        if (hasError) {
            return HostReadState.InvalidDomainName;
        }
        // The character is appended only after every check has passed.
        if (inputChar != null) {
            buffer.append(inputChar.charValue());
        }
        return result;
    }

    /**
     * Numeric IPv4 check. With segmentCount 3, every separated part is checked. With segmentCount
     * 0, the whole host is one number. Any other count fails before parsing.
     */
    public final boolean isValidHost(String host) {
        if (host.length() == 0) {
            return false;
        }
        if (segmentCount != 0) {
            if (segmentCount != 3) {
                return false;
            }
            ArrayList<String> segments = new ArrayList<String>();
            List segmentsSplit = segments;
            StringBuilder currentSegment = new StringBuilder();
            if (host.length() == 0) {
                segmentsSplit = ud6.F("");
            } else {
                CharCursor inputString = new CharCursor(host);
                while (true) {
                    if (inputString.isAtEnd()) break;
                    char ch = inputString.next();
                    // Separators are '.', U+3002, U+FF0E, U+FF61 and "%2e"/"%2E"; the last of
                    // these also consumes its two extra characters.
                    if (ch == '.' || ch == '\u3002' || ch == '\uff0e' || ch == '\uff61') {
                        segments.add(currentSegment.toString());
                        currentSegment.setLength(0);
                    } else if (ch == '%'
                            && (inputString.peekMatches("2e")
                            || inputString.peekMatches("2E"))) {
                        inputString.next();
                        inputString.next();
                        segments.add(currentSegment.toString());
                        currentSegment.setLength(0);
                    } else {
                        currentSegment.append(ch);
                    }
                }
                // The last part is added after the loop, so a trailing separator leaves an empty
                // part, which fails.
                segments.add(currentSegment.toString());
            }

            Iterator<String> iterSeq = ((List<String>) segmentsSplit).iterator();
            while (iterSeq.hasNext()) {
                String seg = iterSeq.next();
                // Each part must be non-empty, parse through parseLongLiteral, and lie in 0..255.
                // For example, "0x7f" gives 127 and passes, while "256" fails.
                if (seg.length() == 0) {
                    return false;
                }
                Long num = parseLongLiteral(seg);
                if (num == null) {
                    return false;
                }
                long longNum = num;
                if (0L <= longNum && longNum < 256L) {
                    continue;
                }
                return false;
            }
        } else {
            Long longNum = parseLongLiteral(host);
            if (longNum == null) {
                return false;
            }
            long val = longNum;
            // A single number must be at least 16843008 and below 2^32. For example, "3232235521"
            // passes and "255" does not.
            if (16843008L > val || val >= 4294967296L) {
                return false;
            }
        }
        return true;
    }
}
