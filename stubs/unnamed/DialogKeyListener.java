// Stand-in: AppCompat AlertDialog's key listener (DialogInterface.OnKeyListener) under the name DialogKeyListener (bundled library code).
package unnamed;

import android.content.DialogInterface;

public interface DialogKeyListener extends DialogInterface.OnKeyListener {
}
