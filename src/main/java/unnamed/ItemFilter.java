/*
 * Predicate deciding whether a single FilterItem passes a filter.
 */
package unnamed;

public interface ItemFilter {
    boolean matches(FilterItem item);
}
