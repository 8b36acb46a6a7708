package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The chat screen's emoji picker (ComposeHelpers.renderSuggestions) over the account's custom emojis (ChatTimeline's
 * EmojiSetStore: the emoji list's own emojis as the first tab, the recent ones, each set of the list, the own sets
 * marked), and the sheet its actions open (Layout2.EmojiPicker, restarted by ComposableLambda2 8):
 * <ul>
 * <li>"Create your own set…" (the picker's onAction): the add-a-set form (ComposeBlock 8 over the view model's
 * PagingController: an address looked up, the found set added to the list) and a new set's editor;</li>
 * <li>"Edit set" on an own set (onSetAction, ActionLambda2 7): that set's editor;</li>
 * <li>"Remove" on a set (onItemAction): the set leaves the list.</li>
 * </ul>
 * The editor's "Create list" publishes the set (CoroutineBlock2 3 through EmojiSetPublisher) and names it in the list.
 */
final class EmojiSetsSheet {
    final ChatViewModel model;
    final EmojiSetStore store;
    /** The set the sheet edits (null: a new one): ActionLambda2 7's selected set. */
    final vm3 editing = (vm3) kf3.a0(null);
    /** Whether the sheet is open. */
    final vm3 open = (vm3) kf3.a0(Boolean.FALSE);
    /** Whether the add-a-set form shows in it (a new set's sheet). */
    final vm3 lookup = (vm3) kf3.a0(Boolean.FALSE);

    private EmojiSetsSheet(ChatViewModel model) {
        this.model = model;
        this.store = model.getTimeline().emojiSets;
    }

    static EmojiSetsSheet remember(qr1 composer, ChatViewModel model) {
        return (EmojiSetsSheet) standin.compose.Effects.remember(composer, new Object[]{model}, () -> new EmojiSetsSheet(model));
    }

    /** The picker, onPick getting the picked emoji (a custom one as ":shortcode:"); the open sheet takes its place. */
    void picker(qr1 composer, qq1 onPick, fq1 onDismiss) {
        standin.compose.Effects.remember(composer, new Object[0], () -> {
            store.refresh();
            return Boolean.TRUE;
        });
        List sets = (List) kf3.A(store.sets, composer).getValue();
        kf3.A(store.list, composer).getValue();
        List recent = (List) kf3.A(model.recentEmojis, composer).getValue();
        boolean editorOpen = Boolean.TRUE.equals(open.getValue());
        ChatScreen.group(composer, 20, editorOpen, () -> sheet(composer));
        ChatScreen.group(composer, 21, !editorOpen, () -> {
            fq1 create = () -> {
                editing.setValue(null);
                lookup.setValue(Boolean.TRUE);
                open.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            };
            qq1 remove = set -> {
                store.remove((EmojiSet) set, model.getFile());
                return Unit.INSTANCE;
            };
            ComposeHelpers.renderSuggestions(store.tokens(), recent, sets, store.byShortcode(), (String) model.getCurrentPubkey().getValue(),
                    onPick, onDismiss, create, new ActionLambda2((MutableState) editing, open, lookup, 7), remove, composer, 0, 0);
        });
    }

