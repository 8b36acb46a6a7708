package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class NostrContentParser {
    public static final NostrContentParser INSTANCE = new NostrContentParser();

    public static final Pattern2 noteReferencePattern = new Pattern2("(?i)(?:nostr:(?://)?)?(?:npub1|nprofile1|note1|nevent1|naddr1|nsec1)[02-9ac-hj-np-z]+", 0);
    /**
     * Bare secret key only: nsec1 plus exactly 58 data characters with no letter or digit directly
     * on either side, so a nostr:-prefixed key matches from nsec1 onward.
     */
    public static final Pattern2 secretKeyPattern = new Pattern2("(?i)(?<![0-9a-z])nsec1[02-9ac-hj-np-z]{58}(?![0-9a-z])", 0);
    /**
     * Any scheme-like token such as https: followed by non-space text; these ranges hide
     * references that sit inside ordinary URLs.
     */
    public static final Pattern2 nostrLinkPattern = new Pattern2("(?i)\\b[a-z][a-z0-9+.-]*:(?://)?\\S+");
    /**
     * Fenced code blocks, matched lazily so each block ends at the next closing fence.
     */
    public static final Pattern2 primarySkipPattern = new Pattern2("```[\\s\\S]*?```");
    public static final Pattern2 secondarySkipPattern = new Pattern2("`[^`\\n]+`");
    /**
     * Cheap case-insensitive pre-check: text containing none of these skips all regex work.
     */
    public static final List<String> nostrPrefixes = ListBuilders.listOf(new String[]{"npub1", "nprofile1", "note1", "nevent1", "naddr1", "nsec1"});

    private NostrContentParser() {}

    /**
     * Accepts ASCII letters of either case, digits and underscore; the bounds '{', '[' and ':' are
     * the characters just past 'z', 'Z' and '9'. Used to reject references glued to word
     * characters.
     */
    public static boolean isBech32Char(char c) {
        return (c >= 'a' && c < '{') || (c >= 'A' && c < '[') || (c >= '0' && c < ':') || (c == '_');
    }

    /**
     * Returns true for hosts that are local, reserved or malformed: bracketed IPv6 is judged by
     * its first group, names by their labels and local suffixes, all-digit dotted forms by IPv4
     * ranges. Only onion names, ordinary domains and addresses outside the listed ranges return
     * false.
     */
    public static boolean isPrivateHost(String host) {
        if (StringUtils.startsWith(host, "[", false)) {
            String ipv6 = StringTools.removeSuffix(StringTools.substringAfter(host, "["), "]");
            // An embedded dotted IPv4 tail or a zone id after '%' is treated as private rather
            // than parsed.
            if (ipv6.indexOf('.') >= 0 || ipv6.indexOf('%') >= 0) {
                return true;
            }
            // Only the first group is read: "[::1]" gives an empty group and returns true, while
            // "[2001:db8::1]" gives 0x2001, matches no range and returns false.
            String groupStr = StringTools.substringBefore(ipv6, ':');
            if (groupStr.length() == 0 || groupStr.length() > 4) {
                return true;
            }
            Integer groupNullable = StringUtils.parseIntOrNull(16, groupStr);
            if (groupNullable == null) return true;
            int g = groupNullable;
            if (g == 0) return true;
            // Ranges checked from here: unique local fc00::/7, fe80 to feff for link and site
            // local, multicast ff00::/8 and 6to4 2002::/16.
            if ((g & 0xFE00) == 0xFC00) return true;
            if ((g & 0xFF80) == 0xFE80) return true;
            if ((g & 0xFF00) == 0xFF00) return true;
            if (g == 0x2002) return true;
            // Group 0x64 is private only when the second group is ff9b, the NAT64 prefix
            // 64:ff9b::; any other second group falls through to false.
            if (g == 0x64) {
                List<String> groups = StringTools.split(ipv6, new char[]{':'}, 6);
                String secondGroup = (String) CollectionsKt2.getOrNull(1, groups);
                if (secondGroup != null) {
                    Integer v = StringUtils.parseIntOrNull(16, secondGroup);
                    return (v == null ? null : v.intValue()) != null && v == 0xFF9B;
                }
            }
            return false;
        }

        String hostName = host;
        if (hostName.length() == 0) return true;
        // Onion names return false before any label checks, so "abc.onion" is never treated as
        // private.
        if (StringUtils.endsWith(hostName, ".onion", false)) return false;

        List<String> parts = StringTools.split(hostName, new char[]{'.'}, 6);
        for (String p : parts) {
            // An empty label, as in "a..b" or a trailing dot, makes the host private.
            if (p.length() == 0) return true;
        }

        // An all-digit last label sends the host to the IPv4 checks below; the last label cannot
        // be empty here.
        String last = (String) CollectionsKt2.last(parts);
        boolean allNumeric = true;
        for (int i = 0; i < last.length(); i++) {
            char c = last.charAt(i);
            if (!(c >= '0' && c < ':')) {
                allNumeric = false;
                break;
            }
        }
        if (!allNumeric) {
            // a part with this prefix is checked as a numeric address below
            boolean hasPrefixedPart = false;
            for (String p : parts) {
                boolean startsWithPrefix = StringUtils.startsWith(p, "0x", false);
                if (startsWithPrefix) {
                    hasPrefixedPart = true;
                    break;
                }
            }
            if (!hasPrefixedPart) {
                if (parts.size() == 1) return true;
                String tldType = last;
                switch (tldType) {
                    case "localhost": return true;
                    case "lan": return true;
                    case "local": return true;
                    case "internal": return true;
                    case "localdomain": return true;
                }
                // Multi-label names are private only under the listed local suffixes or
                // .home.arpa, so "example.com" returns false.
                return StringUtils.endsWith(hostName, ".home.arpa", false);
            }
        }

        // Numeric forms must be exactly four dotted parts of at most three digits, so shorthand
        // like "127.1" and hex parts like "0x7f" both return true.
        if (parts.size() != 4) return true;
        for (String octet : parts) {
            if (octet.length() > 3) return true;
        }
        int[] octets = new int[4];
        for (int i = 0; i < 4; i++) {
            String octet = parts.get(i);
            for (int j = 0; j < octet.length(); j++) {
                char c = octet.charAt(j);
                if (!(c >= '0' && c < ':')) return true;
            }
            // Leading zeros such as "010" return true instead of being read as decimal.
            if (octet.length() > 1 && octet.charAt(0) == '0') return true;
            octets[i] = Integer.parseInt(octet);
            if (octets[i] > 255) return true;
        }
        int a = octets[0];
        int b = octets[1];
        return a == 0 || a == 10 || a == 127
            || (a == 100 && 64 <= b && b < 128)
            || (a == 169 && b == 254)
            || (a == 172 && 16 <= b && b < 32)
            || (a == 192 && b == 168)
            || (a == 192 && b == 0 && octets[2] == 0)
            || (a == 198 && 18 <= b && b < 20)
            || a >= 224;
    }

    /**
     * Returns non-overlapping entities with exclusive end offsets, or the shared empty list when
     * no prefix occurs. Secret keys ignore skip ranges, so a key inside code or a URL is still
     * reported; other references are dropped when they touch a skip range, border a word
     * character, exceed 1200 characters, mix letter cases or fail to decode.
     */
    public final List<ParsedEntity> parseEntities(String text) {
        text.getClass();
        List<ParsedEntity> empty = EmptyLists.EMPTY;
        for (String prefix : nostrPrefixes) {
            // The first prefix found triggers one full parse and a return, so the loop body runs
            // at most once.
            if (StringTools.contains(text, prefix, true)) {
                // Ranges taken by other matches; references inside them are skipped
                List<IntRange2> coveredRanges = new ArrayList<>();

                // Fenced blocks go in first so an inline span that begins inside one is not added
                // again.
                TransformSequence primarySkips = Pattern2.findAll(primarySkipPattern, text);
                MatchIterator primaryMatches = new MatchIterator(primarySkips);
                while (primaryMatches.hasNext()) {
                    RegexMatch m = (RegexMatch) primaryMatches.next();
                    IntRange2 range = m.range();
                    coveredRanges.add(range);
                }

                TransformSequence secondarySkips = Pattern2.findAll(secondarySkipPattern, text);
                MatchIterator secondaryMatches = new MatchIterator(secondarySkips);
                while (secondaryMatches.hasNext()) {
                    RegexMatch m2 = (RegexMatch) secondaryMatches.next();
                    int matchStart = m2.range().start;
                    boolean overlapped = false;
                    for (IntRange2 r : coveredRanges) {
                        // Range ends are inclusive here, matching the +1 used below to form
                        // exclusive ends; only the inline span's start is tested.
                        if (matchStart >= r.start && matchStart <= r.end) {
                            overlapped = true;
                            break;
                        }
                    }
                    if (!overlapped) {
                        coveredRanges.add(m2.range());
                    }
                }

                TransformSequence nostrLinks = Pattern2.findAll(nostrLinkPattern, text);
                MatchIterator linkMatches = new MatchIterator(nostrLinks);
                while (linkMatches.hasNext()) {
                    RegexMatch m3 = (RegexMatch) linkMatches.next();
                    String val = m3.value();
                    // nostr: links stay uncovered so their references can still be parsed; other
                    // schemes, such as a URL containing npub1 text, are covered.
                    if (!StringUtils.startsWith(val, "nostr:", true)) {
                        coveredRanges.add(m3.range());
                    }
                }

                List<ParsedEntity> entities = new ArrayList<>();
                Set<Integer> bareNsecStarts = new HashSet<>();

                // Each bare key becomes a secret entity with an exclusive end, and its start is
                // remembered for the reference pass.
                TransformSequence secrets = Pattern2.findAll(secretKeyPattern, text);
                MatchIterator secretMatches = new MatchIterator(secrets);
                while (secretMatches.hasNext()) {
                    RegexMatch m4 = (RegexMatch) secretMatches.next();
                    int start = m4.range().start;
                    int end = m4.range().end + 1;
                    entities.add(new ParsedEntity(start, end, SecretKeyReference.INSTANCE));
                    bareNsecStarts.add(m4.range().start);
                }

                TransformSequence notes = Pattern2.findAll(noteReferencePattern, text);
                MatchIterator noteMatches = new MatchIterator(notes);
                int parsedCount = 0;
                while (noteMatches.hasNext()) {
                    RegexMatch m5 = (RegexMatch) noteMatches.next();
                    // At most 64 references are processed; the count grows after the neighbour and
                    // overlap checks but before decoding, so references that fail to decode still
                    // count.
                    if (parsedCount >= 64) break;
                    int start = m5.range().start;
                    int end = m5.range().end + 1;

                    String value = m5.value();
                    if (StringUtils.startsWith(value, "nostr://", true)) {
                        value = value.substring(8);
                    } else if (StringUtils.startsWith(value, "nostr:", true)) {
                        value = value.substring(6);
                    }

                    // Offset where the bech32 part begins: for "nostr:nsec1…" matched at 10, start
                    // is 10 and barePrefixStart 16; without a scheme the two are equal.
                    int barePrefixStart = end - value.length();
                    EntityReference ref = null;

                    // nsec references are never decoded. If a bare key starts at the same bech32
                    // offset and this match has a scheme, that entity is widened back to the
                    // scheme so masking hides the prefix too; the match adds nothing itself, so an
                    // nsec of the wrong length yields no entity.
                    if (StringUtils.startsWith(value, "nsec1", true)) {
                        int matchedIdx = -1;
                        for (int idx = 0; idx < entities.size(); idx++) {
                            ParsedEntity pe = entities.get(idx);
                            if (pe.ref.equals(SecretKeyReference.INSTANCE) && pe.start == barePrefixStart) {
                                matchedIdx = idx;
                                break;
                            }
                        }

                        if (matchedIdx >= 0 && barePrefixStart != start) {
                            ParsedEntity old = entities.get(matchedIdx);
                            ParsedEntity updated = new ParsedEntity(start, old.end, old.ref);
                            entities.set(matchedIdx, updated);
                        }
                        continue;
                    }

                    // A reference whose bech32 part starts at a recorded bare secret key start is
                    // skipped.
                    if (bareNsecStarts.contains(barePrefixStart)) {
                        continue;
                    }

                    // Text edges count as spaces so references at the very start or end pass the
                    // neighbour check.
                    char before = (start == 0) ? ' ' : text.charAt(start - 1);
                    char after = (end >= text.length()) ? ' ' : text.charAt(end);

                    // Rejects matches glued to word characters, such as "xnpub1…" where the regex
                    // match begins at the n.
                    if (isBech32Char(before) || StringTools.contains("", before) || isBech32Char(after)) {
                        continue;
                    }

                    boolean overlaps = false;
                    for (IntRange2 r : coveredRanges) {
                        // Overlap test pairing this match's exclusive end with the range's
                        // inclusive end.
                        if (start <= r.end && end > r.start) {
                            overlaps = true;
                            break;
                        }
                    }
                    if (overlaps) continue;

                    parsedCount++;

                    try {
                        if (value.length() > 1200) continue;
                        // Bech32 must be all one case; a value with both lower and upper letters,
                        // such as "npub1Ab", is skipped.
                        boolean hasLower = false;
                        for (int i2 = 0; i2 < value.length(); i2++) {
                            char c = value.charAt(i2);
                            if (c >= 'a' && c < '{') { hasLower = true; break; }
                        }
                        boolean hasUpper = false;
                        for (int i3 = 0; i3 < value.length(); i3++) {
                            char c = value.charAt(i3);
                            if (c >= 'A' && c < '[') { hasUpper = true; break; }
                        }
                        if (hasLower && hasUpper) continue;

                        String lower = value.toLowerCase(Locale.ROOT);
                        if (StringUtils.startsWith(lower, "nsec1", false)) continue;

                        // Each decoded kind maps to one reference; hex ids are lowercased so
                        // pubkey keys compare equal regardless of decoder case. A decoded type not
                        // listed here, or an exception, leaves ref null and nothing is added.
                        AppUtilKt decoded = CodecUtils.decodeNip19(lower);
                        if (decoded instanceof NpubEntity) {
                            String hex = ((NpubEntity) decoded).pubkey.toLowerCase(Locale.ROOT);
                            ref = new ProfileReference(hex, empty);
                        } else if (decoded instanceof NprofileEntity) {
                            String hex = ((NprofileEntity) decoded).pubkey.toLowerCase(Locale.ROOT);
                            List<String> normalized = normalizeRelays(((NprofileEntity) decoded).relays);
                            ref = new ProfileReference(hex, normalized);
                        } else if (decoded instanceof NoteEntity) {
                            String hex = ((NoteEntity) decoded).eventId.toLowerCase(Locale.ROOT);
                            ref = new AddressReference(hex, empty, null, null);
                        } else if (decoded instanceof NeventEntity) {
                            String hex = ((NeventEntity) decoded).eventId.toLowerCase(Locale.ROOT);
                            List<String> normalized = normalizeRelays(((NeventEntity) decoded).relays);
                            String authorHex = ((NeventEntity) decoded).author;
                            if (authorHex != null) {
                                authorHex = authorHex.toLowerCase(Locale.ROOT);
                            }
                            // The author is optional and lowercased only when present; the kind is
                            // passed through as decoded.
                            ref = new AddressReference(hex, normalized, authorHex, ((NeventEntity) decoded).kind);
                        } else if (decoded instanceof NostrAddress) {
                            int special = ((NostrAddress) decoded).kind;
                            String hex = ((NostrAddress) decoded).pubkeyHex.toLowerCase(Locale.ROOT);
                            String d = ((NostrAddress) decoded).identifier;
                            List<String> normalized = normalizeRelays(((NostrAddress) decoded).relays);
                            ref = new EventReference(special, hex, d, normalized);
                        }
                    } catch (Exception e) {
                        // a reference that cannot be decoded is skipped
                    }

                    if (ref != null) {
                        entities.add(new ParsedEntity(start, end, ref));
                    }
                }

                if (entities.size() > 1) {
                    CollectionSorter.sortWith(entities, new TimestampComparator(11));
                }

                // Drop overlapping intersections
                int size = entities.size();
                ArrayList<ParsedEntity> filtered = new ArrayList<>(size);
                Iterator<ParsedEntity> iterator = entities.iterator();
                iterator.getClass();
                int lastEnd = -1;
                while (iterator.hasNext()) {
                    Object obj = iterator.next();
                    obj.getClass();
                    ParsedEntity pe = (ParsedEntity) obj;
                    // Keeps an entity only if it starts at or after the end of the last kept one;
                    // spans [0,10), [5,20), [10,15) in that order keep the first and third.
                    if (pe.start >= lastEnd) {
                        filtered.add(pe);
                        lastEnd = pe.end;
                    }
                }
                return filtered;
            }
        }
        return empty;
    }

    /**
     * Rebuilds text with each entity replaced: profiles by mention text built from the name
     * displayName returns for the pubkey, secret keys by a placeholder, address and event
     * references by their key description. Text between entities is copied verbatim; text with no
     * entities is returned unchanged.
     */
    public final String replaceEntities(String text, ActionHandler2 displayName) {
        text.getClass();
        List<ParsedEntity> refs = parseEntities(text);
        if (refs.isEmpty()) return text;

        StringBuilder sb = new StringBuilder();
        int lastIdx = 0;
        for (ParsedEntity pe : refs) {
            if (pe.start < lastIdx) continue;
            sb.append(text, lastIdx, pe.start);
            lastIdx = pe.end;
            EntityReference ref = pe.ref;
            if (ref instanceof ProfileReference) {
                String pubkey = ((ProfileReference) ref).pubkey;
                String name = (String) displayName.invoke(pubkey);
                sb.append(NostrUtils.mentionText(name, pubkey));
            } else if (ref.equals(SecretKeyReference.INSTANCE)) {
                sb.append("[secret key hidden]");
            } else if (ref instanceof AddressReference || ref instanceof EventReference) {
                sb.append(AppUtilKt.describeKey(ref));
            } else {
                Errors.fail();
                return null;
            }
        }
        sb.append(text, lastIdx, text.length());
        return sb.toString();
    }

    /**
     * Collects profile references in first-seen order, one per pubkey. A later mention carrying
     * relays replaces an earlier one without relays and keeps its place, since re-putting a
     * LinkedHashMap key keeps insertion order.
     */
    public final List<ProfileReference> extractProfiles(String text) {
        text.getClass();
        LinkedHashMap<String, ProfileReference> seen = new LinkedHashMap<>();
        List<ParsedEntity> refs = parseEntities(text);
        for (ParsedEntity refEntity : refs) {
            EntityReference ref = refEntity.ref;
            ProfileReference pr = (ref instanceof ProfileReference) ? (ProfileReference) ref : null;
            if (pr == null) continue;
            String pubkey = pr.pubkey;
            ProfileReference existing = seen.get(pubkey);
            if (existing == null) {
                // Past 32 keys, new pubkeys are dropped, though replacements for keys already held
                // still happen.
                if (seen.size() < 32) {
                    seen.put(pubkey, pr);
                }
            } else {
                if (existing.relays.isEmpty() && !pr.relays.isEmpty()) {
                    seen.put(pubkey, pr);
                }
            }
        }
        Collection<ProfileReference> values = seen.values();
        values.getClass();
        return CollectionsKt2.toList(values);
    }

    /**
     * Masks only secret-key entities and copies every other entity's text unchanged; since a
     * secret span is widened to any nostr: prefix, "nostr:nsec1…" is hidden whole. Text without
     * nsec1 in any case is returned as is.
     */
    public final String hideSecretKeys(String text) {
        if (!StringTools.contains(text, "nsec1", true)) return text;
        StringBuilder sb = new StringBuilder();
        int lastIdx = 0;
        List<ParsedEntity> refs = parseEntities(text);
        for (ParsedEntity parsed : refs) {
            if (parsed.ref.equals(SecretKeyReference.INSTANCE)) {
                sb.append(text, lastIdx, parsed.start);
                sb.append("[secret key hidden]");
                lastIdx = parsed.end;
            }
        }
        sb.append(text, lastIdx, text.length());
        return sb.toString();
    }

    // Normalizes the relay list and keeps at most three entries
    public final List<String> normalizeRelays(List<String> relays) {
        relays.getClass();
        ListSource source = new ListSource(1, relays);
        PredicateFunction predicate = new PredicateFunction(28);
        FilteredSequence filtered = new FilteredSequence(source, predicate);

        MappedSequence mapped = SequenceOps.mapSequence(filtered, new FunctionRef(1, this, NostrContentParser.class, "normalizeRelay", "normalizeRelay(Ljava/lang/String;)Ljava/lang/String;", 0, 0, 11));
        IndexedTransform transform = new IndexedTransform(21);
        return SequenceOps.toList(SequenceOps.limitSequence(new TransformSequence(mapped, transform, 0), 3));
    }
}
