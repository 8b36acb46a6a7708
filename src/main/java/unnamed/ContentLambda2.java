/*
 * One class holds three lambdas, chosen by mode. Mode 0 reads theme colors from the composer and
 * passes colors.l and a mode-1 copy of the same content to TextKt.a. Mode 1 sets up a padded box
 * and runs the content inside it. Any other mode runs the content as a saver and checks each item
 * before copying the list. Both composable modes fall back to U when R rejects the change flags.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class ContentLambda2 implements SuspendFunction2 {
    public final int mode;
    public final SuspendFunction2 content;

    public ContentLambda2(int mode, SuspendFunction2 content) {
        this.mode = mode;
        this.content = content;
    }

    @Override
    public final Object g(Object arg1, Object arg2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                // R receives the low bit of changed and whether (changed & 3) != 2. Example:
                // changed 2 gives 2 & 3 = 2, so the second argument is false.
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    TextStyleHolder colors = (TextStyleHolder) composer.j(ThemeColorsKt.LocalThemeColors);
                    // A new mode-1 instance wraps the same content, so the padded layout below
                    // runs as the inner lambda.
                    TextKt.a(colors.l, tk0.W(-881770535, new ContentLambda2(1, this.content), composer), composer, 48);
                    return Unit.INSTANCE;
                }
                composer.U();
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    Modifier paddedBox = androidx.compose.foundation.layout.a.p(bk3.f, 12.0f, 4.0f, 0.0f, 0.0f, 12);
                    MeasurePolicy measurePolicy = rv.d(MlsMessageUtil.TOP_START, false);
                    int compKey = Exceptions2.G(composer);
                    PersistentHashMap currentMap = composer.l();
                    Modifier paddedModifier = Finalizer.W(composer, paddedBox);
                    im0.c.getClass();
                    DefaultScopeSource setCompositeKeyHash = hm0.b;
                    // When S is true the node factory goes to k, otherwise n0 is called. The
                    // policy, map, key hash, modifier and content then follow before p(true) ends
                    // the sequence begun with e0.
                    composer.e0();
                    if (composer.S) {
                        composer.k(setCompositeKeyHash);
                    } else {
                        composer.n0();
                    }
                    DescriptorBuilder.d0(hm0.f, composer, measurePolicy);
                    DescriptorBuilder.d0(hm0.e, composer, currentMap);
                    Options compositeKeyHash = hm0.g;
                    // The key hash is rewritten only while S is true or when the stored value from
                    // O() differs from compKey, so an unchanged key costs no update.
                    if (composer.S || !ComposeUiHelpers2.objectsEqual(composer.O(), Integer.valueOf(compKey))) {
                        FormatUtils.updateKeyHash(compKey, composer, compKey, compositeKeyHash);
                    }
                    DescriptorBuilder.d0(hm0.d, composer, paddedModifier);
                    this.content.g(composer, 0);
                    composer.p(true);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            default: {
                vs4 saverScope = (vs4) arg1;
                Object value = arg2;
                // Default mode: content yields the list for value, and each non-null element is
                // checked against the scope's registry g whenever g is present.
                List rawList = (List) this.content.g(saverScope, value);
                ArrayList validatedList = null;
                for (int index = 0; index < rawList.size(); index++) {
                    Object element = rawList.get(index);
                    if (element != null) {
                        zs4 registry = saverScope.g;
                        if (registry != null && !registry.contains(element)) {
                            // At this point validatedList is still null, so the first rejected
                            // element is reported and null is returned.
                            SaveChecks.reportUnsaveableItem("item at index ", index, " can't be saved: ", element);
                            return validatedList;
                        }
                    }
                }
                // An empty list yields null, not an empty copy; otherwise a new ArrayList copy is
                // returned. Example: [a, null] with a accepted gives a fresh two-element list.
                if (!rawList.isEmpty()) {
                    validatedList = new ArrayList(rawList);
                }
                return validatedList;
            }
        }
    }
}
