// Stand-in: Coil's WeakMemoryCache interface under the renamed name DebugCounters (bundled library code); AlertDialogBuilder (variant 4) is the real one: its map of entries (cache), its put counter (operations) and its sweep (cleanUp).
package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

public interface DebugCounters {
    void put(MemoryKey key, Bitmap image, Map metadata, int size);

    Object getCache();

    int getOperations();

    void setOperations(int operations);

    void cleanUp();
}
