// Stand-in: Kotlin's Intrinsics.areEqual under the merged name Component (bundled library code); other roles of the name add their members.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class Component {

    public static boolean objectsEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
