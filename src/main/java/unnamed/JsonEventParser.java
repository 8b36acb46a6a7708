/*
 * Reads one JSON event object from the string input, starting at the cursor pos and bounded by
 * end, and stores its id, pubkey, created_at, kind, tags, content and sig in public fields.
 * readEvent then passes those values, with defaults for absent ones, to LazyFactory to build a
 * BaseRumorEvent. Every reader shares the cursor, moves it past what it consumes, and reports
 * malformed input through fail, which throws IllegalArgumentException carrying the offset. A
 * cached backslash position, nextEscape, lets the string readers skip repeated escape searches.
 * Reusable scratch buffers hold unescaped characters, tag values and tag arrays between calls.
 * Callers set input, pos and end before parsing, and because all progress lives in instance
 * fields, one parse uses an instance at a time.
 */
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashMap;

public final class JsonEventParser {
    /**
     * Results of the last parseEvent. The string and tag fields are reset to null at its start and
     * filled only for fields present in the object.
     */
    public String eventId;
    public String pubkey;
    /**
     * Holds a meaningful value only while hasCreatedAt is true; a parse without created_at leaves
     * the previous number here.
     */
    public long createdAt;
    public boolean hasCreatedAt;
    /**
     * Holds a meaningful value only while hasKind is true, and like createdAt it is not reset
     * between parses.
     */
    public int kind;
    public boolean hasKind;
    /**
     * One String array per tag. It is null when the field is absent, and it is the shared
     * EMPTY_TAG_GROUPS instance when the field is an empty array.
     */
    public String[][] tags;
    public String content;
    public String sig;

    /**
     * The text being parsed. pos is the read cursor and end is the exclusive limit that the bounds
     * checks compare against.
     */
    public String input = "";
    public int pos;
    public int end;
    public boolean escaped;

    /**
     * Reused buffer for unescaping strings in readStringBody. It starts at 256 chars, grows by
     * doubling, and is dropped after a read that left it larger than 16384.
     */
    public char[] charBuf;
    /**
     * Shared overflow storage for the third and later values of a tag, and tagsScratch likewise
     * for the third and later tags. Both are cleared over the used range after each copy.
     */
    public String[] tagScratch;
    public String[][] tagsScratch;

    // cached position of the next backslash, or end when there is none
    public int nextEscape = -1;

    /**
     * Explicit stack for skipValue: one entry per open container, true for an object and false for
     * an array. It is allocated at 16 on first use and doubled when full.
     */
    public boolean[] containerIsObject;

    /**
     * Shared empty results, so every empty tags array or empty tag yields the same instance
     * instead of a new one.
     */
    public static final String[][] EMPTY_TAG_GROUPS = new String[0][];
    public static final String[] EMPTY_TAGS = new String[0];

    // single-character strings, reused so one-letter tag values do not allocate
    public static final String[] CHAR_STRINGS = new String[128];

    static {
        // Covers chars 0 to 127, so CHAR_STRINGS[c] is the one-character string for any ASCII c.
        for (int i = 0; i < CHAR_STRINGS.length; i++) CHAR_STRINGS[i] = String.valueOf((char) i);
    }

    /**
     * Converts the integer text from start up to pos, so skipNumber must have just scanned that
     * integer. Callers keep it to at most 18 characters, sign included, and since 10^18 is below
     * 2^63 the sum cannot overflow. Example: "-42" gives 42, then -42.
     */
    public final long parseLongAt(int start) {
        boolean neg = input.charAt(start) == '-';
        int i = neg ? start + 1 : start;
        long result = 0;
        // the digits run up to the current position, just past the scanned number
        for (int last = pos; i < last; i++) {
            result = result * 10 + (input.charAt(i) - '0');
        }
        return neg ? -result : result;
    }

    /**
     * Returns the first backslash at or after from, or end when there is none. The cache is
     * trusted whenever it is not before from, which means it must describe the current input. It
     * starts at -1, so the first call always searches.
     */
    public final int nextBackslash(int from) {
        if (nextEscape < from) {
            int e = CharSearch.indexOf(input, '\\', from, 4);
            // Storing end when nothing is found lets every later call with from at or below end
            // return without searching again.
            nextEscape = e < 0 ? end : e;
        }
        return nextEscape;
    }

    public final void expect(char ch) {
        // Leading whitespace is skipped here, so callers may pass a cursor that sits on spaces or
        // newlines.
        skipWhitespace();
        if (pos >= end || input.charAt(pos) != ch) {
            fail("expected '" + ch + "'");
            // fail always throws; this throw only tells the compiler that the branch ends here.
            throw null;
        }
        pos++;
    }

