/*
 * Draws a contact card as a column: avatar, title with an optional caption, and an optional
 * subtitle. Below that come a shortened id with a copy button, then the session section, and last
 * an optional bio under a divider. The session section holds a verify button, a status bar and
 * three rows, and appears only when a session value exists and the card is editable. Every layout
 * node is opened with startNode, created or reused depending on composer.inserting, given its
 * policy, locals, key hash and modifier, and closed with endGroup(true). Optional parts sit in
 * replace groups so each branch leaves a matching group structure. Click and toggle actions are
 * cached in the composer's remembered slots and rebuilt only when their inputs change.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;

/**
 * Holds every input the card reads; the state holders are read inside invoke, so their current
 * values decide which sections appear.
 */
public final class ContactCardContent implements Callback2 {
    public final String id;
    public final String alias;
    public final String contactKey;
    /**
     * When true the whole session section is left out, even if a session value exists.
     */
    public final boolean readOnly;
    public final ContactCardController controller;
    public final Callback1 onOpen;
    public final DragStateHolder profileState;
    public final ClickAction clipboard;
    /**
     * A non-null String value here is the other condition for showing the session section.
     */
    public final DragStateHolder sessionState;
    public final DragStateHolder verificationState;
    /**
     * Checked through UiUtils.isBusy to disable the verify button, and also handed to the button's
     * content.
     */
    public final DragStateHolder busyState;
    public final Holder holder;
    /**
     * Captured by the status bar's opener the first time that opener is built.
     */
    public final DragStateHolder dialogState;
    public final DragStateHolder expandedState;
    /**
     * Picks the toggle row's icon and is the toggle's shown state.
     */
    public final boolean notificationsEnabled;
    public final CoroutineScope2 scope;
    public final String accountId;
    public final Context context;

