// Stand-in: AppCompat's AlertDialog under the name AppAlertDialog (bundled library code): an AppCompatDialog showing its controller's title, icon, list, view and negative button.
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatDialog;

public class AppAlertDialog extends AppCompatDialog {
    public final DialogController controller;

    public AppAlertDialog(Context context, int theme) {
        super(context, resolveDialogTheme(context, theme));
        this.controller = new DialogController(this);
    }

    /** A full theme id (package byte set) is kept; else the context theme's alertDialogTheme. */
    public static int resolveDialogTheme(Context context, int theme) {
        if (((theme >>> 24) & 0xFF) >= 1) {
            return theme;
        }
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(androidx.appcompat.R.attr.alertDialogTheme, value, true);
        return value.resourceId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogController c = controller;
        Context context = getContext();
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        if (c.customTitleView != null) {
            content.addView(c.customTitleView);
        } else if (c.title != null || c.icon != null) {
            LinearLayout titleRow = new LinearLayout(context);
            c.iconView = new ImageView(context);
            c.iconView.setVisibility(c.icon != null ? View.VISIBLE : View.GONE);
            c.iconView.setImageDrawable(c.icon);
            c.titleView = new TextView(context);
            c.titleView.setText(c.title);
            titleRow.addView(c.iconView);
            titleRow.addView(c.titleView);
            content.addView(titleRow);
        }
        if (c.listView != null) {
            c.listView.setAdapter(c.adapter);
            if (c.checkedItemPosition >= 0) {
                c.listView.setItemChecked(c.checkedItemPosition, true);
                c.listView.setSelection(c.checkedItemPosition);
            }
            content.addView(c.listView);
        }
        if (c.view != null) {
            content.addView(c.view);
        }
        if (c.negativeButtonText != null) {
            Button negative = new Button(context);
            negative.setText(c.negativeButtonText);
            negative.setOnClickListener(v -> {
                // This stub dismisses only when no click message is set, unlike AppCompat's
                // AlertDialog, which sends the message and then always dismisses the dialog.
                if (c.negativeButtonMessage != null) {
                    android.os.Message.obtain(c.negativeButtonMessage).sendToTarget();
                } else {
                    dismiss();
                }
            });
            content.addView(negative);
        }
        setContentView(content);
    }
}
