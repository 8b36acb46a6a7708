/*
 * Walks a JSON object as an alternating sequence of keys and values for decoding a map. k hands
 * out positions 0, 1, 2 and onward, R maps a position to its key, and F returns either the key
 * itself or the value stored under it.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class MapKeyCursor extends ld2 {

    public final List keys;
    public final int entryCount;

    public int position;

    public MapKeyCursor(zb2 json, JsonObject map, pz4 descriptor) {
        super(json, map, descriptor, null, 24);
        json.getClass();
        descriptor.getClass();
        this.keys = vh0.S0((Iterable) map.keySet());
        // Each key gives two entries. With 2 keys, k returns 0, 1, 2, 3 and then -1, and R maps
        // position 3 to keys[1].
        this.entryCount = this.keys.size() * 2;
        this.position = -1;
    }

    // Even positions are keys, odd positions are the values stored under them.
    @Override
    public final JsonElement F(String tag) {
        tag.getClass();
        int pos = this.position;
        if (pos % 2 == 0) {
            return lc2.c(tag);
        } else {
            return (JsonElement) ku2.W(tag, this.f);
        }
    }

    @Override
    public final String R(pz4 descriptor, int index) {
        descriptor.getClass();
        int keyIndex = index / 2;
        return (String) this.keys.get(keyIndex);
    }

    @Override
    public final void a(pz4 descriptor) {
        descriptor.getClass();
    }

    @Override
    public final int k(pz4 descriptor) {
        descriptor.getClass();
        int current = this.position;
        int last = this.entryCount;
        if (current >= last - 1) {
            return -1;
        }
        current += 1;
        this.position = current;
        return current;
    }
}
