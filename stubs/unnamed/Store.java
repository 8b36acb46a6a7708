// Stand-in: the state a snapshot apply observer checks (snapshotFlow's read set and its waiting collector) under the renamed name Store (bundled library code).
package unnamed;

/** LambdaAdapter's default case: when an applied snapshot changed one of the keys read, the waiting result resumes. */
public class Store {
    public final Object lock = new Object();
    /** The keys read, as a scatter set; null while they are kept in keys. */
    public qm3 index;
    public java.util.Collection keys;
    /** The collector waiting for a change. */
    public FrameWriter result;
}
