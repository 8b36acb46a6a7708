// Stand-in: an event source a sync coroutine collects under the name EventSource (bundled library code).
package unnamed;

public class EventSource {
    /** Whether a press on the source is down (onPress until onRelease). */
    public boolean pressed;

    public void onPress() {
        pressed = true;
    }

    public void onRelease() {
        pressed = false;
    }
}
