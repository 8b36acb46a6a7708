// Stand-in: Compose's OffsetMapping of a transformed text field under the readable name TextOffsetMapper (bundled library
// code): text ranges (packed, start high) between the original and the transformed text.
package unnamed;

public interface TextOffsetMapper {
    long toTransformed(long range);

    long toOriginal(long range);
}
