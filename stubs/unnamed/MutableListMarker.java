// Stand-in: Kotlin's KMutableList marker under the renamed name MutableListMarker (bundled library code).
package unnamed;

public interface MutableListMarker extends kotlin.jvm.internal.markers.KMutableList {
}
