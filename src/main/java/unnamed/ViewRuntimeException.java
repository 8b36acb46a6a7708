/*
 * An AndroidRuntimeException that carries only the given message.
 */
package unnamed;

import android.util.AndroidRuntimeException;

public final class ViewRuntimeException extends AndroidRuntimeException {
    public ViewRuntimeException(String str) {
        super(str);
    }
}
