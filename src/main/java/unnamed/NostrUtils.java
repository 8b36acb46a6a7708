/*
 * Finds Nostr pubkey mentions in text and keeps mention spans in an editor consistent.
 * extractPubkeys decodes nostr: npub and nprofile links through CodecUtils.decodeNip19 and returns
 * their lowercase pubkeys with duplicates removed. normalizePubkeys cleans an explicit tag list,
 * and isMentioned checks a key against both. filterMentionSpans drops spans that are invalid or
 * overlap an earlier one, and resolveSelection moves a caret or widens a selection so it never
 * splits a span. normalize, mentionsIn, normalizeRanges and mapSelection are alternate names that
 * delegate to these.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class NostrUtils {
    /**
     * The pattern is anchored and lowercase only, so a key passes only as exactly 64 lowercase hex
     * digits; this is why callers lowercase first.
     */
    public static final Pattern2 HEX64_REGEX = new Pattern2("^[0-9a-f]{64}$");
    public static final NostrUtils INSTANCE = new NostrUtils();
    /**
     * The npub branch needs exactly 58 payload characters, and the negative lookahead rejects a
     * longer bech32 run. nprofile payloads take 20 to 400 characters.
     */
    public static final Pattern2 NOSTR_REGEX = new Pattern2("nostr:(npub1[qpzry9x8gf2tvdw0s3jn54khce6mua7l]{58}(?![qpzry9x8gf2tvdw0s3jn54khce6mua7l])|nprofile1[qpzry9x8gf2tvdw0s3jn54khce6mua7l]{20,400})", 0);

    /**
     * The name is cut to 40 characters; an empty result, as for a name "", falls back to the
     * abbreviated pubkey.
     */
    public static String mentionText(String name, String pubkey) {
        // getClass on a null argument throws NullPointerException, so null is rejected before any
        // work.
        name.getClass();
        pubkey.getClass();
        String truncated = ContentHelper.truncate(40, name);
        if (truncated.length() == 0) {
            truncated = Exceptions.abbreviatePubkey(pubkey);
        }
        return "@" + truncated;
    }

    /**
     * A null pubkey is never mentioned. The tag list is checked first, and the content scan runs
     * only when the tags miss.
     */
    public static boolean isMentioned(List pubkeys, String content, String pubkey) {
        content.getClass();
        if (pubkey != null) {
            String lowerCase = pubkey.toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            if (normalizePubkeys(pubkeys).contains(lowerCase) || extractPubkeys(content).contains(lowerCase)) {
                return true;
            }
        }
        return false;
    }

    public static String mapNostrLinks(String content, ActionHandler2 actionHandler2) {
        content.getClass();
        return NostrContentParser.INSTANCE.replaceEntities(content, actionHandler2);
    }

    /** ChatSyncService's names for normalizePubkeys and extractPubkeys. */
    @SuppressWarnings("unchecked")
    public static List<String> normalize(List<String> list) {
        return (List<String>) normalizePubkeys(list);
    }

    @SuppressWarnings("unchecked")
    public static List<String> mentionsIn(String content) {
        return (List<String>) extractPubkeys(content);
    }

    /**
     * Works in two phases. First the content is split into TextSegment and MentionSegment runs,
     * then the pubkeys of the mention runs are kept and passed through CollectionsKt2.distinct.
     */
    public static List extractPubkeys(String content) {
        Iterable segments;
        content.getClass();
        // When this check fails, the whole content becomes one TextSegment, so the result is an
        // empty list.
        if (!tc5.r0(content, "nostr:", true)) {
            segments = CollectionUtil.listOf(new TextSegment(content));
        } else {
            ArrayList arrayList = new ArrayList();
            StringBuilder sb = new StringBuilder();
            int i = 0;
            Iterator it = new MatchIterator(Pattern2.findAll(NOSTR_REGEX, content));
            while (it.hasNext()) {
                RegexMatch regexMatch = (RegexMatch) it.next();
                String matchValue = regexMatch.getValue();
                String lowerCase = null;
                // A match that fails to decode, or decodes to some other entity, leaves lowerCase
                // null. It is skipped and stays part of the surrounding text.
                try {
                    Locale locale = Locale.ROOT;
                    String lowerValue = matchValue.toLowerCase(locale);
                    lowerValue.getClass();
                    AppUtilKt entity = CodecUtils.decodeNip19(lowerValue);
                    if (entity instanceof NpubEntity) {
                        lowerCase = ((NpubEntity) entity).pubkey.toLowerCase(locale);
                        lowerCase.getClass();
                    } else if (entity instanceof NprofileEntity) {
                        lowerCase = ((NprofileEntity) entity).pubkey.toLowerCase(locale);
                        lowerCase.getClass();
                    }
                } catch (Exception ignored) {
                }
                if (lowerCase != null) {
                    // The text between the previous mention and this match is flushed as its own
                    // segment before the mention is added.
                    sb.append(content, i, regexMatch.getRange().f);
                    if (sb.length() > 0) {
                        arrayList.add(new TextSegment(sb.toString()));
                        sb.setLength(0);
                    }
                    arrayList.add(new MentionSegment(lowerCase, regexMatch.getValue()));
                    i = regexMatch.getRange().g + 1;
                }
            }
            sb.append(content, i, content.length());
            // The tail text is added when it is non-empty, or when no segment exists at all, so
            // the segment list is never empty.
            if (sb.length() > 0 || arrayList.isEmpty()) {
                arrayList.add(new TextSegment(sb.toString()));
            }
            segments = arrayList;
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = segments.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            if (next instanceof MentionSegment) {
                arrayList2.add(next);
            }
        }
        ArrayList arrayList3 = new ArrayList(CollectionSizes.sizeOrDefault(arrayList2, 10));
        Iterator it3 = arrayList2.iterator();
        while (it3.hasNext()) {
            arrayList3.add(((MentionSegment) it3.next()).pubkey);
        }
        return CollectionsKt2.distinct(arrayList3);
    }

    /**
     * A null list counts as empty. Each entry is lowercased and kept only if it is 64 hex digits;
     * then duplicates go and at most 32 remain. Example: two 64-digit keys that differ only in
     * case, plus an npub string, give one key. A non-String entry throws ClassCastException.
     */
    public static List normalizePubkeys(List list) {
        if (list == null) {
            list = EmptyLists.INSTANCE;
        }
        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            FormatUtils.addLowerCase(tc5.b1((String) it.next()).toString(), Locale.ROOT, arrayList);
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            String str = (String) obj;
            if (str != null && HEX64_REGEX.matches(str)) {
                arrayList2.add(obj);
            }
        }
        return CollectionsKt2.take(CollectionsKt2.distinct(arrayList2), 32);
    }

    /**
     * A position counts as inside a token only when it is strictly between start and end, so a
     * caret at either boundary stays put. Example: with a token 5..12, a caret at 8 gives (12,12)
     * and a caret at 5 stays (5,5). For a range, a selection 3..8 widens to (3,12).
     */
    public static PairValue resolveSelection(ArrayList arrayList, int selectionStart, int selectionEnd) {
        if (selectionStart == selectionEnd) {
            Token token = null;
            Iterator it = arrayList.iterator();
            // With overlapping tokens, the first containing token in list order decides the caret.
            while (it.hasNext()) {
                Token candidate = (Token) it.next();
                if (selectionStart > candidate.start && selectionStart < candidate.end) {
                    token = candidate;
                    break;
                }
            }
            // A caret inside a token moves to the token's end
            int caret = token != null ? token.end : selectionStart;
            return new PairValue(Integer.valueOf(caret), Integer.valueOf(caret));
        }
        int min = Math.min(selectionStart, selectionEnd);
        int max = Math.max(selectionStart, selectionEnd);
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            Token token = (Token) it2.next();
            int start = token.start;
            int end = token.end;
            if (min > start && min < end) {
                min = start;
            }
            if (max > start && max < end) {
                max = end;
            }
        }
        // Direction is kept: a backward selection 8..3 against the token 5..12 returns (12,3).
        return selectionStart <= selectionEnd ? new PairValue(Integer.valueOf(min), Integer.valueOf(max)) : new PairValue(Integer.valueOf(max), Integer.valueOf(min));
    }

    /**
     * Spans are sorted with TimestampComparator(4). Each is kept if it lies inside content, is at
     * least two characters long, starts at or after the last kept span's end, begins with '@' and
     * has a 64-hex pubkey. Example: after a kept span 0..6, a span starting at 4 is dropped.
     * lastEnd moves only on a keep, so a rejected span never blocks later ones.
     */
    public static ArrayList filterMentionSpans(String content, List list) {
        content.getClass();
        ArrayList arrayList = new ArrayList();
        // -1 lets the first span pass the overlap test for any start of 0 or more.
        int lastEnd = -1;
        for (Object item : CollectionsKt2.sortedWith(list, new TimestampComparator(4))) {
            Token token = (Token) item;
            int start = token.start;
            int end = token.end;
            boolean keep = false;
            // end - start >= 2 together with end <= length keeps charAt(start) within bounds.
            if (start >= 0 && end <= content.length() && token.end - token.start >= 2 && token.start >= lastEnd && content.charAt(token.start) == '@' && HEX64_REGEX.matches(token.pubkey)) {
                keep = true;
            }
            if (keep) {
                lastEnd = token.end;
            }
            if (keep) {
                arrayList.add(token);
            }
        }
        return arrayList;
    }

    // --- the mention-span keeper's names (DispatchTask kind 10) ---

    /** The spans that still hold in content (filterMentionSpans). */
    @SuppressWarnings("unchecked")
    public static List<Token> normalizeRanges(String content, List ranges) {
        return filterMentionSpans(content, ranges);
    }

    /** The selection moved out of the spans (resolveSelection), as start and end. */
    public static kotlin.Pair<Integer, Integer> mapSelection(List ranges, int selectionStart, int selectionEnd) {
        // The ranges are copied because resolveSelection takes an ArrayList.
        PairValue selection = resolveSelection(new ArrayList(ranges), selectionStart, selectionEnd);
        return new kotlin.Pair<>((Integer) selection.first, (Integer) selection.second);
    }
}
