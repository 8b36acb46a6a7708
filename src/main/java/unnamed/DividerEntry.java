package unnamed;

import java.util.List;

/** The picker's tab of recently used emojis. */
public final class DividerEntry extends ChipEntry {
    public final List recent;

    public DividerEntry(List recent) {
        this.recent = recent;
    }
}
