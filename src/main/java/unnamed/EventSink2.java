/*
 * Receives typed events carrying a payload, plus a separate flush call.
 */
package unnamed;

public interface EventSink2 {
    void onEvent(int eventType, Object data);

    void flush();
}
