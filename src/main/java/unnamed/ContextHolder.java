/*
 * Contract for objects that receive an Android Context through attachContext and hand it back
 * through getContext.
 */
package unnamed;

import android.content.Context;

public interface ContextHolder {
    void attachContext(Context context);

    Context getContext();
}
