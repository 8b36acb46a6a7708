// Stand-in: an R8-merged class under the name InputSession (bundled library code); so far only its role as the type of BiometricViewModel's client callback field (ImageRequestState.store). Other roles add their members.
package unnamed;

public class InputSession {
    /**
     * ui3: the text field roles. As a platform input session: view is the View the input method serves
     * (getInputMethodManager is its InputMethodManager). As a text field buffer's change list: view holds
     * the ElementVector of changed ranges.
     */
    public Object view;

    /** The 1:1 call's signalling side of a peer session (PeerObserverAdapter): its controller (a DmCallController) and the call id. */
    public Object controller;
    public Object peerId;

    /** The SQLite driver role: opens the named database (":memory:" = an in-memory one). */
    public android.database.sqlite.SQLiteDatabase open(String fileName) {
        return ":memory:".equals(fileName) ? android.database.sqlite.SQLiteDatabase.create(null)
                : android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(fileName, null);
    }

    public InputSession() {
    }

    /** NWC's list_transactions result (InputSession(27, transactions, total_count, false)). */
    public Object transactions;
    public Object totalCount;

    public InputSession(int kind, java.util.List transactions, Long totalCount, boolean flag) {
        this.transactions = transactions;
        this.totalCount = totalCount;
    }

    public InputSession(Object view) {
        this.view = view;
    }

    /** The content-capture role (ContinuationDispatcher kind 15): the view's ContentCaptureSession and the view. */
    public Object captureSession;

    public InputSession(int kind, Object captureSession, Object view) {
        this.captureSession = captureSession;
        this.view = view;
    }

    /** The platform input session's InputMethodManager under the names DispatchTask calls. */
    public android.view.inputmethod.InputMethodManager inputManager() {
        return getInputMethodManager();
    }

    public android.view.inputmethod.InputMethodManager stylusManager() {
        return getInputMethodManager();
    }

    /** Restarts the input method's connection to the view (its editor state changed). */
    public void refresh() {
        getInputMethodManager().restartInput((android.view.View) view);
    }

    public android.view.inputmethod.InputMethodManager getInputMethodManager() {
        return (android.view.inputmethod.InputMethodManager) ((android.view.View) this.view).getContext()
                .getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
    }

    /** The text field buffer's change list (see view). */
    public Object getChanges() {
        return view;
    }

    /** A library composable re-invoked by SessionLambda's restart; nothing in the tree builds it: body not in the tree. */
    public static void render(InputValue value, ActionHandler2 onAction, LayoutSpec layout, boolean enabled, SuspendFunction2 content,
                              InputOptions options, InputActions actions, boolean active, qr1 composer, int changed) {
        throw new UnsupportedOperationException("InputSession.render: body not in the tree");
    }
}
