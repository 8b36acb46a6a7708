// Stand-in: Compose's LazyGridStateKt holder under the renamed name ej2 (bundled library code).
package unnamed;

public final class ej2 {
}
