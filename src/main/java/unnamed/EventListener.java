/*
 * Disposable listener whose only method attaches it to an EventSink.
 */
package unnamed;

public interface EventListener extends Disposable {
    void attach(EventSink eventSink);
}
