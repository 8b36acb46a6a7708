// Stand-in: AppCompat AlertDialog's button listener (DialogInterface.OnClickListener) under the name ButtonClickListener (bundled library code).
package unnamed;

import android.content.DialogInterface;

public interface ButtonClickListener extends DialogInterface.OnClickListener {
}
