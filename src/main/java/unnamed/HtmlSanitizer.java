package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;

public abstract class HtmlSanitizer
{
    public static final List embeddedTags;
    public static final Set shadowRootAttributes;
    public static final Set urlAttributes;
    public static final DimensionsPattern javascriptPattern;
    public static final Set rawTextTags;
    public static final Map namedEntities;
    public static final Set legacyEntityNames;

    static
    {
        embeddedTags = ListUtils.listOf(new String[]{"<iframe", "<frame", "<object", "<embed", "<fencedframe", "<portal"});
        shadowRootAttributes = ArrayUtils.setOf(new String[]{"shadowrootmode", "shadowroot"});
        urlAttributes = ArrayUtils.setOf(new String[]{"href", "src", "action", "formaction", "data", "xlink:href"});
        javascriptPattern = new DimensionsPattern("(?i)\\b(break|continue)\\s+javascript\\b");
        rawTextTags = ArrayUtils.setOf(new String[]{"style", "xmp", "iframe", "noembed", "noframes", "noscript", "title", "textarea"});
        namedEntities = MapUtils.mapOf(new Pair[]{new Pair("amp", "&"), new Pair("lt", "<"), new Pair("gt", ">"), new Pair("quot", "\""), new Pair("apos", "'"), new Pair("nbsp", "\u00A0"), new Pair("colon", ":"), new Pair("Tab", "\t"), new Pair("NewLine", "\n"), new Pair("semi", ";"), new Pair("comma", ","), new Pair("period", "."), new Pair("sol", "/"), new Pair("bsol", "\\"), new Pair("lpar", "("), new Pair("rpar", ")"), new Pair("excl", "!"), new Pair("num", "#"), new Pair("dollar", "$"), new Pair("percnt", "%"), new Pair("ast", "*"), new Pair("plus", "+"), new Pair("equals", "="), new Pair("quest", "?"), new Pair("commat", "@"), new Pair("lsqb", "["), new Pair("rsqb", "]"), new Pair("lcub", "{"), new Pair("rcub", "}"), new Pair("verbar", "|"), new Pair("lowbar", "_"), new Pair("grave", "`")});
        legacyEntityNames = ArrayUtils.setOf(new String[]{"amp", "lt", "gt", "quot", "nbsp"});
    }

    public static String escapeAttributeValue(final String s, final char quote) {
        final StringBuilder sb = new StringBuilder(s.length() + 8);
        for (int length = s.length(), n = 0; n < length; ++n) {
            final char char1 = s.charAt(n);
            if (char1 != '\"') {
                if (char1 != '&') {
                    if (char1 != '\'') {
                        sb.append(char1);
                    } else {
                        sb.append(quote == '\'' ? "&#39;" : "'");
                    }
                } else {
                    sb.append("&amp;");
                }
            } else {
                sb.append(quote == '\"' ? "&quot;" : "\"");
            }
        }
        return sb.toString();
    }

    public static boolean isNewline(final char c) {
        return c == '\n' || c == '\r' || c == '\u2028' || c == '\u2029';
    }

    public static boolean isWhitespaceOrControl(final char c) {
        return c == '\t' || c == '\u000b' || c == '\f' || c == ' ' || c == '\u00a0' || c == '\ufeff' || isNewline(c) || Character.getType(c) == 12;
    }

    public static boolean isJavascriptUrl(final String s) {
        final int length = s.length();
        int i = 0;
        CharSequence subSequence;
        while (true) {
            subSequence = "";
            if (i >= length) {
                i = -1;
                break;
            }
            if (s.charAt(i) > ' ') {
                break;
            }
            ++i;
        }
        if (i != -1) {
            subSequence = s.subSequence(i, s.length());
        }
        final StringBuilder sb = new StringBuilder();
        for (int j = 0; j < subSequence.length(); ++j) {
            final char char1 = subSequence.charAt(j);
            if (char1 != '\t' && char1 != '\n' && char1 != '\r') {
                sb.append(char1);
            }
        }
        return sb.toString().regionMatches(true, 0, "javascript:", 0, 11);
    }

    public static boolean isHtmlWhitespace(final char c) {
        return c == ' ' || c == '\t' || c == '\n' || c == '\f' || c == '\r';
    }

