// Stand-in: Kotlin's AbstractMap (toString's self-reference guard) under the name MapView (bundled library code).
package unnamed;

public abstract class MapView extends java.util.AbstractMap {
}
