/*
 * Extends r83 with a lookup that returns a list for content and a slot id.
 */
package unnamed;

import java.util.List;

public interface LayoutQuery extends r83 {
    List layoutChildren(uq1 content, Object slotId);
}
