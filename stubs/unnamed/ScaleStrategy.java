// Stand-in: Compose's ContentScale under the readable name ScaleStrategy (bundled library code): the scale factor (packed two floats) for a source size in a destination size.
package unnamed;

public interface ScaleStrategy {
    long combine(long srcSize, long dstSize);
}
