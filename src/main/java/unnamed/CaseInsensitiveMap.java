/*
 * Map facade that stores each entry in a LinkedHashMap under a CaseInsensitiveKey wrapping the
 * caller's String key, so lookups follow that key type's equality and iteration keeps insertion
 * order. get, containsKey and remove answer null or false for non-String keys without touching the
 * backing map. put and putAll instead cast the key to String.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class CaseInsensitiveMap implements Map, MutableMapMarker
{
    // fields
    public final LinkedHashMap backingMap;

    // constructors
    public CaseInsensitiveMap() {
        super();
        backingMap = new LinkedHashMap();
    }

    public void clear() {
        backingMap.clear();
    }

    /**
     * A null or non-String key yields false. Every String is wrapped before lookup, so a raw
     * string is never itself a key in backingMap.
     */
    public boolean containsKey(Object key) {
        boolean contains = false;
        if (key instanceof String text) {
            return backingMap.containsKey(new CaseInsensitiveKey(text));
        } else {
            return contains;
        }
    }
    public boolean containsValue(Object value) {
        // A null value is reported absent even if one was stored with put.
        if (value == null) {
            return false;
        }
        return backingMap.containsValue(value);
    }
    public Set entrySet() {
        Set entries = backingMap.entrySet();
        return new MapPairView(entries, new ActionHandler(13), new ActionHandler(14));
    }
    public boolean equals(Object other) {
        // Only another CaseInsensitiveMap with an equal backing map compares equal; a plain Map
        // holding the same entries does not.
        if (other != null) {
            return other instanceof CaseInsensitiveMap
                    ? Intrinsics.areEqual(((CaseInsensitiveMap) other).backingMap, backingMap)
                    : false;
        } else {
            return false;
        }
    }
    public Object get(Object key) {
        if (key instanceof String text) {
            return backingMap.get(new CaseInsensitiveKey(text));
        } else {
            return null;
        }
    }
    public int hashCode() {
        return backingMap.hashCode();
    }
    public boolean isEmpty() {
        return backingMap.isEmpty();
    }
    public Set keySet() {
        Set keys = backingMap.keySet();
        return new MapPairView(keys, new ActionHandler(15), new ActionHandler(16));
    }
    public Object put(Object key, Object value) {
        // A non-String key throws ClassCastException here, unlike get and remove, which quietly
        // ignore such keys.
        return backingMap.put(new CaseInsensitiveKey((String)key), value);
    }
    public void putAll(Map from) {
        Iterator iterator = from.entrySet().iterator();
        while (iterator.hasNext())
        {
            Map.Entry<String, Object> entry = (Map.Entry)iterator.next();
            backingMap.put(new CaseInsensitiveKey(((Map.Entry<String, Object>) (Object) entry).getKey()), ((Map.Entry<String, Object>) (Object) entry).getValue());
        }
    }
    public Object remove(Object key) {
        if (key instanceof String text) {
            return backingMap.remove(new CaseInsensitiveKey(text));
        } else {
            return null;
        }
    }
    public int size() {
        return backingMap.size();
    }
    public Collection values() {
        return backingMap.values();
    }
}
