package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The R8-merged lambda class r4 (a reset button of the relay list editor, UiUtils.DetailsSection):
 * kind 2 sets the relay list to the default relays (each read and write), kind 1 the second list to
 * the default relay URLs.
 */
public final class r4 implements fq1 {
    public final List defaults;
    public final vm3 state;
    public final int kind;

    public r4(List defaults, vm3 state, int kind) {
        this.defaults = defaults;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object b() {
        ArrayList<Object> reset = new ArrayList<>();
        for (Object relay : defaults) {
            String url = relay instanceof RelayEntry ? ((RelayEntry) relay).url : (String) relay;
            reset.add(kind == 2 ? new RelayEntry(url, true, true) : url);
        }
        state.setValue(reset);
        return hu5.a;
    }
}
