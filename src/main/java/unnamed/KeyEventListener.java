/*
 * Receives Android KeyEvent objects and returns a boolean for each one.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventListener {

    boolean onKeyEvent(KeyEvent event);
}