    public static int indexOfJavascriptScheme(final String s) {
        s.getClass();
        int matched = 0;
        int i = 0;
        // Skip leading whitespace and comments before looking for the scheme
        while (i < s.length()) {
            if (isWhitespaceOrControl(s.charAt(i))) {
                ++i;
                continue;
            }
            if (NumberParser.regionStartsWith(s, "/*", i, false)) {
                final int close = CharIndex.indexOfString(s, "*/", i + 2, false, 4);
                if (close >= 0) {
                    final IndexRange range = FloatMath.until(i, close);
                    if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
                        final IndexIterator iterator = range.iterator();
                        // The result of this newline scan is not used
                        while (iterator.hasNext && !isNewline(s.charAt(iterator.nextInt()))) {}
                    }
                    i = close + 2;
                    continue;
                }
                i = s.length();
            } else if (NumberParser.regionStartsWith(s, "//", i, false) || NumberParser.regionStartsWith(s, "<!--", i, false) || NumberParser.regionStartsWith(s, "-->", i, false)) {
                while (i < s.length() && !isNewline(s.charAt(i))) {
                    ++i;
                }
                continue;
            }
            break;
        }
        for (int j = i; j < s.length() && matched < 11; ++j) {
            final char char1 = s.charAt(j);
            if (char1 != '\t' && char1 != '\n' && char1 != '\r') {
                if (Character.toLowerCase(char1) != "javascript:".charAt(matched)
                        && Character.toLowerCase(Character.toUpperCase(char1)) != "javascript:".charAt(matched)) {
                    return -1;
                }
                ++matched;
            }
        }
        if (matched == 11) {
            return i;
        }
        return -1;
    }

    public static RecentQueries parseTag(final int start, final String s) {
        int pos;
        final int nameStart = pos = start + 1;
        while (pos < s.length() && !isHtmlWhitespace(s.charAt(pos)) && s.charAt(pos) != '/' && s.charAt(pos) != '>') {
            ++pos;
        }
        final String tagName = s.substring(nameStart, pos).toLowerCase(Locale.ROOT);
        final ArrayList list = new ArrayList<>();
        while (pos < s.length()) {
            int attrStart = pos;
            while (attrStart < s.length() && (isHtmlWhitespace(s.charAt(attrStart)) || s.charAt(attrStart) == '/')) {
                ++attrStart;
            }
            if (attrStart >= s.length() || s.charAt(attrStart) == '>') {
                pos = attrStart;
                break;
            }
            pos = attrStart + 1;
            while (pos < s.length() && !isHtmlWhitespace(s.charAt(pos)) && s.charAt(pos) != '/' && s.charAt(pos) != '>' && s.charAt(pos) != '=') {
                ++pos;
            }
            final String attrName = s.substring(attrStart, pos).toLowerCase(Locale.ROOT);
            int valueStart = pos;
            while (valueStart < s.length() && isHtmlWhitespace(s.charAt(valueStart))) {
                ++valueStart;
            }
            int valueEnd;
            Character quote;
            String value;
            if (valueStart < s.length() && s.charAt(valueStart) == '=') {
                do {
                    ++valueStart;
                } while (valueStart < s.length() && isHtmlWhitespace(s.charAt(valueStart)));
                if (valueStart < s.length() && (s.charAt(valueStart) == '\"' || s.charAt(valueStart) == '\'')) {
                    final char quoteChar = s.charAt(valueStart);
                    ++valueStart;
                    valueEnd = CharIndex.indexOf(s, quoteChar, valueStart, 4);
                    if (valueEnd < 0) {
                        valueEnd = s.length();
                    }
                    value = s.substring(valueStart, valueEnd);
                    quote = quoteChar;
                    pos = valueEnd + 1;
                } else {
                    valueEnd = valueStart;
                    while (valueEnd < s.length() && !isHtmlWhitespace(s.charAt(valueEnd)) && s.charAt(valueEnd) != '>') {
                        ++valueEnd;
                    }
                    value = s.substring(valueStart, valueEnd);
                    quote = null;
                    pos = valueEnd;
                }
            } else {
                valueEnd = -1;
                value = null;
                quote = null;
                valueStart = -1;
            }
            list.add(new TagAttribute(attrName, attrStart, value, valueStart, valueEnd, quote));
        }
        return new RecentQueries(tagName, Math.min(++pos, s.length()), list, 10);
    }

    public static ArrayList parseElements(final String s) {
        final ArrayList list = new ArrayList<>();
        int i = 0;
    scan:
        while (true) {
            i = CharIndex.indexOf(s, '<', i, 4);
            if (i < 0) {
                return list;
            }
            final int next = i + 1;
            if (next >= s.length()) {
                return list;
            }
            final char first = s.charAt(next);
            if (NumberParser.regionStartsWith(s, "<!--", i, false)) {
                final int bodyStart = i + 4;
                if (NumberParser.regionStartsWith(s, ">", bodyStart, false)) {
                    i += 5;
                    continue;
                }
                if (NumberParser.regionStartsWith(s, "->", bodyStart, false)) {
                    i += 6;
                    continue;
                }
                i = CharIndex.indexOfString(s, "-->", bodyStart, false, 4);
                if (i < 0) {
                    i = s.length();
                    continue;
                }
                i += 3;
                continue;
            }
            if (first == '!' || first == '?') {
                i = CharIndex.indexOf(s, '>', i, 4);
                if (i < 0) {
                    i = s.length();
                } else {
                    i++;
                }
                continue;
            }
            if (first == '/') {
                i = CharIndex.indexOf(s, '>', i, 4);
                if (i < 0) {
                    i = s.length();
                    continue;
                }
                i++;
                continue;
            }
            if (!Character.isLetter(first) || first >= '\u0080') {
                i = next;
                continue;
            }
            final RecentQueries tag = parseTag(i, s);
            final String tagName = (String) tag.name;
            final HashSet seen = new HashSet<>();
            final ArrayList attributes = (ArrayList) tag.attributes;
            final int size = attributes.size();
            boolean hasSrc = false;
            int index = 0;
            while (index < size) {
                final Object o = attributes.get(index);
                index++;
                final TagAttribute attribute = (TagAttribute) o;
                final String name = attribute.name;
                final String raw = attribute.value;
                if (!seen.add(name)) {
                    continue;
                }
                String value;
                if (raw != null) {
                    if (CharIndex.indexOf(raw, '&', 0, 6) < 0) {
                        value = raw;
                    } else {
                        // Decode character references in the attribute value
                        final StringBuilder sb = new StringBuilder(raw.length());
                        int pos = 0;
                        while (pos < raw.length()) {
                            final char ch = raw.charAt(pos);
                            final int ampersand = pos;
                            if (ch != '&') {
                                sb.append(ch);
                                pos = ampersand + 1;
                                continue;
                            }
                            pos = ampersand + 1;
                            if (pos < raw.length() && raw.charAt(pos) == '#') {
                                int digitsStart = ampersand + 2;
                                final boolean hex = digitsStart < raw.length() && (raw.charAt(digitsStart) == 'x' || raw.charAt(digitsStart) == 'X');
                                if (hex) {
                                    digitsStart = ampersand + 3;
                                }
                                int digitsEnd = digitsStart;
                                while (true) {
                                    if (digitsEnd < raw.length()) {
                                        if (hex) {
                                            if (Character.isLetterOrDigit(raw.charAt(digitsEnd))
                                                    && CharIndex.containsChar("0123456789abcdef", Character.toLowerCase(raw.charAt(digitsEnd)))) {
                                                ++digitsEnd;
                                                continue;
                                            }
                                        } else {
                                            final char digit = raw.charAt(digitsEnd);
                                            if ('0' <= digit && digit < ':') {
                                                ++digitsEnd;
                                                continue;
                                            }
                                        }
                                    }
                                    if (digitsEnd == digitsStart) {
                                        sb.append(ch);
                                        break;
                                    }
                                    final Long parsed = NumberParser.toLongOrNull(hex ? 16 : 10, CharIndex.truncate(8, raw.substring(digitsStart, digitsEnd).replaceFirst("^0+", "")));
                                    long longValue;
                                    if (parsed != null) {
                                        longValue = parsed;
                                    } else {
                                        longValue = 1114112L;
                                    }
                                    if (digitsEnd < raw.length() && raw.charAt(digitsEnd) == ';') {
                                        ++digitsEnd;
                                    }
                                    pos = digitsEnd;
                                    ListCollectorAlt.appendCodePoint(1L <= longValue && longValue < 1114112L
                                            && (55296L > longValue || longValue >= 57344L) ? (int) longValue : 65533, sb);
                                    break;
                                }
                            } else {
                                int nameEnd = pos;
                                while (nameEnd < raw.length() && Character.isLetterOrDigit(raw.charAt(nameEnd)) && nameEnd - ampersand <= 8) {
                                    ++nameEnd;
                                }
                                final String entityName = raw.substring(pos, nameEnd);
                                final String replacement = (String) namedEntities.get(entityName);
                                if (replacement != null && nameEnd < raw.length() && raw.charAt(nameEnd) == ';') {
                                    sb.append(replacement);
                                    pos = nameEnd + 1;
                                    continue;
                                }
                                if (replacement != null && legacyEntityNames.contains(entityName) && (nameEnd >= raw.length()
                                        || !Character.isLetterOrDigit(raw.charAt(nameEnd)) && raw.charAt(nameEnd) != '=')) {
                                    sb.append(replacement);
                                    pos = nameEnd;
                                } else {
                                    sb.append(ch);
                                }
                            }
                        }
                        value = sb.toString();
                    }
                } else {
                    value = "";
                }
                if (name.equals("src")) {
                    hasSrc = true;
                }
                if (NumberParser.startsWith(name, "on", false) && name.length() > 2) {
                    list.add(raw == null ? new InlineScript(false, value, -1, -1, null, null, 48)
                            : new InlineScript(false, value, attribute.valueStart, attribute.valueEnd, attribute.quote, null, 32));
                }
                if (urlAttributes.contains(name) && isJavascriptUrl(value)) {
                    list.add(new InlineScript(false, value, -1, -1, null, value, 16));
                }
            }
            final int end = tag.end;
            if (tagName.equals("script")) {
                i = end;
                // state 0: script text, 1: inside "<!--", 2: after a nested "<script" inside "<!--"
                while (true) {
                    int state = 0;
                    while (true) {
                        if (i < s.length()) {
                            if (state != 0) {
                                if (state != 1) {
                                    if (NumberParser.regionStartsWith(s, "-->", i, false)) {
                                        i += 3;
                                        state = 0;
                                        continue;
                                    }
                                    if (isTagAt(i, s, "</script")) {
                                        i += 8;
                                        state = 1;
                                        continue;
                                    }
                                    i++;
                                    continue;
                                }
                                if (NumberParser.regionStartsWith(s, "-->", i, false)) {
                                    i += 3;
                                    break;
                                }
                                if (!isTagAt(i, s, "</script")) {
                                    if (isTagAt(i, s, "<script")) {
                                        i += 7;
                                        state = 2;
                                        continue;
                                    }
                                    i++;
                                    continue;
                                }
                            } else {
                                if (NumberParser.regionStartsWith(s, "<!--", i, false)) {
                                    i += 2;
                                    state = 1;
                                    continue;
                                }
                                if (!isTagAt(i, s, "</script")) {
                                    i++;
                                    continue;
                                }
                            }
                        } else {
                            i = s.length();
                        }
                        if (!hasSrc) {
                            list.add(new InlineScript(true, s.substring(end, i), end, i, null, null, 48));
                        }
                        continue scan;
                    }
                }
            }
            if (rawTextTags.contains(tagName)) {
                final String closingTag = "</".concat(tagName);
                i = end;
                while (i < s.length() && !isTagAt(i, s, closingTag)) {
                    i++;
                    i = CharIndex.indexOf(s, '<', i, 4);
                    if (i < 0) {
                        i = s.length();
                    }
                }
                continue;
            }
            if (tagName.equals("plaintext")) {
                break;
            }
            i = end;
        }
        return list;
    }

    public static final void addSha256ScriptHash(final LinkedHashSet set, final String s) {
        s.getClass();
        if (indexOfJavascriptScheme(s) >= 0) {
            return;
        }
        set.add("'sha256-" + HexUtils.encode(Digests.sha256(new byte[][] { NumberParser.encodeToBytes(s) })) + "'");
    }

    public static boolean isTagAt(final int n, final String s, final String s2) {
        if (s.regionMatches(true, n, s2, 0, s2.length())) {
            final int n2 = s2.length() + n;
            if (n2 >= s.length() || isHtmlWhitespace(s.charAt(n2)) || s.charAt(n2) == '/' || s.charAt(n2) == '>') {
                return true;
            }
        }
        return false;
    }
    // HtmlSandboxTask's spellings of the members above.

    public static void addHash(final LinkedHashSet set, final String s) {
        addSha256ScriptHash(set, s);
    }

    public static ArrayList tokenize(final String s) {
        return parseElements(s);
    }

    public static int codeStart(final String s) {
        return indexOfJavascriptScheme(s);
    }

    public static boolean startsWithTag(final int n, final String s, final String tag) {
        return isTagAt(n, s, tag);
    }

    public static String escapeQuoted(final String s, final char quote) {
        return escapeAttributeValue(s, quote);
    }

    public static String escapeQuoted(final String s, final Character quote) {
        return escapeAttributeValue(s, quote);
    }

    /** A character a URL parser drops inside a scheme (tab, line feed, carriage return; as isJavascriptUrl strips them). */
    public static boolean isSchemeFiller(final char c) {
        return c == '\t' || c == '\n' || c == '\r';
    }
}
