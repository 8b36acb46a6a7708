// Stand-in: Compose's InfiniteTransition animated value under the renamed name y62 (bundled library code): a State.
package unnamed;

public interface y62 extends kb5 {
}
