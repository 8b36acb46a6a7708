/*
 * Dispatches one two-argument call, g, to a behaviour chosen by the stored arity, and each branch
 * casts the stored callee to the type it needs. An object built by the (String, int) constructor
 * ignores arity and only draws the callee string as text. Arity values 0 to 28 each have their own
 * case, and any other value falls through to a final block that treats the callee as a Store. Most
 * cases take a qr1 and an Integer of flags and draw UI. Others launch coroutines, test RectF
 * geometry, fold coroutine-context elements, or scan hash-set storage for modified objects and
 * then resume waiting FrameWriter or Continuation objects. All fields are set only in the
 * constructors, so one instance keeps running the same branch.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import android.graphics.RectF;

import dev.ixvedex.app.MainActivity;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlinx.coroutines.Job;
import kotlin.coroutines.Continuation;

public final class LambdaAdapter implements uq1 {
    /**
     * Selects the case in g; values outside 0 to 28 reach the Store block at the end of g.
     */
    public final int arity;
    /**
     * Each case casts this to its own type, so a callee of the wrong type for the chosen arity
     * fails with ClassCastException on that first cast.
     */
    public final Object callee;

    // The leading int is not used; only the case index and the captured value are kept.
    public LambdaAdapter(int ignored, int arity, Object callee) {
        this.arity = arity;
        this.callee = callee;
    }

    /** The (callee, arity) order ComposeLambda2 12 and 19 use for a menu item's label text. */
    public LambdaAdapter(String callee, int arity) {
        this.arity = arity;
        this.callee = callee;
        // With this flag set, g skips the arity switch entirely, so the arity passed to this
        // constructor never selects a case.
        this.labelText = true;
    }

    /** Made by the (callee, arity) form: the content is the label text (its arity is the other merged class's kind). */
    private boolean labelText;

    /**
     * Same result as the three-argument form without its leading int; labelText stays false, so g
     * switches on arity.
     */
    public LambdaAdapter(int arity, Object callee) {
        this.arity = arity;
        this.callee = callee;
    }

    /**
     * Returns hu5.a from most branches. Case 26 returns the folded Integer count, and branches
     * that call Errors.fail then return null.
     */
    @Override
    public final Object g(Object o, Object o1) {
        // Checked before the switch, so a label adapter only renders its text and passes o where
        // the other cases pass their qr1.
        if (this.labelText) {
            km5.b((String) this.callee, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, o, 0, 0, 131070);
            return hu5.a;
        }
        switch (this.arity) {
            case 0: {
                RectRelation relation = (RectRelation) this.callee;
                RectF areaF = (RectF) o;
                RectF regionF = (RectF) o1;
                // Both rectangles are turned into RectBounds first, so the relation tests below
                // work on one type.
                RectBounds area = DescriptorBuilder.toBounds(areaF);
                RectBounds region = DescriptorBuilder.toBounds(regionF);
                // Kind 2 asks whether the two rectangles intersect at all. Every other kind asks
                // only whether the centre of the first rectangle lies inside the second. A small
                // area straddling the region's edge passes kind 2 but fails the other kinds when
                // its centre falls outside.
                switch (relation.kind) {
                    case 2:
                        return area.overlaps(region);
                    default:
                        return region.contains(area.center());
                }
            }

            case 1: {
                CallController controller = (CallController) this.callee;
                Map localData = (Map) o;
                ActionHandler2 callback = (ActionHandler2) o1;
                // The work is launched in the controller's view-model scope rather than a caller
                // scope, and the map and callback are handed to CallActionHandler.
                wr0 scope = IconCache.viewModelScope(controller);
                CryptoCborUtils.launchAsyncDefault(scope, null, null, new CallActionHandler(controller, callback, localData, null, 15), 3);
                return hu5.a;
            }

            case 2: {
                TextStyleKey style = (TextStyleKey) this.callee;
                qr1 ctx = (qr1) o;
                int i = ((Integer) o1).intValue();
                // The body runs only when ctx.R returns true for bit 0 of the flags and for
                // whether the low two bits differ from 2. For flags 2 the second argument is false
                // and 0 is passed, while flags 3 pass 1 and true. When R returns false, only ctx.U
                // is called. The same gate is used by every case below that tests ctx.R.
                if (ctx.R(i & 1, (i & 3) != 2)) {
                    z42.a(style, null, null, 0L, ctx, 48, 12);
                } else {
                    ctx.U();
                }
                Object result = hu5.a;
                return result;
            }

            case 3: {
                TimedItem timedItem = (TimedItem) this.callee;
                qr1 ctx = (qr1) o;
                int i = ((Integer) o1).intValue();
                if (ctx.R(i & 1, (i & 3) != 2)) {
                    int initToken = RateFormat.marker;
                    String primary = RateFormat.format(timedItem.rate);
                    // The count is formatted with the default locale's grouping separator after a
                    // middle dot, e.g. 12345 gives " · 12,345" in an English locale. Arrays.copyOf
                    // only builds the one-element varargs array.
                    String secondary = String.format(" \u00b7 %,d", Arrays.copyOf(new Object[]{Long.valueOf(timedItem.count)}, 1));
                    // The rate text goes through tc5.Y0 with 22 before the count suffix is
                    // appended, so that call never sees the suffix.
                    String label = tc5.Y0(22, primary).concat(secondary);
                    km5.b(label, null, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, null, ctx, 0, 3120, 120830);
                } else {
                    ctx.U();
                }
                Object result = hu5.a;
                return result;
            }

            case 4: {
                ResetHolder resetHolder = (ResetHolder) this.callee;
                qr1 ctx = (qr1) o;
                ((Integer) o1).intValue();
                CacheUtil.render(resetHolder, ctx, AppUtils3.spreadBits(1));
                Object result = hu5.a;
                return result;
            }

            case 5: {
                Caption caption = (Caption) this.callee;
                qr1 ctx = (qr1) o;
                int i = ((Integer) o1).intValue();
                if (ctx.R(i & 1, (i & 3) != 2)) {
                    km5.b(caption.text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, ctx, 0, 0, 131070);
                } else {
                    ctx.U();
                }
                Object result = hu5.a;
                return result;
            }

            case 6: {
                MlsGroupManager mgr = (MlsGroupManager) this.callee;
                wr0 scope = (wr0) o;
                String id = (String) o1;
                // Four RemoteLoader coroutines with kinds 2, 3, 4 and 5 are started one after
                // another in the scope passed as o. Nothing here waits for one before starting the
                // next.
                CryptoCborUtils.launchAsyncDefault(scope, null, null, new RemoteLoader(mgr, null, 2), 3);
                CryptoCborUtils.launchAsyncDefault(scope, null, null, new RemoteLoader(mgr, null, 3), 3);
                CryptoCborUtils.launchAsyncDefault(scope, null, null, new RemoteLoader(mgr, null, 4), 3);
                CryptoCborUtils.launchAsyncDefault(scope, null, null, new RemoteLoader(mgr, null, 5), 3);
                return hu5.a;
            }

            case 7: {
                DescriptionBase descriptionCapable = (DescriptionBase) this.callee;
                qr1 ctx = (qr1) o;
                int i = ((Integer) o1).intValue();
                if (ctx.R(i & 1, (i & 3) != 2)) {
                    // The callee is typed as DescriptionBase but read as DescriptionHolder, so it
                    // must be both. The last value comes from the Dimens returned by
                    // ctx.j(DimensKey.local).
                    z42.a(Keys.current(), ((DescriptionHolder) descriptionCapable).description, null, ((Dimens) ctx.j(DimensKey.local)).value, ctx, 0, 4);
                } else {
                    ctx.U();
                }
                Object result = hu5.a;
                return result;
            }

            case 8: {
                LocalDate date = (LocalDate) this.callee;
                qr1 ctx = (qr1) o;
                ((Integer) o1).intValue();
                ComposeUiHelpers2.DateHeader(date, ctx, AppUtils3.spreadBits(1));
                Object result = hu5.a;
                return result;
            }

            case 9: {
                Sink target = (Sink) this.callee;
                int unused = ((Integer) o).intValue();
                // o1 is tested against three types independently, so one object that is an
                // Element, a Closeable2 and a Releasable goes through all three steps in this
                // order.
                if (o1 instanceof Element) {
                    Element element = (Element) o1;
                    qm3 buffer = (qm3) target.buffer;
                    // The buffer is created lazily on the first Element and stored back on the
                    // sink, so later calls reuse it. Each element is added to both the buffer and
                    // the vector.
                    if (buffer == null) {
                        int initToken = ju4.a;
                        buffer = new qm3();
                        target.buffer = buffer;
                    }
                    buffer.k(element);
                    ((ElementVector) target.vector).add(element);
                }
                if (o1 instanceof Closeable2) {
                    target.accept((Closeable2) o1);
                }
                // Release comes last, after the object may already have been recorded or accepted
                // above.
                if (o1 instanceof Releasable) {
                    ((Releasable) o1).release();
                }
                Object result = hu5.a;
                return result;
            }

            case 10: {
                Mode mode = (Mode) this.callee;
                qr1 ctx = (qr1) o;
                int i = ((Integer) o1).intValue();
                if (ctx.R(i & 1, (i & 3) != 2)) {
                    String label;
                    // Only ordinals 0 and 1 have labels; any other ordinal calls Errors.fail and
                    // returns null instead of hu5.a.
                    switch (mode.ordinal()) {
                        case 0:
                            label = ChatStrings.modeFirstTitle.resolve();
                            break;
                        case 1:
                            label = ChatStrings.modeSecondTitle.resolve();
                            break;
                        default:
                            Errors.fail();
                            return null;
                    }
                    km5.b(label, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, ctx, 0, 0, 131070);
                } else {
                    ctx.U();
                }
                Object result = hu5.a;
                return result;
            }

            case 11: {
                DialogNavigator auth = (DialogNavigator) this.callee;
                qr1 ctx = (qr1) o;
                ((Integer) o1).intValue();
                AppUtils.AccountItemsList(auth, ctx, AppUtils3.spreadBits(1));
                Object result = hu5.a;
                return result;
            }

            case 12: {
                ArrayList items = (ArrayList) this.callee;
                qr1 ctx = (qr1) o;
                ((Integer) o1).intValue();
                AppUtils.PreviewAvatarRow(items, ctx, AppUtils3.spreadBits(1));
                Object result = hu5.a;
                return result;
            }

            case 13: {
                LabelHolder labelHolder = (LabelHolder) this.callee;
                qr1 ctx = (qr1) o;
                int i = ((Integer) o1).intValue();
                if (ctx.R(i & 1, (i & 3) != 2)) {
                    AppUtils.LabelList(labelHolder.labels, ctx, 0);
                } else {
                    ctx.U();
                }
                Object result = hu5.a;
                return result;
            }

            case 14: {
                Row row = (Row) this.callee;
                qr1 ctx = (qr1) o;
                int i = ((Integer) o1).intValue();
                if (ctx.R(i & 1, (i & 3) != 2)) {
                    // Each row kind opens a group with ctx.a0 and its own key and closes it with
                    // ctx.p(false). These pairs must stay balanced whenever a branch is edited.
                    if (row instanceof RecentTokens) {
                        ctx.a0(27841959);
                        km5.b("\ud83d\udd58", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, ctx, 6, 0, 131070);
                        ctx.p(false);
                    } else {
                        if (row instanceof StarredRow) {
                            ctx.a0(27843764);
                            km5.b("\u2605", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((Theme) ctx.j(ThemeColorsKt.LocalThemeColors)).symbolStyle, ctx, 6, 0, 65534);
                            ctx.p(false);
                        } else if (row instanceof AvatarRow) {
                            ctx.a0(863290048);
                            EmojiSet set = ((AvatarRow) row).emojiSet;
                            ArrayList shortcodes = set.shortcodes;
                            String displayName = set.displayName;
                            // Only the first shortcode is shown. An empty list gives null and
                            // takes the text-only branch below.
                            Item emojiRef = (Item) CollectionsKt2.firstOrNull(shortcodes);
                            if (emojiRef != null) {
                                ctx.a0(863395169);
                                wr4 measurePolicy = vr4.a(i83.a_2, MlsMessageUtil.HORIZONTAL_CENTER, ctx, 48);
                                int keyHash = ColorUtils.currentKeyHash(ctx);
                                k74 locals = ctx.l();
                                Content surface = Finalizer.materialize(ctx, bk3.f);
                                Funnel factory = ComposeNodeConstants.nodeFactory;
                                // When ctx.S is true the node is built from the factory through
                                // ctx.k, otherwise ctx.n0 is called. The measure policy, locals,
                                // key hash and modifier are then set in this order.
                                ctx.e0();
                                if (ctx.S) {
                                    ctx.k(factory);
                                } else {
                                    ctx.n0();
                                }

                                DescriptorBuilder.setNodeValue(ComposeNodeConstants.setMeasurePolicy, ctx, measurePolicy);
                                DescriptorBuilder.setNodeValue(ComposeNodeConstants.setLocals, ctx, locals);
                                le setKeyHash = ComposeNodeConstants.setKeyHash;
                                // The key hash is applied only on the ctx.S path, or when the
                                // value from ctx.O fails ComposeUiHelpers2.isSameKey against
                                // keyHash.
                                if (ctx.S || !ComposeUiHelpers2.isSameKey(ctx.O(), keyHash)) {
                                    LocaleUtils.applyKeyHash(keyHash, ctx, keyHash, setKeyHash);
                                }

                                DescriptorBuilder.setNodeValue(ComposeNodeConstants.setModifier, ctx, surface);
                                Item it2 = (Item) emojiRef;
                                // The emoji comes first, with a modifier built from 22.0F. It is
                                // followed by the display name in labelStyle, with modifiers built
                                // from 6.0F and 96.0F.
                                ComposeHelpers.renderLabel(it2, androidx.compose.foundation.layout.c.l(bk3.f, 22.0F), ctx, 48);
                                gn5 textStyle = ((Theme) ctx.j(ThemeColorsKt.LocalThemeColors)).labelStyle;
                                km5.b(displayName, androidx.compose.foundation.layout.c.q(androidx.compose.foundation.layout.a.p(bk3.f, 6.0F, 0.0F, 0.0F, 0.0F, 14), Float.NaN, 96.0F), 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, textStyle, ctx, 48, 3120, 55292);
                                // p(true) closes the node opened above, and p(false) then closes
                                // the group keyed 863395169. The p(false) after the if/else closes
                                // the avatar row's own group.
                                ctx.p(true);
                                ctx.p(false);
                            } else {
                                ctx.a0(864087864);
                                gn5 textStyle = ((Theme) ctx.j(ThemeColorsKt.LocalThemeColors)).labelStyle;
                                // Without an emoji, the name is drawn alone with the same
                                // labelStyle and the same 2 and 1 arguments as the avatar path.
                                km5.b(displayName, null, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, textStyle, ctx, 0, 3120, 55294);
                                ctx.p(false);
                            }
                            ctx.p(false);
                        } else if (row instanceof PlainRow) {
                            ctx.a0(27880530);
                            km5.b(((PlainRow) row).entry.text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, ctx, 0, 0, 131070);
                            ctx.p(false);
                        } else {
                            // An unknown row type still opens and closes a group before
                            // Errors.fail, so the pairs stay balanced, and then null is returned.
                            ctx.a0(27841430);
                            ctx.p(false);
                            Errors.fail();
                            return null;
                        }
                    }
                } else {
                    ctx.U();
                }
                Object result = hu5.a;
                return result;
            }

            case 15: {
                EmojiSet set = (EmojiSet) this.callee;
                qr1 ctx = (qr1) o;
                int i = ((Integer) o1).intValue();
                if (ctx.R(i & 1, (i & 3) != 2)) {
                    String label;
                    // A null set is allowed and shows the missing-set label. Any non-null set
                    // shows the same label whatever it contains.
                    if (set == null) {
                        label = ChatStrings.emojiSetMissingLabel.resolve();
                    } else {
                        label = ChatStrings.emojiSetLabel.resolve();
                    }
                    km5.b(label, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, ctx, 0, 0, 131070);
                } else {
                    ctx.U();
                }
                Object result = hu5.a;
                return result;
            }

            case 16: {
                qr1 ctx = (qr1) o;
                int i = ((Integer) o1).intValue();
                if (ctx.R(i & 1, (i & 3) != 2)) {
                    throw null;
                } else {
                    ctx.U();
                    Object result = hu5.a;
                    return result;
                }
            }

            case 17: {
                MainActivity mainActivity = (MainActivity) this.callee;
                qr1 ctx = (qr1) o;
                int i = ((Integer) o1).intValue();
                int stableFlags = MainActivity.stableFlags;
                if (ctx.R(i & 1, (i & 3) != 2)) {
                    // With no owner from ViewModelStoreOwners.current, Errors.illegalState is
                    // called and null is returned, so nothing is drawn.
                    g06 storeOwner = ViewModelStoreOwners.current(ctx);
                    if (storeOwner == null) {
                        Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return null;
                    }

                    // Creation extras come from the owner when it is a dz1, and otherwise ss0.b is
                    // used.
                    us0 extras = storeOwner instanceof dz1 ? ((dz1) storeOwner).e() : ss0.b;
                    CallController callController = (CallController) ViewModelHelpers.resolveViewModel(uk4.a(CallController.class), storeOwner, null, extras, ctx);
                    PollState themeState = kf3.A(callController.themeModeFlow, ctx);
                    PollState styleState = kf3.A(callController.themeStyleFlow, ctx);
                    String themeValue = (String) themeState.getValue();
                    ThemeMode mode;
                    // Only the exact strings "light" and "dark" select a fixed mode, and any other
                    // text, e.g. "Dark", gives AUTO. A null value makes the String switch throw
                    // NullPointerException.
                    switch (themeValue) {
                        case "light":
                            mode = ThemeMode.LIGHT;
                            break;
                        case "dark":
                            mode = ThemeMode.DARK;
                            break;
                        default:
                            mode = ThemeMode.AUTO;
                    }

                    String styleValue = (String) styleState.getValue();
                    // The style string is parsed by MultiModeHandler.parseStyle. The screen body
                    // is a MainScreenLambda over the activity and controller, wrapped by tk0.W
                    // with a fixed key.
                    AppTheme.AppTheme(mode, MultiModeHandler.parseStyle(styleValue), tk0.W(-1436926766, new MainScreenLambda(mainActivity, callController), ctx), ctx, 384);
                } else {
                    ctx.U();
                }
                Object result = hu5.a;
                return result;
            }

            case 18: {
                MiniAppLibraryEntity app = (MiniAppLibraryEntity) this.callee;
                qr1 ctx = (qr1) o;
                int i = ((Integer) o1).intValue();
                if (ctx.R(i & 1, (i & 3) != 2)) {
                    km5.b(ChatStrings.miniAppLabel.format(app.name), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, ctx, 0, 0, 131070);
                } else {
                    ctx.U();
                }
                Object result = hu5.a;
                return result;
            }

            case 19: {
                SnapshotSet snapshot = (SnapshotSet) this.callee;
                Set modified = (Set) o;
                w85 snapshotChanges = (w85) o1;
                // A fresh ResultRef is shared with the listener. The listener sees the modified
                // set and the snapshot, and is invoked once per stored element.
                ResultRef changeObservers = new ResultRef(0);
                ActionLambda2 listener = new ActionLambda2(modified, snapshot, changeObservers, 17);
                // Both the scan and the resuming of observers happen while snapshot.lock is held.
                synchronized (snapshot.lock) {
                    pm3 storage = snapshot.storage;
                    Object[] elements = storage.b;
                    long[] metadata = storage.a;
                    // Metadata holds one long per group of eight control bytes. metadata.length -
                    // 2 is the last group scanned, so with fewer than two longs nothing is
                    // visited.
                    int lastGroup = metadata.length - 2;
                    // Walk the scatter set's metadata groups and visit every occupied slot
                    if (lastGroup >= 0) {
                        int i = 0;

                        while (true) {
                            long word = metadata[i];
                            // A byte of the AND result has its top bit set only when that control
                            // byte has its top bit 1 and its lowest bit 0. When all eight qualify,
                            // no byte in the group is below 128 and the group is skipped.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Gives 8 for every group before lastGroup and 7 for lastGroup
                                // itself. For i == lastGroup, ~0 >>> 31 is 1, while for i <
                                // lastGroup the complement of a negative number is non-negative
                                // and shifts to 0.
                                int slots = 8 - (~(i - lastGroup) >>> 31);

                                for (int slot = 0; slot < slots; slot++) {
                                    // A control byte below 128 marks an occupied slot, whose
                                    // element sits at index i * 8 + slot; e.g. group 2, slot 3
                                    // reads elements[19].
                                    if ((word & 0xffL) < 128L) {
                                        listener.invoke(elements[(i << 3) + slot]);
                                    }

                                    // Shifting by 8 brings the next slot's control byte into the
                                    // low bits.
                                    word >>= 8;
                                }

                                // Only the last group yields fewer than 8 slots, so this break
                                // ends the scan right after it.
                                if (slots != 8) {
                                    break;
                                }
                            }

                            if (i == lastGroup) {
                                break;
                            }

                            ++i;
                        }
                    }

                    // The list is read only after the whole scan, and each entry is resumed with
                    // hu5.a in list order.
                    List list = (List) changeObservers.value;
                    if (list != null) {
                        int index = 0;

                        for (int size = list.size(); index < size; ++index) {
                            ((FrameWriter) list.get(index)).resume(hu5.a);
                        }
                    }
                }

                Object result = hu5.a;
                return result;
            }

            case 20: {
                ObservableFlag observable = (ObservableFlag) this.callee;
                qr1 ctx = (qr1) o;
                int i = ((Integer) o1).intValue();
                if (ctx.R(i & 1, (i & 3) != 2)) {
                    // A new ValueClearer is built and saved with k0 when h(observable) is true or
                    // when O returns PoolHolder2.POOL. Otherwise the stored one is reused as the
                    // callback.
                    boolean changed = ctx.h(observable);
                    Object value = ctx.O();
                    if (changed || value == PoolHolder2.POOL) {
                        value = new ValueClearer(observable, 1);
                        ctx.k0(value);
                    }
                    ActionCallback onChanged = (ActionCallback) value;
                    i83.s(onChanged, null, false, 0L, ComposeUtils.cachedLambda16, ctx, 24576, 14);
                } else {
                    ctx.U();
                }
                Object result = hu5.a;
                return result;
            }

            case 21: {
                Content content = (Content) this.callee;
                qr1 ctx = (qr1) o;
                ((Integer) o1).intValue();
                ScreenComponents.render(content, ctx, AppUtils3.spreadBits(7));
                Object result = hu5.a;
                return result;
            }

            case 22: {
                TabKind kind = (TabKind) this.callee;
                qr1 ctx = (qr1) o;
                int i = ((Integer) o1).intValue();
                if (ctx.R(i & 1, (i & 3) != 2)) {
                    String label;
                    // As in case 10, ordinals other than 0 and 1 call Errors.fail and return null.
                    switch (kind.ordinal()) {
                        case 0:
                            label = ChatStrings.tabFirstLabel.resolve();
                            break;
                        case 1:
                            label = ChatStrings.tabSecondLabel.resolve();
                            break;
                        default:
                            Errors.fail();
                            return null;
                    }
                    km5.b(label, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, ctx, 0, 0, 131070);
                } else {
                    ctx.U();
                }
                Object result = hu5.a;
                return result;
            }

            case 23: {
                StatusKind status = (StatusKind) this.callee;
                qr1 ctx = (qr1) o;
                int i = ((Integer) o1).intValue();
                if (ctx.R(i & 1, (i & 3) != 2)) {
                    String label;
                    // Ordinals 0 to 7 each map to one status label; 8 or more calls Errors.fail
                    // and returns null.
                    switch (status.ordinal()) {
                        case 0:
                            label = ChatStrings.statusFirstLabel.resolve();
                            break;
                        case 1:
                            label = ChatStrings.statusSecondLabel.resolve();
                            break;
                        case 2:
                            label = ChatStrings.statusThirdLabel.resolve();
                            break;
                        case 3:
                            label = ChatStrings.statusFourthLabel.resolve();
                            break;
                        case 4:
                            label = ChatStrings.statusFifthLabel.resolve();
                            break;
                        case 5:
                            label = ChatStrings.statusSixthLabel.resolve();
                            break;
                        case 6:
                            label = ChatStrings.statusSeventhLabel.resolve();
                            break;
                        case 7:
                            label = ChatStrings.statusEighthLabel.resolve();
                            break;
                        default:
                            Errors.fail();
                            return null;
                    }
                    km5.b(label, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, ctx, 0, 0, 131070);
                } else {
                    ctx.U();
                }
                Object result = hu5.a;
                return result;
            }

            case 24: {
                Set modified = (Set) o;
                w85 snapshotChanges = (w85) o1;
                ActiveSetTracker set = (ActiveSetTracker) this.callee;
                Object newHolder = null;
                synchronized (set.lock) {
                    // Changes are collected only when the tracker's state compares at or after
                    // ActiveState.Idle. Earlier states leave pending untouched and newHolder null,
                    // so nothing is resumed.
                    if (((ActiveState) set.stateFlow.getValue()).compareTo(ActiveState.Idle) >= 0) {
                        qm3 pending = set.pending;
                        // A PersistentSetLike exposes its qm3 buffer, which is scanned group by
                        // group as in case 19. Any other Set is iterated normally, and both paths
                        // apply the same filter.
                        if (modified instanceof PersistentSetLike) {
                            qm3 storage = ((PersistentSetLike) modified).buffer;
                            Object[] elements = storage.b;
                            long[] metadata = storage.a;
                            int lastGroup = metadata.length - 2;
                            // Walk the scatter set's metadata groups and visit every occupied slot
                            if (lastGroup >= 0) {
                                int i = 0;

                                while (true) {
                                    long word = metadata[i];
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        int slots = 8 - (~(i - lastGroup) >>> 31);

                                        for (int slot = 0; slot < slots; slot++) {
                                            if ((word & 0xffL) < 128L) {
                                                Object change = elements[(i << 3) + slot];
                                                // A ContinuationGuard is added only when matches(1)
                                                // is true; every other object is added
                                                // unconditionally.
                                                if (!(change instanceof ContinuationGuard) || ((ContinuationGuard) change).matches(1)) {
                                                    pending.a(change);
                                                }
                                            }

                                            word >>= 8;
                                        }

                                        if (slots != 8) {
                                            break;
                                        }
                                    }

                                    if (i == lastGroup) {
                                        break;
                                    }

                                    ++i;
                                }
                            }
                        } else {
                            for (Object change : modified) {
                                // Same rule as the buffer path, written as a skip: a
                                // ContinuationGuard whose matches(1) is false is left out.
                                if (change instanceof ContinuationGuard && !((ContinuationGuard) change).matches(1)) {
                                    continue;
                                }
                                pending.a(change);
                            }
                        }

                        // takeResult is called inside the lock once pending is filled. Its result
                        // is resumed only after the block ends, so this call does not hold
                        // set.lock while the continuation runs.
                        newHolder = set.takeResult();
                    }
                }
                if (newHolder != null) {
                    Unit unit = hu5.a;
                    ((Continuation) newHolder).resumeWith(unit);
                }
                Object result = hu5.a;
                return result;
            }

            case 25: {
                ActionHandler2 handler = (ActionHandler2) this.callee;
                qr1 ctx = (qr1) o;
                ((Integer) o1).intValue();
                UiUtils.SearchField(handler, ctx, AppUtils3.spreadBits(1));
                Object result = hu5.a;
                return result;
            }

            case 26: {
                Chain chain = (Chain) this.callee;
                // Acts as one fold step: o is the running count and o1 the next element. The
                // element is compared with the element stored under the same key in chain.context.
                int count = ((Integer) o).intValue();
                CoroutineContext.Element element = (CoroutineContext.Element) o1;
                CoroutineContext.Key key = element.getKey();
                CoroutineContext.Element expectedElement = chain.context.get(key);
                // For the KIND_4 key both values are Jobs. The element's ancestry is walked until
                // it reaches the expected Job or any Job that is not a SafeNode.
                if (key == ContentHelper.KIND_4) {
                    Job senderPair = (Job) expectedElement;
                    Job current = (Job) element;
                    Job actualJob = null;
                    if (current != null) {
                        do {
                            if (current == senderPair || !(current instanceof SafeNode)) {
                                actualJob = current;
                            } else {
                                SafeNode safeNode = (SafeNode) current;
                                // A SafeNode is passed over by looking up its Job in
                                // JobRegistry.jobs and moving to that Job's parent. A SafeNode
                                // with no entry ends the walk with actualJob null.
                                Job ref = (Job) JobRegistry.jobs.get(safeNode);
                                if (ref != null) {
                                    current = ref.getParent();
                                } else {
                                    current = null;
                                }
                            }
                        } while (current != null && actualJob == null);
                    }

                    // If the walk did not end at exactly the expected Job, the mismatch is thrown
                    // as an IllegalStateException naming both Jobs.
                    if (actualJob != senderPair) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + actualJob + ", expected child of " + senderPair + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }

                    // The count rises only when an expected Job exists, e.g. 2 becomes 3; with
                    // none it stays 2.
                    count = senderPair != null ? count + 1 : count;
                } else {
                    // For other keys, an element that is not the same reference sets the count to
                    // Integer.MIN_VALUE, and later +1 steps leave it negative, e.g. three more
                    // matches give MIN_VALUE + 3. A same element adds one.
                    count = element != expectedElement ? Integer.MIN_VALUE : count + 1;
                }

                return count;
            }

            case 27: {
                NamedHolder namedHolder = (NamedHolder) this.callee;
                qr1 ctx = (qr1) o;
                int i = ((Integer) o1).intValue();
                if (ctx.R(i & 1, (i & 3) != 2)) {
                    String value = namedHolder.name;
                    // A null name falls back to the resolved default name, so text is always
                    // drawn.
                    if (value == null) {
                        value = ChatStrings.defaultName.resolve();
                    }
                    km5.b(value, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, ctx, 0, 0, 131070);
                } else {
                    ctx.U();
                }
                Object result = hu5.a;
                return result;
            }

            case 28: {
                SdpResultObserver observer = (SdpResultObserver) this.callee;
                qr1 ctx = (qr1) o;
                ((Integer) o1).intValue();
                AppUtils2.MarketDetails(observer, ctx, AppUtils3.spreadBits(1));
                Object result = hu5.a;
                return result;
            }
        }

        {
            // Any arity without a case, such as 29 or a negative value, treats the callee as a
            // Store and decides under store.lock whether store.result is resumed.
            Store store = (Store) this.callee;
            Set modified = (Set) o;
            w85 snapshotChanges = (w85) o1;
            FrameWriter toNotify = null;
            synchronized (store.lock) {
                qm3 index = store.index;
                // Without an index, a single containsAny check between modified and store.keys
                // decides the result.
                if (index == null) {
                    if (CollectionsKt2.containsAny((Iterable) modified, store.keys)) {
                        toNotify = store.result;
                    }
                } else {
                    Object[] elements = index.b;
                    long[] metadata = index.a;
                    int lastGroup = metadata.length - 2;
                    // Walk the scatter set's metadata groups and stop at the first modified entry
                    if (lastGroup >= 0) {
                        int i = 0;

                        groups:
                        while (true) {
                            long word = metadata[i];
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                int slots = 8 - (~(i - lastGroup) >>> 31);

                                for (int slot = 0; slot < slots; slot++) {
                                    // The first occupied slot whose element is in modified picks
                                    // store.result, and break groups leaves both loops at once,
                                    // since more matches could not change the outcome.
                                    if ((word & 0xffL) < 128L && modified.contains(elements[(i << 3) + slot])) {
                                        toNotify = store.result;
                                        break groups;
                                    }

                                    word >>= 8;
                                }

                                if (slots != 8) {
                                    break;
                                }
                            }

                            if (i == lastGroup) {
                                break;
                            }

                            ++i;
                        }
                    }
                }
            }

            // The resume runs after the synchronized block, so store.lock is not held by this
            // call; with no match nothing is resumed.
            if (toNotify != null) {
                toNotify.resume(hu5.a);
            }

            Object result = hu5.a;
            return result;
        }
    }
}
