// Stand-in: Compose's autofill visibility tracker under the readable name AutofillTracker (bundled library code): the view, the
// platform autofill and the semantics ids reported visible.
package unnamed;

public class AutofillTracker {
    public final AndroidOwnerView view;
    public final PlatformAutofill platformAutofill;
    public final IntHashSet visibleIds = new IntHashSet();

    public AutofillTracker(AndroidOwnerView view, PlatformAutofill platformAutofill) {
        this.view = view;
        this.platformAutofill = platformAutofill;
    }
}
