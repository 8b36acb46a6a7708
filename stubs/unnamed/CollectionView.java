// Stand-in: Kotlin's AbstractCollection (toString's self-reference guard) under the name CollectionView (bundled library code).
package unnamed;

public abstract class CollectionView extends java.util.AbstractCollection {
}
