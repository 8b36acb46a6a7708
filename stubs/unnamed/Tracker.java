// Stand-in: a tracker with a detach listener under the renamed name Tracker (bundled library code).
package unnamed;

public class Tracker {
    public Listener listener;

    /** The tracked value (DispatchTask's last kind hands each new one on). */
    public final TrackedFloat state = new TrackedFloat();
}
