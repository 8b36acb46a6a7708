// Stand-in: Room's ObserverWrapper (an observer with the table ids it watches) under the readable name TrackedObserver (bundled library code).
package unnamed;

public class TrackedObserver {
}
