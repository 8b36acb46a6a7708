// Stand-in: kotlinx.coroutines' JobSupport.Finishing under the renamed name ResumeState (bundled library code): handler is its node list.
package unnamed;

public class ResumeState {
    /** The finishing job's handler list (NodeList). */
    public interface Handlers {
        /** NodeList.addLast(node, permissionsBitmask): close marks the list closed to the given kinds of node. */
        void report(Object node, int permissions);
    }

    public final Handlers handler;

    public ResumeState(Handlers handler) {
        this.handler = handler;
    }
}
