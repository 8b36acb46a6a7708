package unnamed;

import java.util.List;

/**
 * The item contents of the follows picker (ActionLambda2): kind 0 a selected pubkey (a PairValue
 * of pubkey and name), kind 1 a search result (a NamedItem2). The rows' bodies are not in the
 * tree, so each row shows the entry's name.
 */
public final class FollowsContent implements wq1 {
    public final List items;
    public final List selected;
    public final int kind;

    public FollowsContent(List items, List selected, int kind) {
        this.items = items;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Object p(Object scope, Object index, Object composer, Object changed) {
        Object item = items.get(((Number) index).intValue());
        Object label;
        switch (kind) {
            case 0: {
                PairValue pair = (PairValue) item;
                label = pair.second != null ? pair.second : pair.first;
                break;
            }
            default:
                label = ((NamedItem2) item).label;
                break;
        }
        km5.b(String.valueOf(label), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
        return hu5.a;
    }
}
