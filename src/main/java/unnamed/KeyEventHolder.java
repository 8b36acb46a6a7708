package unnamed;

import android.view.KeyEvent;

/** Compose's KeyEvent (a value class over the platform event) under the text field's name: event is the platform event. */
public final class KeyEventHolder {
    public final KeyEvent event;

    public KeyEventHolder(KeyEvent event) {
        this.event = event;
    }
}
