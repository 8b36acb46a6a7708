package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The Blossom list's add (kind 1) and remove (kind 2) handlers (RelaySettingsScreen): each hands onSubmit the captured
 * list with the given URL added (when not in it yet) or taken out.
 */
public final class CapturedHandler implements ActionHandler2 {
    public final int kind;
    public final ActionHandler2 onSubmit;
    public final List list;

    public CapturedHandler(int kind, ActionHandler2 onSubmit, List list) {
        this.kind = kind;
        this.onSubmit = onSubmit;
        this.list = list;
    }

    @Override
    public Object invoke(Object obj) {
        String url = (String) obj;
        ArrayList next = new ArrayList(this.list);
        if (kind == 1) {
            if (!next.contains(url)) {
                next.add(url);
            }
        } else {
            next.remove(url);
        }
        return onSubmit.invoke(next);
    }
}
