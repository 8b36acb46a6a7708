package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The R8-merged lambda class pl4 (a click handler of the relay list editor, UiUtils.DetailsSection):
 * kind 0 toggles the entry's read flag, 1 its write flag, 2 removes it; the list state gets a new list.
 */
public final class pl4 implements fq1 {
    public final vm3 relays;
    public final RelayEntry entry;
    public final int kind;

    public pl4(vm3 relays, RelayEntry entry, int kind) {
        this.relays = relays;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object b() {
        ArrayList<Object> updated = new ArrayList<>();
        for (Object item : (List<?>) relays.getValue()) {
            if (item != entry) {
                updated.add(item);
            } else if (kind == 0) {
                updated.add(new RelayEntry(entry.url, !entry.read, entry.write));
            } else if (kind == 1) {
                updated.add(new RelayEntry(entry.url, entry.read, !entry.write));
            }
        }
        relays.setValue(updated);
        return hu5.a;
    }
}
