/*
 * Decides whether text looks like a secret or payment string. It tries the Cashu token checks
 * first, then ncryptsec, nsec, a 64-digit hex run, a Lightning invoice and an lnurl, in that
 * order. If none of these matches, it looks for a mnemonic: twelve consecutive listed Latin words,
 * or, when the text contains hiragana, twelve consecutive whitespace-separated tokens from the
 * kana list. The kind string chosen inside is reduced to a boolean.
 */
package unnamed;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;

public abstract class SensitiveTextDetector {

    /**
     * The character class leaves out 1, b, i and o and needs at least 20 characters after the
     * prefix. The lookbehind rejects a prefix that sits inside a longer run of letters or digits.
     */
    public static final Pattern2 nsecPattern = new Pattern2("(?i)(?<![a-z0-9])nsec1[02-9ac-hj-np-z]{20,}");

    public static final Pattern2 ncryptsecPattern = new Pattern2("(?i)(?<![a-z0-9])ncryptsec1[02-9ac-hj-np-z]{20,}");

    /**
     * Exactly 64 hex digits, with no further hex digit on either side, so a 65-digit run does not
     * count.
     */
    public static final Pattern2 hex64Pattern = new Pattern2("(?<![0-9a-fA-F])[0-9a-fA-F]{64}(?![0-9a-fA-F])");

    /**
     * Accepts the prefix lnbc, lntbs, lntb or lnbcrt, an optional amount of up to 20 digits and an
     * optional m, u, n or p unit, then the separator 1 and at least 20 data characters.
     */
    public static final Pattern2 invoicePattern = new Pattern2("(?i)(?<![a-z0-9])ln(?:bc|tbs|tb|bcrt)[0-9]{0,20}[munp]?1[02-9ac-hj-np-z]{20,}");

    /**
     * Matches either a long lnurl1 string or an lnurl scheme, optionally followed by p, w, c or a,
     * and then ://.
     */
    public static final Pattern2 lnurlPattern = new Pattern2("(?i)(?<![a-z0-9])lnurl1[02-9ac-hj-np-z]{20,}|(?i)(?<![a-z0-9])lnurl[pwca]?://");

    public static final Pattern2 latinWordPattern = new Pattern2("[A-Za-z]+");

    public static final Pattern2 whitespacePattern = new Pattern2("\\s+");