    /**
     * Every parse error goes through here, so each message carries the cursor offset at the point
     * of failure.
     */
    public final void fail(String message) {
        throw new IllegalArgumentException(message + " at offset " + pos);
    }

    /**
     * ':' is the char after '9' and 'g' the one after 'f', so these are the usual digit ranges.
     * Example: 'B' gives 11.
     */
    public final int hexValue(char ch) {
        if (ch >= '0' && ch < ':') return ch - '0';
        if (ch >= 'a' && ch < 'g') return ch - 'a' + 10;
        if (ch >= 'A' && ch < 'G') return ch - 'A' + 10;
        fail("bad hex digit in a \\u escape");
        throw null;
    }

    public final char readEscape() {
        // A backslash as the last char before end has no escape letter to read.
        if (pos + 1 >= end) {
            fail("unexpected end of input in an escape");
            throw null;
        }
        char esc = input.charAt(pos + 1);
        char out;
        switch (esc) {
            case '"': out = '"'; break;
            case '\\': out = '\\'; break;
            case '/': out = '/'; break;
            case 'b': out = '\b'; break;
            case 'f': out = '\f'; break;
            case 'n': out = '\n'; break;
            case 'r': out = '\r'; break;
            case 't': out = '\t'; break;
            case 'u':
                if (pos + 6 > end) {
                    fail("unexpected end of input in a \\u escape");
                    throw null;
                }
                int code = hexValue(input.charAt(pos + 2)) << 12
                        | hexValue(input.charAt(pos + 3)) << 8
                        | hexValue(input.charAt(pos + 4)) << 4
                        | hexValue(input.charAt(pos + 5));
                out = (char) code;
                pos += 4;
                break;
            default:
                fail("bad escape");
                throw null;
        }
        pos += 2;
        return out;
    }

    /**
     * Accepts only space, tab, newline and carriage return, the four whitespace characters of
     * JSON.
     */
    public final void skipWhitespace() {
        while (pos < end) {
            char ch = input.charAt(pos);
            if (ch == '\n' || ch == '\r' || ch == '\t' || ch == ' ') {
                pos++;
            } else {
                return;
            }
        }
    }

    /**
     * Returns the first '"' at or after from, or a negative value when there is none. The match
     * may be an escaped quote, which is why callers search again after decoding escapes.
     */
    public final int findQuoteEnd(int from) {
        return CharSearch.indexOf(input, '"', from, 4);
    }

    /**
     * Reads input.charAt(pos) without a bounds check, so callers must already know that pos < end.
     */
    public final String readQuotedString() {
        if (input.charAt(pos) != '"') {
            fail("expected a string");
            throw null;
        }
        pos++;
        return readStringBody();
    }

    // -1 when the value is not a plain non-negative integer of at most 18 digits
    public final long readSimpleLong() {
        // The cursor moves only on success, so after -1 the caller can rescan the same text with
        // skipNumber.
        int i = pos;
        if (i >= end) return -1;
        char digit = input.charAt(i);
        if (digit == '0') {
            // a lone zero; '0' followed by another digit, '.' or an exponent is not a plain integer
            digit = i + 1 < end ? input.charAt(i + 1) : ' ';
            if (('0' <= digit && digit < ':') || digit == '.' || digit == 'e' || digit == 'E') return -1;
            pos = i + 1;
            return 0;
        }
        // A '-' or any other non-digit start returns -1, so negative and malformed values take the
        // caller's slower path.
        if (!('1' <= digit && digit < ':')) return -1;
        long result = 0;
        // Reads at most 18 digits, so the result stays at or below 999999999999999999 and fits in
        // a long. Example: "1700000000," stops at the comma with 1700000000 and pos on the comma.
        for (int last = Math.min(end, i + 18); i < last; i++) {
            digit = input.charAt(i);
            if (!('0' <= digit && digit < ':')) break;
            result = result * 10 + (digit - '0');
        }
        // A 19th digit, a fraction or an exponent right after the digits rejects the fast path, so
        // 12.5 or a 19-digit value returns -1.
        if (i < end) {
            digit = input.charAt(i);
            if (('0' <= digit && digit < ':') || digit == '.' || digit == 'e' || digit == 'E') return -1;
        }
        pos = i;
        return result;
    }

