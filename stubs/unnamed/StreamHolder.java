// Stand-in: a delegating modifier node under the merged name StreamHolder (bundled library code): delegate is the node it hands on to, node that one's own node.
package unnamed;

public class StreamHolder {
    public StreamHolder delegate;
    public StreamHolder node;
    /** The manager the media stream runs under (MultiStepContinuation kind 14). */
    public Manager manager;

    /** The view hosting the node (requireView; EventHandler kind 15 dismisses it): the stand-in's nodes have none. */
    public Object host() {
        throw new UnsupportedOperationException("node host: not in the stand-in");
    }

    /** A text field node's drop (SwitchLambda 18): x = its drag-hover state (e ends the hover), v = its text state. */
    public Hover x;
    public Object v;

    /** Takes focus for a drop; the stand-in's nodes hold no focus. */
    public static void Z0(StreamHolder node) {
    }

    public interface Hover {
        void e();
    }

    /** A media stream's loading flag: true until its first frame (DispatchTask kind 13 clears it). */
    public final StateHolder loadingState = new StateHolder(Boolean.TRUE);
}
