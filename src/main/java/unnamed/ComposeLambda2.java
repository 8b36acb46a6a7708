/*
 * Builds one of twenty-one small Jetpack Compose content blocks or message-field handlers,
 * choosing the branch from the integer kind inside invoke. Each instance carries two captured
 * values, primary and secondary, which the chosen branch casts to its own types, so a kind must be
 * built with values of exactly those types or the cast throws. Most UI branches take a composer as
 * the second argument and an Integer change mask as the third. They skip all work when the
 * composer says nothing changed; otherwise they emit layout nodes, text and buttons. Kinds 7, 15,
 * 16 and 17 use the arguments differently: they launch a send task, apply a font span, or read
 * nested fields, and kind 16 creates kind 17 instances for its nested entries.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.Pair;

/**
 * A three-argument function whose meaning depends on kind. The same two fields hold unrelated
 * objects across kinds, so the values given to a constructor must match the casts in the case for
 * that kind.
 */
public final class ComposeLambda2 implements ContentLambda4Base {
    /**
     * Selects the branch in invoke. Each value from 0 to 19 has its own case, and any other value
     * falls to the default toggle-button branch.
     */
    public final int kind;
    /**
     * First captured value, cast per kind. For example, it is a callback in kind 14, a Boolean
     * state holder in kinds 0 and 10, and a chat row item in kind 5.
     */
    public final Object primary;
    /**
     * Second captured value, cast per kind like primary. In kind 7 it is the string passed first
     * to SendTask; in kind 17 it is the list that collects parsed entries.
     */
    public final Object secondary;

