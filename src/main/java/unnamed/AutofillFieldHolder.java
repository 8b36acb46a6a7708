/*
 * Binds one view to autofill. Construction marks the view as important for autofill and captures
 * its AutofillId. It also keeps the given manager, context and tag, and starts with an empty
 * bounds rectangle and a fresh session object.
 */
package unnamed;

import android.graphics.Rect;
import android.view.autofill.AutofillId;

public final class AutofillFieldHolder extends AutofillBase {
    public final ImageRequestHandler host;
    public final AutofillManagerRef manager;
    public final AutofillTarget view;
    public final FieldContext context;
    public final String tag;
    public final Rect bounds;
    public boolean dirty;
    public final AutofillId autofillId;
    public final AutofillSession session;

    public AutofillFieldHolder(ImageRequestHandler host, AutofillManagerRef manager, AutofillTarget view, FieldContext context, String tag) {
        this.host = host;

        this.manager = manager;
        this.view = view;
        this.context = context;
        this.tag = tag;
        this.bounds = new Rect();
        // The value 1 matches Android's IMPORTANT_FOR_AUTOFILL_YES, so the view is included when
        // autofill structure is built.
        view.setImportantForAutofill(1);
        AutofillId id = view.getAutofillId();
        // With no id the field cannot be identified, so construction fails instead of leaving
        // autofillId unset.
        if (id == null) {
            throw FormatUtils.missingValue("Required value was null.");
        } else {
            this.autofillId = id;
            session = new AutofillSession();
        }
    }

}
