// Stand-in: an event source a sync coroutine collects under the name EventSource (bundled library code).
package unnamed;

public class EventSource {
}
