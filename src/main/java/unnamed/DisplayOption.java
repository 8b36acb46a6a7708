package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The base of the display options (LabeledValue: key and label) that ComposeLambda2's menu lists in
 * declaration order. Which options the app declares is not in the tree: ENTRIES is empty. A LabeledValue
 * also stands for a font family (TextStyles.MONOSPACE, read as a FontFamilySpec by CallScreenContent 7).
 */
public abstract class DisplayOption implements FontFamilySpec {
    public static final List ENTRIES = Collections.emptyList();

    protected DisplayOption() {
    }

    /** The option's position in ENTRIES (-1 for one not listed there). */
    public final int ordinal() {
        return ENTRIES.indexOf(this);
    }
}
