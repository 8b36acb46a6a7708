// Stand-in: Coil's StrongMemoryCache interface under the renamed name StrongCache (bundled library code).
package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

public interface StrongCache {
    MemoryValue get(MemoryKey key);

    void set(MemoryKey key, Bitmap image, Map<String, Object> hints);

    void trimMemory(int level);
}
