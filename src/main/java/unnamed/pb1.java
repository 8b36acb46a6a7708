package unnamed;

/**
 * The R8-merged lambda class pb1 of the app's composables. By kind:
 * 100: content lambda in ComposeHelpers.renderSuggestions (ComposeHelpers.java:1000): the emoji picker's sheet (its f6 is the
 * shown ChipEntry; see emojiPicker).
 * 100: content lambda in ComposeUiHelpers.renderFilteredList (ComposeUiHelpers.java:288): body not in the tree, shows its key.
 */
public final class pb1 implements uq1, vq1 {
    public final int kind;
    public final Object f0;
    public final Object f1;
    public final Object f2;
    public final Object f3;
    public final Object f4;
    public final Object f5;
    public final Object f6;
    public final Object f7;
    public final Object f8;
    public final Object f9;
    public final int i0;
    public final int i1;
    public final int i2;
    public final int i3;
    public final int i4;
    public final int i5;
    public final int i6;
    public final int i7;
    public final int i8;
    public final int i9;

    public pb1(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9) {
        this.kind = 100;
        this.f0 = p0;
        this.f1 = p1;
        this.f2 = p2;
        this.f3 = p3;
        this.f4 = p4;
        this.f5 = p5;
        this.f6 = p6;
        this.f7 = p7;
        this.f8 = p8;
        this.f9 = p9;
        this.i0 = 0;
        this.i1 = 0;
        this.i2 = 0;
        this.i3 = 0;
        this.i4 = 0;
        this.i5 = 0;
        this.i6 = 0;
        this.i7 = 0;
        this.i8 = 0;
        this.i9 = 0;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        if (this.f6 instanceof ChipEntry) {
            emojiPicker((qr1) composer);
            return hu5.a;
        }
        switch (this.kind) {
            default:
                km5.b("pb1#" + this.kind, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
                return hu5.a;
        }
    }

    /**
     * The emoji picker (renderSuggestions' sheet; f3 onPick, f4 the tabs, f6 the shown tab, f7 the shown tab's index):
     * a row of the tabs (the typed tokens, the recent emojis, each emoji set, each standard category; the shown one
     * filled), then the shown tab's emojis, eight a row; a tap hands the emoji to onPick (a custom one as ":shortcode:").
     */
    private void emojiPicker(qr1 composer) {
        java.util.List entries = (java.util.List) this.f4;
        qq1 onPick = (qq1) this.f3;
        ChipEntry shown = (ChipEntry) this.f6;
        v44 selected = (v44) this.f7;
        standin.compose.Layouts.column(composer, bk3.f, null, null, c -> {
            standin.compose.Layouts.row(composer, bk3.f, null, null, c2 -> {
                for (int i = 0; i < entries.size(); i++) {
                    ChipEntry entry = (ChipEntry) entries.get(i);
                    java.util.List emojis = emojisOf(entry);
                    int index = i;
                    composer.Y(-1143756757, i);
                    if (!emojis.isEmpty()) {
                        String label = entry instanceof CategoryEntry ? ((CategoryEntry) entry).category.icon
                                : entry instanceof SelectableEntry ? ((SelectableEntry) entry).emojiSet.name : (String) emojis.get(0);
                        i83.h((kotlin.jvm.functions.Function0) () -> {
                            selected.h(index);
                            return kotlin.Unit.INSTANCE;
                        }, (uq1) (content, flags) -> {
                            HomeContent.text((qr1) content, label);
                            return kotlin.Unit.INSTANCE;
                        }, null, entry == shown, true, composer, 0, 0);
                    }
                    composer.p(false);
                }
            });
            java.util.List emojis = emojisOf(shown);
            for (int from = 0; from < emojis.size(); from += 8) {
                java.util.List line = emojis.subList(from, Math.min(from + 8, emojis.size()));
                composer.Y(-1143756758, from);
                standin.compose.Layouts.row(composer, bk3.f, null, null, c2 -> {
                    for (Object item : line) {
                        String emoji = (String) item;
                        composer.Y(-1143756759, emoji);
                        km5.b(emoji, androidx.compose.foundation.a.f(androidx.compose.foundation.layout.a.l(bk3.f, 6.0f), true, null, null,
                                (kotlin.jvm.functions.Function0) () -> {
                                    onPick.j(emoji);
                                    return kotlin.Unit.INSTANCE;
                                }, 0), 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                        composer.p(false);
                    }
                });
                composer.p(false);
            }
        });
    }

    /** A picker tab's emojis: plain ones as they are, custom ones as ":shortcode:". */
    private static java.util.List emojisOf(ChipEntry entry) {
        java.util.List source;
        if (entry instanceof CategoryEntry) {
            source = ((CategoryEntry) entry).category.emojis;
        } else if (entry instanceof DividerEntry) {
            source = ((DividerEntry) entry).recent;
        } else if (entry instanceof SelectableEntry) {
            source = ((SelectableEntry) entry).emojiSet.emojis;
        } else if (entry instanceof ItemsGroupEntry) {
            source = ((ItemsGroupEntry) entry).items;
        } else {
            source = java.util.Collections.emptyList();
        }
        java.util.List out = new java.util.ArrayList();
        for (Object item : source) {
            if (item instanceof BoundItem) {
                out.add(":" + ((BoundItem) item).shortcode + ":");
            } else if (item instanceof ItemEntry) {
                out.add(":" + ((ItemEntry) item).emoji.shortcode + ":");
            } else if (item instanceof TextEntry) {
                out.add(((TextEntry) item).text);
            } else if (item != null) {
                out.add(item.toString());
            }
        }
        return out;
    }

    /** As a scoped content lambda (scope, composer, changed). */
    @Override
    public final Object e(Object scope, Object composer, Object changed) {
        return g(composer, changed);
    }
}
