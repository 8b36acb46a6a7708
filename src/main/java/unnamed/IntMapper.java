/*
 * Declares four int-to-int mappings that every implementation must supply together.
 */
package unnamed;

public interface IntMapper {
    int mapFirst(int i);

    int mapSecond(int i);

    int mapThird(int i);

    int mapFourth(int i);
}
