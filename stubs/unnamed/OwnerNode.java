// Stand-in: Material's DelegatingThemeAwareRippleNode under the readable name OwnerNode (bundled library code): the ripple
// node that attaches a platform ripple (pending) when a ripple configuration is provided. The stand-in attaches no nodes.
package unnamed;

public abstract class OwnerNode extends ez0 {
    /** interactionSource, bounded, radius */
    public Object holder;
    public boolean enabled;
    public float scale;
    public Attachment pending;
    public final java.util.ArrayList<Object> delegates = new java.util.ArrayList<>();

    /** delegate(node) */
    public void attach(Object node) {
        delegates.add(node);
    }

    /** undelegate(node) */
    public void detach(Object node) {
        delegates.remove(node);
    }
}
