package unnamed;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

public final class DeadKeyHandler {
    public Integer pendingDeadKey;

    /**
     * Returns the character for the key event, combined with a pending dead key if there is one,
     * or {@code null} if the event is a dead key that was stored.
     */
    public final Integer composeKeyEvent(KeyEvent event) {
        int keyChar = event.getUnicodeChar();

        // A dead key is stored as its accent and produces no character.
        if ((keyChar & KeyCharacterMap.COMBINING_ACCENT) != 0) {
            pendingDeadKey = keyChar & KeyCharacterMap.COMBINING_ACCENT_MASK;
            return null;
        }
        // Any non-dead-key event clears the pending accent, even one whose char is 0.
        if (pendingDeadKey == null) {
            return keyChar;
        }
        Integer deadKey = pendingDeadKey;
        pendingDeadKey = null;

        Integer combinedChar = KeyCharacterMap.getDeadChar(deadKey, keyChar);
        // getDeadChar returns 0 when the accent and key do not combine. The plain key char is then
        // returned and the accent is dropped.
        if (combinedChar == 0) {
            combinedChar = null;
        }

        return combinedChar != null ? combinedChar : keyChar;
    }
}
