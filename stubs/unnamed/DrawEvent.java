// Stand-in: Compose's PointerInputChange under the name DrawEvent (bundled library code), as the mouse-selection drag step (ContinuationLambda) reads it: content = position, release() = consume(). The stand-in UI's own pointer change is da4.
package unnamed;

public class DrawEvent {
    public final long content;
    public boolean consumed;

    public DrawEvent(long content) {
        this.content = content;
    }

    public void release() {
        this.consumed = true;
    }
}