    /**
     * Advances over one JSON number, checking its grammar along the way, and returns true when it
     * has a fraction or an exponent. Examples: "-0.5e+3" gives true, "12" gives false, and "01",
     * "1." and "1e" fail.
     */
    public final boolean skipNumber() {
        if (pos < end && input.charAt(pos) == '-') pos++;
        if (pos >= end) {
            fail("expected a number");
            throw null;
        }
        char digit = input.charAt(pos);
        // A zero integer part must stand alone; only a fraction, an exponent or a non-digit may
        // follow it.
        if (digit == '0') {
            pos++;
            if (pos < end) {
                digit = input.charAt(pos);
                if ('0' <= digit && digit < ':') {
                    fail("leading zeros are not allowed");
                    throw null;
                }
            }
        } else if ('1' <= digit && digit < ':') {
            do {
                pos++;
            } while (pos < end && ('0' <= input.charAt(pos) && input.charAt(pos) < ':'));
        } else {
            fail("expected a number");
            throw null;
        }
        boolean isFloat = false;
        if (pos < end && input.charAt(pos) == '.') {
            isFloat = true;
            pos++;
            if (pos >= end || !('0' <= input.charAt(pos) && input.charAt(pos) < ':')) {
                fail("expected a digit after the decimal point");
                throw null;
            }
            do {
                pos++;
            } while (pos < end && ('0' <= input.charAt(pos) && input.charAt(pos) < ':'));
        }
        if (pos < end && (input.charAt(pos) == 'e' || input.charAt(pos) == 'E')) {
            isFloat = true;
            pos++;
            if (pos < end && (input.charAt(pos) == '+' || input.charAt(pos) == '-')) pos++;
            if (pos >= end || !('0' <= input.charAt(pos) && input.charAt(pos) < ':')) {
                fail("expected a digit in the exponent");
                throw null;
            }
            do {
                pos++;
            } while (pos < end && ('0' <= input.charAt(pos) && input.charAt(pos) < ':'));
        }
        return isFloat;
    }

    /**
     * Skips one complete value of any type without recursion. Each outer pass consumes one value,
     * and the inner loop then consumes commas, field names and closing brackets until depth
     * returns to 0. Example: {"a":[1,2]} pushes the object, skips "a":, pushes the array, skips 1,
     * meets ',', skips 2, then pops on ']' and on '}' and returns.
     */
    public final void skipValue() {
        if (containerIsObject == null) containerIsObject = new boolean[16];
        int depth = 0;
        while (true) {
            boolean opened = false;
            // Reads without a bounds check; callers check pos < end, and so do the paths inside
            // that loop back here.
            switch (input.charAt(pos)) {
                case '{':
                case '[':
                    boolean isObject = input.charAt(pos) == '{';
                    // Opening a container fails once 999 containers are already open, which caps
                    // both the stack size and the nesting depth.
                    if (depth + 2 > 1_000) {
                        fail("nested too deeply");
                        throw null;
                    }
                    pos++;
                    skipWhitespace();
                    // an empty array or object
                    if (pos < end && input.charAt(pos) == (isObject ? '}' : ']')) {
                        pos++;
                    } else {
                        if (depth == containerIsObject.length) {
                            containerIsObject = Arrays.copyOf(containerIsObject, depth * 2);
                        }
                        containerIsObject[depth] = isObject;
                        depth++;
                        // In an object, the first field's name and colon are consumed here, so the
                        // next pass starts on the field's value.
                        if (isObject) skipFieldName();
                        skipWhitespace();
                        if (pos >= end) {
                            fail("unexpected end of input");
                            throw null;
                        }
                        // The new container's first value is still pending, so the closing loop
                        // below is skipped for this pass.
                        opened = true;
                    }
                    break;
                case '"':
                    pos++;
                    skipStringBody();
                    break;
                case 't':
                    expectLiteral("true", "");
                    break;
                case 'f':
                    expectLiteral("false", "");
                    break;
                case 'n':
                    expectLiteral("null", "");
                    break;
                default:
                    // Any other character goes to skipNumber, which also rejects stray characters
                    // such as a misplaced ']' with "expected a number".
                    skipNumber();
                    break;
            }
            if (!opened) {
                while (true) {
                    if (depth == 0) return;
                    skipWhitespace();
                    if (pos >= end) {
                        fail("unexpected end of input");
                        throw null;
                    }
                    char ch = input.charAt(pos++);
                    // The innermost open container decides whether a comma needs a field name and
                    // which bracket closes it.
                    boolean isObject = containerIsObject[depth - 1];
                    if (ch == ',') {
                        if (isObject) skipFieldName();
                        skipWhitespace();
                        if (pos >= end) {
                            fail("unexpected end of input");
                            throw null;
                        }
                        break;
                    }
                    // A closing bracket pops one level, and the loop continues so that the
                    // enclosing container's separator is checked next.
                    if (ch == (isObject ? '}' : ']')) {
                        depth--;
                        continue;
                    }
                    fail(isObject ? "expected ',' or '}'" : "expected ',' or ']'");
                    throw null;
                }
            }
        }
    }

