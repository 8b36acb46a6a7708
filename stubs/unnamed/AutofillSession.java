// Stand-in: the autofill holder's set of tracked semantics ids under the readable name AutofillSession (bundled library code).
package unnamed;

public final class AutofillSession {
    public final androidx.collection.MutableIntSet ids = new androidx.collection.MutableIntSet();
}
