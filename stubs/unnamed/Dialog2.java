// Stand-in: Compose's DialogWrapper under the name Dialog2 (bundled library code), a platform Dialog; helper is its composition.
package unnamed;

import android.app.Dialog;
import android.content.Context;

public class Dialog2 extends Dialog {
    public final Popup.Helper helper;

    public Dialog2(Context context, Popup.Helper helper) {
        super(context);
        this.helper = helper;
    }
}