    public ContactCardContent(String id, String alias, String contactKey, boolean readOnly, ContactCardController controller,
            Callback1 onOpen, DragStateHolder profileState, ClickAction clipboard, DragStateHolder sessionState,
            DragStateHolder verificationState, DragStateHolder busyState, Holder holder, DragStateHolder dialogState,
            DragStateHolder expandedState, boolean notificationsEnabled, CoroutineScope2 scope, String accountId,
            Context context) {
        this.id = id;
        this.alias = alias;
        this.contactKey = contactKey;
        this.readOnly = readOnly;
        this.controller = controller;
        this.onOpen = onOpen;
        this.profileState = profileState;
        this.clipboard = clipboard;
        this.sessionState = sessionState;
        this.verificationState = verificationState;
        this.busyState = busyState;
        this.holder = holder;
        this.dialogState = dialogState;
        this.expandedState = expandedState;
        this.notificationsEnabled = notificationsEnabled;
        this.scope = scope;
        this.accountId = accountId;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope columnScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Mask 6 holds the column scope's change bits; when the caller left them unset, the scope
        // is compared here and 4 (changed) or 2 (same) is recorded, so an incoming 0 with an
        // unchanged scope becomes 2.
        if ((changed & 6) == 0) {
            changed |= composer.changed(columnScope) ? 4 : 2;
        }
        // The masked value 18 (bits 2 and 16 set, bit 1 clear) is the only case in which the body
        // may be skipped; shouldExecute weighs that against the low force bit.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            HorizontalBias centerHorizontally = ContactMatcher.VERTICAL_CENTER;
            // Root column modifier built from the column scope and InsetBox settings with a final
            // value of 24; the policy below stacks children from the top with the given horizontal
            // bias.
            ContentPanel1 rootModifier = androidx.compose.foundation.layout.a.l(InsetBox.fillWidth(
                    androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.c.c, columnScope),
                    InsetBox.center(composer), true), 24.0F);
            Alignment top = ComposeUtils.TOP;
            MeasurePolicy rootPolicy = RowSpacer.rowPolicy(top, centerHorizontally, composer, 48);
            // Key hash, composition locals and composed modifier are gathered before startNode
            // because the setters after it write them into the new or reused node.
            int rootKeyHash = ColorUtils.currentKeyHash(composer);
            CompositionContext rootLocals = composer.getCompositionContext();
            ContentPanel1 rootComposed = Finalizer.composed(composer, rootModifier);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            // A node is created only while inserting; on recomposition the existing node is reused
            // and the setters below apply the current values to it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_POLICY;
            DescriptorBuilder.update(setPolicy, composer, rootPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            DescriptorBuilder.update(setLocals, composer, rootLocals);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            // The key hash is only written again when it changed or the node is new.
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), rootKeyHash)) {
                LocaleUtils.applyKeyHash(rootKeyHash, composer, rootKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            DescriptorBuilder.update(setModifier, composer, rootComposed);
            Modifiers base = Modifiers.EMPTY;
            InsetBox.spacer(composer, androidx.compose.foundation.layout.c.f(base, 16.0F));
            // The profile holder is read again before each section instead of once, so every
            // section uses the holder's current value.
            StateSource profile = this.profileState;
            ProfileInfo profileValue = (ProfileInfo) profile.getValue();
            String id = this.id;
            String displayName;
            // Falls back to a 12-character take of the id when there is no profile or the profile
            // has no display name.
            if (profileValue == null || (displayName = profileValue.displayName()) == null) {
                displayName = TextOps.take(12, id);
            }
            String alias = this.alias;
            String title;
            // The alias wins as the title and the display name then shows below it as a muted
            // caption; with alias "Sam" and no profile, the title is "Sam" and the caption is the
            // 12-character id take.
            if (alias == null) {
                title = displayName;
            } else {
                title = alias;
            }
            ProfileInfo avatarProfile = (ProfileInfo) profile.getValue();
            String avatar = avatarProfile != null ? avatarProfile.avatar : null;
            String contactKey = this.contactKey;
            // Avatar at size 112, labelled by the title; the avatar value is null when there is no
            // profile.
            Callback2Helper.avatar(title, avatar, contactKey, 112.0F, null, composer, 3072, 16);
            InsetBox.spacer(composer, androidx.compose.foundation.layout.c.f(base, 16.0F));
            Finalizer.selectableText(title, contactKey, ListJoiner.typography(composer).title, null, 0L, null, 3,
                    new TextAlignment(3), null, composer, 1572864, 312);
            // Both branches open a replace group with distinct keys, so the composer can tell the
            // with-alias and without-alias layouts apart when the alias appears or disappears.
            if (alias != null) {
                composer.startReplaceGroup(-1173215606);
                Colors captionStyle = ListJoiner.typography(composer).caption;
                TextKt.text(displayName, null, ListJoiner.colors(composer).muted, 0L, null, null, null, 0L,
                        new TextAlignment(3), 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 65018);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1172965312);
                composer.endGroup(false);
            }
            ProfileInfo subtitleProfile = (ProfileInfo) profile.getValue();
            String subtitle;
            // Null, missing and blank subtitles are all treated as absent, so a whitespace-only
            // subtitle draws nothing.
            if (subtitleProfile == null || (subtitle = subtitleProfile.subtitle) == null || TextOps.isBlank(subtitle)) {
                subtitle = null;
            }
            if (subtitle == null) {
                composer.startReplaceGroup(-1172902011);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1172902010);
                Colors bodyStyle = ListJoiner.typography(composer).body;
                TextKt.text(subtitle, null, ListJoiner.colors(composer).primary, 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, bodyStyle, composer, 0, 0, 65530);
                composer.endGroup(false);
            }
            InsetBox.spacer(composer, androidx.compose.foundation.layout.c.f(base, 12.0F));
            VerticalBias rowCenter = ContactMatcher.ROW_CENTER;
            // Id row: a row centred both ways holding the shortened id and a copy button.
            RowPolicy idRowPolicy = RowPolicies.create(ComposeUtils.CENTER, rowCenter, composer, 54);
            int idRowKeyHash = ColorUtils.currentKeyHash(composer);
            CompositionContext idRowLocals = composer.getCompositionContext();
            ContentPanel1 idRowComposed = Finalizer.composed(composer, base);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            DescriptorBuilder.update(setPolicy, composer, idRowPolicy);
            DescriptorBuilder.update(setLocals, composer, idRowLocals);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), idRowKeyHash)) {
                LocaleUtils.applyKeyHash(idRowKeyHash, composer, idRowKeyHash, setKeyHash);
            }
            DescriptorBuilder.update(setModifier, composer, idRowComposed);
            // Shortened id with an ellipsis in the middle.
            String shortId = LocaleUtils.concat(TextOps.take(16, id), "\u2026", TextOps.takeLast(8, id));
            Colors idStyle = ListJoiner.typography(composer).caption;
            TextKt.text(shortId, null, ListJoiner.colors(composer).muted, 0L, null, null, TextStyles.MONOSPACE, 0L, null,
                    0L, 0, false, 0, 0, idStyle, composer, 0, 0, 65466);
            ClickAction clipboard = this.clipboard;
            // Bitwise | rather than || so both changed checks always run; each call reads and
            // advances its own remembered slot, and skipping one would shift every later slot.
            boolean copyChanged = composer.changedInstance(clipboard) | composer.changed(id);
            Object copyAction = composer.rememberedValue();
            CommonHelper empty = EmptyValues.EMPTY;
            // EMPTY is the sentinel for a slot that has never held a value, so the copy action is
            // built on first composition and again only when the clipboard or id changes.
            if (copyChanged || copyAction == empty) {
                copyAction = new DispatchAction(2, clipboard, id);
                composer.updateRememberedValue(copyAction);
            }
            ComposeUtils.iconButton((Clock) copyAction, null, false, false, 0L, ComposeUtils.COPY_BUTTON_CONTENT,
                    composer, 196608, 30);
            // Closes the id row node.
            composer.endGroup(true);
            // Otherwise only an empty replace group is emitted, which keeps the group structure
            // the same whichever way this goes.
            if ((String) sessionState.getValue() != null && !this.readOnly) {
                composer.startReplaceGroup(-1171584634);
                InsetBox.spacer(composer, androidx.compose.foundation.layout.c.f(base, 12.0F));
                VerificationStatus verification = (VerificationStatus) this.verificationState.getValue();
                boolean verified;
                // Only an explicit Boolean.TRUE counts as verified; a null status or a null
                // enabled flag gives false.
                if (verification != null) {
                    verified = Equality.areEqual(verification.enabled, Boolean.TRUE);
                } else {
                    verified = false;
                }
                // Buttons spaced 12 apart in a row given a fill fraction of 1.
                SpacedArrangement buttonArrangement = new SpacedArrangement(12.0F, true, new BiasPair(2, 1));
                ContentPanel1 buttonRowModifier = androidx.compose.foundation.layout.c.d(base, 1.0F);
                RowPolicy buttonRowPolicy = RowPolicies.create(buttonArrangement, rowCenter, composer, 54);
                int buttonRowKeyHash = ColorUtils.currentKeyHash(composer);
                CompositionContext buttonRowLocals = composer.getCompositionContext();
                ContentPanel1 buttonRowComposed = Finalizer.composed(composer, buttonRowModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                DescriptorBuilder.update(setPolicy, composer, buttonRowPolicy);
                DescriptorBuilder.update(setLocals, composer, buttonRowLocals);
                if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), buttonRowKeyHash)) {
                    LocaleUtils.applyKeyHash(buttonRowKeyHash, composer, buttonRowKeyHash, setKeyHash);
                }
                DescriptorBuilder.update(setModifier, composer, buttonRowComposed);
                DragStateHolder busyState = this.busyState;
                boolean buttonEnabled;
                // A null status disables the button even when nothing is busy.
                if (verification != null && !UiUtils.isBusy(busyState)) {
                    buttonEnabled = true;
                } else {
                    buttonEnabled = false;
                }
                // An already verified contact gets the secondary style, otherwise primary.
                ButtonStyle buttonStyle = verified ? ButtonStyle.Secondary : ButtonStyle.Primary;
                boolean verifiedChanged = composer.changed(verified);
                Object semanticsAction = composer.rememberedValue();
                // Rebuilt only when verified flips, so the merged semantics always match the
                // button's current state.
                if (verifiedChanged || semanticsAction == empty) {
                    semanticsAction = new ToggleSemantics(1, verified);
                    composer.updateRememberedValue(semanticsAction);
                }
                ContentPanel1 buttonModifier = Semantics.merge(base, false, (Callback1) semanticsAction);
                // The click is a fresh HolderClick each pass carrying holder and verified; the
                // button content is cached under a fixed key and gets the status, the verified
                // flag and the busy state.
                ComposeUtils.button(new HolderClick(holder, verified), buttonModifier, buttonEnabled, buttonStyle, null,
                        ComposableLambdas.remember(-1812275610, new VerifyButtonContent(verification, verified, busyState),
                                composer),
                        composer, 196608, 16);
                // The pending note shows only when pending is Boolean.TRUE; both branches open a
                // group with its own key and share the single endGroup(false) that follows.
                if (verification != null ? Equality.areEqual(verification.pending, Boolean.TRUE) : false) {
                    composer.startReplaceGroup(-2024559482);
                    ComposeUtils.hint(ChatStrings.PENDING_NOTE.get(), null, null, null, null, null, composer, 0, 126);
                } else {
                    composer.startReplaceGroup(1663190486);
                }
                composer.endGroup(false);
                // Closes the button row node.
                composer.endGroup(true);
                ContactCardController controller = this.controller;
                StatusFlow status = controller.status;
                Object dialogOpener = composer.rememberedValue();
                // No keys are checked here, so the opener is built once and keeps the dialogState
                // it first received for as long as this slot lives.
                if (dialogOpener == empty) {
                    dialogOpener = new DialogOpener(dialogState, 11);
                    composer.updateRememberedValue(dialogOpener);
                }
                // The status bar gets the controller's status and the cached opener as its
                // callback.
                StatusViews.statusBar(status, contactKey, (Callback1) dialogOpener, null, composer, 384);
                InsetBox.spacer(composer, androidx.compose.foundation.layout.c.f(base, 8.0F));
                ContentPanel1 expandRowBase = androidx.compose.foundation.layout.c.d(base, 1.0F);
                Object expandToggle = composer.rememberedValue();
                if (expandToggle == empty) {
                    // Also built once without keys; tapping the row runs it against the
                    // expandedState it captured.
                    expandToggle = new ExpandToggle(this.expandedState, 18);
                    composer.updateRememberedValue(expandToggle);
                }
                // The expand row is made clickable with the cached toggle as its action.
                ContentPanel1 expandRowModifier = androidx.compose.foundation.layout.a.n(
                        androidx.compose.foundation.a.f(expandRowBase, false, null, null, (Clock) expandToggle, 7), 0.0F,
                        8.0F, 1);
                HorizontalAlignment start = ComposeUtils.START;
                RowPolicy expandRowPolicy = RowPolicies.create(start, rowCenter, composer, 48);
                int expandRowKeyHash = ColorUtils.currentKeyHash(composer);
                CompositionContext expandRowLocals = composer.getCompositionContext();
                ContentPanel1 expandRowComposed = Finalizer.composed(composer, expandRowModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                DescriptorBuilder.update(setPolicy, composer, expandRowPolicy);
                DescriptorBuilder.update(setLocals, composer, expandRowLocals);
                if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), expandRowKeyHash)) {
                    LocaleUtils.applyKeyHash(expandRowKeyHash, composer, expandRowKeyHash, setKeyHash);
                }
                DescriptorBuilder.update(setModifier, composer, expandRowComposed);
                IconView.icon(StatusViews.infoIcon(), null, null, ListJoiner.colors(composer).muted, composer, 48, 4);
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                // Weight 1 lets the text column take the width left over after the icon.
                ContentPanel1 expandTextsModifier = androidx.compose.foundation.layout.a.n(rowScope.weight(1.0F), 12.0F,
                        0.0F, 2);
                HorizontalBias columnStart = ContactMatcher.START;
                MeasurePolicy expandTextsPolicy = RowSpacer.rowPolicy(top, columnStart, composer, 0);
                int expandTextsKeyHash = ColorUtils.currentKeyHash(composer);
                CompositionContext expandTextsLocals = composer.getCompositionContext();
                ContentPanel1 expandTextsComposed = Finalizer.composed(composer, expandTextsModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                DescriptorBuilder.update(setPolicy, composer, expandTextsPolicy);
                DescriptorBuilder.update(setLocals, composer, expandTextsLocals);
                if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), expandTextsKeyHash)) {
                    LocaleUtils.applyKeyHash(expandTextsKeyHash, composer, expandTextsKeyHash, setKeyHash);
                }
                DescriptorBuilder.update(setModifier, composer, expandTextsComposed);
                String expandTitle;
                // No alias picks the title for a new contact, an alias the one for a saved
                // contact.
                if (alias == null) {
                    StringTable table = Strings.CURRENT;
                    expandTitle = ChatStrings.ROW_TITLE_NEW.get();
                } else {
                    StringTable table = Strings.CURRENT;
                    expandTitle = ChatStrings.ROW_TITLE_SAVED.get();
                }
                TextKt.text(expandTitle, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ListJoiner.typography(composer).label, composer, 0, 0, 65534);
                String expandSubtitle = ChatStrings.ROW_SUBTITLE.get();
                Colors expandSubtitleStyle = ListJoiner.typography(composer).small;
                TextKt.text(expandSubtitle, null, ListJoiner.colors(composer).muted, 0L, null, null, null, 0L, null, 0L,
                        0, false, 0, 0, expandSubtitleStyle, composer, 0, 0, 65530);
                // Closes the text column, then the expand row.
                composer.endGroup(true);
                composer.endGroup(true);
                ContentPanel1 openRowBase = androidx.compose.foundation.layout.c.d(base, 1.0F);
                Callback1 onOpen = this.onOpen;
                // Rebuilt when onOpen or contactKey changes, so the cached action always holds the
                // current callback and key.
                boolean openChanged = composer.changed(onOpen) | composer.changed(contactKey);
                Object openAction = composer.rememberedValue();
                if (openChanged || openAction == empty) {
                    openAction = new OpenCallback(3, onOpen, contactKey);
                    composer.updateRememberedValue(openAction);
                }
                ContentPanel1 openRowModifier = androidx.compose.foundation.layout.a.n(
                        androidx.compose.foundation.a.f(openRowBase, false, null, null, (Clock) openAction, 7), 0.0F,
                        8.0F, 1);
                RowPolicy openRowPolicy = RowPolicies.create(start, rowCenter, composer, 48);
                int openRowKeyHash = ColorUtils.currentKeyHash(composer);
                CompositionContext openRowLocals = composer.getCompositionContext();
                ContentPanel1 openRowComposed = Finalizer.composed(composer, openRowModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                DescriptorBuilder.update(setPolicy, composer, openRowPolicy);
                DescriptorBuilder.update(setLocals, composer, openRowLocals);
                if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), openRowKeyHash)) {
                    LocaleUtils.applyKeyHash(openRowKeyHash, composer, openRowKeyHash, setKeyHash);
                }
                DescriptorBuilder.update(setModifier, composer, openRowComposed);
                IconView.icon(ActionIcons.actionIcon(), null, null, ListJoiner.colors(composer).primary, composer, 48, 4);
                ContentPanel1 openTextsModifier = androidx.compose.foundation.layout.a.n(rowScope.weight(1.0F), 12.0F,
                        0.0F, 2);
                MeasurePolicy openTextsPolicy = RowSpacer.rowPolicy(top, columnStart, composer, 0);
                int openTextsKeyHash = ColorUtils.currentKeyHash(composer);
                CompositionContext openTextsLocals = composer.getCompositionContext();
                ContentPanel1 openTextsComposed = Finalizer.composed(composer, openTextsModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                DescriptorBuilder.update(setPolicy, composer, openTextsPolicy);
                DescriptorBuilder.update(setLocals, composer, openTextsLocals);
                if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), openTextsKeyHash)) {
                    LocaleUtils.applyKeyHash(openTextsKeyHash, composer, openTextsKeyHash, setKeyHash);
                }
                DescriptorBuilder.update(setModifier, composer, openTextsComposed);
                TextKt.text(ChatStrings.SECOND_ROW_TITLE.get(), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0,
                        0, ListJoiner.typography(composer).label, composer, 0, 0, 65534);
                String openSubtitle = ChatStrings.SECOND_ROW_SUBTITLE.get();
                Colors openSubtitleStyle = ListJoiner.typography(composer).small;
                TextKt.text(openSubtitle, null, ListJoiner.colors(composer).muted, 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, openSubtitleStyle, composer, 0, 0, 65530);
                // Closes the open row's text column, then the row.
                composer.endGroup(true);
                composer.endGroup(true);
                ContentPanel1 toggleRowModifier = androidx.compose.foundation.layout.c.d(base, 1.0F);
                RowPolicy toggleRowPolicy = RowPolicies.create(start, rowCenter, composer, 48);
                int toggleRowKeyHash = ColorUtils.currentKeyHash(composer);
                CompositionContext toggleRowLocals = composer.getCompositionContext();
                ContentPanel1 toggleRowComposed = Finalizer.composed(composer, toggleRowModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                DescriptorBuilder.update(setPolicy, composer, toggleRowPolicy);
                DescriptorBuilder.update(setLocals, composer, toggleRowLocals);
                if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), toggleRowKeyHash)) {
                    LocaleUtils.applyKeyHash(toggleRowKeyHash, composer, toggleRowKeyHash, setKeyHash);
                }
                DescriptorBuilder.update(setModifier, composer, toggleRowComposed);
                boolean notificationsEnabled = this.notificationsEnabled;
                IconView.icon(notificationsEnabled ? DescriptorBuilder.enabledIcon() : StringsKt2.disabledIcon(), null,
                        null, ListJoiner.colors(composer).muted, composer, 48, 4);
                ContentPanel1 toggleTextsModifier = androidx.compose.foundation.layout.a.n(rowScope.weight(1.0F), 12.0F,
                        0.0F, 2);
                MeasurePolicy toggleTextsPolicy = RowSpacer.rowPolicy(top, columnStart, composer, 0);
                int toggleTextsKeyHash = ColorUtils.currentKeyHash(composer);
                CompositionContext toggleTextsLocals = composer.getCompositionContext();
                ContentPanel1 toggleTextsComposed = Finalizer.composed(composer, toggleTextsModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                DescriptorBuilder.update(setPolicy, composer, toggleTextsPolicy);
                DescriptorBuilder.update(setLocals, composer, toggleTextsLocals);
                if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), toggleTextsKeyHash)) {
                    LocaleUtils.applyKeyHash(toggleTextsKeyHash, composer, toggleTextsKeyHash, setKeyHash);
                }
                DescriptorBuilder.update(setModifier, composer, toggleTextsComposed);
                TextKt.text(ChatStrings.TOGGLE_ROW_TITLE.get(), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0,
                        0, ListJoiner.typography(composer).label, composer, 0, 0, 65534);
                String toggleSubtitle = ChatStrings.TOGGLE_ROW_SUBTITLE.get();
                Colors toggleSubtitleStyle = ListJoiner.typography(composer).small;
                TextKt.text(toggleSubtitle, null, ListJoiner.colors(composer).muted, 0L, null, null, null, 0L, null, 0L,
                        0, false, 0, 0, toggleSubtitleStyle, composer, 0, 0, 65530);
                // Closes only the text column; the toggle after it still belongs to the row.
                composer.endGroup(true);
                CoroutineScope2 scope = this.scope;
                // All four inputs go through non-short-circuit | so every changed call runs and
                // keeps its slot aligned; a change in any one rebuilds the action with the new
                // scope, controller, account and context.
                boolean controllerChanged = composer.changedInstance(scope) | composer.changedInstance(controller);
                String accountId = this.accountId;
                boolean accountChanged = controllerChanged | composer.changed(accountId);
                Context context = this.context;
                boolean allChanged = accountChanged | composer.changedInstance(context);
                Object toggleAction = composer.rememberedValue();
                if (allChanged || toggleAction == empty) {
                    toggleAction = new LaunchToggle(9, scope, controller, accountId, context, false);
                    composer.updateRememberedValue(toggleAction);
                }
                // The toggle shows notificationsEnabled and calls the cached action when flipped.
                ComposeUtils.toggle(notificationsEnabled, (Callback1) toggleAction, null, false, composer, 0, 12);
                // Closes the toggle row, then the session replace group.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1166516320);
                composer.endGroup(false);
            }
            ProfileInfo bioProfile = (ProfileInfo) profile.getValue();
            String bio;
            // Same rule as the subtitle: a null or blank bio draws nothing, not even the divider.
            if (bioProfile == null || (bio = bioProfile.bio) == null || TextOps.isBlank(bio)) {
                bio = null;
            }
            if (bio == null) {
                composer.startReplaceGroup(-1166442975);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1166442974);
                InsetBox.spacer(composer, androidx.compose.foundation.layout.c.f(base, 16.0F));
                // A divider between two spacers of 16 separates the bio from everything above it.
                ComposeUtils.divider(6, 0, composer, androidx.compose.foundation.layout.c.d(base, 1.0F));
                InsetBox.spacer(composer, androidx.compose.foundation.layout.c.f(base, 16.0F));
                // The bio passes Integer.MAX_VALUE in the slot where the title passes 3.
                Finalizer.selectableText(bio, contactKey, ListJoiner.typography(composer).body, null,
                        ListJoiner.colors(composer).muted, null, Integer.MAX_VALUE, new TextAlignment(3), null, composer,
                        1572864, 296);
                composer.endGroup(false);
            }
            // Closes the root column node.
            composer.endGroup(true);
        } else {
            // On a skipped pass the previous output for this group is kept as is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