    public static final boolean isSensitiveText(String text) {
        String kind;
        Pattern2 pattern = CashuTokenKt.TOKEN_PATTERN;
        if (CashuTokenKt.LOOSE_TOKEN_PATTERN.matches(text) || !CashuTokenKt.extractTokensFromSelectors(text).isEmpty()) {
            kind = "cashu";
        } else if (ncryptsecPattern.matches(text)) {
            kind = "ncryptsec";
        } else if (nsecPattern.matches(text)) {
            kind = "nsec";
        } else if (hex64Pattern.matches(text)) {
            kind = "hex64";
        } else if (invoicePattern.matches(text)) {
            kind = "invoice";
        } else if (lnurlPattern.matches(text)) {
            kind = "lnurl";
        } else {
            kind = null;
            // Words are looked up in lower case, so this set is checked with lower-cased letter
            // runs.
            Set dictionary = (Set) LatinWordList.words.getValue();
            MatchSequence matches = Pattern2.findAll(latinWordPattern, text);
            int count = 0;
            MatchIterator matchIterator = new MatchIterator(matches);
            // Walks every run of Latin letters; count is the length of the current streak of
            // listed words.
            while (true) {
                if (!matchIterator.hasNext()) {
                    boolean foundKana = false;
                    int index = 0;
                    while (true) {
                        // Reached only when the Latin scan ends without twelve listed words. The
                        // text is scanned for any character in the hiragana range to decide
                        // whether the kana check runs at all.
                        if (index >= text.length()) {
                            break;
                        } else if ('\u3041' <= text.charAt(index) && text.charAt(index) < '\u3097') {
                            foundKana = true;
                            break;
                        } else {
                            index++;
                        }
                    }
                    if (foundKana) {
                        Set kanaDictionary = (Set) KanaWordList.words.getValue();
                        Pattern2 splitPattern = whitespacePattern;
                        // The kana list is checked against this NFKD form of the text, not the raw
                        // input.
                        String normalized = Normalizer.normalize(text.toString(), Normalizer.Form.NFKD);
                        StringChecks.requireNonNegativeLimit(0);
                        Matcher matcher = splitPattern.nativePattern.matcher(normalized);
                        List tokens;
                        // Splits on each whitespace run; leading or trailing whitespace yields
                        // empty tokens, which the loop below skips.
                        if (!matcher.find()) {
                            tokens = CollectionUtil.listOf(normalized.toString());
                        } else {
                            ArrayList parts = new ArrayList<>(10);
                            int partStart = 0;
                            do {
                                parts.add(normalized.subSequence(partStart, matcher.start()).toString());
                                partStart = matcher.end();
                            } while (matcher.find());
                            parts.add(normalized.subSequence(partStart, normalized.length()).toString());
                            tokens = parts;
                        }
                        Iterator iterator = tokens.iterator();
                        int kanaCount = 0;
                        while (true) {
                            if (iterator.hasNext()) {
                                String token = (String) iterator.next();
                                if (token.length() != 0) {
                                    // Trim characters that are neither letters nor kana from both ends
                                    int length = token.length() - 1;
                                    boolean startEdge = false;
                                    int start = 0;
                                    // The loop first moves start past non-letter characters, then
                                    // switches to the end and moves length back. Example: "(あい),"
                                    // trims to あい. A token with no letters leaves an empty inner
                                    // string.
                                    while (start <= length) {
                                        char edgeChar = token.charAt(startEdge ? length : start);
                                        boolean edgeContinue = (isHiragana(edgeChar) || Character.isLetter(edgeChar)) ? false : true;
                                        if (startEdge) {
                                            if (!edgeContinue) {
                                                break;
                                            }
                                            length--;
                                        } else if (edgeContinue) {
                                            start++;
                                        } else {
                                            startEdge = true;
                                        }
                                    }
                                    CharSequence inner = token.subSequence(start, length + 1);
                                    String kanaToken = inner.toString();
                                    boolean matched = false;
                                    // The trimmed token counts only if every character is hiragana
                                    // and the whole token is in the kana list.
                                    if (kanaToken.length() > 0) {
                                        int kanaIndex = 0;
                                        while (true) {
                                            if (kanaIndex >= kanaToken.length()) {
                                                matched = kanaDictionary.contains(kanaToken);
                                                break;
                                            } else if (!isHiragana(kanaToken.charAt(kanaIndex))) {
                                                break;
                                            } else {
                                                kanaIndex++;
                                            }
                                        }
                                    }
                                    if (matched) {
                                        // Twelve listed tokens in a row mark a mnemonic and stop
                                        // the scan.
                                        if (++kanaCount >= 12) {
                                            kind = "mnemonic";
                                            break;
                                        }
                                        continue;
                                    }
                                    // A token with letters or kana outside the list breaks the run
                                    int letterIndex = 0;
                                    while (true) {
                                        if (letterIndex >= token.length()) {
                                            break;
                                        }
                                        char tokenChar = token.charAt(letterIndex);
                                        if (Character.isLetter(tokenChar) || isHiragana(tokenChar)) {
                                            kanaCount = 0;
                                            break;
                                        }
                                        letterIndex++;
                                    }
                                }
                            } else {
                                break;
                            }
                        }
                    }
                    // Ends the Latin loop; kind stays null unless a mnemonic was found.
                    break;
                } else {
                    String wordText = ((RegexMatch) matchIterator.next()).value();
                    int wordLength = wordText.length();
                    // Only words of 3 to 8 letters can count. Shorter or longer words reset the
                    // streak, as unlisted words do.
                    if (3 <= wordLength && wordLength < 9) {
                        String lower = wordText.toLowerCase(Locale.ROOT);
                        if (dictionary.contains(lower)) {
                            // Example: twelve listed words separated by commas or digits still
                            // reach 12, because only the letter runs are examined.
                            if (++count >= 12) {
                                kind = "mnemonic";
                                break;
                            }
                            continue;
                        }
                    }
                    // A word outside the list breaks the run
                    count = 0;
                }
            }
        }
        return kind != null;
    }

    public static final boolean isHiragana(char ch) {
        // Same range as the pre-scan, plus two extra code points, so tokens containing them still
        // pass the all-hiragana check.
        return ('\u3041' <= ch && ch < '\u3097') || ch == 12441 || ch == 12442;
    }
}
