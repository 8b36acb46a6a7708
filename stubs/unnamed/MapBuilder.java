// Stand-in: Kotlin's buildMap builder (kotlin.collections.builders.MapBuilder, internal there) under the tree's name MapBuilder (bundled library code).
package unnamed;

import java.util.LinkedHashMap;

public class MapBuilder extends LinkedHashMap {
}
