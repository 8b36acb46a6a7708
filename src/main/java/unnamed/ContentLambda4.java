/*
 * Renders one of six small composable bodies, chosen by index, for a flag pinned that is fixed at
 * construction. Each call receives the composer and change flags. It skips the body when the
 * composer reports that nothing needs to run. Otherwise it emits a text label, an optional icon
 * before a section label, or either a spacer or a text label, and then returns the shared Unit
 * value.
 */
package unnamed;

import kotlin.Unit;

public final class ContentLambda4 implements ContentLambda4Base {
    public final int index;
    public final boolean pinned;

    public ContentLambda4(int i, boolean z) {
        this.index = i;
        this.pinned = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UiComposer present = (UiComposer) obj2;
        int intValue = (Integer) obj3;
        UiModifier companion = UiModifier.EMPTY;
        Unit unit = VoidResult.INSTANCE;
        boolean z = this.pinned;
        // Indexes 0 to 4 have their own case; every other index, negative ones included, falls to
        // default.
        switch (this.index) {
            case 0:
                // Every case starts with the same test: when the composer says the body need not
                // run, it skips to the end of the current group and draws nothing.
                if (!present.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    present.skipToGroupEnd();
                    break;
                } else {
                    // Cases 0 to 2 differ only in which on/off string pair they resolve; pinned
                    // picks the on string.
                    Labels.text(z ? ChatStrings.pinnedOn.resolve() : ChatStrings.pinnedOff.resolve(), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, present, 0, 0, 131070);
                    break;
                }
            case 1:
                if (!present.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    present.skipToGroupEnd();
                    break;
                } else {
                    Labels.text(z ? ChatStrings.secondaryOn.resolve() : ChatStrings.secondaryOff.resolve(), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, present, 0, 0, 131070);
                    break;
                }
            case 2:
                if (!present.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    present.skipToGroupEnd();
                    break;
                } else {
                    Labels.text(z ? ChatStrings.tertiaryOn.resolve() : ChatStrings.tertiaryOff.resolve(), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, present, 0, 0, 131070);
                    break;
                }
            case 3:
                if (!present.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    present.skipToGroupEnd();
                    break;
                } else {
                    // Both branches open a replaceable group with its own key and close it, even
                    // the empty one. Flipping pinned therefore swaps one keyed group for another
                    // instead of shifting what follows, and the label after it keeps its place.
                    if (z) {
                        present.startReplaceableGroup(-56763364);
                        IconButtonUtils.Icon(androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.c.f(companion, 18.0f), 0.0f, 0.0f, 6.0f, 0.0f, 11), 0L, 0.0f, 0L, 0, present, 6, 30);
                        present.endGroup(false);
                    } else {
                        present.startReplaceableGroup(-56650927);
                        present.endGroup(false);
                    }
                    // The section title is drawn whether or not the icon was.
                    Labels.text(ChatStrings.sectionTitle.resolve(), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, present, 0, 0, 131070);
                    break;
                }
            case 4:
                if (!present.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    present.skipToGroupEnd();
                    break;
                } else {
                    // Same layout as case 3, with its own group keys and the subtitle string.
                    if (z) {
                        present.startReplaceableGroup(1811885322);
                        IconButtonUtils.Icon(androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.c.f(companion, 18.0f), 0.0f, 0.0f, 6.0f, 0.0f, 11), 0L, 0.0f, 0L, 0, present, 6, 30);
                        present.endGroup(false);
                    } else {
                        present.startReplaceableGroup(1811997759);
                        present.endGroup(false);
                    }
                    Labels.text(ChatStrings.sectionSubtitle.resolve(), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, present, 0, 0, 131070);
                    break;
                }
            default:
                if (!present.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    present.skipToGroupEnd();
                    break;
                } else {
                    // With pinned set, only a spacer is emitted. Otherwise the empty-state string
                    // is shown as text, passed with trailing flag arguments that differ from the
                    // other labels.
                    if (z) {
                        present.startReplaceableGroup(-1232720434);
                        Spacing.spacer(6, 0, present, androidx.compose.foundation.layout.c.l(companion, 18.0f));
                        present.endGroup(false);
                    } else {
                        present.startReplaceableGroup(-1232601084);
                        Dispatcher dispatcher = Dispatcher.INSTANCE;
                        Labels.text(ChatStrings.emptyStateIcon.resolve(), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 1, 0, null, present, 0, 3072, 122878);
                        present.endGroup(false);
                    }
                    break;
                }
        }
        return unit;
    }
}
