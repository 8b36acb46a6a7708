package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;

/** WalletContentComposable's button under the wallet's mint address (kind 0: context and address): opens the address. */
public final class LinkAction implements ActionCallback {
    public final Context context;
    public final String address;
    public final int kind;

    public LinkAction(Context context, String address, int kind) {
        this.context = context;
        this.address = address;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(address)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(view);
        } catch (ActivityNotFoundException e) {
            // No app opens the address: nothing happens.
        }
        return Unit.INSTANCE;
    }
}