    /**
     * Stores the three values unchanged, in the same order as the fields.
     */
    public ComposeLambda2(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Gives the same result as the other constructor with a reordered signature, but only accepts
     * a MutableValueState as primary. That fits kinds such as 0, 6 and 10, whose primary is read
     * as a state holder.
     */
    public ComposeLambda2(Object secondary, MutableValueState primary, int kind) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Body of kind 14: a padded column with a semi-bold title and a subtitle below it, then a row
     * of icon buttons built from the two captured callbacks. arg1 is ignored; arg2 must be the
     * composer and arg3 the Integer change mask.
     */
    private Object renderActionRow(Object arg1, Object arg2, Object arg3) {
        ActionCallback fq = (ActionCallback)this.primary;
        ActionCallback fq2 = (ActionCallback)this.secondary;
        UiComposer composer = (UiComposer)arg2;
        int v = (Integer)arg3;
        // Skip test shared by every UI branch. With v = 16 the first argument is 0 and the second
        // false; with v = 17 both are set; v = 0 gives 0 and true. When shouldRun returns false,
        // the branch calls skipToEnd instead of emitting anything.
        if(composer.shouldRun(v & 1, (v & 0x11) != 16)) {
            BaseModifier modifier = BaseModifier.INSTANCE;
            // Outer modifier with 12 units of padding. It is materialized through the composer
            // before being set on the column node.
            Content ek = androidx.compose.foundation.layout.a.l(modifier, 12.0f);
            ColumnPolicy h0 = ColumnLayout.policy(Widgets.TOP, Alignments.START, composer, 0);
            int v4 = CompositionKeys.currentHash(composer);
            LocalValues l = composer.currentLocals();
            Content ek2 = UiSupport.materialize(composer, ek);
            ComposeNodeFactory composeNodeFactory0 = ComposeNodes.CONSTRUCTOR;
            // Node emission sequence used throughout this class: start a node, then create it
            // while the composer is inserting or reuse the existing one. Next come the measure
            // policy, locals, hash and modifier, and the node is later closed by endGroup(true).
            // Each startNode must be paired with exactly one endGroup(true).
            composer.startNode();
            if(composer.inserting) {
                composer.createNode(composeNodeFactory0);
            }
            else {
                composer.useNode();
            }
            DescriptorBuilder.set(ComposeNodes.SET_MEASURE_POLICY, composer, h0);
            DescriptorBuilder.set(ComposeNodes.SET_LOCALS, composer, l);
            // The hash is written only when the node is new or the remembered value differs from
            // the current hash, so an unchanged hash is not written again on recomposition.
            if(composer.inserting || !ComposeUiHelpers2.isEqual(composer.rememberedValue(), v4)) {
                FormatUtils.updateHash(v4, composer, v4, ComposeNodes.SET_HASH);
            }
            DescriptorBuilder.set(ComposeNodes.SET_MODIFIER, composer, ek2);
            // Title in semi-bold, using the bodyMedium style of the Theme read from the
            // composition locals.
            String s = ChatStrings.actionTitle.get();
            LocalKey colors0 = ThemeColorsKt.LOCAL;
            Texts.text(s, null, 0L, 0L, null, Weight.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, ((Theme)composer.consume(colors0)).bodyMedium, composer, 196608, 0, 65502);
            // Subtitle gets 4 units of top padding so it sits just under the title, and uses the
            // theme's labelSmall style.
            Texts.text(ChatStrings.actionSubtitle.get(), androidx.compose.foundation.layout.a.p(modifier, 0.0f, 4.0f, 0.0f, 0.0f, 13), 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((Theme)composer.consume(colors0)).labelSmall, composer, 48, 0, 65532);
            // Inner row for the buttons, laid out from the start edge with top alignment and
            // nested inside the column opened above.
            RowPolicy measurePolicy0 = RowLayoutKt.policy(Widgets.START, Alignments.TOP, composer, 0);
            int v5 = CompositionKeys.currentHash(composer);
            LocalValues l2 = composer.currentLocals();
            Content ek3 = UiSupport.materialize(composer, modifier);
            composer.startNode();
            if(composer.inserting) {
                composer.createNode(composeNodeFactory0);
            }
            else {
                composer.useNode();
            }
            DescriptorBuilder.set(ComposeNodes.SET_MEASURE_POLICY, composer, measurePolicy0);
            DescriptorBuilder.set(ComposeNodes.SET_LOCALS, composer, l2);
            if(composer.inserting || !ComposeUiHelpers2.isEqual(composer.rememberedValue(), v5)) {
                FormatUtils.updateHash(v5, composer, v5, ComposeNodes.SET_HASH);
            }
            DescriptorBuilder.set(ComposeNodes.SET_MODIFIER, composer, ek3);
            // The first action is optional, the second one is always shown.
            if(fq != null) {
                // Both branches open a group with a distinct key, including the empty one. This
                // lets the composer tell from one pass to the next whether the optional button was
                // present.
                composer.startGroup(104419751);
                Widgets.iconButton(fq, null, false, 0L, ComposeUtils2.leadingIcon, composer, 24576, 14);
                composer.endGroup(false);
            }
            else {
                composer.startGroup(104542759);
                composer.endGroup(false);
            }
            // The trailing button comes after the optional leading one, so it is always the last
            // child of the row.
            Widgets.iconButton(fq2, null, false, 0L, ComposeUtils2.trailingIcon, composer, 24576, 14);
            // Two closes: the first ends the row node and the second the column node, matching the
            // two startNode calls above.
            composer.endGroup(true);
            composer.endGroup(true);
            return VoidResult.INSTANCE;
        }
        composer.skipToEnd();
        return VoidResult.INSTANCE;
    }

    /**
     * Dispatches on kind. UI kinds ignore arg1 and take the composer and an Integer mask. Kind 7
     * takes a Long, a String and a handler; kind 15 takes a font style and two Integer span
     * bounds; kinds 16 and 17 take a field number, a type and a reader. Every branch returns
     * VoidResult.INSTANCE.
     */
    @Override
    public Object invoke(Object arg1, Object arg2, Object arg3) {
        // Shared base modifier that several branches extend with padding, size or weight helpers.
        BaseModifier modifier0 = BaseModifier.INSTANCE;
        // Sentinel compared with rememberedValue(). When the slot holds it, nothing has been
        // cached yet, so a fresh callback is created and stored.
        EmptyMarker object1 = Errors.EMPTY;
        switch(this.kind) {
        case 0: {
            // primary holds a Boolean loading flag and secondary a List of selected items. Both
            // are read through getValue, so the label reflects their current values.
            ValueState mutableState1 = (MutableValueState)this.primary;
            ValueState mutableState0 = (MutableValueState)this.secondary;
            UiComposer composer = (UiComposer)arg2;
            int v = (Integer)arg3;
            if(composer.shouldRun(v & 1, (v & 0x11) != 16)) {
                // Label precedence is loading, then empty, then one item, then a count. For
                // example, not loading with three items gives multipleSelection formatted with 3,
                // and not loading with one item gives singleSelection.
                Texts.text(((Boolean)mutableState1.getValue()).booleanValue() ? ChatStrings.loading.get() : (((List)mutableState0.getValue()).isEmpty() ? ChatStrings.noSelection.get() : (((List)mutableState0.getValue()).size() == 1 ? ChatStrings.singleSelection.get() : ChatStrings.multipleSelection.get(Integer.valueOf(((List)mutableState0.getValue()).size())))), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return VoidResult.INSTANCE;
            }
            composer.skipToEnd();
            return VoidResult.INSTANCE;
        }
        case 1: {
            UiComposer composer0 = (UiComposer)arg2;
            int v = (Integer)arg3;
            // primary is an sk0 block drawn inside the column, and secondary is the caption text
            // shown after it.
            sk0 sk = (sk0)this.primary;
            String s = (String)this.secondary;
            if(composer0.shouldRun(v & 1, (v & 0x11) != 16)) {
                PropertySet y = Alignments.CENTER_HORIZONTALLY;
                // Column modifier built from the base modifier with a 52-unit size helper and a
                // 6-unit padding helper. The column policy below centers children horizontally.
                Content ek = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.c.b(modifier0, 52.0f, 1), 0.0f, 6.0f, 1);
                ColumnPolicy h0 = ColumnLayout.policy(Widgets.TOP, y, composer0, 48);
                int G = CompositionKeys.currentHash(composer0);
                LocalValues l = composer0.currentLocals();
                Content ek2 = UiSupport.materialize(composer0, ek);
                ComposeNodeFactory composeNodeFactory0 = ComposeNodes.CONSTRUCTOR;
                composer0.startNode();
                if(composer0.inserting) {
                    composer0.createNode(composeNodeFactory0);
                }
                else {
                    composer0.useNode();
                }
                DescriptorBuilder.set(ComposeNodes.SET_MEASURE_POLICY, composer0, h0);
                DescriptorBuilder.set(ComposeNodes.SET_LOCALS, composer0, l);
                if(composer0.inserting || !ComposeUiHelpers2.isEqual(composer0.rememberedValue(), G)) {
                    FormatUtils.updateHash(G, composer0, G, ComposeNodes.SET_HASH);
                }
                DescriptorBuilder.set(ComposeNodes.SET_MODIFIER, composer0, ek2);
                // The sk0 content is emitted before the caption, so the caption always follows it
                // within the same column.
                sk.render(composer0, 0);
                // The caption uses a copy of the theme's labelMedium with SEMI_BOLD passed as the
                // weight.
                Texts.text(s, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, TextAppearance.copy(((Theme)composer0.consume(ThemeColorsKt.LOCAL)).labelMedium, 0L, 0L, Weight.SEMI_BOLD, null, 0L, 0L, null, 16777211), composer0, 0, 0, 65534);
                // Closes the single column node opened above; this kind has no inner row.
                composer0.endGroup(true);
                return VoidResult.INSTANCE;
            }
            composer0.skipToEnd();
            return VoidResult.INSTANCE;
        }
        case 2: {
            UiComposer composer1 = (UiComposer)arg2;
            int v1 = (Integer)arg3;
            sk0 sk1 = (sk0)this.primary;
            ContentArgs args = (ContentArgs)this.secondary;
            if(composer1.shouldRun(v1 & 1, (v1 & 0x11) != 16)) {
                // Forwards to the sk0 block with the captured ContentArgs; no node is emitted
                // here.
                sk1.renderWith(args, composer1, 6);
                return VoidResult.INSTANCE;
            }
            composer1.skipToEnd();
            return VoidResult.INSTANCE;
        }
        case 3: {
            UiComposer composer2 = (UiComposer)arg2;
            int v2 = (Integer)arg3;
            SectionModel section = (SectionModel)this.primary;
            ContentLambda4Base vq = (ContentLambda4Base)this.secondary;
            if(composer2.shouldRun(v2 & 1, (v2 & 0x11) != 16)) {
                // Runs a remembered ContentLambda of kind 3, built from the same section and
                // nested content, under the theme's labelLarge style.
                Texts.provideStyle(((Theme)composer2.consume(ThemeColorsKt.LOCAL)).labelLarge, Callback2.rememberLambda(-946737582, new ContentLambda(3, section, vq), composer2), composer2, 48);
                return VoidResult.INSTANCE;
            }
            composer2.skipToEnd();
            return VoidResult.INSTANCE;
        }
        case 4: {
            UiComposer composer3 = (UiComposer)arg2;
            int v3 = (Integer)arg3;
            String s1 = (String)this.primary;
            PresetStore sw = (PresetStore)this.secondary;
            if(composer3.shouldRun(v3 & 1, (v3 & 0x11) != 16)) {
                // Plain text colored with the store's contentColor; the other optional parameters
                // are passed as zero or null.
                Texts.text(s1, null, sw.contentColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131066);
                return VoidResult.INSTANCE;
            }
            composer3.skipToEnd();
            return VoidResult.INSTANCE;
        }
        case 5: {
            UiComposer composer4 = (UiComposer)arg2;
            int v4 = (Integer)arg3;
            // primary is the chat row item and secondary the preview line shown under its title.
            NullableLongItem q = (NullableLongItem)this.primary;
            String s2 = (String)this.secondary;
            if(composer4.shouldRun(v4 & 1, (v4 & 0x11) != 16)) {
                FlagsHolder flagsHolder0 = Alignments.CENTER_VERTICALLY;
                // Full-width row with the 12 and 10 padding values, its children centered
                // vertically by the row policy below.
                Content ek3 = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.c.d(modifier0, 1.0f), 12.0f, 10.0f);
                RowPolicy measurePolicy0 = RowLayoutKt.policy(Widgets.START, flagsHolder0, composer4, 48);
                int v5 = CompositionKeys.currentHash(composer4);
                LocalValues l2 = composer4.currentLocals();
                Content ek4 = UiSupport.materialize(composer4, ek3);
                ComposeNodeFactory composeNodeFactory0 = ComposeNodes.CONSTRUCTOR;
                composer4.startNode();
                if(composer4.inserting) {
                    composer4.createNode(composeNodeFactory0);
                }
                else {
                    composer4.useNode();
                }
                DescriptorBuilder.set(ComposeNodes.SET_MEASURE_POLICY, composer4, measurePolicy0);
                DescriptorBuilder.set(ComposeNodes.SET_LOCALS, composer4, l2);
                if(composer4.inserting || !ComposeUiHelpers2.isEqual(composer4.rememberedValue(), v5)) {
                    FormatUtils.updateHash(v5, composer4, v5, ComposeNodes.SET_HASH);
                }
                DescriptorBuilder.set(ComposeNodes.SET_MODIFIER, composer4, ek4);
                // Title, left flag and unread count are read once here and reused by the title,
                // the preview weight, the time color and the badge below.
                String c = q.title;
                boolean z1 = q.left;
                int v6 = q.unreadCount;
                // Leading avatar of 52 units, built from the item's title, avatar and id.
                Avatars.avatar(c, q.avatar, q.id, 52.0f, null, composer4, 3072, 16);
                // Middle column takes a weight of 1 with fill, plus 14 and 8 units of side
                // padding.
                Content ek5 = androidx.compose.foundation.layout.a.p(new LayoutWeightElement(1.0f, true), 14.0f, 0.0f, 8.0f, 0.0f, 10);
                // Children of the middle column are spaced 2 units apart.
                SpacedArrangement am = new SpacedArrangement(2.0f, true, UiFunction.TOP_ALIGN);
                ColumnPolicy h0 = ColumnLayout.policy(am, Alignments.START, composer4, 6);
                int v7 = CompositionKeys.currentHash(composer4);
                LocalValues l3 = composer4.currentLocals();
                Content ek6 = UiSupport.materialize(composer4, ek5);
                composer4.startNode();
                if(composer4.inserting) {
                    composer4.createNode(composeNodeFactory0);
                }
                else {
                    composer4.useNode();
                }
                DescriptorBuilder.set(ComposeNodes.SET_MEASURE_POLICY, composer4, h0);
                DescriptorBuilder.set(ComposeNodes.SET_LOCALS, composer4, l3);
                if(composer4.inserting || !ComposeUiHelpers2.isEqual(composer4.rememberedValue(), v7)) {
                    FormatUtils.updateHash(v7, composer4, v7, ComposeNodes.SET_HASH);
                }
                DescriptorBuilder.set(ComposeNodes.SET_MODIFIER, composer4, ek6);
                // Direct chats carry a "dm:" prefixed id; the rest of it is used for the linked title.
                String s3 = q.id;
                // getClass() throws NullPointerException on a null id before the prefix check
                // runs.
                s3.getClass();
                if(!StringMatch.startsWith(s3, "dm:", false)) {
                    s3 = null;
                }
                // An id of "dm:abc" yields "abc"; any other id leaves s5 null, and the plain-title
                // branch runs.
                String s5 = s3 == null ? null : StringOps.removePrefix(s3, "dm:");
                // Suffix appended to the title only when the item's left flag is true; otherwise
                // an empty string is appended.
                String s4 = " (left)";
                if(s5 != null) {
                    composer4.startGroup(1034140131);
                    // Linked variant: the title with its suffix is passed to linkedText together
                    // with the id remainder, in titleMedium with SEMI_BOLD.
                    UiSupport.linkedText(c.concat((z1 ? s4 : "")), s5, ((Theme)composer4.consume(ThemeColorsKt.LOCAL)).titleMedium, null, 0L, Weight.SEMI_BOLD, 0, null, null, composer4, 196608, 472);
                    composer4.endGroup(false);
                }
                else {
                    composer4.startGroup(1034450038);
                    TextAppearance titleStyle = ((Theme)composer4.consume(ThemeColorsKt.LOCAL)).titleMedium;
                    // Plain variant: same title text, style and weight, with the extra arguments 2
                    // and 1 that the linked variant does not pass.
                    Texts.text(c.concat((z1 ? s4 : "")), null, 0L, 0L, null, Weight.SEMI_BOLD, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer4, 196608, 3120, 55262);
                    composer4.endGroup(false);
                }
                String a = q.id;
                Map map0 = q.highlights;
                LocalKey themeKey = ThemeColorsKt.LOCAL;
                TextAppearance colors0 = ((Theme)composer4.consume(themeKey)).bodyMedium;
                // A positive unread count gives MEDIUM weight and the emphasis color; a count of 0
                // or below gives REGULAR and the muted color. Each color read sits in its own
                // keyed group, so the composer can track a switch between them.
                Weight fontWeight0 = v6 > 0 ? Weight.MEDIUM : Weight.REGULAR;
                long v8;
                if(v6 > 0) {
                    composer4.startGroup(33393384);
                    v8 = ((Dimens)composer4.consume(DimensKey.LOCAL)).emphasis;
                    composer4.endGroup(false);
                }
                else {
                    composer4.startGroup(33395215);
                    v8 = ((Dimens)composer4.consume(DimensKey.LOCAL)).muted;
                    composer4.endGroup(false);
                }
                // The preview text is passed with the item id and its highlights map as the other
                // inputs to linkedText.
                UiSupport.linkedText(s2, a, colors0, null, v8, fontWeight0, 0, null, map0, composer4, 0, 200);
                // Closes the middle column; the outer row stays open for the trailing column.
                composer4.endGroup(true);
                PropertySet propertySet0 = Alignments.END;
                // Trailing column aligned to the end, holding the flag icon, the time and the
                // unread badge.
                ColumnPolicy measurePolicy1 = ColumnLayout.policy(Widgets.TOP, propertySet0, composer4, 48);
                int v9 = CompositionKeys.currentHash(composer4);
                LocalValues l4 = composer4.currentLocals();
                Content ek7 = UiSupport.materialize(composer4, modifier0);
                composer4.startNode();
                if(composer4.inserting) {
                    composer4.createNode(composeNodeFactory0);
                }
                else {
                    composer4.useNode();
                }
                DescriptorBuilder.set(ComposeNodes.SET_MEASURE_POLICY, composer4, measurePolicy1);
                DescriptorBuilder.set(ComposeNodes.SET_LOCALS, composer4, l4);
                if(composer4.inserting || !ComposeUiHelpers2.isEqual(composer4.rememberedValue(), v9)) {
                    FormatUtils.updateHash(v9, composer4, v9, ComposeNodes.SET_HASH);
                }
                DescriptorBuilder.set(ComposeNodes.SET_MODIFIER, composer4, ek7);
                // A flagged item shows a 14-unit icon in the accent color with a localized
                // description. An unflagged item opens an empty group instead, so the group
                // structure stays the same.
                if(q.flagged) {
                    composer4.startGroup(-1182744495);
                    TextStyleKey icon = UiAssets.flagIcon();
                    String description = ChatStrings.flaggedDescription.get();
                    long accent = ((Dimens)composer4.consume(DimensKey.LOCAL)).accent;
                    IconViews.icon(icon, description, androidx.compose.foundation.layout.c.l(modifier0, 14.0f), accent, composer4, 384, 0);
                    composer4.endGroup(false);
                }
                else {
                    composer4.startGroup(-1182506694);
                    composer4.endGroup(false);
                }
                Number number0 = q.lastActivity;
                // A null last activity shows an empty string rather than a formatted time.
                String s6 = number0 == null ? "" : UiAssets.formatTime(number0.longValue());
                TextAppearance colors1 = Colors2.adjust(((Theme)composer4.consume(themeKey)).labelSmall);
                long v10;
                // The time color follows the unread state: accent when the count is above 0, muted
                // otherwise.
                if(v6 > 0) {
                    composer4.startGroup(1347335343);
                    v10 = ((Dimens)composer4.consume(DimensKey.LOCAL)).accent;
                    composer4.endGroup(false);
                }
                else {
                    composer4.startGroup(1347337112);
                    v10 = ((Dimens)composer4.consume(DimensKey.LOCAL)).muted;
                    composer4.endGroup(false);
                }
                Texts.text(s6, null, v10, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, colors1, composer4, 0, 0, 65530);
                // A 6-unit spacer separates the time from the badge. The badge receives the raw
                // count, including 0.
                AppUtils2.spacer(composer4, androidx.compose.foundation.layout.c.f(modifier0, 6.0f));
                Avatars.unreadBadge(v6, 0, composer4, null);
                // Closes the trailing column and then the outer row, in that order.
                composer4.endGroup(true);
                composer4.endGroup(true);
                return VoidResult.INSTANCE;
            }
            composer4.skipToEnd();
            return VoidResult.INSTANCE;
        }
        case 6: {
            UiComposer composer5 = (UiComposer)arg2;
            int v11 = (Integer)arg3;
            ActionCallback fq2 = (ActionCallback)this.secondary;
            MutableValueState mutableState2 = (MutableValueState)this.primary;
            if(composer5.shouldRun(v11 & 1, (v11 & 0x11) != 16 ? true : false)) {
                // A null status renders nothing, but the branch still opens its own empty group
                // below.
                LinkStatus status = (LinkStatus)mutableState2.getValue();
                if(status != null) {
                    int v12 = status.connected;
                    composer5.startGroup(-293154662);
                    int v13 = status.total;
                    // A total of 0 shows the empty text whatever the connected count is. Otherwise
                    // both numbers are formatted; for example, 2 of 5 calls statusCount with 2 and
                    // 5.
                    String s7 = v13 == 0 ? ChatStrings.statusEmpty.get() : ChatStrings.statusCount.get(Integer.valueOf(v12), Integer.valueOf(v13));
                    // Picks one of three symbol strings: the first when the status is complete,
                    // the second when at least one is connected, the third when none are.
                    String s8 = status.isComplete() ? "\u2728" : (v12 > 0 ? "\uD83D\uDD0C" : "\uD83D\uDE48");
                    // A complete status gets neither an action label nor a callback.
                    String s9 = status.isComplete() ? null : ChatStrings.statusAction.get();
                    ActionCallback fq3;
                    if(status.isComplete()) {
                        composer5.startGroup(-292782105);
                        composer5.endGroup(false);
                        fq3 = null;
                    }
                    else {
                        composer5.startGroup(-292770355);
                        // The callback is rebuilt only when fq2 changed or no value was cached
                        // yet. It captures both fq2 and the status state.
                        boolean changed = composer5.changed(fq2);
                        Object remembered = composer5.rememberedValue();
                        if(changed || remembered == object1) {
                            remembered = new Callback3(fq2, mutableState2, 1);
                            composer5.updateRememberedValue(remembered);
                        }
                        fq3 = (ActionCallback)remembered;
                        composer5.endGroup(false);
                    }
                    // The row gets the count text, the symbol, and the optional action label and
                    // callback.
                    Widgets.statusRow(s7, null, s8, s9, fq3, composer5, 0, 2);
                    composer5.endGroup(false);
                    return VoidResult.INSTANCE;
                }
                composer5.startGroup(-292706836);
                composer5.endGroup(false);
                return VoidResult.INSTANCE;
            }
            composer5.skipToEnd();
            return VoidResult.INSTANCE;
        }
        case 7: {
            // Non-UI kind: arg1 must be a Long, arg2 a String and arg3 a handler. These go into a
            // SendTask together with the captured string and controller.
            long v14 = ((Long)arg1).longValue();
            String s10 = (String)arg2;
            ActionHandler2 qq = (ActionHandler2)arg3;
            MessageController controller = (MessageController)this.primary;
            String s11 = (String)this.secondary;
            // Throws NullPointerException if the handler is null, before anything is launched.
            qq.getClass();
            ControllerCore core = controller.core;
            SessionState session = core.session;
            // Launches on the controller core's scope. The session object is read here and handed
            // to the task, so the task gets the session the core held at call time.
            Coroutines.launch(core.scope, null, null, new SendTask(s11, v14, s10, controller, session, qq, null), 3);
            return VoidResult.INSTANCE;
        }
        case 8: {
            UiComposer composer6 = (UiComposer)arg2;
            int v15 = (Integer)arg3;
            TextStyleKey q1 = (TextStyleKey)this.primary;
            String s13 = (String)this.secondary;
            if(composer6.shouldRun(v15 & 1, (v15 & 0x11) != 16)) {
                // Icon of 30 units, described by the captured string.
                IconViews.icon(q1, s13, androidx.compose.foundation.layout.c.l(modifier0, 30.0f), 0L, composer6, 384, 8);
                return VoidResult.INSTANCE;
            }
            composer6.skipToEnd();
            return VoidResult.INSTANCE;
        }
        case 9: {
            UiComposer composer7 = (UiComposer)arg2;
            int v16 = (Integer)arg3;
            LoadState loadState = (LoadState)this.primary;
            String s14 = (String)this.secondary;
            if(composer7.shouldRun(v16 & 1, (v16 & 0x11) != 16)) {
                // Only a state equal to LoadStates.LOADING adds the 18-unit spinner, with the text
                // placed 8 units after it. Any other state shows the text alone in a separately
                // keyed group.
                if(loadState.equals(LoadStates.LOADING)) {
                    composer7.startGroup(316242403);
                    BaseModifier modifier = BaseModifier.INSTANCE;
                    Widgets.spinner(6, 0, composer7, androidx.compose.foundation.layout.c.l(modifier, 18.0f));
                    Texts.text(s14, androidx.compose.foundation.layout.a.p(modifier, 8.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer7, 48, 3072, 122876);
                    composer7.endGroup(false);
                    return VoidResult.INSTANCE;
                }
                composer7.startGroup(316419754);
                Texts.text(s14, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer7, 0, 3072, 122878);
                composer7.endGroup(false);
                return VoidResult.INSTANCE;
            }
            composer7.skipToEnd();
            return VoidResult.INSTANCE;
        }
        case 10: {
            UiComposer composer8 = (UiComposer)arg2;
            int v17 = (Integer)arg3;
            ValueState mutableState3 = (MutableValueState)this.primary;
            ErrorInfo error = (ErrorInfo)this.secondary;
            if(composer8.shouldRun(v17 & 1, (v17 & 0x11) != 16 ? true : false)) {
                // While the flag is true, the generic loading text replaces the error description.
                String s15 = ((Boolean)mutableState3.getValue()).booleanValue() ? ChatStrings.loading.get() : ChatViewModel2.describe(error);
                Texts.text(s15, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 131070);
                return VoidResult.INSTANCE;
            }
            composer8.skipToEnd();
            return VoidResult.INSTANCE;
        }
        case 11: {
            UiComposer composer9 = (UiComposer)arg2;
            int v18 = (Integer)arg3;
            PropertySet propertySet1 = Alignments.START;
            SpacingRule yl = Widgets.TOP;
            List list0 = (List)this.primary;
            ActionHandler2 qq1 = (ActionHandler2)this.secondary;
            if(composer9.shouldRun(v18 & 1, (v18 & 0x11) != 16)) {
                BaseModifier modifier = BaseModifier.INSTANCE;
                // Scrolling column with a remembered scroll state; its size helper receives 240 as
                // a bound.
                Content ek8 = AppUtils2.verticalScroll(androidx.compose.foundation.layout.c.h(modifier, 0.0f, 240.0f, 1), AppUtils2.rememberScroll(composer9), true);
                ColumnPolicy h1 = ColumnLayout.policy(yl, propertySet1, composer9, 0);
                int v19 = CompositionKeys.currentHash(composer9);
                LocalValues l5 = composer9.currentLocals();
                Content ek9 = UiSupport.materialize(composer9, ek8);
                ComposeNodeFactory composeNodeFactory1 = ComposeNodes.CONSTRUCTOR;
                composer9.startNode();
                if(composer9.inserting) {
                    composer9.createNode(composeNodeFactory1);
                }
                else {
                    composer9.useNode();
                }
                DescriptorBuilder.set(ComposeNodes.SET_MEASURE_POLICY, composer9, h1);
                DescriptorBuilder.set(ComposeNodes.SET_LOCALS, composer9, l5);
                if(composer9.inserting || !ComposeUiHelpers2.isEqual(composer9.rememberedValue(), v19)) {
                    FormatUtils.updateHash(v19, composer9, v19, ComposeNodes.SET_HASH);
                }
                DescriptorBuilder.set(ComposeNodes.SET_MODIFIER, composer9, ek9);
                // Group around the loop. Each item emits a row node and a column node, and both
                // are closed at the end of that iteration.
                composer9.startGroup(-974111263);
                for(Object object2: list0) {
                    Object[] arr_object = new Object[1];
                    Item x = (Item)object2;
                    FlagsHolder flagsHolder1 = Alignments.CENTER_VERTICALLY;
                    Content ek10 = androidx.compose.foundation.layout.c.d(modifier, 1.0f);
                    StringEntry strings0 = ChatStrings.openContact;
                    arr_object[0] = x.name;
                    // Text from openContact formatted with the contact name; it goes into the
                    // row's modifier together with the remembered callback.
                    String s16 = strings0.get(arr_object);
                    // Uses | rather than ||, so both change checks run on every pass. The callback
                    // is rebuilt when either the handler or the item instance changed.
                    boolean z2 = composer9.changed(qq1) | composer9.changedInstance(x);
                    Object object3 = composer9.rememberedValue();
                    if(z2 || object3 == object1) {
                        object3 = new SelectAction(4, qq1, x);
                        composer9.updateRememberedValue(object3);
                    }
                    // Row modifier chain: full width, then the click modifier, then a 48-unit size
                    // helper, then the 12 and 6 padding values.
                    Content ek11 = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.c.b(androidx.compose.foundation.a.f(ek10, false, s16, null, ((ActionCallback)object3), 5), 48.0f, 1), 12.0f, 6.0f);
                    RowPolicy measurePolicy2 = RowLayoutKt.policy(Widgets.START, flagsHolder1, composer9, 48);
                    int v20 = CompositionKeys.currentHash(composer9);
                    LocalValues l6 = composer9.currentLocals();
                    Content ek12 = UiSupport.materialize(composer9, ek11);
                    ComposeNodeFactory composeNodeFactory2 = ComposeNodes.CONSTRUCTOR;
                    composer9.startNode();
                    if(composer9.inserting) {
                        composer9.createNode(composeNodeFactory2);
                    }
                    else {
                        composer9.useNode();
                    }
                    DescriptorBuilder.set(ComposeNodes.SET_MEASURE_POLICY, composer9, measurePolicy2);
                    DescriptorBuilder.set(ComposeNodes.SET_LOCALS, composer9, l6);
                    if(composer9.inserting || !ComposeUiHelpers2.isEqual(composer9.rememberedValue(), v20)) {
                        FormatUtils.updateHash(v20, composer9, v20, ComposeNodes.SET_HASH);
                    }
                    DescriptorBuilder.set(ComposeNodes.SET_MODIFIER, composer9, ek12);
                    // Each row starts with a 32-unit avatar built from the contact's name, avatar
                    // and id.
                    Avatars.avatar(x.name, x.avatar, x.id, 32.0f, null, composer9, 3072, 16);
                    Content ek13 = androidx.compose.foundation.layout.a.p(modifier, 10.0f, 0.0f, 0.0f, 0.0f, 14);
                    ColumnPolicy h2 = ColumnLayout.policy(yl, propertySet1, composer9, 0);
                    int v21 = CompositionKeys.currentHash(composer9);
                    LocalValues l7 = composer9.currentLocals();
                    Content ek14 = UiSupport.materialize(composer9, ek13);
                    composer9.startNode();
                    if(composer9.inserting) {
                        composer9.createNode(composeNodeFactory2);
                    }
                    else {
                        composer9.useNode();
                    }
                    DescriptorBuilder.set(ComposeNodes.SET_MEASURE_POLICY, composer9, h2);
                    DescriptorBuilder.set(ComposeNodes.SET_LOCALS, composer9, l7);
                    if(composer9.inserting || !ComposeUiHelpers2.isEqual(composer9.rememberedValue(), v21)) {
                        FormatUtils.updateHash(v21, composer9, v21, ComposeNodes.SET_HASH);
                    }
                    DescriptorBuilder.set(ComposeNodes.SET_MODIFIER, composer9, ek14);
                    Texts.text(x.name, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 1, 0, ((Theme)composer9.consume(ThemeColorsKt.LOCAL)).bodyLarge, composer9, 0, 3072, 57342);
                    // First alias that is not blank and differs from the shown name.
                    Iterator iterator1 = x.aliases.iterator();
                    Object object4 = null;
                    while(true) {
                        if(!iterator1.hasNext()) {
                            break;
                        }
                        Object object5 = iterator1.next();
                        // For the name "Team" with aliases "", "Team" and "Crew", the blank entry
                        // and the duplicate are skipped, and "Crew" is chosen.
                        if(!StringOps.isBlank(((String)object5)) && !(((String)object5).equals(x.name))) {
                            object4 = object5;
                            break;
                        }
                    }
                    String s17 = (String)object4;
                    // Without a matching alias, the column shows only the name, still inside a
                    // keyed empty group.
                    if(s17 == null) {
                        composer9.startGroup(792313561);
                        composer9.endGroup(false);
                    }
                    else {
                        composer9.startGroup(792313562);
                        TextAppearance aliasStyle = ((Theme)composer9.consume(ThemeColorsKt.LOCAL)).labelSmall;
                        // The alias is drawn in the muted color with labelSmall, under the name.
                        Texts.text(s17, null, ((Dimens)composer9.consume(DimensKey.LOCAL)).muted, 0L, null, null, null, 0L, null, 0L, 0, false, 1, 0, aliasStyle, composer9, 0, 3072, 57338);
                        composer9.endGroup(false);
                    }
                    // Closes the text column, then the item's row.
                    composer9.endGroup(true);
                    composer9.endGroup(true);
                }
                // false closes the plain loop group, then true closes the scrolling column node.
                composer9.endGroup(false);
                composer9.endGroup(true);
                return VoidResult.INSTANCE;
            }
            composer9.skipToEnd();
            return VoidResult.INSTANCE;
        }
        case 12: {
            UiComposer composer10 = (UiComposer)arg2;
            int v22 = (Integer)arg3;
            ValueState mutableState4 = (ValueState)this.primary;
            ProxyController settingsStore = (ProxyController)this.secondary;
            if(composer10.shouldRun(v22 & 1, (v22 & 0x11) != 16)) {
                // Fixed order: off, Tor, custom. Each pair maps a mode to its localized label.
                Pair[] arr_pair = {new Pair(ProxyMode.OFF, ChatStrings.proxyOff.get()), new Pair(ProxyMode.TOR, ChatStrings.proxyTor.get()), new Pair(ProxyMode.CUSTOM, ChatStrings.proxyCustom.get())};
                for(Object object6: ((List)CollectionUtil.listOf(arr_pair))) {
                    ProxyMode mode = (ProxyMode)((Pair)object6).getFirst();
                    String s18 = (String)((Pair)object6).getSecond();
                    // An entry is selected when the current settings' mode is the same enum
                    // constant.
                    boolean z3 = ((NetworkSettings)mutableState4.getValue()).mode == mode;
                    // The action is rebuilt when the state object, this mode's ordinal or the
                    // controller changed; | makes all three checks run.
                    boolean z4 = composer10.changed(mutableState4) | composer10.changedInt(mode.ordinal()) | composer10.changedInstance(settingsStore);
                    Object object7 = composer10.rememberedValue();
                    if(z4 || object7 == object1) {
                        object7 = new ProxyModeAction(mode, settingsStore, mutableState4, 23);
                        composer10.updateRememberedValue(object7);
                    }
                    // Each item gets the remembered action and a remembered label lambda, with z3
                    // passed as the selection flag.
                    Widgets.menuItem(((ActionCallback)object7), Callback2.rememberLambda(2106302234, new LambdaAdapter(s18, 17), composer10), null, z3, false, composer10, 48, 52);
                }
                return VoidResult.INSTANCE;
            }
            composer10.skipToEnd();
            return VoidResult.INSTANCE;
        }
        case 13: {
            UiComposer composer11 = (UiComposer)arg2;
            int v23 = (Integer)arg3;
            ValueState mutableState5 = (ValueState)this.secondary;
            OptionsModel options = (OptionsModel)this.primary;
            if(composer11.shouldRun(v23 & 1, (v23 & 0x11) != 16)) {
                // One menu item per DisplayOption entry, in the order ENTRIES yields them.
                for(DisplayOption option: (Iterable<DisplayOption>)DisplayOption.ENTRIES) {
                    // The current option is compared by identity with each enum constant.
                    boolean z5 = (DisplayOption)mutableState5.getValue() == option;
                    boolean z6 = composer11.changedInstance(options) | composer11.changedInt(option.ordinal());
                    Object object9 = composer11.rememberedValue();
                    if(z6 || object9 == object1) {
                        object9 = new SelectAction(17, options, option);
                        composer11.updateRememberedValue(object9);
                    }
                    // The action is rebuilt when the model instance or the option's ordinal
                    // changed, and the label comes from a remembered OptionLabel.
                    Widgets.menuItem(((ActionCallback)object9), Callback2.rememberLambda(868154894, new OptionLabel(27, option), composer11), null, z5, false, composer11, 48, 52);
                }
                return VoidResult.INSTANCE;
            }
            composer11.skipToEnd();
            return VoidResult.INSTANCE;
        }
        case 14: {
            return this.renderActionRow(arg1, arg2, arg3);
        }
        case 15: {
            Spannable spannable0 = (Spannable)this.primary;
            SpanBuilder spanBuilder = (SpanBuilder)this.secondary;
            SpanFontStyle spanStyle = (SpanFontStyle)arg1;
            int v25 = (Integer)arg2;
            int v26 = (Integer)arg3;
            TextStyleHolder textStyleHolder0 = spanStyle.family;
            Weight fontWeight1 = spanStyle.weight;
            // A span with no weight is resolved as REGULAR.
            if(fontWeight1 == null) {
                fontWeight1 = Weight.REGULAR;
            }
            FontStyleValue fontStyle = spanStyle.style;
            // A missing style maps to 0 and missing synthesis to 65535, so the resolver always
            // receives concrete ints.
            int v27 = fontStyle == null ? 0 : fontStyle.value;
            FontSynthesisValue synthesis = spanStyle.synthesis;
            int v28 = synthesis == null ? 65535 : synthesis.value;
            FontCache fontCache = (FontCache)spanBuilder.host;
            // Resolution goes through the resolver held by the FontCache that the builder's host
            // field refers to.
            ResolvedFont resolved = ((FontResolver)fontCache.resolver).resolve(textStyleHolder0, fontWeight1, v27, v28);
            Typeface typeface0 = resolved instanceof ResolvedFont ? ((Typeface)resolved.value) : ((Typeface)(fontCache.lastResult = new FontResult(resolved, fontCache.lastResult)).value);
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted at either end of
            // the range from v25 to v26 does not take the typeface.
            spannable0.setSpan(new FontSpan(1, typeface0), v25, v26, 33);
            return VoidResult.INSTANCE;
        }
        case 16: {
            int v29 = (Integer)arg1;
            int v30 = (Integer)arg2;
            FieldReader reader = (FieldReader)arg3;
            // primary receives the value of field 1; secondary receives a Pair of label and
            // entries from field 2.
            LongHolder longHolder = (LongHolder)this.primary;
            Holder nk0 = (Holder)this.secondary;
            // Throws NullPointerException on a null reader before any field is read.
            reader.getClass();
            // Field 1 is a number, field 2 a nested message with a label and its entries.
            if(v29 == 1 && v30 == 0) {
                longHolder.value = reader.readLong();
                return VoidResult.INSTANCE;
            }
            if(v29 == 2 && v30 == 2) {
                Map map4 = TraceData.REGISTRY;
                // A fresh kind 17 instance fills a new label holder and a new entry list from the
                // nested reader.
                FieldReader nested = reader.nested();
                Holder nk1 = new Holder(0);
                ArrayList arrayList1 = new ArrayList();
                // Any exception thrown while reading the nested fields is caught. The label and
                // entries read up to that point are still stored below.
                try {
                    nested.readFields(new ComposeLambda2(17, nk1, arrayList1));
                }
                catch(Throwable unused_ex) {
                }
                // The Pair is built even when nothing was read, in which case the label holder
                // keeps the value it was created with.
                nk0.value = new Pair(nk1.value, arrayList1);
                return VoidResult.INSTANCE;
            }
            // Any other field and type pair is skipped, using its type.
            reader.skip(v30);
            return VoidResult.INSTANCE;
        }
        case 17: {
            int v31 = (Integer)arg1;
            int v32 = (Integer)arg2;
            FieldReader reader = (FieldReader)arg3;
            ArrayList arrayList0 = (ArrayList)this.secondary;
            Holder nk2 = (Holder)this.primary;
            reader.getClass();
            // Field 2 is the label, every field 4 is a nested entry.
            if(v31 == 2 && v32 == 2) {
                // A repeated label field overwrites the earlier value.
                nk2.value = reader.readString();
                return VoidResult.INSTANCE;
            }
            if(v31 == 4 && v32 == 2) {
                Map registry = TraceData.REGISTRY;
                FieldReader nested = reader.nested();
                // Each nested entry gets four fresh holders for an EntryFieldHandler to fill.
                // Parts missing from the message keep the holders' initial values.
                LongHolder firstNumber = new LongHolder();
                Holder firstText = new Holder(0);
                LongHolder secondNumber = new LongHolder();
                Holder secondText = new Holder(0);
                // Exceptions during entry parsing are caught here too, so a partly read entry is
                // still added.
                try {
                    nested.readFields(new EntryFieldHandler(firstNumber, firstText, secondNumber, secondText, 2));
                }
                catch(Throwable unused_ex) {
                }
                // One Entry is added per field-4 occurrence, in the order the occurrences arrive.
                arrayList0.add(new Entry(firstNumber.value, (String)firstText.value, secondNumber.value, (String)secondText.value));
                return VoidResult.INSTANCE;
            }
            reader.skip(v32);
            return VoidResult.INSTANCE;
        }
        case 18: {
            UiComposer composer13 = (UiComposer)arg2;
            int v33 = (Integer)arg3;
            sk0 options0 = (sk0)this.secondary;
            ApkInfo apkInfo0 = (ApkInfo)this.primary;
            if(composer13.shouldRun(v33 & 1, (v33 & 0x11) != 16)) {
                // Card layout: a padded column holding a header row, then the changelog or a
                // spacer, then the sk0 block.
                Content ek15 = androidx.compose.foundation.layout.a.l(modifier0, 12.0f);
                ColumnPolicy h3 = ColumnLayout.policy(Widgets.TOP, Alignments.START, composer13, 0);
                int v34 = CompositionKeys.currentHash(composer13);
                LocalValues l8 = composer13.currentLocals();
                Content ek16 = UiSupport.materialize(composer13, ek15);
                ComposeNodeFactory composeNodeFactory3 = ComposeNodes.CONSTRUCTOR;
                composer13.startNode();
                if(composer13.inserting) {
                    composer13.createNode(composeNodeFactory3);
                }
                else {
                    composer13.useNode();
                }
                DescriptorBuilder.set(ComposeNodes.SET_MEASURE_POLICY, composer13, h3);
                DescriptorBuilder.set(ComposeNodes.SET_LOCALS, composer13, l8);
                if(composer13.inserting || !ComposeUiHelpers2.isEqual(composer13.rememberedValue(), v34)) {
                    FormatUtils.updateHash(v34, composer13, v34, ComposeNodes.SET_HASH);
                }
                DescriptorBuilder.set(ComposeNodes.SET_MODIFIER, composer13, ek16);
                FlagsHolder flagsHolder2 = Alignments.CENTER_VERTICALLY;
                RowPolicy h4 = RowLayoutKt.policy(Widgets.START, flagsHolder2, composer13, 48);
                int v35 = CompositionKeys.currentHash(composer13);
                LocalValues l9 = composer13.currentLocals();
                Content ek17 = UiSupport.materialize(composer13, modifier0);
                composer13.startNode();
                if(composer13.inserting) {
                    composer13.createNode(composeNodeFactory3);
                }
                else {
                    composer13.useNode();
                }
                DescriptorBuilder.set(ComposeNodes.SET_MEASURE_POLICY, composer13, h4);
                DescriptorBuilder.set(ComposeNodes.SET_LOCALS, composer13, l9);
                if(composer13.inserting || !ComposeUiHelpers2.isEqual(composer13.rememberedValue(), v35)) {
                    FormatUtils.updateHash(v35, composer13, v35, ComposeNodes.SET_HASH);
                }
                DescriptorBuilder.set(ComposeNodes.SET_MODIFIER, composer13, ek17);
                String s19 = apkInfo0.versionName;
                String s20 = apkInfo0.changelog;
                // Title is a fixed prefix followed by the version name; its modifier is a weight
                // of 1 without fill.
                String title = FormatUtils.concat("ixvedex ", s19);
                TextAppearance titleStyle = ((Theme)composer13.consume(ThemeColorsKt.LOCAL)).titleSmall;
                Texts.text(title, new LayoutWeightElement(1.0f, false), 0L, 0L, null, Weight.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer13, 196608, 0, 65500);
                AppUtils2.spacer(composer13, androidx.compose.foundation.layout.c.p(modifier0, 8.0f));
                // Tag text is "build " combined with the build number through withPrefix.
                Widgets.tag(FormatUtils.withPrefix(apkInfo0.buildNumber, "build "), null, null, null, null, null, composer13, 0, 126);
                // Locale.ROOT avoids locale-specific case mapping, such as the Turkish dotted and
                // dotless i, so "BETA" and "Beta" both match "beta".
                String channel = apkInfo0.channel.toLowerCase(Locale.ROOT);
                channel.getClass();
                if(channel.equals("beta")) {
                    composer13.startGroup(1937286884);
                    // Beta builds get a 6-unit spacer and a second tag after the build tag; other
                    // channels open an empty keyed group.
                    AppUtils2.spacer(composer13, androidx.compose.foundation.layout.c.p(modifier0, 6.0f));
                    Widgets.tag("BETA", null, null, null, null, null, composer13, 6, 126);
                    composer13.endGroup(false);
                }
                else {
                    composer13.startGroup(1937396438);
                    composer13.endGroup(false);
                }
                composer13.endGroup(true);
                // A changelog that isBlank reports as blank is replaced by an 8-unit spacer.
                if(!StringOps.isBlank(s20)) {
                    composer13.startGroup(749589183);
                    String heading = ChatStrings.changelogTitle.get();
                    TextAppearance headingStyle = ((Theme)composer13.consume(ThemeColorsKt.LOCAL)).labelMedium;
                    Texts.text(heading, androidx.compose.foundation.layout.a.p(modifier0, 0.0f, 8.0f, 0.0f, 0.0f, 13), 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, headingStyle, composer13, 48, 0, 65532);
                    // Notes are trimmed and then cut to at most 2000 characters, so a
                    // 2500-character changelog shows only its first 2000.
                    String notes = StringOps.take(2000, StringOps.trim(s20).toString());
                    TextAppearance notesStyle = ((Theme)composer13.consume(ThemeColorsKt.LOCAL)).bodySmall;
                    Texts.text(notes, androidx.compose.foundation.layout.a.p(modifier0, 0.0f, 2.0f, 0.0f, 8.0f, 5), 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, notesStyle, composer13, 48, 0, 65532);
                    composer13.endGroup(false);
                }
                else {
                    composer13.startGroup(749953495);
                    AppUtils2.spacer(composer13, androidx.compose.foundation.layout.c.l(modifier0, 8.0f));
                    composer13.endGroup(false);
                }
                // The sk0 block is always drawn last, after either the changelog or the spacer.
                options0.render(composer13, 0);
                composer13.endGroup(true);
                return VoidResult.INSTANCE;
            }
            composer13.skipToEnd();
            return VoidResult.INSTANCE;
        }
        case 19: {
            UiComposer composer14 = (UiComposer)arg2;
            int v36 = (Integer)arg3;
            UpdateChecker2 updateChecker20 = (UpdateChecker2)this.primary;
            ValueState channelState = (ValueState)this.secondary;
            if(composer14.shouldRun(v36 & 1, (v36 & 0x11) != 16)) {
                // Two entries in fixed order, stable then beta, each with its localized label.
                Pair[] arr_pair1 = {new Pair(ChannelKind.STABLE, ChatStrings.channelStable.get()), new Pair(ChannelKind.BETA, ChatStrings.channelBeta.get())};
                for(Object object0: ((List)CollectionUtil.listOf(arr_pair1))) {
                    ChannelKind channelKind0 = (ChannelKind)((Pair)object0).getFirst();
                    String s21 = (String)((Pair)object0).getSecond();
                    boolean z7 = (ChannelKind)channelState.getValue() == channelKind0;
                    // The action is rebuilt when the checker instance or this channel's ordinal
                    // changed.
                    boolean z8 = composer14.changedInstance(updateChecker20) | composer14.changedInt(channelKind0.ordinal());
                    Object object10 = composer14.rememberedValue();
                    if(z8 || object10 == object1) {
                        object10 = new SelectAction(22, updateChecker20, channelKind0);
                        composer14.updateRememberedValue(object10);
                    }
                    Widgets.menuItem(((ActionCallback)object10), Callback2.rememberLambda(-391446735, new LambdaAdapter(s21, 29), composer14), null, z7, false, composer14, 48, 52);
                }
                return VoidResult.INSTANCE;
            }
            composer14.skipToEnd();
            return VoidResult.INSTANCE;
        }
        // Any kind outside 0 to 19 lands here: a single text button whose remembered callback
        // wraps the toggle model.
        default: {
            UiComposer composer15 = (UiComposer)arg2;
            int v37 = (Integer)arg3;
            ToggleModel toggleModel = (ToggleModel)this.primary;
            ValueState mutableState6 = (ValueState)this.secondary;
            if(composer15.shouldRun(v37 & 1, (v37 & 0x11) == 16 ? false : true)) {
                // The Callback4 is cached and recreated only when the toggle model instance
                // changes or the slot still holds the empty sentinel.
                boolean z9 = composer15.changedInstance(toggleModel);
                Object object11 = composer15.rememberedValue();
                if(z9 || object11 == object1) {
                    object11 = new Callback4(toggleModel, 3);
                    composer15.updateRememberedValue(object11);
                }
                // The third argument is the negation of the state's Boolean. The label lambda also
                // receives that state, so the text can follow it.
                Widgets.textButton(((ActionCallback)object11), null, !((Boolean)mutableState6.getValue()).booleanValue(), false, 0L, Callback2.rememberLambda(2096725350, new ToggleLabel(mutableState6, 2), composer15), composer15, 196608, 26);
                return VoidResult.INSTANCE;
            }
            composer15.skipToEnd();
            return VoidResult.INSTANCE;
        }
        }
    }
}
