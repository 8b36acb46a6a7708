/*
 * Groups events into titled thread sections. Events pass a filter built from the caller's pubkey
 * and are bucketed by the value of their first "d" tag. For each bucket with a key that is not
 * ignored, the newest event supplies up to 500 distinct pubkeys from its "p" tags, plus extra tags
 * looked up by its id, and a title from its "title" or "name" tag. Buckets with no pubkeys give no
 * section, and the rest are sorted with a TimestampComparator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class ThreadGrouper {
    /**
     * Bucket keys that never produce a section, even when events carry them.
     */
    public static final Set ignoredKeys = ArrayUtils.toSet(new String[]{"mute", "pin", "bookmark", "communities"});

    /**
     * Returns the second entry of the first tag that has at least two entries and starts with "d".
     * For example, [["d"], ["d","chat"]] gives "chat", while [["d"," "], ["d","x"]] gives null.
     */
    public static String findTitle(NostrEvent2 event) {
        Iterator iterator = event.tags.iterator();
        Object found;
        List tag;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
            tag = (List) found;
        } while (tag.size() < 2 || !ComposeUiHelpers2.objectsEqual(tag.get(0), "d"));
        List dTag = (List) found;
        if (dTag != null) {
            String value = (String) dTag.get(1);
            // A null or blank value ends the search; later "d" tags are not consulted.
            if (value != null && !StringHelpers.isBlank(value)) {
                return value;
            }
        }
        return null;
    }

    public static List groupSections(String selfPubkey, List events, HashMap tagsById) {
        ListSequence eventSeq = new ListSequence(1, events);
        DbQueryFunction lambda = new DbQueryFunction(selfPubkey, 18);
        // Only events the filter built from selfPubkey lets through are grouped.
        FilteringSequence filtered = new FilteringSequence(eventSeq, true, lambda);
        // LinkedHashMap keeps buckets in first-seen order. Events without a usable "d" tag share
        // the null key, and that bucket is dropped later.
        LinkedHashMap pairs = new LinkedHashMap<>();
        FilteringSequenceIterator eventIterator = new FilteringSequenceIterator(filtered);
        while (eventIterator.hasNext()) {
            Object event = eventIterator.next();
            String groupKey = findTitle((NostrEvent2) event);
            Object group = pairs.get(groupKey);
            if (group == null) {
                group = new ArrayList<>();
                pairs.put(groupKey, group);
            }
            ((List) group).add(event);
        }

        ArrayList result = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) pairs.entrySet()) {
            String key = (String) entry.getKey();
            Iterable messages = (List) entry.getValue();
            ThreadSection section;
            // The null key and ignored names are skipped without looking at their events, so each
            // bucket gives at most one section.
            if (key != null && !ignoredKeys.contains(key)) {
                // Finds the event with the largest createdAt. Only a strictly larger value
                // replaces the current pick, so on ties the earliest wins; for example, 5, 9, 9
                // picks the first 9.
                Iterator messageIterator = messages.iterator();
                Object latest;
                if (!messageIterator.hasNext()) {
                    latest = null;
                } else {
                    latest = messageIterator.next();
                    if (messageIterator.hasNext()) {
                        long latestCreatedAt = ((NostrEvent2) latest).createdAt;
                        do {
                            Object nextObj = messageIterator.next();
                            long nextObjCreatedAt = ((NostrEvent2) nextObj).createdAt;
                            if (latestCreatedAt < nextObjCreatedAt) {
                                latest = nextObj;
                                latestCreatedAt = nextObjCreatedAt;
                            }
                        } while (messageIterator.hasNext());
                    }
                }
                NostrEvent2 maxEvent = (NostrEvent2) latest;
                if (maxEvent != null) {
                    List tags = maxEvent.tags;
                    // Tags stored under the newest event's id are appended to its own tags; a
                    // missing entry counts as empty.
                    List extraTags = (List) tagsById.get(maxEvent.id);
                    if (extraTags == null) {
                        extraTags = EmptyList.INSTANCE;
                    }
                    ArrayList mergedTags = CollectionsKt2.plus(tags, extraTags);
                    ArrayList pTags = new ArrayList<>();
                    int size = mergedTags.size();
                    int i = 0;
                    while (i < size) {
                        Object element = mergedTags.get(i);
                        i++;
                        List it = (List) element;
                        // Only tags with at least two entries whose first entry is "p" count, so a
                        // lone ["p"] is skipped.
                        if (it.size() >= 2 && ComposeUiHelpers2.objectsEqual(it.get(0), "p")) {
                            pTags.add(element);
                        }
                    }
                    ArrayList lowered = new ArrayList<>(CollectionSizes.capacity(pTags, 10));
                    int pSize = pTags.size();
                    int j = 0;
                    while (j < pSize) {
                        Object element = pTags.get(j);
                        j++;
                        // Locale.ROOT makes the lowercasing independent of the device locale.
                        // After that, only strings that ContentHelper.isHex64 accepts are kept.
                        FormatUtils.addLowercase((String) ((List) element).get(1), Locale.ROOT, lowered);
                    }
                    ArrayList pubkeys = new ArrayList<>();
                    int loweredSize = lowered.size();
                    int k = 0;
                    while (k < loweredSize) {
                        Object pPubkey = lowered.get(k);
                        k++;
                        if (ContentHelper.isHex64((String) pPubkey)) {
                            pubkeys.add(pPubkey);
                        }
                    }
                    // Duplicates are removed and at most 500 pubkeys are kept. An empty result
                    // means this bucket gives no section.
                    List ps = CollectionsKt2.take(CollectionsKt2.distinct(pubkeys), 500);
                    if (!ps.isEmpty()) {
                        // The title and name searches read only the event's own tags, not the
                        // extra tags merged above.
                        Iterator titleIterator = tags.iterator();
                        Object titleFound;
                        List titleCandidate;
                        do {
                            if (!titleIterator.hasNext()) {
                                titleFound = null;
                                break;
                            }
                            titleFound = titleIterator.next();
                            titleCandidate = (List) titleFound;
                        } while (titleCandidate.size() < 2 || !ComposeUiHelpers2.objectsEqual(titleCandidate.get(0), "title")
                                || StringHelpers.isBlank((CharSequence) titleCandidate.get(1)));
                        List titleTag = (List) titleFound;
                        String rawTitle;
                        String title;
                        // A non-blank title tag wins, trimmed. Otherwise the first non-blank name
                        // tag is used, then the bucket key. For example, [["title"," "], ["name","
                        // Ops "]] gives "Ops".
                        if (titleTag == null || (rawTitle = (String) titleTag.get(1)) == null
                                || (title = StringHelpers.trim(rawTitle).toString()) == null) {
                            Iterator nameIterator = tags.iterator();
                            Object nameFound;
                            List nameCandidate;
                            do {
                                if (!nameIterator.hasNext()) {
                                    nameFound = null;
                                    break;
                                }
                                nameFound = nameIterator.next();
                                nameCandidate = (List) nameFound;
                            } while (nameCandidate.size() < 2 || !ComposeUiHelpers2.objectsEqual(nameCandidate.get(0), "name")
                                    || StringHelpers.isBlank((CharSequence) nameCandidate.get(1)));
                            List nameTag = (List) nameFound;
                            String rawName;
                            if (nameTag != null && (rawName = (String) nameTag.get(1)) != null) {
                                title = StringHelpers.trim(rawName).toString();
                            } else {
                                title = key;
                            }
                        }
                        // At most the first 64 characters of the title are kept, and the section
                        // carries the newest event's timestamp.
                        section = new ThreadSection(key, StringHelpers.takeFirst(64, title), ps, maxEvent.createdAt);
                    } else {
                        section = null;
                    }
                } else {
                    section = null;
                }
            } else {
                section = null;
            }

            if (section != null) {
                result.add(section);
            }
        }

        // Sections are returned in TimestampComparator order, not in bucket order.
        return CollectionsKt2.sortedWith(result, new TimestampComparator(13));
    }
}
