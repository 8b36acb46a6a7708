/*
 * An abstract ByteEncodable base that adds a single abstract size() method.
 */
package unnamed;

public abstract class IndexedSource implements ByteEncodable {

    public abstract int size();
}
