/*
 * Finds, cleans and decodes Cashu token strings, and encodes proofs back into the compact "cashuB"
 * form. decodeToken first cleans the input through cleanTokenString. That step can pull a token
 * hidden as Unicode variation selectors via extractHiddenTokens and addIfToken, and it strips
 * whitespace, quote characters and URI scheme prefixes. The "cashuA" payload then goes through
 * decodeBase64Url and JSON. The "cashuB" payload goes through decodeBase64Url and CBOR, with byte
 * strings turned into hex by toHexString. encodeCborToken builds the same CBOR shape that
 * decodeCborToken reads, so its output can be decoded again.
 */
package unnamed;

import kotlin.collections.builders.ListBuilder;
import java.nio.charset.CharacterCodingException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class CashuTokenKt {
    /**
     * Matches "cashuA" or "cashuB" followed by one or more characters from either base64 alphabet,
     * then any number of trailing '=' characters.
     */
    public static final Pattern2 TOKEN_PATTERN;
    public static final JsonCodec JSON_FORMAT;
    public static final List TOKEN_PREFIXES;
    /**
     * Unlike TOKEN_PATTERN, this needs only a single character after the "cashuA"/"cashuB" marker,
     * so it also matches the start of a truncated token.
     */
    public static final Pattern2 LOOSE_TOKEN_PATTERN;

    /**
     * Returns null when cleaning leaves nothing, when neither marker matches, or when a decoder
     * returns null or throws. Callers therefore get either a full ParsedUrl or null, never an
     * exception.
     */
    public static ParsedUrl decodeToken(String text) {
        String cleaned = cleanTokenString(text);
        if (cleaned != null) {
            try {
                // "cashuA" goes to the JSON decoder and "cashuB" to the CBOR decoder; 6 is the
                // length of either marker.
                if (ad5.l0(cleaned, "cashuA", true)) {
                    return decodeJsonToken(tc5.t0(6, cleaned));
                }
                if (ad5.l0(cleaned, "cashuB", true)) {
                    return decodeCborToken(tc5.t0(6, cleaned));
                }
            } catch (Exception e) {
                // a malformed token is reported as no token
            }
        }
        return null;
    }

    // Tokens can be hidden in text as runs of Unicode variation selectors, one byte per selector.
    public static ArrayList extractHiddenTokens(CharSequence text) {
        // Each maximal run of selector code points becomes one byte string. Only runs that
        // addIfToken accepts reach the result, in the order they appear in the text.
        ArrayList tokens = new ArrayList<>();
        ByteRun run = null;
        int i = 0;
        while (i < text.length()) {
            int codePoint = text.charAt(i);
            // A well-formed surrogate pair is read as one supplementary code point and consumes
            // two chars. A lone surrogate is read as itself, falls outside both ranges and ends
            // any open run.
            if (Character.isHighSurrogate((char) codePoint) && i + 1 < text.length()
                    && Character.isLowSurrogate(text.charAt(i + 1))) {
                codePoint = Character.toCodePoint((char) codePoint, text.charAt(i + 1));
                i += 2;
            } else {
                i++;
            }

            int value;
            // The first block maps to bytes 0..15 and the second to 16..255; for example 917760 -
            // 917744 = 16 and 917999 - 917744 = 255.
            if (65024 <= codePoint && codePoint < 65040) {
                value = codePoint - 65024;
            } else if (917760 <= codePoint && codePoint < 918000) {
                value = codePoint - 917744;
            } else {
                value = -1;
            }

            if (value >= 0) {
                if (run == null) {
                    run = new ByteRun(0);
                }
                run.bytes.add(Byte.valueOf((byte) value));
                continue;
            }
            // Any non-selector code point closes the current run, so two runs separated by
            // ordinary text are checked as separate candidates.
            if (run != null) {
                addIfToken(run, tokens);
            }
            run = null;
        }
        // Flushes a run that reaches the end of the text, which the loop body never closes.
        if (run != null) {
            addIfToken(run, tokens);
        }
        return tokens;
    }

    /**
     * Accepts both the standard and the URL-safe alphabet, with or without padding, by converting
     * '+' and '/' to their URL-safe forms and then re-padding.
     */
    public static byte[] decodeBase64Url(String text) {
        String trimmed = tc5.e1(text, '=');
        String urlSafe = trimmed.replace('+', '-');
        urlSafe = urlSafe.replace('/', '_');

        // A length of 1 modulo 4 cannot come from any byte sequence, and an empty string is
        // refused too, so both go to Errors.fail.
        if (urlSafe.length() > 0 && urlSafe.length() % 4 != 1) {
            // Rounds up to the next multiple of 4; for example, 10 characters give 12, so two '='
            // are appended, while 8 characters are left as they are.
            int paddedLength = (urlSafe.length() + 3) / 4 * 4;
            if (paddedLength >= 0) {
                CharSequence padded;
                if (paddedLength <= urlSafe.length()) {
                    padded = urlSafe.subSequence(0, urlSafe.length());
                } else {
                    StringBuilder builder = new StringBuilder(paddedLength);
                    builder.append((CharSequence) urlSafe);
                    int missing = paddedLength - urlSafe.length();
                    for (int i = 1; i <= missing; i++) {
                        builder.append('=');
                    }
                    padded = builder;
                }
                return Base64.getUrlDecoder().decode(padded.toString());
            }
            Errors.fail(StringHelpers.wrap(paddedLength, "Desired length ", " is less than zero."));
            return null;
        }
        Errors.fail("invalid base64 length");
        return null;
    }

    public static ParsedUrl decodeJsonToken(String encoded) {
        // The payload is base64-decoded, turned into a string, and parsed with JSON_FORMAT into a
        // TokenJson.
        TokenJson token = (TokenJson) JSON_FORMAT.b(TokenJson.Companion.serializer(), ad5.b0(decodeBase64Url(encoded)));
        List entries = token.entries;
        // A token with no entries, or with any proof whose amount is zero or negative, yields null
        // rather than a partial result.
        if (!entries.isEmpty()) {
            // reject tokens holding a proof with a non-positive amount
            for (MintProofs entry : (List<MintProofs>) entries) {
                for (EventRef proof : (List<EventRef>) entry.proofs) {
                    if (proof.amount <= 0L) {
                        return null;
                    }
                }
            }

            ArrayList mints = new ArrayList<>(CollectionSizes.Y(entries, 10));
            for (MintProofs entry : (List<MintProofs>) entries) {
                mints.add(new Size2(entry.mint, entry.proofs));
            }

            String unit = token.unit;
            // A missing unit falls back to "sat"; the memo may stay null.
            if (unit == null) {
                unit = "sat";
            }
            String memo = token.memo;
            return new ParsedUrl(mints, unit, memo);
        }
        return null;
    }

    /**
     * Expects one CBOR map with mint "m", optional unit "u", optional memo "d", and entries "t".
     * Each entry carries a keyset id "i" and proofs "p", and each proof needs "a", "s" and "c",
     * with "w" optional. Any missing or mistyped required field returns null.
     */
    public static ParsedUrl decodeCborToken(String encoded) throws CharacterCodingException {
        byte[] decodedBytes = decodeBase64Url(encoded);
        CborBuffer buffer = new CborBuffer(decodedBytes);
        CborValue topLevel = buffer.readItem(0);

        // The whole input must be consumed by one item; extra bytes after it are refused rather
        // than ignored.
        if (buffer.position != decodedBytes.length) {
            Errors.fail("trailing bytes after CBOR value");
            return null;
        }
        else {
            CborValue mintValue, unitValue, memoValue, tagValue;
            CborText mintText, unitText, memoText;
            CborArray tagItems;
            CborMap tokenMap, proofMap;
            CborMap map = topLevel instanceof CborMap ? (CborMap) topLevel : null;
            if (map == null) return null;

            // Mint URL ('m')
            mintValue = map.findEntry("m");
            mintText = mintValue instanceof CborText ? (CborText) mintValue : null;
            if (mintText == null) return null;

            String mintUrl = mintText.value;
            if (mintUrl == null) return null;

            // Unit ('u'), optional
            unitValue = map.findEntry("u");
            unitText = unitValue instanceof CborText ? (CborText) unitValue : null;
            String unit = unitText != null ? unitText.value : null;
            if (unit == null) unit = "sat";

            // Memo ('d'), optional
            memoValue = map.findEntry("d");
            memoText = memoValue instanceof CborText ? (CborText) memoValue : null;
            String memo = memoText != null ? memoText.value : null;

            // Token entries ('t')
            tagValue = map.findEntry("t");
            tagItems = tagValue instanceof CborArray ? (CborArray) tagValue : null;
            if (tagItems == null) return null;

            // Proofs from every entry are flattened into one list under the single mint, each
            // keeping its own keyset id.
            ArrayList<EventRef> tokenEntries = new ArrayList<>();

            for (Object tagEntry : tagItems.items) {
                CborValue tagItem = (CborValue) tagEntry;
                tokenMap = tagItem instanceof CborMap ? (CborMap) tagItem : null;
                if (tokenMap == null) return null;

                // Keyset id ('i')
                String keysetId = toHexString(tokenMap.findEntry("i"));
                if (keysetId == null) return null;
                // Hex is lowercased with Locale.ROOT, so uppercase hex in a text-form id and
                // byte-form ids compare equal afterwards.
                keysetId = keysetId.toLowerCase(Locale.ROOT);

                // Proofs list ('p')
                CborValue proofsValue = tokenMap.findEntry("p");
                CborArray proofsArray = proofsValue instanceof CborArray ? (CborArray) proofsValue : null;
                if (proofsArray == null) return null;

                for (Object proofEntry : proofsArray.items) {
                    CborValue proof = (CborValue) proofEntry;
                    proofMap = proof instanceof CborMap ? (CborMap) proof : null;
                    if (proofMap == null) return null;

                    // Amount
                    CborValue amountValue = proofMap.findEntry("a");
                    CborInteger amountNum = amountValue instanceof CborInteger ? (CborInteger) amountValue : null;
                    if (amountNum == null) return null;

                    long amount = amountNum.value;
                    // Zero and negative amounts reject the whole token, matching the JSON path.
                    if (amount <= 0) return null;

                    // Secret
                    CborValue secretValue = proofMap.findEntry("s");
                    CborText secretText = secretValue instanceof CborText ? (CborText) secretValue : null;
                    if (secretText == null) return null;
                    String secret = secretText.value;
                    if (secret == null) return null;

                    // C point
                    String cPoint = toHexString(proofMap.findEntry("c"));
                    if (cPoint == null) return null;
                    cPoint = cPoint.toLowerCase(Locale.ROOT);

                    // Witness, optional
                    CborValue witnessValue = proofMap.findEntry("w");
                    CborText witnessText = witnessValue instanceof CborText ? (CborText) witnessValue : null;
                    String witness = witnessText != null ? witnessText.value : null;

                    tokenEntries.add(new EventRef(amount, keysetId, secret, cPoint, witness));
                }
            }

            // A token whose entries hold no proofs at all is treated as no token.
            if (tokenEntries.isEmpty()) return null;

            return new ParsedUrl(
                    CollectionUtil.F(new Size2(mintUrl, tokenEntries)),
                    unit,
                    memo
            );
        }
    }

    /**
     * Proofs are grouped by keyset id in first-seen order, because a LinkedHashMap keeps insertion
     * order. Each group becomes one map with "i" and "p", and every proof becomes a map with "a",
     * "s", "c" and, when present, "w".
     */
    public static String encodeCborToken(List proofs, String mint, String memo) {
        LinkedHashMap byKeyset = new LinkedHashMap<>();
        for (EventRef proof : (List<EventRef>) proofs) {
            String keysetId = proof.keysetId;
            Object group = byKeyset.get(keysetId);
            if (group == null) {
                group = new ArrayList<>();
                byKeyset.put(keysetId, group);
            }
            ((List) group).add(proof);
        }

        ArrayList tokens = new ArrayList<>(byKeyset.size());
        for (Map.Entry entry : (Set<Map.Entry>) byKeyset.entrySet()) {
            String keysetId = (String) entry.getKey();
            Iterable group = (List) entry.getValue();
            // The keyset id and, below, the C point are written as CBOR byte strings converted
            // from hex, which decodeCborToken turns back into lowercase hex.
            PairValue idPair = new PairValue(new CborText("i"), new CborBytes(FocusTraversal.t(keysetId)));
            CborText proofsKey = new CborText("p");
            ArrayList encodedProofs = new ArrayList<>(CollectionSizes.Y(group, 10));
            for (EventRef proof : (Iterable<EventRef>) group) {
                ListBuilder fields = CollectionUtil.u();
                fields.add(new PairValue(new CborText("a"), new CborInteger(proof.amount)));
                fields.add(new PairValue(new CborText("s"), new CborText(proof.secret)));
                fields.add(new PairValue(new CborText("c"), new CborBytes(FocusTraversal.t(proof.cPoint))));
                String witness = proof.witness;
                if (witness != null) {
                    fields.add(new PairValue(new CborText("w"), new CborText(witness)));
                }
                encodedProofs.add(new CborMap(CollectionUtil.p(fields)));
            }
            PairValue[] pairs = new PairValue[2];
            pairs[0] = idPair;
            pairs[1] = new PairValue(proofsKey, new CborArray(encodedProofs));
            tokens.add(new CborMap(CollectionUtil.G(pairs)));
        }

        // Top-level keys are written in the order "t", "d" (only when the memo is non-null), "m",
        // "u"; the decoder looks keys up by name, so the order does not affect decoding.
        ListBuilder fields = CollectionUtil.u();
        fields.add(new PairValue(new CborText("t"), new CborArray(tokens)));
        if (memo != null) {
            fields.add(new PairValue(new CborText("d"), new CborText(memo)));
        }
        fields.add(new PairValue(new CborText("m"), new CborText(mint)));
        // The unit is always written as "sat", whatever unit the proofs were decoded with.
        fields.add(new PairValue(new CborText("u"), new CborText("sat")));
        CborMap token = new CborMap(CollectionUtil.p(fields));
        CborBuffer buffer = new CborBuffer('\0', 0);
        CryptoCborUtils.writeCborValue(buffer, token);
        byte[] bytes = buffer.toByteArray();
        // Uses the URL-safe alphabet without padding; decodeBase64Url restores the padding when
        // reading.
        return "cashuB".concat(Base64.getUrlEncoder().withoutPadding().encodeToString(bytes));
    }

    public static void addIfToken(ByteRun run, ArrayList tokens) {
        ArrayList bytes = run.bytes;
        // Runs shorter than 8 bytes are dropped without decoding; only decoded text that passes
        // the "cashuA" or "cashuB" marker check is kept.
        if (bytes.size() >= 8) {
            String decoded = ad5.b0(vh0.O0(bytes));
            if (ad5.l0(decoded, "cashuA", true) || ad5.l0(decoded, "cashuB", true)) {
                tokens.add(decoded);
            }
        }
    }

    // Byte strings are hex-encoded; text must already be an even-length hex string.
    public static String toHexString(CborValue value) {
        int i = 0;
        // Each byte becomes two lowercase hex digits, high nibble first; for example, 0xA3 gives
        // "a3". An empty byte string yields null.
        if (value instanceof CborBytes) {
            byte[] bytes = ((CborBytes) value).bytes;
            StringBuilder builder = new StringBuilder(bytes.length * 2);
            while (i < bytes.length) {
                byte b = bytes[i];
                builder.append("0123456789abcdef".charAt((b & 0xff) >>> 4));
                i = StringHelpers.appendAt("0123456789abcdef", b & 0xf, builder, i, 1);
            }
            String hex = builder.toString();
            if (bytes.length != 0) {
                return hex;
            }
        } else if (value instanceof CborText) {
            String text = ((CborText) value).value;
            // Text is returned unchanged, with its case kept, only if it is non-empty, of even
            // length and made entirely of hex digits; for example, "abc" fails on length and "0g"
            // fails on the character check.
            if (text.length() > 0 && text.length() % 2 == 0) {
                for (; i < text.length(); i++) {
                    if (!tc5.s0("0123456789abcdefABCDEF", text.charAt(i))) {
                        return null;
                    }
                }
                return text;
            }
        }
        return null;
    }

    /**
     * Accepts exactly 16 hex digits of either case, provided the "00" check through the same
     * helper used for marker tests does not match.
     */
    public static boolean isHexKeysetId(String id) {
        if (id.length() == 16 && !ad5.l0(id, "00", false)) {
            for (int i = 0; i < id.length(); i++) {
                if (!tc5.s0("0123456789abcdefABCDEF", id.charAt(i))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static String cleanTokenString(String tokenText) {
        // A token found in variation selectors takes priority over the visible text and is cleaned
        // again on its own.
        String detected = (String) vh0.q0(extractHiddenTokens(tokenText));
        if (detected != null) {
            return cleanTokenString(detected);
        }

        StringBuilder sb = new StringBuilder();
        for (int index = 0; index < tokenText.length(); index++) {
            char ch = tokenText.charAt(index);
            // drop whitespace, zero-width spaces and byte order marks
            if (!i83.V(ch) && ch != '\u200b' && ch != '\ufeff') {
                sb.append(ch);
            }
        }

        // Quote, backtick and angle-bracket characters are passed to this helper after whitespace
        // removal, so wrapping marks can be dealt with before the prefix check.
        String cleaned = tc5.c1(sb.toString(), '"', '\'', '`', '<', '>');
        for (String prefix : (List<String>) TOKEN_PREFIXES) {
            if (ad5.l0(cleaned, prefix, true)) {
                cleaned = cleaned.substring(prefix.length());
                break;
            }
        }
        // Empty input, or input made only of removed characters, yields null.
        return cleaned.length() == 0 ? null : cleaned;
    }

    static {
        TOKEN_PATTERN = new Pattern2("cashu[AB][A-Za-z0-9_\\-+/]+=*", 0);
        JSON_FORMAT = Exceptions.buildPrettyPrinter(new ActionHandler(23));
        TOKEN_PREFIXES = CollectionUtil.G(new String[]{"web+cashu://", "web+cashu:", "cashu://", "cashu:"});
        LOOSE_TOKEN_PATTERN = new Pattern2("cashu[AB][A-Za-z0-9_\\-+/=]", 0);
    }

    /** The callers' spellings: extractTokensFromSelectors = extractHiddenTokens, NbeReader = decodeToken. */
    public static ArrayList extractTokensFromSelectors(String text) {
        return extractHiddenTokens(text);
    }

    public static ParsedUrl NbeReader(String text) {
        return decodeToken(text);
    }
}
