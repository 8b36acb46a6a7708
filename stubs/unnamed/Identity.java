// Stand-in: an item identity compared by id under the name Identity (bundled library code).
package unnamed;

public class Identity {
    public final long id;

    public Identity(long id) {
        this.id = id;
    }
}
