// Stand-in: Kotlin's EnumEntries (an enum's entries as a List) under the renamed name EntryList (bundled library code).
package unnamed;

import java.util.List;

public interface EntryList extends List {
}