    /**
     * Expects pos just after an opening quote and jumps to the closing quote, decoding only the
     * escapes in between so that invalid escapes still fail.
     */
    public final void skipStringBody() {
        int quote = findQuoteEnd(pos);
        if (quote < 0) {
            fail("unexpected end of input in a string");
            throw null;
        }
        int nextBackslash = nextBackslash(pos);
        // An escape before the current quote candidate may be the one that hides it, as in a\"b".
        // Decoding \" puts pos past the candidate, so the search starts again from pos.
        while (nextBackslash < quote) {
            pos = nextBackslash;
            readEscape();
            if (quote < pos) {
                quote = findQuoteEnd(pos);
                if (quote < 0) {
                    fail("unexpected end of input in a string");
                    throw null;
                }
            }
            nextBackslash = CharSearch.indexOf(input, '\\', pos, 4);
            if (nextBackslash < 0) nextBackslash = end;
        }
        pos = quote + 1;
        // Caches the next backslash so that later nextBackslash calls at or before it skip the
        // search.
        nextEscape = nextBackslash;
    }

    public final void expectLiteral(String label, String value) {
        // Fails unless the full label appears at pos. Example: "nul" or "none" where null was
        // expected.
        if (!StringUtils.startsWith(input, label, pos, false)) {
            fail("expected " + label);
            throw null;
        }
        pos += label.length();
    }

    /**
     * Expects pos after the opening quote and returns the unescaped text with pos past the closing
     * quote. Without a backslash before that quote, it takes a substring directly.
     */
    public final String readStringBody() {
        int begin = pos;
        int quote = findQuoteEnd(begin);
        if (quote < 0) {
            fail("unexpected end of input in a string");
            throw null;
        }
        int nextBackslash = nextBackslash(begin);
        if (quote < nextBackslash) {
            pos = quote + 1;
            return input.substring(begin, quote);
        }

        // Slow path. The runs between escapes are copied into charBuf, each followed by its
        // decoded char.
        char[] buffer = charBuf;
        if (buffer == null) buffer = charBuf = new char[256];
        int filled = 0;
        while (nextBackslash < quote) {
            // This is the buffer index of the decoded char: the chars already filled plus the
            // length of the run before the backslash. Example: ab\ncd" gives escapeAt 0+2 = 2,
            // copies "ab", puts '\n' at 2, and sets filled to 3.
            int escapeAt = filled + (nextBackslash - begin);
            int needed = escapeAt + 1;
            if (needed > buffer.length) {
                // Grows to at least what is needed, doubling otherwise, so repeated growth on a
                // long string stays proportional to its length.
                buffer = Arrays.copyOf(buffer, Math.max(needed, buffer.length * 2));
                charBuf = buffer;
            }
            input.getChars(begin, nextBackslash, buffer, filled);
            pos = nextBackslash;
            buffer[escapeAt] = readEscape();
            begin = pos;
            if (quote < begin) {
                quote = findQuoteEnd(begin);
                if (quote < 0) {
                    fail("unexpected end of input in a string");
                    throw null;
                }
            }
            nextBackslash = CharSearch.indexOf(input, '\\', pos, 4);
            if (nextBackslash < 0) nextBackslash = end;
            filled = needed;
        }

        // Adds the final run after the last escape. In the example, "cd" takes filled from 3 to 5
        // and the result is a\nb's five chars a, b, newline, c, d.
        int needed = filled + (quote - begin);
        if (needed > buffer.length) {
            buffer = Arrays.copyOf(buffer, Math.max(needed, buffer.length * 2));
            charBuf = buffer;
        }
        input.getChars(begin, quote, buffer, filled);
        filled = needed;
        pos = quote + 1;
        // Records where the next backslash lies, so a following read can reuse it.
        nextEscape = nextBackslash;

        String value = StringUtils.concatToString(buffer, 0, filled);
        // Drops an oversized buffer once the result is built, so a single huge string does not
        // keep that memory attached to the parser.
        if (buffer.length > 16_384) charBuf = null;
        return value;
    }

