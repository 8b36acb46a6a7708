// Stand-in: the view a composition's autofill works on under the readable name AutofillTarget (bundled library code): the
// platform View members it calls.
package unnamed;

public interface AutofillTarget {
    void setImportantForAutofill(int mode);

    android.view.autofill.AutofillId getAutofillId();
}
