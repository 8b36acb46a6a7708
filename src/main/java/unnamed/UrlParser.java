/*
 * Finds URLs in a string one candidate at a time: cursor walks the input, buffer collects the
 * candidate's text and components records where its parts start. Accepted candidates that survive
 * trimming go into results as DetectedUrl entries. parseScheme looks for a listed scheme and sets
 * hostPending so that its next call reads the authority; parseAuthority looks ahead for '@' and
 * otherwise rewinds buffer and cursor. parseHost classifies the host and hands off, by the
 * delimiter it meets, to its port loop, parsePath, parseQuery, parseFragment, or back to
 * parseAuthority for user info. The part parsers end in finishToken, which trims, records and
 * resets the per-candidate state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class UrlParser {
    /**
     * Scheme names with their trailing ':' that findSuffixIgnoreCase matches against the end of
     * the buffer, in list order.
     */
    public static final List schemes;
    /**
     * Each scheme followed by "//", built in the static block; parseScheme checks it when the
     * second '/' arrives.
     */
    public static final ArrayList schemeSlashes;
    /**
     * Characters that, as the first character of buffered host text, make parseHost restart the
     * host right after them.
     */
    public static final LinkedHashSet leadingPunctuation;
    /**
     * Characters finishToken removes from the end of a valid candidate, except a closing bracket
     * whose openers are at least as many as its closers.
     */
    public static final LinkedHashSet trailingPunctuation;
    /**
     * Text of the candidate being built; component starts in components are offsets into it, and
     * finishToken clears it.
     */
    public final StringBuilder buffer;
    public final CharReader cursor;
    public final ArrayList results;
    /**
     * Set when parseScheme has found a scheme, so the next parseScheme call takes the authority
     * branch; finishToken clears it.
     */
    public boolean hostPending;
    /**
     * Start offsets of the current candidate's parts, where -1 means unset (see the setStart calls
     * with -1 and the >= 0 tests in parsePath).
     */
    public UrlComponents components;
    /**
     * Depth of parseHost to parseAuthority re-entries through '@'; parseHost refuses to go past 8.
     */
    public int recursionDepth;
    /**
     * Set by parseHost for a host of at most one label with neither ipv6Seen nor ipv6Valid. It
     * then requires a digit right after ':', and, without scheme, port or user info, a path ending
     * in '/'. finishToken clears it.
     */
    public boolean plausibleHost;

    public UrlParser(String str) {
        this.cursor = new CharReader(str);
        this.buffer = new StringBuilder();
        this.results = new ArrayList();
        this.components = new UrlComponents();
    }

    /**
     * Returns the start index in str of the first list entry, in list order, that str ends with
     * ignoring case, or -1 when none does; entries longer than str are skipped. Example: "xhttps:"
     * against schemes skips "http:" (its last five characters are "ttps:") and returns 1 for
     * "https:".
     */
    public static int findSuffixIgnoreCase(String str, List list) {
        int length = str.length();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            String str2 = (String) iterator.next();
            int length2 = str2.length();
            if (length >= length2) {
                int i = length - length2;
                if (str.regionMatches(true, i, str2, 0, length2)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * With hostPending false, scans for a scheme and returns buffer.length() once one is found, or
     * returns startLength or 0 after passing the text to parseHost or rejecting it. With
     * hostPending true, it reads the authority and returns 0.
     */
    public final int parseScheme(int startLength) {
        if (this.hostPending) {
            // parseAuthority either went through '@' into parseHost, or returned false after
            // putting buffer and cursor back as it found them.
            if (!parseAuthority(startLength)) {
                // Unread one character from both cursor and buffer; with an empty buffer only the
                // cursor moves and the host text is taken from buffer offset 0.
                this.cursor.back();
                if (this.buffer.length() > 0) {
                    StringBuilder sb = this.buffer;
                    sb.deleteCharAt(sb.length() - 1);
                } else {
                    startLength = 0;
                }
                // Input position where buffer[startLength] was read, when the buffer ends with the
                // characters just before the cursor; e.g. position 20, buffer length 10 and
                // startLength 8 give 18. A rejected host rewinds the cursor there.
                int restorePosition = this.cursor.position - this.buffer.length() + startLength;
                if (!parseHost(this.buffer.substring(startLength))) {
                    this.cursor.position = restorePosition;
                    finishToken(UrlValidity.InvalidUrl);
                }
            }
            return 0;
        }
        // Buffer length on entry; the letter skip below applies only when it is 0.
        int startLength2 = this.buffer.length();
        // Counts every '/' read in this scan, not only adjacent ones; the scheme check runs on the
        // second.
        int slashCount = 0;

        boolean hitBoundary;
        while (true) {
            if (cursor.isAtEnd() != false) {
                hitBoundary = false;
                break;
            }
            char ch = cursor.next();
            if (ch == '/') {
                buffer.append(ch);
                slashCount += 1;
                if (slashCount != 2) {
                    continue;
                }
                // At the second '/', the buffer must end with a scheme plus "//"; anything before
                // that suffix is cut off so the scheme starts at offset 0.
                int suffixStart = findSuffixIgnoreCase(buffer.toString(), schemeSlashes);
                if (suffixStart < 0) {
                    hitBoundary = false;
                    break;
                }
                buffer.delete(0, suffixStart);
                components.setStart(UrlComponent.SCHEME, 0);
                hitBoundary = true;
                break;
            }
            // A space is kept in the buffer and ends the scan without a scheme.
            if (ch == ' ') {
                buffer.append(ch);
                hitBoundary = false;
                break;
            }
            // '[' is put back unread and ends the scan without a scheme.
            if (ch == '[') {
                cursor.back();
                hitBoundary = false;
                break;
            }
            // While the buffer started empty and no '/' has come, ASCII letters are consumed
            // without being appended; '{' and '[' are the characters after 'z' and 'Z', so the
            // ranges cover a to z and A to Z.
            if (startLength2 <= 0 && slashCount <= 0 && (('a' <= ch && ch < '{') || ('A' <= ch && ch < '['))) {
                continue;
            }
            // Any other character: if the buffer ends with a listed scheme, the text before it is
            // cut and the character unread; otherwise it is unread and parseAuthority looks ahead
            // for '@'.
            int suffixStart = findSuffixIgnoreCase(buffer.toString(), schemes);
            if (suffixStart >= 0) {
                if (suffixStart > 0) {
                    buffer.delete(0, suffixStart);
                }
                components.setStart(UrlComponent.SCHEME, 0);
                cursor.back();
                hitBoundary = true;
                break;
            } else {
                cursor.back();
                hitBoundary = parseAuthority(0);
                break;
            }
        }

        // Without a scheme boundary, or with nothing buffered, the buffered text is tried as a
        // bare host. This needs a non-empty buffer and a remaining character; otherwise the token
        // is rejected and 0 returned.
        if (!hitBoundary || (buffer.length() > 0) != true) {
            if (!((buffer.length() > 0) == true) || !cursor.hasRemaining(1)) {
                finishToken(UrlValidity.InvalidUrl);
                return 0;
            }
            cursor.back();
            StringBuilder sb2 = buffer;
            sb2.deleteCharAt(sb2.length() - 1);
            // The last character has been unread and removed from the buffer; a rejected host ends
            // the token as invalid, yet startLength is still returned.
            if (!parseHost(buffer.toString())) {
                finishToken(UrlValidity.InvalidUrl);
            }
            return startLength;
        }

        // A scheme was found: the returned length marks where text after the scheme begins in the
        // buffer, and the next parseScheme call reads the authority.
        this.hostPending = true;
        return buffer.length();
    }

    /**
     * Reads a host whose first part, if any, is already the tail of the buffer (host) and
     * continues from the cursor. It classifies the text through DomainNameParser counters and
     * dispatches on the delimiter that ends it. Returns false when the host fails without a token;
     * otherwise it returns what the part parser or finishToken returns.
     */
    public final boolean parseHost(String host) {
        HostReadState validity;

        int startIndex = (host != null) ? buffer.length() - host.length() : buffer.length();
        components.setStart(UrlComponent.HOST, startIndex);

        DomainNameParser domainParser = new DomainNameParser(cursor, buffer, host);

        hostScan:
        if (host == null) {
            domainParser.startIndex = buffer.length();
            validity = HostReadState.ValidDomainName;
        } else if (host.length() == 1 && host.equals(".") || host.equals("。") || host.equals("．") || host.equals("｡")) {
            validity = HostReadState.InvalidDomainName;
        } else if (host.length() == 3 && (host.equals("%2e") || host.equals("%2E"))) {
            validity = HostReadState.InvalidDomainName;
        } else {
            // Scan the buffered host text. dottedMode starts true; letters, '-', '[', escapes
            // other than "%2e", and characters of 192 and above within the same class clear it,
            // and a class change sets it again.
            domainParser.startIndex = buffer.length() - host.length();
            domainParser.dottedMode = true;

            int length = host.length();
            char[] chars = host.toCharArray();
            // A "0x"/"0X" prefix on a host longer than two characters is skipped, and hex mode
            // lasts until the first non-hex character.
            boolean ph2_hexMode = (length > 2 && chars[0] == '0' && (chars[1] == 'x' || chars[1] == 'X'));
            int ph1_scanPos = ph2_hexMode ? 2 : 0;
            // Index where the host restarts after a class change or leading punctuation; -1 means
            // no restart.
            int ph3_lastBoundary = -1;
            // Characters below 192 form one class and all others the other; the starting class
            // comes from the first character.
            boolean ph3_prevIsAscii = (length > 0 && chars[0] < 192);

            // Look for the point where the host really starts (script change or leading punctuation)
            while (true) {
                if (ph1_scanPos >= length) {
                    break;
                }
                char ph3_curr = chars[ph1_scanPos];
                boolean ph3_currIsAscii = (ph3_curr < 192);
                // labelLength counts characters since the last dot. A label over 1000 characters
                // rejects the host.
                domainParser.labelLength++;
                domainParser.minBase = domainParser.labelLength;
                if (domainParser.labelLength > 1000) {
                    validity = HostReadState.InvalidDomainName;
                    break hostScan;
                }
                if (AbstractValueEncoder.isDotCharacter(ph3_curr)) {
                    domainParser.segmentCount++;
                    domainParser.labelLength = 0;
                } else {
                    if (ph3_curr == '[') {
                        domainParser.ipv6Mode = true;
                        domainParser.dottedMode = false;
                    } else if (ph3_curr == '%' && ph1_scanPos + 2 < length
                            && AbstractValueEncoder.isHexDigit(chars[ph1_scanPos + 1])
                            && AbstractValueEncoder.isHexDigit(chars[ph1_scanPos + 2])) {
                        // "%2e" or "%2E" counts as a dot. Any other escape clears dottedMode. Both
                        // skip the two hex digits.
                        if (chars[ph1_scanPos + 1] == '2' && (chars[ph1_scanPos + 2] == 'e' || chars[ph1_scanPos + 2] == 'E')) {
                            domainParser.segmentCount++;
                            domainParser.labelLength = 0;
                        } else {
                            domainParser.dottedMode = false;
                        }
                        ph1_scanPos += 2;
                    } else if (ph2_hexMode && !AbstractValueEncoder.isHexDigit(ph3_curr)) {
                        domainParser.dottedMode = false;
                        ph2_hexMode = false;
                        ph1_scanPos--;
                    } else {
                        boolean continued = false;
                        // Within one class, letters, '-' and any character of 192 and above clear
                        // dottedMode; digits and other punctuation leave it unchanged.
                        if (ph3_currIsAscii == ph3_prevIsAscii &&
                                (('a' <= ph3_curr && ph3_curr < '{')
                                        || ('A' <= ph3_curr && ph3_curr < '[')
                                        || ph3_curr == '-'
                                        || !ph3_currIsAscii)) {
                            domainParser.dottedMode = false;
                            continued = true;
                        }
                        if (!continued) {
                            // A class change restarts the host at this character with fresh
                            // counters. Example: "текстexample.com" gets boundary 5, and the host
                            // becomes "example.com".
                            if (ph3_currIsAscii != ph3_prevIsAscii) {
                                domainParser.labelLength = 0;
                                domainParser.minBase = 0;
                                domainParser.dottedMode = true;
                                domainParser.segmentCount = 0;
                                ph3_prevIsAscii = ph3_currIsAscii;
                                ph3_lastBoundary = ph1_scanPos;
                            } else if (ph1_scanPos == 0 && leadingPunctuation.contains(ph3_curr)) {
                                domainParser.labelLength = 0;
                                domainParser.minBase = 0;
                                domainParser.dottedMode = true;
                                domainParser.segmentCount = 0;
                                ph3_lastBoundary = ph1_scanPos + 1;
                            }
                        }
                    }
                }
                ph1_scanPos++;
            }

            // On a restart the buffer is replaced by the host text after the boundary, which drops
            // anything buffered before the host. A boundary at or past the end, or a remainder of
            // ".", rejects the host.
            if (ph3_lastBoundary > 0) {
                if (ph3_lastBoundary < host.length()) {
                    buffer.setLength(0);
                    buffer.append(host.substring(ph3_lastBoundary));
                    domainParser.startIndex = 0;
                }
                validity = (ph3_lastBoundary < host.length() && !buffer.toString().equals("."))
                        ? HostReadState.ValidDomainName
                        : HostReadState.InvalidDomainName;
            } else {
                validity = HostReadState.ValidDomainName;
            }
        }

        if (validity != HostReadState.InvalidDomainName) {
            boolean hexPrefix;
            // A 0x prefix is taken from the cursor only when no host text was buffered and
            // cursor.hasRemaining(3) holds.
            if (!(host == null || host.equals(""))
                || !cursor.hasRemaining(3)
                || !cursor.lookingAt("0x") && !cursor.lookingAt("0X")) {
                hexPrefix = false;
            } else {
                hexPrefix = true;
                buffer.append(cursor.next());
                buffer.append(cursor.next());
                domainParser.labelLength += 2;
                domainParser.minBase = domainParser.labelLength;
            }

            // When host is null, empty, or tc5.E0(host) is a dot form, ph4_isAscii stays null and
            // the first character read sets the class; otherwise tc5.E0(host) below 192 sets it.
            boolean ph4_fromStart = (host == null || host.length() == 0 || tc5.E0(host) == '.' || tc5.E0(host) == '。' || tc5.E0(host) == '．' || tc5.E0(host) == '｡');
            Boolean ph4_isAscii = ph4_fromStart
                    ? null
                    : ((tc5.E0(host) < 192) ? Boolean.TRUE : Boolean.FALSE);

            boolean ph4_done = false;
            // Read the rest of the host from the cursor. The loop ends on a delimiter, which goes
            // with its next state to validateAndAppend, or with ph4_done set by a character that
            // cannot continue the host.
            while (true) {
                if (ph4_done || cursor.isAtEnd()) {
                    validity = domainParser.validateAndAppend(HostReadState.ValidDomainName, null);
                    break;
                }
                char ph4_currChar = cursor.next();
                boolean ph4_currIsAscii = ph4_currChar < 192;

                if (ph4_isAscii == null) {
                    ph4_isAscii = ph4_currIsAscii;
                }

                // '/', '?' and '#' end the host and choose the part parser; parsePath, parseQuery
                // and parseFragment later take buffer.length() - 1 as their start.
                if (ph4_currChar == '/') {
                    validity = domainParser.validateAndAppend(HostReadState.ReadPath, ph4_currChar);
                    break;
                }
                // Between '[' and ']' (ipv6Mode set, ipv4Mode not yet set by ']') a ':' belongs to
                // the address; anywhere else it starts the port.
                if (ph4_currChar == ':' && !(domainParser.ipv6Mode && !domainParser.ipv4Mode)) {
                    validity = domainParser.validateAndAppend(HostReadState.ReadPort, ph4_currChar);
                    break;
                }
                if (ph4_currChar == '?') {
                    validity = domainParser.validateAndAppend(HostReadState.ReadQueryString, ph4_currChar);
                    break;
                }
                if (ph4_currChar == '#') {
                    validity = domainParser.validateAndAppend(HostReadState.ReadFragment, ph4_currChar);
                    break;
                }
                // '@' means the text so far was user info. It is unread so that parseAuthority,
                // reached through ReadUserPass, reads it again and records the user info.
                if (ph4_currChar == '@') {
                    cursor.back();
                    validity = HostReadState.ReadUserPass;
                    break;
                }
                // Characters other than a dot form or "%2e"/"%2E".
                if (!AbstractValueEncoder.isDotCharacter(ph4_currChar)
                        && (ph4_currChar != '%' || !cursor.lookingAt("2e") && !cursor.lookingAt("2E"))) {
                    // Inside brackets, hex digits, ':', '[', ']' and '%' are appended as address
                    // text. ':' resets the label length, ']' sets ipv4Mode and clears hasDigits,
                    // '%' sets hasDigits, and a second '[' is unread and rejects the host.
                    if (domainParser.ipv6Mode
                            && (AbstractValueEncoder.isHexDigit(ph4_currChar)
                            || ph4_currChar == ':'
                            || ph4_currChar == '['
                            || ph4_currChar == ']'
                            || ph4_currChar == '%')
                            && !domainParser.ipv4Mode) {
                        if (ph4_currChar == '%') {
                            domainParser.hasDigits = true;
                        } else if (ph4_currChar == ':') {
                            domainParser.labelLength = 0;
                        } else if (ph4_currChar == '[') {
                            cursor.back();
                            validity = HostReadState.InvalidDomainName;
                            break;
                        } else if (ph4_currChar == ']') {
                            domainParser.ipv4Mode = true;
                            domainParser.hasDigits = false;
                        } else {
                            domainParser.labelLength++;
                        }
                        domainParser.dottedMode = false;
                        buffer.append(ph4_currChar);
                        continue;
                    }
                    // Letters, digits, '-' and characters of 192 and above continue a name. With a
                    // 0x prefix a non-hex character clears dottedMode; without one, a non-digit
                    // does. After ']' they end the host unread, and so does a class change:
                    // "example.comтекст" stops before 'т'.
                    if (('a' <= ph4_currChar && ph4_currChar < '{')
                            || ('A' <= ph4_currChar && ph4_currChar < '[')
                            || ('0' <= ph4_currChar && ph4_currChar < ':')
                            || ph4_currChar == '-'
                            || ph4_currChar >= 192) {
                        if (domainParser.ipv4Mode) {
                            cursor.back();
                            ph4_done = true;
                        } else {
                            if (hexPrefix && !AbstractValueEncoder.isHexDigit(ph4_currChar)) {
                                domainParser.dottedMode = false;
                            }
                            if (!hexPrefix && ('0' > ph4_currChar || ph4_currChar >= ':')) {
                                domainParser.dottedMode = false;
                            }
                            // A change between ASCII and non-ASCII text ends the host
                            if (Boolean.valueOf(ph4_currIsAscii).equals(ph4_isAscii)) {
                                buffer.append(ph4_currChar);
                                domainParser.labelLength++;
                                domainParser.minBase = domainParser.labelLength;
                            } else {
                                cursor.back();
                                ph4_done = true;
                            }
                        }
                        ph4_isAscii = ph4_currIsAscii;
                        continue;
                    }
                    // A first '[' starts bracket mode; after ']' another '[' ends the host unread.
                    if (ph4_currChar == '[' && !domainParser.ipv6Mode) {
                        domainParser.ipv6Mode = true;
                        domainParser.dottedMode = false;
                        buffer.append(ph4_currChar);
                        continue;
                    }
                    if (ph4_currChar == '[' && domainParser.ipv4Mode) {
                        cursor.back();
                        ph4_done = true;
                        continue;
                    }
                    // A percent escape with two hex digits is appended whole and counts three
                    // toward the label length.
                    if (ph4_currChar == '%'
                            && cursor.hasRemaining(2)
                            && AbstractValueEncoder.isHexDigit(cursor.peek(0))
                            && AbstractValueEncoder.isHexDigit(cursor.peek(1))) {
                        buffer.append(ph4_currChar);
                        buffer.append(cursor.next());
                        buffer.append(cursor.next());
                        domainParser.labelLength += 3;
                        domainParser.minBase = domainParser.labelLength;
                        continue;
                    }
                } else if (domainParser.labelLength >= 1) {
                    buffer.append(ph4_currChar);
                    if (!AbstractValueEncoder.isDotCharacter(ph4_currChar)) {
                        buffer.append(cursor.next());
                        buffer.append(cursor.next());
                    }
                    if (!domainParser.hasDigits) {
                        domainParser.segmentCount++;
                        domainParser.labelLength = 0;
                    }
                    // With hasDigits set the label is not reset, so its length can reach the 1000
                    // limit here.
                    if (domainParser.labelLength >= 1000) {
                        validity = HostReadState.InvalidDomainName;
                        break;
                    }
                    continue;
                }
                // Any other character ends the host; it stays consumed, not unread.
                ph4_done = true;
            }
        }

        // Labels are segmentCount plus one for a non-empty last label, as the parser holds them
        // after validateAndAppend. Example: segmentCount 0 and labelLength 9 give 1, so the host
        // is plausible unless ipv6Seen or ipv6Valid is set.
        this.plausibleHost = domainParser.segmentCount + (domainParser.labelLength > 0 ? 1 : 0) <= 1
                && !domainParser.ipv6Seen
                && !domainParser.ipv6Valid;

        // A null validity returns false without calling finishToken, so buffer and hostPending are
        // left as they are.
        if (validity == null) {
            return false;
        }
        switch (validity) {
            case ValidDomainName:
                return finishToken(UrlValidity.ValidUrl);
            case ReadFragment:
                return parseFragment();
            case ReadPath:
                return parsePath();
            case ReadPort: {
                // The port start is the buffer end. It is cleared to -1 on every exit from this
                // loop except end of input and the hand-offs to path, query and fragment.
                components.setStart(UrlComponent.PORT, buffer.length());

                int count = 0;
                while (true) {
                    if (cursor.isAtEnd()) {
                        return finishToken(UrlValidity.ValidUrl);
                    }

                    char c = cursor.next();
                    // With a plausible host, the first character after ':' must be a digit;
                    // otherwise it is unread and the token rejected, e.g. "localhost:x".
                    if (count == 0 && plausibleHost && ('0' > c || c >= ':')) {
                        cursor.back();
                        components.setStart(UrlComponent.PORT, -1);
                        return finishToken(UrlValidity.InvalidUrl);
                    }
                    count++;

                    // A second ':' in the port rejects the token.
                    if (c == ':') {
                        cursor.back();
                        components.setStart(UrlComponent.PORT, -1);
                        return finishToken(UrlValidity.InvalidUrl);
                    }

                    if (c == '/') {
                        buffer.append(c);
                        return parsePath();
                    }

                    if (c == '?') {
                        buffer.append(c);
                        return parseQuery();
                    }

                    if (c == '#') {
                        buffer.append(c);
                        return parseFragment();
                    }

                    // Digits are appended; any other character leaves the loop.
                    if ('0' <= c && c < ':') {
                        buffer.append(c);
                    } else {
                        break;
                    }
                }

                // Unread the character that stopped the loop. Example: "example.com:x" is not
                // plausible, so 'x' is read with count 1, the ':' is removed, and "example.com" is
                // kept as valid.
                cursor.back();
                // No port digits followed: drop the ':' again
                if (count == 1) {
                    StringBuilder sb = buffer;
                    sb.deleteCharAt(sb.length() - 1);
                }
                components.setStart(UrlComponent.PORT, -1);
                return finishToken(UrlValidity.ValidUrl);
            }
            case ReadQueryString:
                return parseQuery();
            case ReadUserPass:
                // A chain of '@' characters re-enters parseAuthority through here; past depth 8
                // the host is rejected with false.
                if (recursionDepth >= 8) {
                    return false;
                }
                // The buffered host becomes the start of the user info: its offset goes to
                // parseAuthority, and the host start is cleared.
                int hostStart = components.getStart(UrlComponent.HOST);
                components.setStart(UrlComponent.HOST, -1);
                recursionDepth++;
                // The finally block lowers the depth even when the nested parse throws.
                try {
                    return parseAuthority(hostStart);
                } finally {
                    recursionDepth--;
                }
            default:
                return false;
        }
    }

    /**
     * Ends the current candidate. A ValidUrl with buffered text is trimmed and, if anything is
     * left, added to results with components. Every call then resets the per-token state. Returns
     * true for ValidUrl even when trimming left nothing to add.
     */
    public final boolean finishToken(UrlValidity validity) {
        if ((validity == UrlValidity.ValidUrl) && buffer.length() > 0) {
            String str = buffer.toString();

            // Strip trailing punctuation, but keep closing brackets that have a matching opener
            while (true) {
                // The loop ends at an empty string or at a last character outside
                // trailingPunctuation.
                Character c = str.length() == 0 ? null : (char) str.charAt(str.length() - 1);
                if (c == null || !trailingPunctuation.contains(c)) {
                    break;
                }

                char closer = c;
                int openDelim;

                // openDelim is the char code of the matching opener for ']', ')' and '}' (91 '[',
                // 40 '(', 123 '{'); other punctuation gets -1 and is never balanced.
                switch (c) {
                    case ']':
                        openDelim = 91;
                        break;
                    case ')':
                        openDelim = 40;
                        break;
                    case '}':
                        openDelim = 123;
                        break;
                    default:
                        openDelim = -1;
                        break;
                }

                // depth is openers minus closers over the whole string, regardless of order, and
                // the closer stays when openers are at least as many. Example:
                // "example.com/Foo_(bar)" keeps its ')' with depth 0, while "example.com)" gives
                // -1.
                boolean balanced = false;
                if (openDelim != -1) {
                    int depth = 0;
                    for (int i = 0; i < str.length(); i++) {
                        char ch = str.charAt(i);
                        if (ch == openDelim) {
                            depth++;
                        } else if (ch == closer) {
                            depth--;
                        }
                    }
                    balanced = depth >= 0;
                }

                if (balanced) break;
                // An unbalanced closer or other trailing punctuation: str becomes tc5.u0(str), and
                // the check repeats.
                str = tc5.u0(str);
            }

            if (str.length() > 0) {
                DetectedUrl entry = new DetectedUrl(components, str);
                results.add(entry);
            }
        }

        // Reset for the next token whatever the validity, so an InvalidUrl discards the buffered
        // text.
        StringBuilderUtils.clear(buffer);
        hostPending = false;
        plausibleHost = false;

        // A claimed components object is not reused; a new UrlComponents takes its place. An
        // unclaimed one is kept with the starts it already recorded.
        if (components.claimed) {
            components = new UrlComponents();
        }

        return validity == UrlValidity.ValidUrl;
    }

    /**
     * Reads the fragment up to a space or the end. The '#' must already be the buffer's last
     * character, since the start is buffer.length() - 1. The ending space is consumed but not
     * appended, and the token is always finished as valid.
     */
    public final boolean parseFragment() {
        components.setStart(UrlComponent.FRAGMENT, buffer.length() - 1);

        while (true) {
            if (this.cursor.isAtEnd()) {
                return finishToken(UrlValidity.ValidUrl);
            }
            char ch = this.cursor.next();
            if (ch == ' ') {
                return finishToken(UrlValidity.ValidUrl);
            }
            this.buffer.append(ch);
        }
    }

    /**
     * Reads the path after a '/' that is already the buffer's last character, handing off to
     * parseQuery or parseFragment on '?' or '#'. pathValid is true right after a '/' and false
     * after any other character, so at a space or the end it tells whether the path ends with '/'.
     */
    public final boolean parsePath() {
        this.components.setStart(UrlComponent.PATH, this.buffer.length() - 1);

        boolean pathValid = true;
        do {
            while (true) {
                if (this.cursor.isAtEnd()) {
                    // The path's shape matters only for a plausible host with no scheme, port or
                    // user info: then "localhost/a" is rejected while "localhost/a/" passes.
                    return finishToken((this.components.schemeStart >= 0 || this.components.portStart >= 0 || this.components.userInfoStart >= 0 || !this.plausibleHost) || pathValid
                            ? UrlValidity.ValidUrl
                            : UrlValidity.InvalidUrl);
                }

                char ch = this.cursor.next();
                if (ch == ' ') {
                    return finishToken((this.components.schemeStart >= 0 || this.components.portStart >= 0 || this.components.userInfoStart >= 0 || !this.plausibleHost) || pathValid
                            ? UrlValidity.ValidUrl
                            : UrlValidity.InvalidUrl);
                }

                // '?' and '#' are appended before the hand-off, so each becomes the start offset
                // of the next part.
                this.buffer.append(ch);

                if (ch == '?') {
                    return parseQuery();
                }

                if (ch == '#') {
                    return parseFragment();
                }

                if (ch == '/') {
                    break;
                }

                pathValid = false;
            }
            pathValid = true;
        } while (true);
    }

    /**
     * Reads the query after a '?' that is the buffer's last character, up to a space, the end or
     * '#'. A '#' is appended and parseFragment takes over; a space is consumed and not appended.
     */
    public final boolean parseQuery() {
        this.components.setStart(UrlComponent.QUERY, this.buffer.length() - 1);

        char ch;
        while (true) {
            if (this.cursor.isAtEnd()) {
                return finishToken(UrlValidity.ValidUrl);
            }
            ch = this.cursor.next();
            if (ch == ' ') {
                return finishToken(UrlValidity.ValidUrl);
            }
            if (ch == '#') {
                break;
            }
            this.buffer.append(ch);
        }

        this.buffer.append(ch);
        return parseFragment();
    }

    /**
     * Looks ahead for '@' to find user info. On '@' the user info start is set to startLength, and
     * parseHost("") reads the host after it. Otherwise the buffer is cut back to its entry length,
     * the cursor is rewound and false is returned. Example: "ab cd" reads 'a', 'b' and the space,
     * then moves the cursor back 3, to 'a'.
     */
    public final boolean parseAuthority(int startLength) {
        int length = this.buffer.length();
        boolean stopped = false;
        boolean sawSpaceOrSlash = false;
        int count = 0;

        while (true) {
            if (stopped || cursor.isAtEnd()) {
                break;
            }

            // At most 256 characters are read before the look-ahead gives up.
            if (count++ >= 256) {
                break;
            }

            char ch = this.cursor.next();
            if (ch == '@') {
                this.buffer.append(ch);
                this.components.setStart(UrlComponent.USERNAME_PASSWORD, startLength);
                // An empty host string makes parseHost read the whole host from the cursor and
                // allows a 0x prefix there.
                return parseHost("");
            }

            // Dots, '[' and the stop characters set sawSpaceOrSlash. '#', ' ' and '/' stop the scan
            // and are not appended.
            boolean isDotLike = (ch == '.' || ch == '。' || ch == '．' || ch == '｡');

            if (isDotLike || ch == '[') {
                this.buffer.append(ch);
                sawSpaceOrSlash = true;
            } else if (ch == '#' || ch == ' ' || ch == '/') {
                stopped = true;
                sawSpaceOrSlash = true;
            } else {
                this.buffer.append(ch);
            }
        }

        // Never taken: a stop character sets sawSpaceOrSlash too, so this invalid-token exit (which
        // would not rewind the cursor) is unreachable.
        if (!sawSpaceOrSlash && stopped) {
            return finishToken(UrlValidity.InvalidUrl);
        }

        // No '@' found: undo what was read
        int consumed = this.buffer.length() - length;
        StringBuilder sb = this.buffer;
        sb.delete(length, sb.length());
        // Stop characters were read but not appended, so the cursor steps back one more for them;
        // the result is clamped at 0.
        this.cursor.position = Math.max((this.cursor.position - consumed) - (stopped ? 1 : 0), 0);
        return false;
    }

    static {
        // findSuffixIgnoreCase tries schemes in this order, and schemeSlashes is derived in the
        // same order.
        schemes = CollectionUtil.listOf(new String[]{"http:", "https:", "ftp:", "ftps:", "ws:", "wss:", "nostr:", "blossom:"});

        ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(schemes, 10));
        Iterator iterator = schemes.iterator();
        while (iterator.hasNext()) {
            arrayList.add((String) iterator.next() + "//");
        }
        schemeSlashes = arrayList;

        // The two punctuation sets differ only in ':', which only trailingPunctuation holds. A
        // leading ':' therefore never restarts a host, but a trailing ':' is trimmed from a
        // finished URL.
        leadingPunctuation = SetOps.plus(om.R0(new Character[]{',', '.', ';', '?', '!', ')', '}', ']', '(', '{', '。', '．', '｡'}),
                om.R0(new Character[]{'\"', '\'', '`', '«', '»', '‘', '’', '‚', '‛', '“', '”', '„', '‟', '‹', '›'}));

        trailingPunctuation = SetOps.plus(om.R0(new Character[]{',', '.', ';', '?', '!', ':', ')', '}', ']', '(', '{', '。', '．', '｡'}),
                om.R0(new Character[]{'\"', '\'', '`', '«', '»', '‘', '’', '‚', '‛', '“', '”', '„', '‟', '‹', '›'}));
    }
}
