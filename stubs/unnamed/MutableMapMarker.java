// Stand-in: Kotlin's KMutableMap marker interface under the readable name MutableMapMarker (bundled library code).
package unnamed;

public interface MutableMapMarker extends kotlin.jvm.internal.markers.KMutableMap {
}
