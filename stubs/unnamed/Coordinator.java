// Stand-in: Compose's Recomposer (its state lock, close cause and state flow) under the renamed name Coordinator (bundled library code); the UI stand-in recomposes without it.
package unnamed;

public class Coordinator {
    public final Object lock = new Object();
    /** Why the recomposer closed, or null. */
    public Throwable error;
    /** The recomposer's state (a vj4). */
    public final StateHolder state = new StateHolder(vj4.Inactive);
}
