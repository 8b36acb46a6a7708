// Stand-in: androidx.savedstate.SavedStateRegistry under the merged name TaskDispatcher (bundled library code).
package unnamed;

import androidx.savedstate.SavedStateRegistry;

/**
 * R8 merged unrelated classes under this name; each set of callers uses its own members. As the
 * activity's saved-state registry (MainActivity) it hands on to the served SavedStateRegistry.
 */
public class TaskDispatcher {
    public final SavedStateRegistry savedStateRegistry;

    public TaskDispatcher(SavedStateRegistry savedStateRegistry) {
        this.savedStateRegistry = savedStateRegistry;
    }

    // ---- As the app's per-chat notification buffer (AppServices.notifications / notificationBuffer /
    // workQueue, start part): the messages each chat's notification shows, oldest first.

    /** Callers take this lock around append and read the result under it. */
    public Object lock;
    private java.util.LinkedHashMap<String, java.util.List<Object>> buffered;

    /** An empty notification buffer. */
    public TaskDispatcher() {
        this.savedStateRegistry = null;
        this.lock = new Object();
        this.buffered = new java.util.LinkedHashMap<>();
    }

    /** Adds message to the chat's buffer and returns the chat's messages, the new one last. */
    public final java.util.List append(String chatId, Object message) {
        synchronized (lock) {
            java.util.List<Object> messages = buffered.computeIfAbsent(chatId, key -> new java.util.ArrayList<>());
            messages.add(message);
            return new java.util.ArrayList<>(messages);
        }
    }

    /** Drops the chat's messages; true when it had any. */
    public final boolean remove(String chatId) {
        synchronized (lock) {
            java.util.List<Object> messages = buffered.remove(chatId);
            return messages != null && !messages.isEmpty();
        }
    }

    public final boolean removeNonEmpty(String chatId) {
        return remove(chatId);
    }

    public final void clear(String chatId) {
        remove(chatId);
    }

    public final void registerProvider(String key, SavedStateRegistry.SavedStateProvider provider) {
        savedStateRegistry.registerSavedStateProvider(key, provider);
    }
}
