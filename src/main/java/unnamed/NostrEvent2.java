/*
 * Holds one Nostr event (id, pubkey, created_at, kind, tags, content, sig) and can recompute and
 * check its id and signature. computeId serializes the fields as the JSON array
 * [0,pubkey,created_at,kind,tags,content], hashes it with SHA-256 and returns lowercase hex.
 * verifySignature requires the stored id to match that result before it checks a Schnorr signature
 * over the id with the pubkey. The bitmask constructor reports missing fields against
 * NostrEventSerializer's descriptor. The static create, unsigned and serializer methods pass on to
 * the JsonUtil companion.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import fr.ellerio.secp256k1.Secp256k1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class NostrEvent2
{
    public static final JsonUtil Companion;
    /**
     * Only the tags slot, index 4, has an entry; the other slots are null. The tags serializer is
     * built on first use in PUBLICATION mode, where concurrent first calls may each compute it but
     * only one value is kept.
     */
    public static final LazyValue[] childSerializers;
    public final String id;
    public final String pubkey;
    public final long createdAt;
    public final int kind;
    public final List<List<String>> tags;
    public final String content;
    public final String sig;
    
    static {
        Companion = new JsonUtil();
        final SerializerLambda tagsSerializer = new SerializerLambda(14);
        childSerializers = new LazyValue[] { null, null, null, null, LazyFactory.create(LazyThreadSafetyMode.PUBLICATION, tagsSerializer), null, null };
    }
    
    public NostrEvent2(final int n, final String id, final String pubkey, final long createdAt, final int kind, final List tags, final String content, final String sig) {
        // 0x2F is 47: bits id 0x1, pubkey 0x2, createdAt 0x4, kind 0x8 and content 0x20 are
        // required, while tags 0x10 and sig 0x40 are optional. Example: a mask of exactly 0x2F
        // gives an empty tag list and an empty sig.
        if (0x2F != (n & 0x2F)) {
            TableInfoReader.throwMissingFields(n, 47, NostrEventSerializer.instance.getDescriptor());
            throw null;
        }
        this.id = id;
        this.pubkey = pubkey;
        this.createdAt = createdAt;
        this.kind = kind;
        List tagList;
        if ((n & 0x10) == 0x0) {
            tagList = EmptyLists.instance;
        }
        else {
            tagList = tags;
        }
        this.tags = tagList;
        this.content = content;
        if ((n & 0x40) == 0x0) {
            this.sig = "";
            return;
        }
        this.sig = sig;
    }
    
    public NostrEvent2(final String id, final String pubkey, final long createdAt, final int kind, final List tags, final String content, final String sig) {
        // Rejects a null pubkey, tags or content with NullPointerException. id and sig are not
        // checked here.
        pubkey.getClass();
        tags.getClass();
        content.getClass();
        this.id = id;
        this.pubkey = pubkey;
        this.createdAt = createdAt;
        this.kind = kind;
        this.tags = tags;
        this.content = content;
        this.sig = sig;
    }
    
    /**
     * Builds an unsigned event whose id and sig start as empty strings.
     */
    public NostrEvent2(final int kind, final long createdAt, final String pubkey, final String content, final List tags) {
        this("", pubkey, createdAt, kind, tags, content, "");
    }
    
    /**
     * A set bit keeps the event's own value and a clear bit takes the argument: 0x1 id, 0x4
     * createdAt, 0x10 tags, 0x40 sig. pubkey, kind and content always come from the event.
     * Example: n = 0x14 keeps createdAt and tags and takes id from s and sig from s1.
     */
    public static NostrEvent2 copy$default(final NostrEvent2 nostrEvent2, final String s, final long l, final ArrayList list, final String s1, final int n) {
        final String id = (n & 0x1) != 0x0 ? nostrEvent2.id : s;
        final String pubkey = nostrEvent2.pubkey;
        final long createdAt = (n & 0x4) != 0x0 ? nostrEvent2.createdAt : l;
        final int kind = nostrEvent2.kind;
        final List tags = (n & 0x10) != 0x0 ? nostrEvent2.tags : list;
        final String content = nostrEvent2.content;
        final String sig = (n & 0x40) != 0x0 ? nostrEvent2.sig : s1;
        // A null taken from an argument fails here, before the new event is built.
        id.getClass();
        pubkey.getClass();
        tags.getClass();
        content.getClass();
        sig.getClass();
        return new NostrEvent2(id, pubkey, createdAt, kind, tags, content, sig);
    }
    
    public final String getId() {
        return this.id;
    }
    
    public final int getKind() {
        return this.kind;
    }
    
    public final String getPubkey() {
        return this.pubkey;
    }
    
    /**
     * Returns the second entry of the first tag that has at least two entries and whose first
     * entry equals the name, or null if there is none. Example: tags [["p"], ["h","g1"]] give "g1"
     * for "h" and null for "p", because the one-entry "p" tag is skipped.
     */
    public final String getTagValue(final String s) {
        s.getClass();
        final Iterator iterator = this.tags.iterator();
        Object next;
        List list;
        do {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
            list = (List) next;
        } while (list.size() < 2 || !ComposeUiHelpers2.objectsEqual(list.get(0), s));
        final List list2 = (List) next;
        if (list2 != null) {
            return (String) list2.get(1);
        }
        return null;
    }
    
    public final String computeId() {
        final JsonUtil companion = NostrEvent2.Companion;
        final StringBuilder sb = new StringBuilder("[0,\"");
        // The pubkey is lowercased for hashing. The id itself is not part of what is hashed.
        final String lowerCase = this.pubkey.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        sb.append(lowerCase);
        sb.append("\",");
        sb.append(this.createdAt);
        sb.append(',');
        sb.append(this.kind);
        sb.append(",[");
        final Iterator iterator = this.tags.iterator();
        // n is later the hex output index, n2 counts tags for comma placement, and n4 does the
        // same for strings within a tag.
        int n = 0;
        int n2 = 0;
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            final int n3 = n2 + 1;
            // A negative counter means it wrapped past Integer.MAX_VALUE, and that is reported as
            // an overflow.
            if (n2 < 0) {
                CollectionUtil.throwIndexOverflow();
                throw null;
            }
            final Iterable list = (List) next;
            if (n2 > 0) {
                sb.append(',');
            }
            sb.append('[');
            int n4 = 0;
            for (final Object next2 : list) {
                final int n5 = n4 + 1;
                if (n4 < 0) {
                    CollectionUtil.throwIndexOverflow();
                    throw null;
                }
                final String s2 = (String) next2;
                if (n4 > 0) {
                    sb.append(',');
                }
                sb.append('\"');
                NostrEvent2.Companion.getClass();
                // Every tag string and the content are escaped through JsonUtil.escapeJson and
                // quoted. created_at and kind are written as bare numbers.
                sb.append(JsonUtil.escapeJson(s2));
                sb.append('\"');
                n4 = n5;
            }
            sb.append(']');
            n2 = n3;
        }
        final byte[][] parts = new byte[1][];
        final StringBuilder closing = sb.append("],\"");
        NostrEvent2.Companion.getClass();
        parts[0] = StringUtils.encodeToBytes(closing.append(JsonUtil.escapeJson(this.content)).append("\"]").toString());
        companion.getClass();
        // The whole serialization is hashed as a single part.
        final byte[] digest = Digests.sha256(parts);
        final StringBuilder sb2 = new StringBuilder(digest.length * 2);
        final int length = digest.length;
        byte b;
        // Each byte becomes two characters. The high nibble is appended here, masked with 0xFF
        // first so negative bytes shift correctly. The low nibble, b & 0xF, goes through
        // HashUtils.appendHexDigit, whose return becomes the next n. Example: byte 0xA3 (-93)
        // appends 'a' then '3'; without the mask, -93 >>> 4 would be a huge index.
        for (; n < length; n = HashUtils.appendHexDigit("0123456789abcdef", b & 0xF, sb2, n, 1)) {
            b = digest[n];
            sb2.append("0123456789abcdef".charAt((b & 0xFF) >>> 4));
        }
        return sb2.toString();
    }
    
    public final boolean verifySignature() {
        final Locale root = Locale.ROOT;
        final String id = this.id;
        final String lowerCase = id.toLowerCase(root);
        lowerCase.getClass();
        // The id is compared after lowercasing, so stored uppercase hex still matches. A mismatch
        // returns false before any signature work.
        if (lowerCase.equals(this.computeId())) {
            final String sig = this.sig;
            // Only a 128-character sig and a 64-character pubkey reach the verifier; any other
            // length returns false without decoding.
            if (sig.length() == 128) {
                final String pubkey = this.pubkey;
                if (pubkey.length() == 64) {
                    try {
                        // Bad hex or a verifier failure raises an exception, which is turned into
                        // false.
                        return Secp256k1.Companion.verifySchnorr(FocusTraversal.decodeHex(sig), FocusTraversal.decodeHex(id), FocusTraversal.decodeHex(pubkey));
                    }
                    catch (Exception ex) {
                        return false;
                    }
                }
            }
        }
        return false;
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof NostrEvent2 && ComposeUiHelpers2.objectsEqual((Object)this.id, (Object)((NostrEvent2)o).id) && ComposeUiHelpers2.objectsEqual((Object)this.pubkey, (Object)((NostrEvent2)o).pubkey) && this.createdAt == ((NostrEvent2)o).createdAt && this.kind == ((NostrEvent2)o).kind && ComposeUiHelpers2.objectsEqual((Object)this.tags, (Object)((NostrEvent2)o).tags) && ComposeUiHelpers2.objectsEqual((Object)this.content, (Object)((NostrEvent2)o).content) && ComposeUiHelpers2.objectsEqual((Object)this.sig, (Object)((NostrEvent2)o).sig));
    }
    
    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in declaration order, covering the same seven fields
        // that equals compares.
        final int idHash = this.id.hashCode() * 31;
        final int pubkeyHash = HashUtils.mixString(this.pubkey, idHash, 31);
        final int createdAtHash = HashUtils.mixLong(this.createdAt, pubkeyHash, 31);
        final int kindHash = HashUtils.mixInt(this.kind, createdAtHash, 31);
        final int tagsHash = HashUtils.mixObject(this.tags, kindHash, 31);
        final int contentHash = HashUtils.mixString(this.content, tagsHash, 31);
        return this.sig.hashCode() + contentHash;
    }
    
    @Override
    public final String toString() {
        final StringBuilder t = HashUtils.startBuilder("NostrEvent(id=", this.id, ", pubkey=", this.pubkey, ", createdAt=");
        t.append(this.createdAt);
        t.append(", kind=");
        t.append(this.kind);
        t.append(", tags=");
        t.append(this.tags);
        t.append(", content=");
        t.append(this.content);
        t.append(", sig=");
        t.append(this.sig);
        t.append(")");
        return t.toString();
    }

    /** The Kotlin callers' companion spellings (NostrEvent.create/unsigned/serializer), handing on to JsonUtil. */
    public static NostrEvent2 create(int kind, long createdAt, String pubkey, String content, List tags) {
        return JsonUtil.create(kind, createdAt, pubkey, content, tags);
    }

    /** ProofPublisher's spelling: now as created_at. */
    public static NostrEvent2 create(String pubkey, int kind, String content, List<? extends List<String>> tags) {
        return JsonUtil.createWithDefaults$default(Companion, pubkey, kind, content, tags, 0L, 0x10);
    }

    public static NostrEvent2 unsigned(String pubkey, int kind, String content, List tags, long createdAt) {
        return JsonUtil.createWithDefaults$default(Companion, pubkey, kind, content, tags, createdAt, 0);
    }

    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<NostrEvent2> serializer() {
        // Casts the companion's untyped serializer to the typed one this method returns, without a
        // runtime check.
        return (kotlinx.serialization.KSerializer<NostrEvent2>) Companion.serializer();
    }
}