    /**
     * Returns any scalar as text: strings unescaped, true and false as words, JSON null as Java
     * null, and numbers as their source text, so 1.5e3 stays "1.5e3". Objects and arrays fail. pos
     * must be below end.
     */
    public final String readValueAsString() {
        int start = pos;
        char ch = input.charAt(pos);
        if (ch == '"') return readQuotedString();
        if (ch == 't') {
            expectLiteral("true", "true");
            return "true";
        }
        if (ch == 'f') {
            expectLiteral("false", "false");
            return "false";
        }
        if (ch == 'n') {
            expectLiteral("null", "");
            return null;
        }
        if (ch == '{' || ch == '[') {
            fail("expected a string");
            throw null;
        }
        skipNumber();
        return input.substring(start, pos);
    }

    /**
     * Consumes an object member's quoted name and its colon. skipValue calls it after '{' or ','.
     */
    public final void skipFieldName() {
        skipWhitespace();
        if (pos >= end || input.charAt(pos) != '"') {
            fail("expected a field name");
            throw null;
        }
        pos++;
        skipStringBody();
        expect(':');
    }

    /**
     * Parses one JSON object at pos into the event fields and leaves pos just after its '}'; text
     * after it is not examined. Absent fields stay null, and hasCreatedAt and hasKind stay false
     * while createdAt and kind keep older values. A repeated field overwrites the earlier one, and
     * unknown fields are skipped whatever their type. With copy, id, pubkey and sig must be
     * strings; with readIdAndPubkey false, id and pubkey are skipped.
     */
    public final void parseEvent(boolean copy, boolean readIdAndPubkey) {
        eventId = null;
        pubkey = null;
        hasCreatedAt = false;
        hasKind = false;
        tags = null;
        content = null;
        sig = null;

        // Leading whitespace before '{' is accepted, since expect skips it.
        expect('{');
        skipWhitespace();
        if (pos < end && input.charAt(pos) == '}') {
            pos++;
            return;
        }
        while (true) {
            skipWhitespace();
            if (pos >= end || input.charAt(pos) != '"') {
                fail("expected a field name");
                throw null;
            }
            int close;
            int name = pos + 1;
            pos = name;
            close = findQuoteEnd(name);
            if (close < 0) {
                fail("unexpected end of input in a field name");
                throw null;
            }
            int match = 0;
            // Uses the cached backslash position, so a name without escapes is matched with no
            // extra search.
            int backslash = nextBackslash(name);
            if (backslash < close) {
                // A name with escapes is decoded in full first, so an escaped spelling of a known
                // name still selects that field. readStringBody also leaves pos past the quote.
                switch (readStringBody()) {
                    case "id":
                        match = 1;
                        break;
                    case "pubkey":
                        match = 2;
                        break;
                    case "created_at":
                        match = 3;
                        break;
                    case "kind":
                        match = 4;
                        break;
                    case "tags":
                        match = 5;
                        break;
                    case "content":
                        match = 6;
                        break;
                    case "sig":
                        match = 7;
                        break;
                }
            } else {
                // no escapes in the name: tell the known fields apart by length and first and last letter, then compare the whole name
                pos = close + 1;
                char first = input.charAt(name);
                char last = input.charAt(close - 1);
                // close - name is the name's length. Since the length already equals the label's,
                // a true startsWith means an exact match, and the first and last letter tests skip
                // most startsWith calls for other names.
                switch (close - name) {
                    case 2:
                        if (first == 'i' && last == 'd' && input.startsWith("id", name)) {
                            match = 1;
                        }
                        break;
                    case 3:
                        if (first == 's' && last == 'g' && input.startsWith("sig", name)) {
                            match = 7;
                        }
                        break;
                    case 4:
                        if (first == 'k' && last == 'd' && input.startsWith("kind", name)) {
                            match = 4;
                        } else if (first == 't' && last == 's' && input.startsWith("tags", name)) {
                            match = 5;
                        }
                        break;
                    case 6:
                        if (first == 'p' && last == 'y' && input.startsWith("pubkey", name)) {
                            match = 2;
                        }
                        break;
                    case 7:
                        if (first == 'c' && last == 't' && input.startsWith("content", name)) {
                            match = 6;
                        }
                        break;
                    case 10:
                        if (first == 'c' && last == 't' && input.startsWith("created_at", name)) {
                            match = 3;
                        }
                        break;
                }
            }
            // match is 0 for any other name; codes 1 to 7 stand for id, pubkey, created_at, kind,
            // tags, content and sig.
            expect(':');
            skipWhitespace();
            if (pos >= end) {
                fail("unexpected end of input");
                throw null;
            }
            switch (match) {
                case 1:
                    // When id and pubkey are not wanted, their values are skipped whatever their
                    // type and the fields stay null.
                    if (!readIdAndPubkey) {
                        skipValue();
                        break;
                    }
                    // In copy mode the value must be a string; otherwise any scalar is accepted
                    // and JSON null leaves the field null.
                    if (copy) {
                        eventId = readQuotedString();
                        break;
                    }
                    eventId = readValueAsString();
                    break;
                case 2:
                    if (!readIdAndPubkey) {
                        skipValue();
                        break;
                    }
                    if (copy) {
                        pubkey = readQuotedString();
                        break;
                    }
                    pubkey = readValueAsString();
                    break;
                case 3:
                    // The fast path covers plain non-negative integers of up to 18 digits.
                    // Negatives, fractions, exponents and longer numbers are rescanned below.
                    long value = readSimpleLong();
                    if (value >= 0) {
                        createdAt = value;
                        hasCreatedAt = true;
                        break;
                    }
                    int start = pos;
                    boolean isFloat = skipNumber();
                    if (isFloat) {
                        double asDouble = Double.parseDouble(input.substring(start, pos));
                        // The negated comparisons also reject NaN. A huge exponent such as 1e400
                        // parses to Infinity and fails. A value equal to 2^63 passes, and the cast
                        // clamps it to Long.MAX_VALUE.
                        if (!(asDouble >= -9.223372036854776E18d) || !(asDouble <= 9.223372036854776E18d)) {
                            fail("number out of range of long");
                            throw null;
                        }
                        // The cast truncates toward zero. Example: 1.7e9 gives 1700000000, and
                        // -2.5 gives -2.
                        value = (long) asDouble;
                    } else {
                        // The count includes a leading '-', so "-9223372036854775808" (20 chars)
                        // takes the checked conversion, while up to 18 characters are summed
                        // directly.
                        int digits = pos - start;
                        if (digits <= 18) {
                            value = parseLongAt(start);
                        } else {
                            Long asLong = StringUtils.toLongOrNull(10, input.substring(start, pos));
                            if (asLong == null) {
                                fail("number out of range of long");
                                throw null;
                            }
                            value = asLong;
                        }
                    }
                    createdAt = value;
                    hasCreatedAt = true;
                    break;
                case 4:
                    value = readSimpleLong();
                    int intValue;
                    if (value >= 0) {
                        // A fast-path result above 2147483647 cannot be a kind, so it fails here
                        // instead of being truncated.
                        if (value > 2147483647L) {
                            fail("number out of range of int");
                            throw null;
                        }
                        intValue = (int) value;
                    } else {
                        start = pos;
                        isFloat = skipNumber();
                        if (isFloat) {
                            double asDouble = Double.parseDouble(input.substring(start, pos));
                            // Same scheme as created_at, with the int limits. Fractions truncate
                            // toward zero, so 7.9 gives 7.
                            if (!(asDouble >= -2.147483648E9d) || !(asDouble <= 2.147483647E9d)) {
                                fail("number out of range of int");
                                throw null;
                            }
                            intValue = (int) asDouble;
                        } else {
                            int digits = pos - start;
                            if (digits <= 18) {
                                value = parseLongAt(start);
                            } else {
                                Long asLong = StringUtils.toLongOrNull(10, input.substring(start, pos));
                                if (asLong == null) {
                                    fail("number out of range of int");
                                    throw null;
                                }
                                value = asLong;
                            }
                            // Integers in long range but outside int range, such as 3000000000 or
                            // -2147483649, fail here.
                            if (value < -2147483648L || value > 2147483647L) {
                                fail("number out of range of int");
                                throw null;
                            }
                            intValue = (int) value;
                        }
                    }
                    kind = intValue;
                    hasKind = true;
                    break;
                case 5:
                    int open = pos;
                    // The cursor is known to be below end here, and any value other than an array
                    // fails.
                    if (input.charAt(open) != '[') {
                        fail("expected the tags array");
                        throw null;
                    }
                    pos++;
                    skipWhitespace();
                    if (pos < end && input.charAt(pos) == ']') {
                        pos++;
                        tags = EMPTY_TAG_GROUPS;
                        break;
                    }
                    // The first two tags are kept in locals, and only a third one moves them into
                    // tagsScratch, the same scheme that is used for a tag's values.
                    int outerCount = 0;
                    String[] outerPair0 = null;
                    String[] outerPair1 = null;
                    String[][] extra = null;
                    char sep;
                    do {
                        String[] tag;
                        skipWhitespace();
                        int open2 = pos;
                        // Each tag must itself be an array. An empty one becomes the shared
                        // EMPTY_TAGS.
                        if (open2 >= end || input.charAt(open2) != '[') {
                            fail("expected a tag array");
                            throw null;
                        }
                        pos++;
                        skipWhitespace();
                        open2 = pos;
                        if (open2 < end && input.charAt(open2) == ']') {
                            pos++;
                            tag = EMPTY_TAGS;
                        } else {
                            int innerCount = 0;
                            char innerSep;
                            String[] innerScratch = null;
                            String innerValue0 = null;
                            String innerValue1 = null;
                            do {
                                skipWhitespace();
                                int tagStart = pos;
                                String innerValue;
                                if (tagStart >= end) {
                                    fail("unexpected end of input in a tag");
                                    throw null;
                                }
                                char firstChar = input.charAt(tagStart);
                                if (firstChar != '"') {
                                    // Tag values are scalars: numbers keep their source text, true
                                    // and false become words, and null becomes the empty string,
                                    // unlike readValueAsString. A nested array or object reaches
                                    // skipNumber and fails.
                                    if (firstChar != 'n') {
                                        if (firstChar != 't') {
                                            if (firstChar != 'f') {
                                                int valueStart = pos;
                                                skipNumber();
                                                innerValue = input.substring(valueStart, pos);
                                            } else {
                                                expectLiteral("false", "false");
                                                innerValue = "false";
                                            }
                                        } else {
                                            expectLiteral("true", "true");
                                            innerValue = "true";
                                        }
                                    } else {
                                        expectLiteral("null", "");
                                        innerValue = "";
                                    }
                                } else {
                                    innerValue = null;
                                    // One-character ASCII strings such as "e" use the shared
                                    // CHAR_STRINGS entry and skip the general reader. A quote or
                                    // backslash in the middle falls through to readQuotedString.
                                    if (pos + 2 < end && input.charAt(pos + 2) == '"') {
                                        char after = input.charAt(pos + 1);
                                        if (after != '"' && after != '\\' && after < CHAR_STRINGS.length) {
                                            innerValue = CHAR_STRINGS[after];
                                            pos += 3;
                                        }
                                    }
                                    if (innerValue == null) innerValue = readQuotedString();
                                }
                                // the first two values are held in locals, further ones go to the scratch array
                                if (innerCount != 0) {
                                    if (innerCount != 1) {
                                        // On the third value, the two locals move into the shared
                                        // tagScratch, which starts at 8 slots. Example:
                                        // ["e","id","relay"] puts all three into it.
                                        if (innerScratch == null) {
                                            innerScratch = tagScratch;
                                            if (innerScratch == null) innerScratch = tagScratch = new String[8];
                                            innerScratch[0] = innerValue0;
                                            innerScratch[1] = innerValue1;
                                        } else if (innerCount == innerScratch.length) {
                                            innerScratch = Arrays.copyOf(innerScratch, innerCount * 2);
                                            tagScratch = innerScratch;
                                        }
                                        innerScratch[innerCount] = innerValue;
                                    } else {
                                        innerValue1 = innerValue;
                                    }
                                } else {
                                    innerValue0 = innerValue;
                                }
                                innerCount++;
                                skipWhitespace();
                                tagStart = pos;
                                if (tagStart >= end) {
                                    fail("unexpected end of input in a tag");
                                    throw null;
                                }
                                // The separator is consumed before it is checked, so pos is
                                // already past it when the error below reports its offset.
                                pos = tagStart + 1;
                                innerSep = input.charAt(tagStart);
                            } while (innerSep == ',');
                            if (innerSep != ']') {
                                fail("expected ',' or ']' in a tag");
                                throw null;
                            }
                            // The returned tag has exactly innerCount entries. Clearing the used
                            // slots keeps the shared scratch from holding references to this tag's
                            // strings.
                            if (innerScratch != null) {
                                tag = Arrays.copyOf(innerScratch, innerCount);
                                Arrays.fill(innerScratch, 0, innerCount, null);
                            } else if (innerCount == 1) {
                                tag = new String[1];
                                tag[0] = innerValue0;
                            } else {
                                tag = new String[2];
                                tag[0] = innerValue0;
                                tag[1] = innerValue1;
                            }
                        }
                        if (outerCount != 0) {
                            if (outerCount != 1) {
                                // Same scheme for the outer list: tagsScratch starts at 16 slots
                                // and receives the first two tags when a third arrives.
                                if (extra == null) {
                                    extra = tagsScratch;
                                    if (extra == null) extra = tagsScratch = new String[16][];
                                    extra[0] = outerPair0;
                                    extra[1] = outerPair1;
                                } else if (outerCount == extra.length) {
                                    extra = Arrays.copyOf(extra, outerCount * 2);
                                    tagsScratch = extra;
                                }
                                extra[outerCount] = tag;
                            } else {
                                outerPair1 = tag;
                            }
                        } else {
                            outerPair0 = tag;
                        }
                        outerCount++;
                        skipWhitespace();
                        open2 = pos;
                        if (open2 >= end) {
                            fail("unexpected end of input in tags");
                            throw null;
                        }
                        pos = open2 + 1;
                        sep = input.charAt(open2);
                    } while (sep == ',');
                    if (sep != ']') {
                        fail("expected ',' or ']' in tags");
                        throw null;
                    }
                    // With no scratch in use, there were one or two tags, so the result is built
                    // from the locals at its exact size.
                    if (extra == null) {
                        if (outerCount == 1) {
                            tags = new String[1][];
                            tags[0] = outerPair0;
                        } else {
                            tags = new String[2][];
                            tags[0] = outerPair0;
                            tags[1] = outerPair1;
                        }
                    } else {
                        // Copies exactly outerCount tags, then clears the scratch range so the
                        // shared array does not keep them.
                        tags = Arrays.copyOf(extra, outerCount);
                        Arrays.fill(extra, 0, outerCount, null);
                    }
                    break;
                case 6:
                    // In copy mode, content must be a string or null; any other first character
                    // fails inside readQuotedString.
                    if (copy) {
                        if (input.charAt(pos) != 'n') {
                            content = readQuotedString();
                            break;
                        }
                        expectLiteral("null", "");
                        content = null;
                        break;
                    }
                    content = readValueAsString();
                    break;
                case 7:
                    // sig is read as a required string only in copy mode; otherwise it is skipped
                    // and stays null.
                    if (copy) {
                        sig = readQuotedString();
                        break;
                    }
                    skipValue();
                    break;
                default:
                    // Unknown fields are skipped in full, nested containers included.
                    skipValue();
                    break;
            }
            skipWhitespace();
            if (pos >= end) {
                fail("unexpected end of input inside an object");
                throw null;
            }
            int separator = pos++;
            char ch = input.charAt(separator);
            // After a comma the loop needs another field name, so a trailing comma before '}'
            // fails with "expected a field name".
            if (ch == ',') {
                continue;
            }
            // Returns with pos just past the closing brace; nothing after it is read.
            if (ch == '}') {
                return;
            }
            fail("expected ',' or '}'");
            throw null;
        }
    }

