// Stand-in: Compose's KeyboardActions as the keyboard action runner reads them (onDone, onSearch) under the name
// KeyboardCallbacks (bundled library code; vf2 is KeyboardActions as the screens build it).
package unnamed;

public final class KeyboardCallbacks {
    public final Callback1 onDone;
    public final Callback1 onSearch;

    public KeyboardCallbacks(Callback1 onDone, Callback1 onSearch) {
        this.onDone = onDone;
        this.onSearch = onSearch;
    }
}
