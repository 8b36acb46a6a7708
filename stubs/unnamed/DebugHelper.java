// Stand-in: androidx.emoji2's EmojiCompat statics under the renamed name DebugHelper (bundled library code).
package unnamed;

import androidx.emoji2.text.EmojiCompat;

public final class DebugHelper {
    private DebugHelper() {
    }

    public static boolean isConfigured() {
        return EmojiCompat.isConfigured();
    }

    public static EmojiCompat get() {
        return EmojiCompat.get();
    }
}
