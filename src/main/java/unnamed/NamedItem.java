/*
 * Abstract Keyed base that stores a fixed name given at construction.
 */
package unnamed;

public abstract class NamedItem implements Keyed {
    public final String name;

    public NamedItem(String name) {
        this.name = name;
    }
}
