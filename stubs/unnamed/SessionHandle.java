// Stand-in: a text field's platform input session entry under the readable name SessionHandle (bundled library code): session is the input session it restarts or updates.
package unnamed;

public class SessionHandle {
    public InputSession session;

    public SessionHandle(InputSession session) {
        this.session = session;
    }
}
