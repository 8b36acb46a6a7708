// Stand-in: DataStore's Preferences (a read-only snapshot) under the merged name Registry (bundled library code), holding the real one; the name is also arch-core's two task executors (main thread, disk IO), and Ktor CIO's AsciiCharTree.build (register); other roles may add their members.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import androidx.datastore.preferences.core.Preferences;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Registry implements Executor {
    /** The listener registry role (WebRtcCallbackAdapter.addToRegistry): the list, replaced under LOCK. */
    public static final Object LOCK = new Object();
    public static volatile java.util.List listeners = java.util.Collections.emptyList();

    public final Preferences preferences;
    // The executor role: 0 runs tasks on the main thread, 1 on the shared disk-IO threads.
    public final int variant;
    private static volatile Handler mainHandler;
    private static final ExecutorService DISK_IO = Executors.newFixedThreadPool(4, task -> {
        Thread thread = new Thread(task, "arch_disk_io");
        thread.setDaemon(true);
        return thread;
    });

    public Registry(Preferences preferences) {
        this.preferences = preferences;
        this.variant = -1;
    }

    /** ArchTaskExecutor's executor of the variant (0 main thread, 1 disk IO). */
    public Registry(int variant) {
        this.preferences = null;
        this.variant = variant;
    }

    @Override
    public void execute(Runnable task) {
        if (variant == 0) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            mainHandler.post(task);
        } else {
            DISK_IO.execute(task);
        }
    }

    /** The request-registry role (DeferredTask's last kind hands it a Request); the tree has no body for it. */
    public void register(Request request) {
        throw new UnsupportedOperationException("Registry.register: not in the tree");
    }

    /** emptyPreferences(): a snapshot with nothing stored (the read of a missing file). */
    public Registry(boolean frozen) {
        this(androidx.datastore.preferences.core.PreferencesFactory.createEmpty());
    }

    /** The stored value of the key, or null. */
    public final Object get(PreferenceKey key) {
        return preferences.get(key.key);
    }

    public final boolean contains(PreferenceKey key) {
        return preferences.contains(key.key);
    }

    public final Map asMap() {
        return preferences.asMap();
    }

    @Override
    public boolean equals(Object other) {
        if (preferences == null) {
            return this == other;
        }
        return other instanceof Registry && preferences.equals(((Registry) other).preferences);
    }

    @Override
    public int hashCode() {
        return preferences == null ? System.identityHashCode(this) : preferences.hashCode();
    }

    @Override
    public String toString() {
        return preferences == null ? super.toString() : preferences.toString();
    }

    /** Ktor CIO's AsciiCharTree node under this merged name: a character, the entries ending on it, the nodes after it. */
    public static final class CharNode {
        public final char ch;
        public final java.util.List exact;
        public final java.util.List<CharNode> children;

        CharNode(char ch, java.util.List exact, java.util.List<CharNode> children) {
            this.ch = ch;
            this.exact = exact;
            this.children = children;
        }
    }

    /** AsciiCharTree.build(from, length, charAt): the tree of the entries' characters (no entry may be empty). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static CharNode register(java.util.List from, kotlin.jvm.functions.Function1 length,
            kotlin.jvm.functions.Function2 charAt) {
        if (from.isEmpty()) {
            throw new java.util.NoSuchElementException("Unable to build char tree from an empty list");
        }
        for (Object entry : from) {
            if (((Number) length.invoke(entry)).intValue() == 0) {
                throw new IllegalArgumentException("There should be no empty entries");
            }
        }
        return new CharNode((char) 0, java.util.List.of(), branch(from, 0, length, charAt));
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static java.util.List<CharNode> branch(java.util.List from, int index, kotlin.jvm.functions.Function1 length,
            kotlin.jvm.functions.Function2 charAt) {
        java.util.LinkedHashMap<Character, java.util.List> groups = new java.util.LinkedHashMap<>();
        for (Object entry : from) {
            groups.computeIfAbsent((Character) charAt.invoke(entry, index), k -> new java.util.ArrayList()).add(entry);
        }
        java.util.List<CharNode> nodes = new java.util.ArrayList<>();
        for (java.util.Map.Entry<Character, java.util.List> group : groups.entrySet()) {
            java.util.List exact = new java.util.ArrayList();
            java.util.List longer = new java.util.ArrayList();
            for (Object entry : group.getValue()) {
                (((Number) length.invoke(entry)).intValue() == index + 1 ? exact : longer).add(entry);
            }
            nodes.add(new CharNode(group.getKey(), exact, branch(longer, index + 1, length, charAt)));
        }
        return nodes;
    }
}
