// Stand-in: Compose UI's Key(nativeKeyCode) under the renamed holder KeyCodes (bundled library code): the key code in the high 32 bits.
package unnamed;

public final class KeyCodes {
    private KeyCodes() {
    }

    public static long toKey(int nativeKeyCode) {
        return ((long) nativeKeyCode) << 32;
    }
}
