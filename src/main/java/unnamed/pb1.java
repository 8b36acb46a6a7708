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
     * The emoji picker (renderSuggestions' sheet; f0 the search text, f1 the recent emojis, f3 onPick, f4 the tabs, f5
     * onAction, f6 the shown tab, f7 the shown tab's index, f8 onSetAction, f9 onItemAction): the search field (a typed
     * text shows the custom emojis whose shortcode holds it, with Clear search), else a row of the tabs (each as
     * LambdaAdapter 14 draws its row: the own list's star, the recent clock, a set's first emoji and name, a category's
     * icon; the shown one filled), then the shown tab: the own list's count, a set's Edit set (an own set) and Remove, its
     * emojis eight a row; a tap hands the emoji to onPick (a custom one, drawn as its image, as ":shortcode:"). Last,
     * "Create your own set…" runs onAction.
     */
    private void emojiPicker(qr1 composer) {
        vm3 search = (vm3) this.f0;
        java.util.List recent = (java.util.List) this.f1;
        java.util.List entries = (java.util.List) this.f4;
        qq1 onPick = (qq1) this.f3;
        fq1 onAction = (fq1) this.f5;
        ChipEntry shown = (ChipEntry) this.f6;
        v44 selected = (v44) this.f7;
        qq1 onSetAction = (qq1) this.f8;
        qq1 onItemAction = (qq1) this.f9;
        String query = ((String) search.getValue()).trim();
        java.util.Map custom = customEmojis(entries);
        standin.compose.Layouts.column(composer, bk3.f, null, null, c -> {
            EmojiSetsSheet.field(composer, ChatStrings.emojiSearch.get(), search);
            ChatScreen.group(composer, 30, !query.isEmpty(), () -> {
                HomeContent.button(composer, ChatStrings.clearSearchAction.get(), () -> search.setValue(""));
                java.util.List matches = new java.util.ArrayList();
                for (Object code : custom.keySet()) {
                    if (((String) code).toLowerCase(java.util.Locale.ROOT).contains(query.replace(":", "").toLowerCase(java.util.Locale.ROOT))) {
                        matches.add(":" + code + ":");
                    }
                }
                ChatScreen.group(composer, 31, matches.isEmpty(), () -> HomeContent.text(composer, ChatStrings.noCustomEmojiMatch.format(query)));
                grid(composer, matches, custom, onPick);
            });
            ChatScreen.group(composer, 32, query.isEmpty(), () -> {
                standin.compose.Layouts.row(composer, bk3.f, null, null, c2 -> {
                    for (int i = 0; i < entries.size(); i++) {
                        ChipEntry entry = (ChipEntry) entries.get(i);
                        int index = i;
                        composer.Y(-1143756757, i);
                        if (!emojisOf(entry).isEmpty() || entry instanceof SelectableEntry) {
                            i83.h((kotlin.jvm.functions.Function0) () -> {
                                selected.h(index);
                                return kotlin.Unit.INSTANCE;
                            }, new LambdaAdapter(14, row(entry, recent)), null, entry == shown, true, composer, 0, 0);
                        }
                        composer.p(false);
                    }
                });
                ChatScreen.group(composer, 33, recent.isEmpty(), () -> HomeContent.text(composer, ChatStrings.noRecentEmoji.get()));
                ChatScreen.group(composer, 34, shown instanceof ItemsGroupEntry, () ->
                        HomeContent.text(composer, ChatStrings.emojiInListCount.format(((ItemsGroupEntry) shown).items.size())));
                ChatScreen.group(composer, 35, shown instanceof SelectableEntry, () -> {
                    SelectableEntry entry = (SelectableEntry) shown;
                    ChatScreen.group(composer, 36, entry.emojiSet.emojis.isEmpty(), () -> HomeContent.text(composer, ChatStrings.emptySetMessage.get()));
                    ChatScreen.group(composer, 37, entry.selected && onSetAction != null,
                            () -> HomeContent.button(composer, ChatStrings.editSetAction.get(), () -> onSetAction.j(entry.emojiSet)));
                    ChatScreen.group(composer, 38, onItemAction != null,
                            () -> HomeContent.button(composer, ChatStrings.removeAction.get(), () -> onItemAction.j(entry.emojiSet)));
                });
                grid(composer, emojisOf(shown), custom, onPick);
            });
            ChatScreen.group(composer, 39, onAction != null, () -> HomeContent.button(composer, ChatStrings.createOwnSetAction.get(), onAction::b));
        });
    }

    /** Emojis eight a row, each handed to onPick on a tap: a known custom one as its image, any other as its text. */
    private static void grid(qr1 composer, java.util.List emojis, java.util.Map custom, qq1 onPick) {
        for (int from = 0; from < emojis.size(); from += 8) {
            java.util.List line = emojis.subList(from, Math.min(from + 8, emojis.size()));
            composer.Y(-1143756758, from);
            standin.compose.Layouts.row(composer, bk3.f, null, null, c2 -> {
                for (Object each : line) {
                    String emoji = (String) each;
                    composer.Y(-1143756759, emoji);
                    kotlin.jvm.functions.Function0 pick = () -> {
                        onPick.j(emoji);
                        return kotlin.Unit.INSTANCE;
                    };
                    Object item = emoji.length() > 2 && emoji.startsWith(":") && emoji.endsWith(":") ? custom.get(emoji.substring(1, emoji.length() - 1)) : null;
                    if (item != null) {
                        ComposeHelpers.renderLabel((BoundItem) item, androidx.compose.foundation.a.f(androidx.compose.foundation.layout.a.l(bk3.f, 6.0f),
                                true, null, null, pick, 0), composer, 48);
                    } else {
                        km5.b(emoji, androidx.compose.foundation.a.f(androidx.compose.foundation.layout.a.l(bk3.f, 6.0f), true, null, null, pick, 0),
                                0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    }
                    composer.p(false);
                }
            });
            composer.p(false);
        }
    }

    /** The custom emojis the tabs hold (the own list's and the sets'), by shortcode. */
    private static java.util.Map customEmojis(java.util.List entries) {
        java.util.Map out = new java.util.LinkedHashMap();
        for (Object entry : entries) {
            java.util.List items = entry instanceof ItemsGroupEntry ? ((ItemsGroupEntry) entry).items
                    : entry instanceof SelectableEntry ? ((SelectableEntry) entry).emojiSet.emojis : java.util.Collections.emptyList();
            for (Object item : items) {
                BoundItem emoji = item instanceof ItemEntry ? ((ItemEntry) item).emoji : item instanceof BoundItem ? (BoundItem) item : null;
                if (emoji != null) {
                    out.putIfAbsent(emoji.shortcode, emoji);
                }
            }
        }
        return out;
    }

    /** A tab as LambdaAdapter 14's row: the own list (starred), the recent ones, a set (its avatar row), a category (its icon). */
    private static Row row(ChipEntry entry, java.util.List recent) {
        if (entry instanceof ItemsGroupEntry) {
            return new StarredRow();
        } else if (entry instanceof DividerEntry) {
            return new RecentTokens(new java.util.ArrayList(recent));
        } else if (entry instanceof SelectableEntry) {
            return new AvatarRow(((SelectableEntry) entry).emojiSet);
        }
        return new PlainRow(new Caption(((CategoryEntry) entry).category.icon));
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
