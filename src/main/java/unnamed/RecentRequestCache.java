/*
 * Per-key request records grouped by lowercased domain, each with a timestamp, a count capped at 5
 * and a source. Every write goes through record. It upserts the entry and moves its key to the end
 * of insertion order. When the domain is new it evicts the oldest domains, then it caps entries
 * per domain and calls trim to cap the whole structure. findRecent and nextAllowedTime read the
 * entries against a current time. serialize writes everything as text lines. Order in the linked
 * collections stands for age, with the earliest item removed first.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class RecentRequestCache {
    /**
     * Keyed by lowercased key; record removes and re-puts the key, so the first key is the least
     * recently recorded.
     */
    public final LinkedHashMap entriesByKey = new LinkedHashMap();
    /**
     * Written out by serialize and capped at 1024 by trim, which drops the earliest-inserted
     * domain first.
     */
    public final LinkedHashSet orderedDomains = new LinkedHashSet();
    /**
     * Per-domain counts that nextAllowedTime checks against 4; trim keeps at most 64, and domain
     * eviction removes the evicted domain's count.
     */
    public final LinkedHashMap failureCounts = new LinkedHashMap();
    /**
     * An existing entry's count goes up only when its key is first added here, and nothing in this
     * class removes keys.
     */
    public final HashSet seenKeys = new HashSet();
    public final HashSet pendingKeys = new HashSet();
    /**
     * Source of the last record call that passed validation.
     */
    public EntrySource lastSource;

    /**
     * Writes a v1 header, then r lines for domains, l lines for domain and count, and f lines for
     * each entry. For example, domain a.com, key x, timestamp 100 and count 2 give "f a.com x 100
     * 2 " followed by the source id.
     */
    public final String serialize() {
        StringBuilder sb = new StringBuilder("v1\n");
        Iterator<String> it = this.orderedDomains.iterator();
        while (it.hasNext()) {
            sb.append("r " + it.next() + '\n');
        }
        for (Map.Entry<String, Integer> entry : (Set<Map.Entry<String, Integer>>) this.failureCounts.entrySet()) {
            String key = entry.getKey();
            int iIntValue = ((Number) entry.getValue()).intValue();
            sb.append("l " + key + ' ' + iIntValue + '\n');
        }
        for (RecentRequestEntry cacheEntry : (Iterable<RecentRequestEntry>) this.entriesByKey.values()) {
            sb.append("f " + cacheEntry.domain + ' ' + cacheEntry.key + ' ' + cacheEntry.timestamp + ' ' + cacheEntry.count + ' ' + cacheEntry.source.id + '\n');
        }
        return sb.toString();
    }

    public final boolean record(String str, String str2, long j, EntrySource entrySource) {
        str2.getClass();
        Locale locale = Locale.ROOT;
        // Locale.ROOT lowercasing makes keys and domains match regardless of case or device
        // locale.
        String strLowerCase = str.toLowerCase(locale);
        strLowerCase.getClass();
        String strLowerCase2 = str2.toLowerCase(locale);
        strLowerCase2.getClass();
        if (CommonUtils.isValidName(strLowerCase)) {
            String str3 = strLowerCase2;
            if (CommonUtils.isValidName(str3)) {
                // A negative timestamp is rejected before any state changes, including lastSource.
                if (j < 0) {
                    return false;
                }
                this.lastSource = entrySource;
                LinkedHashMap linkedHashMap = this.entriesByKey;
                // Removing now and putting later moves the key to the end of the map.
                RecentRequestEntry existing = (RecentRequestEntry) linkedHashMap.remove(strLowerCase2);
                boolean zAdd = this.seenKeys.add(strLowerCase2);
                // Example: a new key starts at 1; an existing entry at 2 whose key is not yet in
                // seenKeys becomes 3; the result never goes above 5.
                int iA = existing == null ? 1 : existing.count;
                if (existing != null && zAdd) {
                    iA++;
                }
                int iMin = Math.min(iA, 5);
                // Only a new key can bring in a new domain, so domain eviction is checked only
                // then.
                if (existing == null) {
                    boolean domainKnown = false;
                    Iterator it = linkedHashMap.values().iterator();
                    while (it.hasNext()) {
                        if (ComposeUiHelpers2.objectsEqual(((RecentRequestEntry) it.next()).domain, strLowerCase)) {
                            domainKnown = true;
                            break;
                        }
                    }
                    // A new domain pushes out the oldest domains once 64 are tracked.
                    if (!domainKnown) {
                        Iterable iterableValues2 = linkedHashMap.values();
                        LinkedHashSet linkedHashSet = new LinkedHashSet();
                        Iterator it2 = iterableValues2.iterator();
                        while (it2.hasNext()) {
                            linkedHashSet.add(((RecentRequestEntry) it2.next()).domain);
                        }
                        // The domain of the earliest entry goes first, together with all its
                        // entries and its failure count, until fewer than 64 domains remain.
                        while (linkedHashSet.size() >= 64) {
                            String str4 = (String) CollectionsKt2.first(linkedHashSet);
                            linkedHashSet.remove(str4);
                            Iterable iterableValues3 = linkedHashMap.values();
                            ArrayList arrayList = new ArrayList();
                            Iterator it3 = iterableValues3.iterator();
                            while (it3.hasNext()) {
                                Object next = it3.next();
                                if (ComposeUiHelpers2.objectsEqual(((RecentRequestEntry) next).domain, str4)) {
                                    arrayList.add(next);
                                }
                            }
                            Iterator it4 = CollectionsKt2.toList(arrayList).iterator();
                            while (it4.hasNext()) {
                                linkedHashMap.remove(((RecentRequestEntry) it4.next()).key);
                            }
                            this.failureCounts.remove(str4);
                        }
                    }
                }
                linkedHashMap.put(strLowerCase2, new RecentRequestEntry(strLowerCase, str3, j, iMin, entrySource));
                Iterable iterableValues4 = linkedHashMap.values();
                ArrayList arrayList2 = new ArrayList();
                Iterator it5 = iterableValues4.iterator();
                while (it5.hasNext()) {
                    Object next2 = it5.next();
                    if (ComposeUiHelpers2.objectsEqual(((RecentRequestEntry) next2).domain, strLowerCase)) {
                        arrayList2.add(next2);
                    }
                }
                // Per-domain cap: 66 entries for the domain drop the 2 earliest, leaving 64.
                if (arrayList2.size() > 64) {
                    Iterator it6 = CollectionsKt2.take(arrayList2, arrayList2.size() - 64).iterator();
                    while (it6.hasNext()) {
                        linkedHashMap.remove(((RecentRequestEntry) it6.next()).key);
                    }
                }
                trim();
                // Returns false only when an existing entry kept the same count and source, so an
                // update that changes only the timestamp reports false.
                return (existing != null && existing.count == iMin && existing.source == entrySource) ? false : true;
            }
        }
        return false;
    }

    /**
     * Returns the smallest timestamp among the domain's recent entries minus 60, floored at 0.
     * Returns null when the domain has 4 or more failures or has no recent entries.
     */
    public final Long nextAllowedTime(long j, String str) {
        int iIntValue;
        Long lValueOf;
        String strLowerCase = str.toLowerCase(Locale.ROOT);
        strLowerCase.getClass();
        Integer num = (Integer) this.failureCounts.get(strLowerCase);
        if (num == null) {
            iIntValue = 0;
        } else {
            iIntValue = num.intValue();
        }
        if (iIntValue < 4) {
            Iterator it = findRecent(j, strLowerCase).iterator();
            if (!it.hasNext()) {
                lValueOf = null;
            } else {
                lValueOf = Long.valueOf(((RecentRequestEntry) it.next()).timestamp);
                while (it.hasNext()) {
                    Long lValueOf2 = Long.valueOf(((RecentRequestEntry) it.next()).timestamp);
                    if (lValueOf.compareTo(lValueOf2) > 0) {
                        lValueOf = lValueOf2;
                    }
                }
            }
            Long l = lValueOf;
            if (l != null) {
                // Example: timestamps 200 and 50 give 50 - 60 = -10, which is returned as 0.
                long jLongValue = l.longValue() - 60;
                return Long.valueOf(jLongValue < 0 ? 0L : jLongValue);
            }
        }
        return null;
    }

    /**
     * Keeps entries of the domain whose count is below 5 and whose timestamp is at least j -
     * 2592000. For example, j = 3000000 sets the cutoff at 408000.
     */
    public final ArrayList findRecent(long j, String str) {
        str.getClass();
        String lowerCase = str.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        Iterable<RecentRequestEntry> iterableValues = (Iterable<RecentRequestEntry>) this.entriesByKey.values();
        ArrayList arrayList = new ArrayList();
        for (RecentRequestEntry cacheEntry : iterableValues) {
            if (ComposeUiHelpers2.objectsEqual(cacheEntry.domain, lowerCase) && cacheEntry.count < 5 && cacheEntry.timestamp >= j - 2592000) {
                arrayList.add(cacheEntry);
            }
        }
        return arrayList;
    }

    /**
     * Trims in order to at most 2048 entries, then 1024 ordered domains, then 64 failure counts,
     * each time dropping the earliest inserted item; removing entries here does not touch
     * orderedDomains.
     */
    public final void trim() {
        while (true) {
            LinkedHashMap linkedHashMap = this.entriesByKey;
            if (linkedHashMap.size() > 2048) {
                linkedHashMap.remove(CollectionsKt2.first(linkedHashMap.keySet()));
            } else {
                while (true) {
                    LinkedHashSet linkedHashSet = this.orderedDomains;
                    if (linkedHashSet.size() <= 1024) {
                        while (true) {
                            LinkedHashMap linkedHashMap2 = this.failureCounts;
                            if (linkedHashMap2.size() <= 64) {
                                return;
                            } else {
                                linkedHashMap2.remove(CollectionsKt2.first(linkedHashMap2.keySet()));
                            }
                        }
                    } else {
                        linkedHashSet.remove(CollectionsKt2.first(linkedHashSet));
                    }
                }
            }
        }
    }
}
