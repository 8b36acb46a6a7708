/*
 * Forwards a dialog cancel to the d01 fragment's onCancel, passing the fragment's own k0 dialog
 * rather than the received interface, and does nothing while k0 is null.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener
{
	public final d01 dialogFragment;
	
	public DialogCancelListener(d01 dialogFragment)
	{
		this.dialogFragment = dialogFragment;
	}
	
	@Override
	public final void onCancel(DialogInterface arg1)
	{
		d01 fragment = this.dialogFragment;
		Dialog dialog = fragment.k0;
		if (dialog != null)
		{
			fragment.onCancel(dialog);
		}
	}
}
