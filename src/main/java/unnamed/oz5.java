package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** A merged static class of the app (minified name oz5); other roles may add members. */
public final class oz5 {
    private oz5() {
    }

    /** The participant rows (SourceHolder) ComposeUiHelpers' two participant lists show; its body is not in the tree (nothing calls those lists). */
    public static ArrayList b(List participants, Set keys, String ownKey, Boolean flag) {
        throw new UnsupportedOperationException("oz5.b: not in the tree");
    }
}
