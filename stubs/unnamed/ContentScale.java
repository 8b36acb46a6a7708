// Stand-in: Compose's ContentScale under the readable name ContentScale (bundled library code); one with ScaleStrategy
// (computeScaleFactor is its combine).
package unnamed;

public interface ContentScale extends ScaleStrategy {
    default long computeScaleFactor(long srcSize, long dstSize) {
        return combine(srcSize, dstSize);
    }
}
