// Stand-in: Coil's WeakMemoryCache entry under the merged name CacheEntry (bundled library code): a weakly held bitmap with its identity hash, extras and order. Other roles add their members.
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Map;

@SuppressWarnings("rawtypes")
public class CacheEntry implements WeakEntry {
    public int hash;
    public WeakReference reference;
    public Map metadata;
    public int order;
    /** The disk cache entry role (CodecSession's DiskLruCache.Entry): the editing session and the entry's file paths. */
    public Object entry;
    public java.util.List entries;

    public CacheEntry() {
    }

    public CacheEntry(int hash, WeakReference reference, Map metadata, int order) {
        this.hash = hash;
        this.reference = reference;
        this.metadata = metadata;
        this.order = order;
    }

    /** The wallet role (NIP-60 kind-7375 token content {mint, proofs, del}): see CashuSerializers.TOKEN_EVENT. */
    public static final Companion Companion = new Companion();
    public String mint;
    public java.util.List proofs;
    public java.util.List del;

    /** The same role as the proof selection (ZipFsUtil) spells it: url = mint, items = proofs, referencedIds = del, content kept as given. */
    public String url;
    public String content;
    public java.util.List items;
    public java.util.List referencedIds;

    public CacheEntry(String mint, java.util.List proofs, java.util.List del) {
        this.mint = mint;
        this.proofs = proofs;
        this.del = del;
        this.url = mint;
        this.items = proofs;
        this.referencedIds = del;
    }

    public CacheEntry(String url, String content, java.util.List items, java.util.List referencedIds) {
        this(url, items, referencedIds);
        this.content = content;
    }

    /** The proofs' summed amount. */
    public long total() {
        long sum = 0;
        for (Object proof : items) {
            sum += ((EventRef) proof).amount;
        }
        return sum;
    }

    public static kotlinx.serialization.KSerializer<CacheEntry> serializer() {
        return CashuSerializers.TOKEN_EVENT;
    }

    public static final class Companion {
        public kotlinx.serialization.KSerializer<CacheEntry> serializer() {
            return CashuSerializers.TOKEN_EVENT;
        }
    }

    @Override
    public WeakReference getBitmapRef() {
        return reference;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Map<String, Object> getExtras() {
        return (Map<String, Object>) metadata;
    }
}
