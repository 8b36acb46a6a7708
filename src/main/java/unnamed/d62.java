/*
 * Joins Set and Collection with wd2 and adds no members of its own.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface d62 extends Set, Collection, wd2 {
}
