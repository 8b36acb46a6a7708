// Stand-in: an index mapping under the name IndexMapper (bundled library code).
package unnamed;

public interface IndexMapper {
    Object map(Integer index);
}
