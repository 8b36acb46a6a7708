// Stand-in: Kotlin's read-only ListIterator (kotlin.jvm.internal.markers.KMappedMarker on a ListIterator) under the readable name ReadOnlyListIterator (bundled library code).
package unnamed;

import java.util.ListIterator;

public interface ReadOnlyListIterator extends ListIterator {
}
