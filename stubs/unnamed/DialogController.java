// Stand-in: AppCompat's AlertController under the name DialogController (bundled library code): what an AppAlertDialog shows.
package unnamed;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class DialogController {
    public final DialogInterface dialog;
    /** Button clicks come as messages: what = the button (-2 negative), obj = its listener. */
    public final Handler handler;
    public View customTitleView;
    public CharSequence title;
    public TextView titleView;
    public Drawable icon;
    public ImageView iconView;
    public CharSequence negativeButtonText;
    public Message negativeButtonMessage;
    public int listLayout = androidx.appcompat.R.layout.abc_select_dialog_material;
    public int singleChoiceItemLayout = androidx.appcompat.R.layout.select_dialog_singlechoice_material;
    public int listItemLayout = androidx.appcompat.R.layout.select_dialog_item_material;
    public ListAdapter adapter;
    public int checkedItemPosition = -1;
    public ListView listView;
    public View view;
    public boolean viewSpacingSpecified;

    public DialogController(DialogInterface dialog) {
        this.dialog = dialog;
        // The handler dismisses the dialog after every message, whatever its what, while
        // AppCompat's handler dismisses only on its own dismiss message, sent after a button
        // listener runs.
        this.handler = new Handler(Looper.getMainLooper(), message -> {
            if (message.obj instanceof DialogInterface.OnClickListener) {
                ((DialogInterface.OnClickListener) message.obj).onClick(dialog, message.what);
            }
            dialog.dismiss();
            return true;
        });
    }
}
