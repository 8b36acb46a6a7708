/*
 * Fills a lazy list with one row per entry of results. invoke registers results.size() items, each
 * keyed by its entry's key. Each row is built only when the list asks for that index, and shows a
 * 40-unit avatar, the label and the abbreviated key in a column. Tapping anywhere on the
 * full-width row passes that entry's key to onChange.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The lazy list content of AccountEntryPanel's search results: a row per profile (NamedItem2: avatar, name, shortened
 * npub) whose click hands the profile's key to onChange.
 */
public final class kr3 implements ActionHandler2 {
    public final List results;
    public final ActionHandler2 onChange;

    public kr3(List results, ActionHandler2 onChange) {
        this.results = results;
        this.onChange = onChange;
    }

    @Override
    public Object invoke(Object scope) {
        // Both lambdas look up the entry by index in results at call time, so results must still
        // hold that many entries whenever the list composes a row.
        Function1<Object, Object> key = index -> ((NamedItem2) results.get((Integer) index)).key;
        Function4<Object, Object, Object, Object, Object> row = (itemScope, index, composerArg, changed) -> {
            NamedItem2 item = (NamedItem2) results.get((Integer) index);
            qr1 composer = (qr1) composerArg;
            ek3 click = androidx.compose.foundation.a.f(androidx.compose.foundation.layout.c.d(bk3.f, 1.0f), true, null, null,
                    HomeContent.act(() -> onChange.invoke(item.key)), 0);
            standin.material.Material.column(composer, androidx.compose.foundation.layout.a.m(click, 16.0f, 6.0f), (uq1) (c, f) -> {
                Avatars.avatar(item.label, item.picture, item.key, 40.0f, null, c, 0, 16);
                HomeContent.text((qr1) c, item.label);
                HomeContent.text((qr1) c, Exceptions.abbreviatePubkey(item.key));
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        };
        ((LazyListScope) scope).items(results.size(), key, null, row);
        return Unit.INSTANCE;
    }
}