    /**
     * Releases the parsed strings and tags. createdAt, kind and both flags are left as they are.
     */
    public final void clearFields() {
        eventId = null;
        pubkey = null;
        tags = null;
        content = null;
        sig = null;
    }

    /**
     * Parses the object at pos with id and pubkey read and string types required. It then fills in
     * defaults for absent fields: 0 for kind and created_at, "" for id, content and sig, and the
     * shared empty array for tags. A missing or empty pubkey goes to Errors.fail, and if that
     * returns, the result is null with the fields still set.
     */
    public final BaseRumorEvent readEvent() {
        parseEvent(true, true);
        String pubkeyValue = pubkey;
        if (pubkeyValue == null || pubkeyValue.length() == 0) {
            Errors.fail("Event not found");
            return null;
        }
        LinkedHashMap registry = EventRegistry.entries;
        String idValue;
        String contentValue;
        String sigValue;
        BaseRumorEvent event = LazyFactory.create(
                hasKind ? kind : 0,
                hasCreatedAt ? createdAt : 0L,
                (idValue = eventId) == null ? "" : idValue,
                pubkeyValue,
                (contentValue = content) == null ? "" : contentValue,
                (sigValue = sig) == null ? "" : sigValue,
                tags == null ? EMPTY_TAG_GROUPS : tags
        );
        // Runs only on the success path, after the event holds the values, so the parser no longer
        // refers to them.
        clearFields();
        return event;
    }
}
