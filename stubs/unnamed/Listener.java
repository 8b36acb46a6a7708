// Stand-in: a tracker's listener under the renamed name Listener (bundled library code); other roles may add their members.
package unnamed;

public interface Listener {
    void onDetach(Tracker tracker);
}