    /** The sheet of a new set (the add-a-set form, then the editor) or of an own set (its editor). */
    private void sheet(qr1 composer) {
        EmojiSet set = (EmojiSet) editing.getValue();
        PagingController request = model.pagingController;
        uq1 lookupForm = Boolean.TRUE.equals(lookup.getValue()) ? (c, flags) -> {
            qr1 form = (qr1) c;
            AddSetConfig config = (AddSetConfig) kf3.A(request.getState(), form).getValue();
            new ComposeBlock(config, request, new ActionCallback() {
                @Override
                public Object invoke() {
                    request.add(() -> {
                        open.setValue(Boolean.FALSE);
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                }
            }, 8).g(form, 0);
            HomeContent.button(form, ChatStrings.lookUpAction.get(), request::refresh);
            return Unit.INSTANCE;
        } : null;
        Draft draft = (Draft) standin.compose.Effects.remember(composer, new Object[]{set}, () -> new Draft(set));
        fq1 close = () -> {
            open.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        };
        Layout2.EmojiPicker(set, lookupForm, (c, flags) -> {
            editor((qr1) c, draft, set);
            return Unit.INSTANCE;
        }, close, composer, 0);
    }

    /** A set's editor: its name, its emojis (each with Remove), a new emoji's shortcode and image URL with Add, Create list. */
    private void editor(qr1 composer, Draft draft, EmojiSet set) {
        field(composer, ChatStrings.emojiSetName.get(), draft.name);
        List items = (List) draft.items.getValue();
        ChatScreen.group(composer, 22, items.isEmpty(), () -> HomeContent.text(composer, ChatStrings.emptySetMessage.get()));
        for (Object each : items) {
            Item item = (Item) each;
            composer.Y(-1360741010, item.shortcode);
            standin.compose.Layouts.row(composer, bk3.f, null, null, c -> {
                ComposeHelpers.renderLabel(item, androidx.compose.foundation.layout.c.l(bk3.f, 22.0F), composer, 48);
                HomeContent.text(composer, ":" + item.shortcode + ":");
                HomeContent.button(composer, ChatStrings.removeAction.get(), () -> {
                    List rest = new ArrayList(items);
                    rest.remove(item);
                    draft.items.setValue(rest);
                });
            });
            composer.p(false);
        }
        field(composer, ChatStrings.emojiShortcode.get(), draft.shortcode);
        field(composer, ChatStrings.emojiImageUrl.get(), draft.url);
        HomeContent.button(composer, ChatStrings.addAction.get(), () -> {
            String code = ((String) draft.shortcode.getValue()).trim().replace(":", "");
            String url = ((String) draft.url.getValue()).trim();
            if (!EmojiRules.shortcodePattern.matches(code) || !EmojiRules.isAcceptable(url)) {
                model.getFile().tryEmit(StringResources.invalidInputFallback.resolve());
                return;
            }
            List next = new ArrayList();
            for (Object other : items) {
                if (!((Item) other).shortcode.equals(code)) {
                    next.add(other);
                }
            }
            next.add(new Item(code, url));
            draft.items.setValue(next);
            draft.shortcode.setValue("");
            draft.url.setValue("");
        });
        boolean busy = Boolean.TRUE.equals(draft.busy.getValue());
        HomeContent.button(composer, busy ? ChatStrings.creatingLabel.get() : ChatStrings.createListAction.get(), () -> {
            if (Boolean.TRUE.equals(draft.busy.getValue())) {
                return;
            }
            draft.busy.setValue(Boolean.TRUE);
            Function1 done = published -> {
                draft.busy.setValue(Boolean.FALSE);
                if (Boolean.TRUE.equals(published)) {
                    open.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            };
            CryptoCborUtils.launch(IconCache.scopeOf(model), null, null, new CoroutineBlock2(new EmojiSetPublisher(store, set, model.getFile()),
                    (String) draft.name.getValue(), (List) draft.items.getValue(), done, null), 3);
        });
    }

    /** A one-line text field labelled so, bound to state. */
    static void field(qr1 composer, String label, vm3 state) {
        i83.v((String) state.getValue(), (Function1) value -> {
            state.setValue(value);
            return Unit.INSTANCE;
        }, androidx.compose.foundation.layout.c.b, true, null, (uq1) (c, flags) -> {
            HomeContent.text((qr1) c, label);
            return Unit.INSTANCE;
        }, null, null, null, null, false, null, null, null, true, 1, 1, composer, 0, 0, 0);
    }

    /** The editor's draft: the set's name and emojis (a new set's empty), the new emoji's fields, whether it is publishing. */
    static final class Draft {
        final vm3 name;
        final vm3 items;
        final vm3 shortcode = (vm3) kf3.a0("");
        final vm3 url = (vm3) kf3.a0("");
        final vm3 busy = (vm3) kf3.a0(Boolean.FALSE);

        Draft(EmojiSet set) {
            name = (vm3) kf3.a0(set != null ? set.name : "");
            items = (vm3) kf3.a0(set != null ? new ArrayList(set.emojis) : Collections.emptyList());
        }
    }
}
