package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The R8-merged lambda class p4 (kind 1: the relay list editor's second list removes a URL, UiUtils.DetailsSection). */
public final class p4 implements fq1 {
    public final String url;
    public final vm3 state;
    public final int kind;

    public p4(String url, vm3 state, int kind) {
        this.url = url;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object b() {
        ArrayList<Object> updated = new ArrayList<>((List<?>) state.getValue());
        updated.remove(url);
        state.setValue(updated);
        return hu5.a;
    }
}
