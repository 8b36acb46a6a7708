/*
 * Holds the arguments for one of five composable rows and renders that row when invoked with a
 * Composer. Each constructor fixes kind and stores its arguments across target, extra, enabled and
 * onAction. invoke switches on kind, casts target and extra back to the types that constructor
 * stored, and calls the matching render function with a fixed spreadBits value.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class DeferredInvoker implements SuspendFunction2 {
    public final int kind;
    public final Object target;
    public final boolean enabled;
    public final ActionCallback onAction;
    public final Object extra;

    /**
     * Kind 4 stores the page in target and the secondary callback in extra. invoke reaches it
     * through the default branch.
     */
    public DeferredInvoker(PageInfo page, boolean enabled, ActionCallback onAction, ActionCallback onSecondary, int changed) {
        this.kind = 4;
        this.target = page;
        this.enabled = enabled;
        this.onAction = onAction;
        this.extra = onSecondary;
    }

    /**
     * Kind 2 stores the id in extra and the text in target, the reverse of where the kind 0
     * constructor puts its text.
     */
    public DeferredInvoker(Id id, boolean enabled, String text, ActionCallback onAction, int changed) {
        this.kind = 2;
        this.extra = id;
        this.enabled = enabled;
        this.target = text;
        this.onAction = onAction;
    }

    public DeferredInvoker(WalletViewModel wallet, List items, boolean enabled, ActionCallback onAction, int changed) {
        this.kind = 3;
        this.target = wallet;
        this.extra = items;
        this.enabled = enabled;
        this.onAction = onAction;
    }

    public DeferredInvoker(boolean enabled, ActionCallback onAction, Content content, Config3 config, int changed) {
        this.kind = 1;
        this.enabled = enabled;
        this.onAction = onAction;
        this.target = content;
        this.extra = config;
    }

    public DeferredInvoker(boolean enabled, String text, ActionCallback onAction, ActionCallback onSecondary, int changed) {
        this.kind = 0;
        this.enabled = enabled;
        this.target = text;
        this.onAction = onAction;
        this.extra = onSecondary;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object target = this.target;
        // Each case's casts must match what the constructor for that kind stored. A target or
        // extra of another type would throw ClassCastException here.
        switch (kind) {
            case 0:
                EntryRows.renderEntry(this.enabled, (String) target, this.onAction, (ActionCallback) extra, composer, AppUtils3.spreadBits(7));
                return unit;
            case 1:
                TypefaceProvider.renderSwitchRow(this.enabled, this.onAction, (Content) target, (Config3) extra, composer, AppUtils3.spreadBits(3073));
                return unit;
            case 2:
                IdRows.renderIdRow((Id) extra, this.enabled, (String) target, this.onAction, composer, AppUtils3.spreadBits(1));
                return unit;
            case 3:
                ScreenRenderer.renderWallet((WalletViewModel) target, (List) extra, this.enabled, this.onAction, composer, AppUtils3.spreadBits(9));
                return unit;
            default:
                ScreenRenderer.renderPage((PageInfo) target, this.enabled, this.onAction, (ActionCallback) extra, composer, AppUtils3.spreadBits(1));
                return unit;
        }
    }
}
