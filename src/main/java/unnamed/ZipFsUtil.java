/*
 * Static helpers for several separate jobs. The zip part reads central-directory records and their
 * extra fields, rereads local headers to add three values to a central entry, and buildTree turns
 * parsed entries into a path map with synthesized parent directories. The cache part first filters
 * event-keyed entries down to unreferenced ones with unique items, then planCompaction picks, per
 * URL group, an item set covering an amount plus fees. The rest load the WebView provider factory,
 * find a view's parent or its tagged substitute, format hex and log a value.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.webkit.WebView;

import dev.ixvedex.app.R;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class ZipFsUtil {
    /**
     * Returns a map from path to entry that holds a directory entry for "/" plus every given
     * entry, inserted in TimestampComparator(23) order. A path seen for the first time is linked
     * into its parent's q list, and missing parents are synthesized as directory entries and
     * linked in turn. A lone "/a/b/c.txt" creates "/a/b" and "/a", giving "/" → "/a" → "/a/b" →
     * "/a/b/c.txt". A repeated path replaces the stored entry and is not linked again.
     */
    public static final LinkedHashMap buildTree(ArrayList arrayList) {
        String str = Path2.g;
        PairValue[] pairValueArr = new PairValue[1];
        ZipEntry2 zipEntry2 = new ZipEntry2(PathFactory.l("/"), true, null, 0L, 0L, 0L, 0, 0L, 0, 0, null, null, null, 65532);
        pairValueArr[0] = new PairValue(zipEntry2.a, zipEntry2);
        LinkedHashMap entries = new LinkedHashMap(ku2.X(1));
        ku2.f0(entries, pairValueArr);
        for (ZipEntry2 entry : (List<ZipEntry2>) CollectionsKt2.L0(arrayList, new TimestampComparator(23))) {
            if (((ZipEntry2) entries.put(entry.a, entry)) == null) {
                // Create missing parent directories and link each child to its parent.
                while (true) {
                    Path2 path2 = entry.a;
                    Path2 parentPath = path2.c();
                    if (parentPath == null) {
                        break;
                    }
                    ZipEntry2 parentEntry = (ZipEntry2) entries.get(parentPath);
                    if (parentEntry != null) {
                        parentEntry.q.add(path2);
                        break;
                    }
                    // The entry variable is reused so the next round links this synthesized
                    // directory to its own parent.
                    entry = new ZipEntry2(parentPath, true, null, 0L, 0L, 0L, 0, 0L, 0, 0, null, null, null, 65532);
                    entries.put(parentPath, entry);
                    entry.q.add(path2);
                }
            }
        }
        return entries;
    }

    /**
     * Returns what the static createWebViewProviderFactory of the glue class gives, loading that
     * class from the WebView class loader without initializing it. On API 28 and up the loader
     * comes from WebView.getWebViewClassLoader. Reflection failures on the older route are wrapped
     * in RuntimeException; failures of the final lookup and call propagate as the declared checked
     * exceptions.
     */
    public static InvocationHandler loadWebViewProviderFactory() throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        Object objInvoke;
        ClassLoader classLoader;
        if (Build.VERSION.SDK_INT >= 28) {
            classLoader = WebView.getWebViewClassLoader();
        } else {
            // Older releases only expose the WebView class loader through the provider factory.
            try {
                Method declaredMethod = WebView.class.getDeclaredMethod("getFactory", new Class[0]);
                declaredMethod.setAccessible(true);
                objInvoke = declaredMethod.invoke(null, new Object[0]);
            } catch (NoSuchMethodException e) {
                throw new RuntimeException(e);
            } catch (InvocationTargetException e2) {
                throw new RuntimeException(e2);
            } catch (IllegalAccessException e3) {
                throw new RuntimeException(e3);
            }
            classLoader = objInvoke.getClass().getClassLoader();
        }
        return (InvocationHandler) Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false,
                classLoader).getDeclaredMethod("createWebViewProviderFactory", new Class[0]).invoke(null, new Object[0]);
    }

    /**
     * Integer.toString keeps the sign, so 33639248 gives "0x2014b50" but -1 gives "0x-1" rather
     * than a two's-complement form.
     */
    public static final String toHexString(int i) {
        i83.I(16);
        String string = Integer.toString(i, 16);
        return "0x".concat(string);
    }

    /**
     * Prefers the real parent; a detached view falls back to the tag under
     * view_tree_disjoint_parent, and null comes back when that tag is absent or not a ViewParent.
     */
    public static final ViewParent getDisjointParent(View view) {
        ViewParent parent = view.getParent();
        if (parent != null) {
            return parent;
        }
        Object tag = view.getTag(R.id.view_tree_disjoint_parent);
        if (tag instanceof ViewParent) {
            return (ViewParent) tag;
        }
        return null;
    }

    public static final void logValue(n32 httpRequest, String str, Object obj) {
        // obj must be non-null, since toString is called on it.
        httpRequest.c.c(str, obj.toString());
    }

    /**
     * Pairs carry an event in f and its cache entry in g. Entries whose event id appears in
     * referenced are dropped; the rest are visited in TimestampComparator(19) order, and one
     * HashSet shared across them keeps an item id only for the first entry holding it. If A holds
     * x, y and B holds y, z in that order, A keeps x, y and B keeps z. Entries left with no items
     * are omitted, and the result is keyed by event id.
     */
    public static LinkedHashMap filterNewEntries(List list, Set set) {
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            CollectionUtil.c0(arrayList, ((CacheEntry) ((PairValue) it.next()).g).referencedIds);
        }
        // Entries referenced by other entries are skipped unless listed in the given set.
        Set referenced = SetOps.S(CollectionsKt2.W0(arrayList), (Iterable) set);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        HashSet hashSet = new HashSet();
        Iterator it2 = ((List) CollectionsKt2.L0(list, new TimestampComparator(19))).iterator();
        while (it2.hasNext()) {
            PairValue pairValue = (PairValue) it2.next();
            NostrEvent2 sourceEvent = (NostrEvent2) pairValue.f;
            CacheEntry cacheEntry = (CacheEntry) pairValue.g;
            if (!referenced.contains(sourceEvent.id)) {
                List list2 = cacheEntry.items;
                ArrayList arrayList2 = new ArrayList();
                // Keep each item only the first time it is seen.
                for (Object obj : list2) {
                    if (hashSet.add(((EventRef) obj).id)) {
                        arrayList2.add(obj);
                    }
                }
                if (!arrayList2.isEmpty()) {
                    String str = sourceEvent.id;
                    String str2 = cacheEntry.url;
                    List list3 = cacheEntry.referencedIds;
                    String str3 = cacheEntry.content;
                    linkedHashMap.put(str, new CacheEntry(str2, str3, arrayList2, list3));
                }
            }
        }
        return linkedHashMap;
    }

    /**
     * Returns null unless j is positive. With str given only that URL group is tried; otherwise
     * each group whose total() sum reaches j is tried in TimestampComparator(20) order. The first
     * group whose items cover j plus fees yields a PageEntry of the URL, chosen items, keys of the
     * entries holding them, those entries' other items, change and fee; if no group succeeds the
     * result is null.
     */
    public static PageEntry planCompaction(LinkedHashMap linkedHashMap, long j, String str, ActionHandler2 actionHandler2) {
        if (!(j > 0)) {
            return null;
        }
        // Group the entries by their URL without trailing slashes.
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        for (Object obj : linkedHashMap.entrySet()) {
            String key = tc5.e1(((CacheEntry) ((Map.Entry) obj).getValue()).url, '/');
            Object group = linkedHashMap2.get(key);
            if (group == null) {
                group = new ArrayList();
                linkedHashMap2.put(key, group);
            }
            ((List) group).add(obj);
        }
        List candidates;
        if (str != null) {
            String key = tc5.e1(str, '/');
            List list = (List) linkedHashMap2.get(key);
            candidates = ud6.H(list != null ? new PairValue(key, list) : null);
        } else {
            ArrayList arrayList2 = new ArrayList();
            for (Object obj2 : linkedHashMap2.entrySet()) {
                Iterator it = ((List) ((Map.Entry) obj2).getValue()).iterator();
                long total = 0;
                while (it.hasNext()) {
                    total += ((CacheEntry) ((Map.Entry) it.next()).getValue()).total();
                }
                if (total >= j) {
                    arrayList2.add(obj2);
                }
            }
            Iterable sorted = CollectionsKt2.L0(arrayList2, new TimestampComparator(20));
            ArrayList arrayList = new ArrayList(CollectionSizes.Y(sorted, 10));
            for (Map.Entry entry : (Iterable<Map.Entry>) sorted) {
                Object key = entry.getKey();
                Object value = entry.getValue();
                arrayList.add(new PairValue(key, value));
            }
            candidates = arrayList;
        }
        for (PairValue pairValue : (List<PairValue>) candidates) {
            String str3 = (String) pairValue.f;
            Iterable iterable = (List) pairValue.g;
            ArrayList items = new ArrayList();
            for (Map.Entry entry : (Iterable<Map.Entry>) iterable) {
                CollectionUtil.c0(items, ((CacheEntry) entry.getValue()).items);
            }
            // Fees come from the map returned for this URL, keyed by item keyId; a keyId missing
            // from it counts as fee 0.
            Map map = (Map) actionHandler2.j(str3);
            if (j <= 0) {
                Errors.fail("amount must be positive");
                return null;
            }
            List sortedItems = CollectionsKt2.L0(items, new SortComparator(12));
            ArrayList selected = new ArrayList();
            long sum = 0L;
            long feeSum = 0L;
            int index = 0;
            Selection selection;
            // Take items until they cover the amount plus the fees (per mille, rounded up),
            // then drop every item that is not needed to keep that cover.
            while (true) {
                // Raw fees are summed and turned into a charge by ceiling division by 1000. With j
                // = 100, amounts 60 then 50 and fee 500 each: after 60 the need is 101 against sum
                // 60; after 50 it is 100 + 1 = 101 against 110, so taking stops. Neither item can
                // go, since 50 or 60 alone is short of 101, so change is 110 - 100 - 1 = 9 and fee
                // is 1.
                if (sum >= (feeSum <= 0L ? 0L : (feeSum + 999L) / 1000L) + j) {
                    int k = 0;
                    while (k < selected.size()) {
                        EventRef eventRef = (EventRef) selected.get(k);
                        String keyId = eventRef.keyId;
                        long reducedSum = sum - eventRef.amount;
                        Long fee = (Long) map.get(keyId);
                        long reducedFees = feeSum - (fee != null ? fee.longValue() : 0L);
                        // A removal that still covers j plus the reduced fees is applied, and k is
                        // not advanced because the next item has shifted into slot k.
                        if (reducedSum >= (reducedFees <= 0L ? 0L : (reducedFees + 999L) / 1000L) + j) {
                            Long removedFee = (Long) map.get(keyId);
                            feeSum -= removedFee != null ? removedFee.longValue() : 0L;
                            selected.remove(k);
                            sum = reducedSum;
                            continue;
                        }
                        k++;
                    }
                    long fees;
                    if (feeSum <= 0L) {
                        fees = 0L;
                    } else {
                        fees = (feeSum + 999L) / 1000L;
                    }
                    selection = new Selection(selected, sum - j - fees, fees);
                    break;
                }
                // Running out of items means this group cannot cover the amount, so the next
                // candidate is tried.
                if (index >= sortedItems.size()) {
                    selection = null;
                    break;
                }
                int next = index + 1;
                EventRef eventRef = (EventRef) sortedItems.get(index);
                selected.add(eventRef);
                sum += eventRef.amount;
                Long fee = (Long) map.get(eventRef.keyId);
                feeSum = (fee != null ? fee.longValue() : 0L) + feeSum;
                index = next;
            }
            if (selection == null) {
                continue;
            }
            ArrayList chosen = selection.selected;
            ArrayList chosenIds = new ArrayList(CollectionSizes.Y(chosen, 10));
            int size = chosen.size();
            int n = 0;
            while (n < size) {
                Object obj = chosen.get(n);
                n++;
                chosenIds.add(((EventRef) obj).id);
            }
            Set chosenIdSet = CollectionsKt2.W0(chosenIds);
            ArrayList touched = new ArrayList();
            for (Map.Entry entry : (Iterable<Map.Entry>) iterable) {
                List entryItems = ((CacheEntry) entry.getValue()).items;
                if (entryItems.isEmpty()) {
                    continue;
                }
                Iterator it = entryItems.iterator();
                while (it.hasNext()) {
                    if (chosenIdSet.contains(((EventRef) it.next()).id)) {
                        touched.add(entry);
                        break;
                    }
                }
            }
            ArrayList touchedKeys = new ArrayList(CollectionSizes.Y(touched, 10));
            int size1 = touched.size();
            int n1 = 0;
            while (n1 < size1) {
                Object obj = touched.get(n1);
                n1++;
                touchedKeys.add((String) ((Map.Entry) obj).getKey());
            }
            ArrayList touchedItems = new ArrayList();
            int size2 = touched.size();
            int n2 = 0;
            while (n2 < size2) {
                Object obj = touched.get(n2);
                n2++;
                CollectionUtil.c0(touchedItems, ((CacheEntry) ((Map.Entry) obj).getValue()).items);
            }
            ArrayList remaining = new ArrayList();
            int size3 = touchedItems.size();
            int n3 = 0;
            while (n3 < size3) {
                Object obj = touchedItems.get(n3);
                n3++;
                if (!chosenIdSet.contains(((EventRef) obj).id)) {
                    remaining.add(obj);
                }
            }
            long change = selection.change;
            long fee = selection.fee;
            return new PageEntry(str3, chosen, touchedKeys, remaining, change, fee);
        }
        return null;
    }

    /**
     * Reads one central-directory record in zip field order: signature, two version fields
     * skipped, flags, method, time, date, CRC, compressed size into longRef, uncompressed size
     * into longRef2, the three lengths, 8 skipped bytes of disk and attribute fields, then the
     * local header offset into longRef3. Entries with flag bit 0 set are refused. The 65535 and
     * 4294967295L masks keep values unsigned. The mutable refs are handed to td6 while the extra
     * field is read.
     */
    public static final ZipEntry2 readCentralDirectoryEntry(ji4 source) throws IOException {
        int signature = source.d();
        if (signature != 33639248) {
            throw new IOException("bad zip: expected " + toHexString(33639248) + " but was " + toHexString(signature));
        }
        source.skip(4L);
        int flags = source.j() & 65535;
        int i = flags & 65535;
        if ((flags & 1) != 0) {
            ErrorHelper.fail("unsupported zip: general purpose bit flag=".concat(toHexString(i)));
            return null;
        }
        int compressionMethod = source.j() & 65535;
        int time = source.j() & 65535;
        int date = source.j() & 65535;
        long crc = source.d() & 4294967295L;
        mk4 longRef = new mk4();
        longRef.f = source.d() & 4294967295L;
        mk4 longRef2 = new mk4();
        longRef2.f = source.d() & 4294967295L;
        int nameSize = source.j() & 65535;
        int extraSize = source.j() & 65535;
        int commentSize = 65535 & source.j();
        source.skip(8L);
        mk4 longRef3 = new mk4();
        longRef3.f = source.d() & 4294967295L;
        String name = source.m(nameSize);
        if (tc5.s0(name, (char) 0)) {
            ErrorHelper.fail("bad zip: filename contains 0x00");
            return null;
        }
        // Every value stored as 0xFFFFFFFF takes 8 bytes of the zip64 extra field.
        long j = longRef2.f == 4294967295L ? 8L : 0L;
        if (longRef.f == 4294967295L) {
            j += 8;
        }
        if (longRef3.f == 4294967295L) {
            j += 8;
        }
        nk4 objectRef = new nk4(0);
        nk4 objectRef2 = new nk4(0);
        nk4 objectRef3 = new nk4(0);
        jk4 booleanRef = new jk4();
        readExtraFields(source, extraSize, new td6(booleanRef, j, longRef2, source, longRef, longRef3, objectRef, objectRef2, objectRef3));
        if (j > 0 && !booleanRef.f) {
            ErrorHelper.fail("bad zip: zip64 extra required but absent");
            return null;
        }
        String comment = source.m(commentSize);
        String str = Path2.g;
        return new ZipEntry2(PathFactory.l("/").e(name), ad5.e0(name, "/", false), comment, crc, longRef.f, longRef2.f, compressionMethod, longRef3.f, date, time, (Long) objectRef.f, (Long) objectRef2.f, (Long) objectRef3.f, 57344);
    }

    /**
     * Walks i bytes as records of a 4-byte header (id, size) plus data, failing when fewer than 4
     * bytes remain for a header or a size exceeds what is left. Each record goes to the handler
     * with its id and size, and any part it leaves unread is skipped so the next header lines up.
     * With i = 20 and one 12-byte record, 4 bytes remain for a second header whose size must be 0.
     */
    public static final void readExtraFields(ji4 source, int i, uq1 handler) {
        iy buffer = source.g;
        long j = i;
        while (j != 0) {
            if (j < 4) {
                ErrorHelper.fail("bad zip: truncated header in extra field");
                return;
            }
            int headerId = source.j() & 65535;
            long dataSize = source.j() & 65535;
            long j2 = j - 4;
            if (j2 < dataSize) {
                ErrorHelper.fail("bad zip: truncated value in extra field");
                return;
            }
            source.i(dataSize);
            long sizeBefore = buffer.g;
            handler.g(headerId, Long.valueOf(dataSize));
            // Skip whatever the handler left unread of this field.
            long unread = (buffer.g + dataSize) - sizeBefore;
            if (unread < 0) {
                ErrorHelper.fail(HashUtils.withNumber(headerId, "unsupported zip: too many bytes processed for "));
                return;
            }
            if (unread > 0) {
                buffer.skip(unread);
            }
            j = j2 - dataSize;
        }
    }

    /**
     * Checks the local-header signature, refuses flag bit 0 and skips the name. With no central
     * entry it also skips the extra field and returns null; otherwise the extra field goes to sd6
     * and a copy of the entry gains the three Integer refs it was given. Any throwable,
     * IOException included, is rethrown unchanged through sneakyThrow.
     */
    public static final ZipEntry2 readLocalHeader(ji4 source, ZipEntry2 zipEntry2) {
        try {
            int signature = source.d();
            if (signature != 67324752) {
                throw new IOException("bad zip: expected " + toHexString(67324752) + " but was " + toHexString(signature));
            }
            source.skip(2L);
            int flags = source.j() & 65535;
            if ((flags & 1) != 0) {
                ErrorHelper.fail("unsupported zip: general purpose bit flag=".concat(toHexString(flags & 65535)));
                return null;
            }
            // These 18 bytes are method, time, date, CRC and both sizes, already held by the
            // central entry.
            source.skip(18L);
            long nameSize = source.j() & 65535;
            int extraSize = 65535 & source.j();
            source.skip(nameSize);
            if (zipEntry2 == null) {
                source.skip(extraSize);
                return null;
            }
            nk4 objectRef = new nk4(0);
            nk4 objectRef2 = new nk4(0);
            nk4 objectRef3 = new nk4(0);
            readExtraFields(source, extraSize, new sd6(source, objectRef, objectRef2, objectRef3));
            return new ZipEntry2(zipEntry2.a, zipEntry2.b, zipEntry2.c, zipEntry2.d, zipEntry2.e, zipEntry2.f, zipEntry2.g,
                    zipEntry2.h, zipEntry2.i, zipEntry2.j, zipEntry2.k, zipEntry2.l, zipEntry2.m, (Integer) objectRef.f,
                    (Integer) objectRef2.f, (Integer) objectRef3.f);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the method never
        // returns, and callers write throw sneakyThrow(...) only so the compiler sees the branch
        // end.
        throw (T) thrown;
    }
}
