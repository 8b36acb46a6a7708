/*
 * An insertion-ordered map that can be made read-only. clear, put, putAll and remove check the
 * mutable flag first and throw UnsupportedOperationException when it is off. put and putAll also
 * reject null keys and values. equals compares byte-array values by content, and hashCode hashes
 * byte-array keys and values by content. EMPTY is a shared read-only empty instance, and
 * mutableCopy returns a writable copy.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableLinkedMap extends LinkedHashMap
{
    public static final ImmutableLinkedMap EMPTY = new ImmutableLinkedMap();
    /**
     * Set by the no-argument constructor and by mutableCopy. It is cleared for EMPTY and left
     * false by the copying constructor.
     */
    public boolean mutable;
    
    static {
        // EMPTY's constructor turned the flag on, so it is switched off here, after construction.
        EMPTY.mutable = false;
    }
    
    public ImmutableLinkedMap() {
        this.mutable = true;
    }
    
    /**
     * Leaves mutable false, so a map built this way rejects clear, put, putAll and remove until a
     * caller sets the flag.
     */
    public ImmutableLinkedMap(final Map map) {
        super(map);
    }
    
    public final void ensureMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }
    
    public final ImmutableLinkedMap mutableCopy() {
        // An empty source gives a fresh writable map instead of a copy.
        if (this.isEmpty()) {
            return new ImmutableLinkedMap();
        }
        final ImmutableLinkedMap copy = new ImmutableLinkedMap(this);
        copy.mutable = true;
        return copy;
    }
    
    @Override
    public final void clear() {
        this.ensureMutable();
        super.clear();
    }
    
    @Override
    public final Set entrySet() {
        // When empty, returns the shared immutable empty set instead of this map's own view.
        if (this.isEmpty()) {
            return Collections.EMPTY_SET;
        }
        return super.entrySet();
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o instanceof Map) {
            final Map map = (Map) o;
            if (this == map) {
                return true;
            }
            if (this.size() != map.size()) {
                return false;
            }
            final Iterator iterator = this.entrySet().iterator();
            while (iterator.hasNext()) {
                final Map.Entry entry = (Map.Entry) iterator.next();
                if (!map.containsKey(entry.getKey())) {
                    return false;
                }
                final Object value = entry.getValue();
                final Object other = map.get(entry.getKey());
                // byte arrays are compared by content
                final boolean same = value instanceof byte[] && other instanceof byte[]
                        ? Arrays.equals((byte[]) value, (byte[]) other) : value.equals(other);
                if (!same) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        final Iterator iterator = this.entrySet().iterator();
        // The hash is the sum over entries of key hash XOR value hash, so entry order does not
        // change it.
        int n = 0;
        while (iterator.hasNext()) {
            final Map.Entry entry = (Map.Entry) iterator.next();
            final Object key = entry.getKey();
            int keyHash;
            if (key instanceof byte[]) {
                final byte[] array = (byte[]) key;
                final int length = array.length;
                final Charset a = TextEncoding.charset;
                // The content hash starts from the length and folds in each byte as h*31+b.
                // Example: {1, 2} gives 2*31+1 = 63, then 63*31+2 = 1955. A result of 0 is
                // replaced by 1.
                keyHash = length;
                for (int j = 0; j < length; j++) {
                    keyHash = keyHash * 31 + array[j];
                }
                if (keyHash == 0) {
                    keyHash = 1;
                }
            }
            else {
                keyHash = key.hashCode();
            }
            final Object value = entry.getValue();
            // Starting at 1 means a byte-array content hash of 0 also ends up as 1, the same rule
            // as for keys.
            int valueHash = 1;
            if (value instanceof byte[]) {
                final byte[] array2 = (byte[]) value;
                final int length2 = array2.length;
                final Charset b = TextEncoding.charset;
                int hash = length2;
                for (int k = 0; k < length2; k++) {
                    hash = hash * 31 + array2[k];
                }
                if (hash != 0) {
                    valueHash = hash;
                }
            }
            else {
                valueHash = value.hashCode();
            }
            n += (keyHash ^ valueHash);
        }
        return n;
    }
    
    @Override
    public final Object put(final Object o, final Object o2) {
        this.ensureMutable();
        final Charset a = TextEncoding.charset;
        // getClass throws NullPointerException for a null key or value before anything is stored.
        o.getClass();
        o2.getClass();
        return super.put(o, o2);
    }
    
    @Override
    public final void putAll(final Map map) {
        this.ensureMutable();
        // Checks every key and value for null before inserting any of them, so a null anywhere
        // leaves the map unchanged.
        final Iterator iterator = map.keySet().iterator();
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            final Charset a = TextEncoding.charset;
            next.getClass();
            map.get(next).getClass();
        }
        super.putAll(map);
    }
    
    @Override
    public final Object remove(final Object o) {
        this.ensureMutable();
        return super.remove(o);
    }
}
