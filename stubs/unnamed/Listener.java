// Stand-in: a tracker's listener under the renamed name Listener (bundled library code); other roles may add their members:
// as FocusProperties' enter/exit handler (ListenerHolder) it is a Function1.
package unnamed;

public interface Listener extends ActionHandler2 {
    void onDetach(Tracker tracker);
}
