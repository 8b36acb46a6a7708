// Stand-in: Kotlin's KMappedMarker (a read-only collection or iterator seen from Kotlin) under the name Iterable2 (bundled library code).
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface Iterable2 extends KMappedMarker {
}
