/*
 * Builds a lazy list with one row per relay of the picked account, keyed by the relay's URL. Each
 * row shows a toggle checked when that URL is in the shared MutableState relayUrls. Tapping the
 * row drops the URL if it was checked, or appends it through RelayEditing.withAll, which skips
 * duplicates.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** RelayListContent's lazy list of the picked account's relays: a row per relay whose check adds it to or drops it from the chosen ones. */
public final class RelayListItems implements ActionHandler2 {
    public final List relays;
    public final MutableState relayUrls;

    public RelayListItems(int kind, List relays, MutableState relayUrls) {
        this.relays = relays;
        this.relayUrls = relayUrls;
    }

    @Override
    public Object invoke(Object scope) {
        Function1<Object, Object> key = index -> RelayEditing.urlOf(relays.get((Integer) index));
        Function4<Object, Object, Object, Object, Object> row = (itemScope, index, composer, changed) -> {
            String url = RelayEditing.urlOf(relays.get((Integer) index));
            List chosen = (List) relayUrls.getValue();
            // checked is read when the row composes, but the toggle reads relayUrls again for the
            // list it edits.
            boolean checked = chosen.contains(url);
            // For example, with chosen [a, b], tapping c gives [a, b, c] and tapping a gives [b].
            ActionCallback toggle = HomeContent.act(() -> relayUrls.setValue(checked
                    ? CollectionsKt2.minus((List) relayUrls.getValue(), url) : RelayEditing.withAll((List) relayUrls.getValue(), java.util.Collections.singletonList(url))));
            standin.material.Material.column(composer, androidx.compose.foundation.a.f(bk3.f, true, null, null, toggle, 0), (uq1) (c, f) -> {
                standin.material.Material.toggle(c, true, checked, null, null, true);
                HomeContent.text((qr1) c, url);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        };
        ((LazyListScope) scope).items(relays.size(), key, null, row);
        return Unit.INSTANCE;
    }
}
