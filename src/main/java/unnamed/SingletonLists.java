package unnamed;

import java.util.Collections;
import java.util.List;

/** CollectionsKt.listOf(element) under the text field's name. */
public final class SingletonLists {
    private SingletonLists() {
    }

    public static List of(Object element) {
        return Collections.singletonList(element);
    }
}
