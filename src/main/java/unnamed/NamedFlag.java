/*
 * Holds a required name, plus a boolean flag and a nullable Long that can both be reassigned after
 * construction.
 */
package unnamed;

public final class NamedFlag {
    public final String name;
    public boolean isPositiveFilter;
    public Long operation;

    public NamedFlag(String name, boolean isPositiveFilter, Long operation) {
        name.getClass();
        this.name = name;
        this.isPositiveFilter = isPositiveFilter;
        this.operation = operation;
    }
}
