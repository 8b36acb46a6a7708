package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The base of the display options (LabeledValue: key and label) that ComposeLambda2's menu lists in
 * declaration order. Which options the app declares is not in the tree: ENTRIES is empty.
 */
public abstract class DisplayOption {
    public static final List ENTRIES = Collections.emptyList();

    protected DisplayOption() {
    }

    /** The option's position in ENTRIES (-1 for one not listed there). */
    public final int ordinal() {
        return ENTRIES.indexOf(this);
    }
}
