/*
 * Renders one of four pieces of content, picked by kind, from the four objects captured at
 * construction and the three arguments passed to invoke. Kind 0 draws a payment card: a row with
 * an icon, the amount and a label, then an optional quoted note, a footer, a status line and an
 * action button, the last two depending on the payment state. Kind 1 lays out two labeled option
 * cards under a section header, each bound to its own selection and handler. Kind 2 draws nothing;
 * it stores a value read for a field number and wire type in one of four holders. Any other kind
 * shows an amount in sats with two buttons below it.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.Arrays;
import kotlin.Unit;

/**
 * invoke keeps no state between calls. Everything it reads or changes lives in the captured
 * objects, the arguments and the composer's remembered slots.
 */
public final class ComposeRowRenderer implements ContentLambda4Base {
    /**
     * Picks the branch in invoke. Kinds 0, 1 and 2 each have their own case, and every other value
     * falls to the default layout.
     */
    public final int kind;
    /**
     * The four captured objects change meaning with kind. In kind 0 they are payment info, dimens,
     * payment state and the button callback. In kind 1 they are two selection/handler pairs. In
     * kind 2 they are two long holders and two value holders. In the default case they are two
     * flag states and two toggle states.
     */
    public final Object data;
    public final Object palette;
    public final Object state;
    public final Object action;

    public ComposeRowRenderer(Object data, Object palette, Object state, Object action, int kind) {
        this.kind = kind;
        this.data = data;
        this.palette = palette;
        this.state = state;
        this.action = action;
    }

    /**
     * Returns Unit after drawing or decoding, and returns null only when kind 0 meets a payment
     * state it has no branch for. For every kind except 2, the arguments are a layout scope, the
     * composer and the changed-flags integer. Kind 2 receives a field number, a wire type and a
     * DpValue instead.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int kind = this.kind;
        Unit unit = VoidResult.INSTANCE;
        Object action = this.action;
        Object state = this.state;
        Object palette = this.palette;
        Object data = this.data;
        switch (kind) {
            case 0: {
                PaymentInfo paymentInfo = (PaymentInfo) data;
                Dimens dimens = (Dimens) palette;
                PaymentState paymentState = (PaymentState) state;
                ActionCallback actionCallback = (ActionCallback) action;
                androidx.compose.foundation.layout.b scope = (androidx.compose.foundation.layout.b) first;
                UiComposer composer = (UiComposer) second;
                int intValue = (Integer) third;
                // Only a null check: a null scope throws NullPointerException before anything is
                // emitted.
                scope.getClass();
                // When the composer reports nothing to redo, the body is skipped and the previous
                // output is kept. The second argument is false only when bit 16 is set and bit 1
                // is clear: 16 gives false, while 17 or 0 give true.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    SpacingSpec spacingSpec = new SpacingSpec(6.0f, true, Options.DEFAULT);
                    EmptyContent companion = EmptyContent.INSTANCE;
                    Content paddedContent = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c.d(companion, 1.0f),
                            12.0f);
                    HorizontalAlign start = Alignments.START;
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(spacingSpec, start, composer, 6);
                    int currentCompositeKeyHash = Exceptions.currentCompositeKeyHash(composer);
                    LocalValueMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                    Content materializeModifier = Finalizer.materializeModifier(composer, paddedContent);
                    ComposeNodeFactory.Constructor.getClass();
                    DefaultScopeSource defaultScopeSource = NodeCompanion.constructor;
                    // Opens the outer column node, creating it on first insertion and reusing it
                    // otherwise. It stays open until the end(true) at the bottom of this branch,
                    // so everything emitted before then is its child.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(defaultScopeSource);
                    } else {
                        composer.useNode();
                    }
                    Options setMeasurePolicy = NodeCompanion.setMeasurePolicy;
                    DescriptorBuilder.set(setMeasurePolicy, composer, columnPolicy);
                    Options setLocalMap = NodeCompanion.setCompositionLocalMap;
                    DescriptorBuilder.set(setLocalMap, composer, currentCompositionLocalMap);
                    Options setKeyHash = NodeCompanion.setCompositeKeyHash;
                    // The key hash is written only on insertion or when the remembered value
                    // differs, which saves a write on recompositions where nothing changed.
                    if (composer.inserting || !ComposeUiHelpers.objectsEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                        FormatUtils.updateIfChanged(currentCompositeKeyHash, composer, currentCompositeKeyHash, setKeyHash);
                    }
                    Options setModifier = NodeCompanion.setModifier;
                    DescriptorBuilder.set(setModifier, composer, materializeModifier);
                    VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
                    // A nested row inside the column holds the icon and the two text lines.
                    RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Spacer.startSpacer, centerVertically, composer, 48);
                    int rowKeyHash = Exceptions.currentCompositeKeyHash(composer);
                    LocalValueMap rowLocalMap = composer.currentCompositionLocalMap();
                    Content rowModifier = Finalizer.materializeModifier(composer, companion);
                    // Second open node. Every startReusableNode must be matched by one end(true),
                    // so adding or removing a node means moving an end call as well.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(defaultScopeSource);
                    } else {
                        composer.useNode();
                    }
                    DescriptorBuilder.set(setMeasurePolicy, composer, rowPolicy);
                    DescriptorBuilder.set(setLocalMap, composer, rowLocalMap);
                    if (composer.inserting || !ComposeUiHelpers.objectsEqual(composer.rememberedValue(), rowKeyHash)) {
                        FormatUtils.updateIfChanged(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    DescriptorBuilder.set(setModifier, composer, rowModifier);
                    VectorIcon icon = IconCache.defaultTextStyle();
                    long accent = dimens.accent;
                    IconViews.Icon(icon, null, androidx.compose.foundation.layout.c.l(companion, 22.0f), accent, composer, 432, 0);
                    // Weight 1 lets the text column take the row width left over after the icon.
                    Content weightedContent = androidx.compose.foundation.layout.a.p(new LayoutWeightElement(1.0f, true), 8.0f,
                            0.0f, 0.0f, 0.0f, 14);
                    ColumnMeasurePolicy textColumnPolicy = ColumnPolicies.columnMeasurePolicy(Spacer.endSpacer, start, composer, 0);
                    int textColumnKeyHash = Exceptions.currentCompositeKeyHash(composer);
                    LocalValueMap textColumnLocalMap = composer.currentCompositionLocalMap();
                    Content textColumnModifier = Finalizer.materializeModifier(composer, weightedContent);
                    // Third open node: the text column that holds the amount and the label.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(defaultScopeSource);
                    } else {
                        composer.useNode();
                    }
                    DescriptorBuilder.set(setMeasurePolicy, composer, textColumnPolicy);
                    DescriptorBuilder.set(setLocalMap, composer, textColumnLocalMap);
                    if (composer.inserting || !ComposeUiHelpers.objectsEqual(composer.rememberedValue(), textColumnKeyHash)) {
                        FormatUtils.updateIfChanged(textColumnKeyHash, composer, textColumnKeyHash, setKeyHash);
                    }
                    DescriptorBuilder.set(setModifier, composer, textColumnModifier);
                    CashuUtils cashuUtils = CashuUtils.INSTANCE;
                    String currency = paymentInfo.unit;
                    Long amount = paymentInfo.amount;
                    // A null amount shows amountFallback. With unit "sat", amount 1 gets the
                    // suffix " sat" and amount 2 gets " sats". Any other unit, for example "usd",
                    // is joined after the formatted number with a space. A non-null amount with a
                    // null unit throws NullPointerException at equals.
                    String amountText = amount == null ? ChatStrings.amountFallback.get()
                            : currency.equals("sat")
                            ? CashuUtils.formatWithCommas(amount.longValue()).concat(amount.longValue() == 1L ? " sat" : " sats")
                            : FormatUtils.join(CashuUtils.formatWithCommas(amount.longValue()), " ", currency);
                    LocalKey localThemeColors = ThemeColorsKt.LocalThemeColors;
                    // Styles come from the TextStyleHolder provided under LocalThemeColors. Each
                    // Text call reads the holder again, and the cast fails if something else is
                    // provided.
                    TextStyleSpec titleStyle = ((TextStyleHolder) composer.consume(localThemeColors)).titleStyle;
                    TextWeight bold = TextWeight.BOLD;
                    TextBlocks.Text(amountText, null, dimens.primaryText, 0L, null, bold, null, 0L, null, 0L, 2, false, 1, 0,
                            titleStyle, composer, 196608, 3120, 55258);
                    // A missing label falls back to "ecash".
                    String str = paymentInfo.label;
                    if (str == null) {
                        str = "ecash";
                    }
                    TextStyleSpec captionStyle = ((TextStyleHolder) composer.consume(localThemeColors)).captionStyle;
                    TextBlocks.Text(str, null, dimens.secondaryText, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0,
                            captionStyle, composer, 0, 3120, 55290);
                    // The first end closes the text column and the second closes the row. The
                    // note, footer, status and button that follow are therefore children of the
                    // outer column.
                    composer.end(true);
                    composer.end(true);
                    String note = paymentInfo.note;
                    // Both branches open and close a replaceable group, with different keys. A
                    // note appearing or disappearing therefore swaps that group rather than
                    // disturbing the groups after it.
                    if (note == null) {
                        composer.startReplaceableGroup(1740290969);
                        composer.end(false);
                    } else {
                        composer.startReplaceableGroup(1740290970);
                        // Wraps the note in curly quotes, so hi becomes “hi”.
                        String quotedNote = "\u201c" + note + "\u201d";
                        TextStyleSpec bodyStyle = ((TextStyleHolder) composer.consume(localThemeColors)).bodyStyle;
                        TextBlocks.Text(quotedNote, null, dimens.primaryText, 0L, null, null, null, 0L, null, 0L, 2, false, 3, 0,
                                bodyStyle, composer, 0, 3120, 55290);
                        composer.end(false);
                    }
                    // The footer joins paymentInfo.footer and the footerSuffix string with " · "
                    // between them.
                    String footer = FormatUtils.join(paymentInfo.footer, " \u00b7 ", ChatStrings.footerSuffix.get());
                    TextStyleSpec footerStyle = ((TextStyleHolder) composer.consume(localThemeColors)).captionStyle;
                    TextBlocks.Text(footer, null, dimens.secondaryText, 0L, null, null, FontFamilies.SECONDARY, 0L, null, 0L, 2,
                            false, 1, 0, footerStyle, composer, 0, 3120, 55226);
                    Done done = Done.INSTANCE;
                    // Done and Cancelled are matched with equals and produce no status line. The
                    // remaining states are tested in order: Paid, Sending, Failed, Expired, then
                    // Idle.
                    boolean equals = paymentState.equals(done);
                    Idle idle = Idle.INSTANCE;
                    Expired expired = Expired.INSTANCE;
                    Sending sending = Sending.INSTANCE;
                    Cancelled cancelled = Cancelled.INSTANCE;
                    String statusText;
                    if (!equals && !paymentState.equals(cancelled)) {
                        if (paymentState instanceof Paid) {
                            // The Paid status embeds the paid amount, formatted with
                            // formatWithCommas.
                            statusText = ChatStrings.paidStatus.get(CashuUtils.formatWithCommas(((Paid) paymentState).amount));
                        } else if (paymentState.equals(sending)) {
                            statusText = ChatStrings.sendingStatus.get();
                        } else if (paymentState instanceof Failed) {
                            // The Failed status embeds the state's own detail text.
                            statusText = ChatStrings.failedStatus.get(((Failed) paymentState).detail);
                        } else if (paymentState.equals(expired)) {
                            statusText = ChatStrings.expiredStatus.get();
                        } else {
                            // A state outside the known ones goes to noWhenBranchMatched. If that
                            // call returns, invoke returns null at once and nothing below is
                            // emitted.
                            if (!paymentState.equals(idle)) {
                                BranchErrors.noWhenBranchMatched();
                                return null;
                            }
                            statusText = ChatStrings.idleStatus.get();
                        }
                    } else {
                        statusText = null;
                    }
                    if (statusText == null) {
                        composer.startReplaceableGroup(1740960910);
                        composer.end(false);
                    } else {
                        composer.startReplaceableGroup(1740960911);
                        TextStyleSpec labelStyle = ((TextStyleHolder) composer.consume(localThemeColors)).labelStyle;
                        TextWeight semiBold = TextWeight.SEMI_BOLD;
                        // Paid maps to GOOD, Sending, Expired and Idle map to MUTED, Failed maps
                        // to ERROR, and anything else maps to NONE. Only the enum ordinal is kept:
                        // 1 selects the accent colour, 3 selects warning, and any other ordinal
                        // uses secondaryText. Which constant holds ordinal 1 or 3 depends on
                        // ConnectionStatus's declaration order.
                        int ordinal = (paymentState instanceof Paid ? ConnectionStatus.GOOD
                                : !paymentState.equals(sending) && !paymentState.equals(expired) && !paymentState.equals(idle)
                                ? paymentState instanceof Failed ? ConnectionStatus.ERROR : ConnectionStatus.NONE
                                : ConnectionStatus.MUTED).ordinal();
                        TextBlocks.Text(statusText, null,
                                ordinal != 1 ? ordinal != 3 ? dimens.secondaryText : dimens.warning : dimens.accent, 0L, null,
                                semiBold, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 196608, 0, 65498);
                        composer.end(false);
                    }
                    String actionText;
                    // Only Done, Cancelled and Failed get an action button; every other state
                    // leaves it out.
                    if (paymentState.equals(done)) {
                        actionText = ChatStrings.doneAction.get();
                    } else if (paymentState.equals(cancelled)) {
                        actionText = ChatStrings.cancelledAction.get();
                    } else if (paymentState instanceof Failed) {
                        actionText = ChatStrings.failedAction.get();
                    } else {
                        actionText = null;
                    }
                    if (actionText == null) {
                        composer.startReplaceableGroup(1741467543);
                        composer.end(false);
                    } else {
                        composer.startReplaceableGroup(1741467544);
                        // The button is enabled for Done or Failed, so the Cancelled case shows a
                        // disabled button with its own text.
                        boolean actionEnabled = paymentState instanceof Done || paymentState instanceof Failed;
                        // The button content is a composable lambda with a fixed key, built from
                        // the state and the action text.
                        Spacer.Button(actionCallback,
                                androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.c.d(companion, 1.0f),
                                        0.0f, 2.0f, 0.0f, 0.0f, 13), actionEnabled, null, null,
                                ScopeUtils.composableLambda(2144394607, new ComposeLambda2(9, paymentState, actionText), composer),
                                composer, 196656, 24);
                        composer.end(false);
                    }
                    // Closes the outer column opened at the start of this branch.
                    composer.end(true);
                } else {
                    // Keeps the previous output for this group when nothing changed.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Here data and state hold the two current selections, and palette and action hold
                // the handlers that go with them.
                String firstSelection = (String) data;
                ActionHandler2 firstHandler = (ActionHandler2) palette;
                String secondSelection = (String) state;
                ActionHandler2 secondHandler = (ActionHandler2) action;
                ContentScope contentScope = (ContentScope) first;
                UiComposer composer = (UiComposer) second;
                int intValue = (Integer) third;
                Options defaultOptions = Options.DEFAULT;
                contentScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The header comes first, then for each group a label followed by a card of
                    // options.
                    AppUtils2.SectionHeader(ChatStrings.sectionTitle.get(), composer, 0);
                    String firstGroupLabel = ChatStrings.firstGroupLabel.get();
                    LocalKey localThemeColors = ThemeColorsKt.LocalThemeColors;
                    TextStyleSpec labelStyle = ((TextStyleHolder) composer.consume(localThemeColors)).labelStyle;
                    LocalKey localDimens = DimensKey.LocalDimens;
                    TextBlocks.Text(firstGroupLabel, null, ((Dimens) composer.consume(localDimens)).secondaryText, 0L, null, null,
                            null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 65530);
                    // The first card gets an OptionListLambda with index 0 and the first
                    // selection/handler pair. The fixed key keeps the lambda's group stable across
                    // recompositions.
                    AppCardKt.AppCard(null, new SpacingSpec(8.0f, true, defaultOptions), null, null, 0, 0,
                            ScopeUtils.composableLambda(1652843984, new OptionListLambda(0, firstHandler, firstSelection), composer),
                            composer, 1572912, 61);
                    EmptyContent companion = EmptyContent.INSTANCE;
                    // An InsetBox sits between the two groups.
                    AppUtils2.InsetBox(composer, androidx.compose.foundation.layout.c.f(companion, 8.0f));
                    String secondGroupLabel = ChatStrings.secondGroupLabel.get();
                    TextStyleSpec secondLabelStyle = ((TextStyleHolder) composer.consume(localThemeColors)).labelStyle;
                    TextBlocks.Text(secondGroupLabel, null, ((Dimens) composer.consume(localDimens)).secondaryText, 0L, null, null,
                            null, 0L, null, 0L, 0, false, 0, 0, secondLabelStyle, composer, 0, 0, 65530);
                    // The second card uses index 1 with the second pair and has a key of its own.
                    AppCardKt.AppCard(null, new SpacingSpec(8.0f, true, defaultOptions), null, null, 0, 0,
                            ScopeUtils.composableLambda(-2153593, new OptionListLambda(1, secondHandler, secondSelection), composer),
                            composer, 1572912, 61);
                    String footnote = ChatStrings.groupsFootnote.get();
                    TextStyleSpec captionStyle = ((TextStyleHolder) composer.consume(localThemeColors)).captionStyle;
                    long secondaryText = ((Dimens) composer.consume(localDimens)).secondaryText;
                    TextBlocks.Text(footnote, androidx.compose.foundation.layout.a.p(companion, 0.0f, 4.0f, 0.0f, 12.0f, 5),
                            secondaryText, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 48, 0,
                            65528);
                    // A divider closes the section after the footnote.
                    Spacer.Divider(0, 1, composer, null);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                // The two long holders and two value holders are filled by field number; which
                // holder gets written depends on the call.
                LongHolder firstLong = (LongHolder) data;
                ValueHolder firstValue = (ValueHolder) palette;
                LongHolder secondLong = (LongHolder) state;
                ValueHolder secondValue = (ValueHolder) action;
                // Here the scope, composer and flags slots carry a field number, a wire type and
                // the DpValue to read from.
                int fieldNumber = (Integer) first;
                int wireType = (Integer) second;
                DpValue dpValue = (DpValue) third;
                dpValue.getClass();
                // A field is stored only when both its number and its wire type match. Field 1
                // with wire type 2, for example, is not stored and goes to select instead.
                if (fieldNumber == 1 && wireType == 0) {
                    firstLong.value = dpValue.asLong();
                } else if (fieldNumber == 4 && wireType == 2) {
                    firstValue.value = dpValue.asObject();
                } else if (fieldNumber == 5 && wireType == 0) {
                    secondLong.value = dpValue.asLong();
                } else if (fieldNumber == 6 && wireType == 2) {
                    secondValue.value = dpValue.asObject();
                } else {
                    // Every unmatched pair, including a known field number with an unexpected wire
                    // type, is handed to select with its wire type.
                    dpValue.select(wireType);
                }
                return unit;
            }
            default: {
                // amountState supplies the number shown and entriesState the list whose emptiness
                // enables the first button. The two toggles each drive one button handler.
                FlagState amountState = (FlagState) data;
                FlagState entriesState = (FlagState) palette;
                ToggleState firstToggle = (ToggleState) state;
                ToggleState secondToggle = (ToggleState) action;
                CardScope cardScope = (CardScope) first;
                UiComposer composer = (UiComposer) second;
                int intValue = (Integer) third;
                cardScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    HorizontalAlign centerHorizontally = Alignments.CENTER_HORIZONTALLY;
                    EmptyContent companion = EmptyContent.INSTANCE;
                    Content paddedContent = androidx.compose.foundation.layout.a.l(companion, 20.0f);
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Spacer.endSpacer, centerHorizontally,
                            composer, 48);
                    int currentCompositeKeyHash = Exceptions.currentCompositeKeyHash(composer);
                    LocalValueMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                    Content materializeModifier = Finalizer.materializeModifier(composer, paddedContent);
                    ComposeNodeFactory.Constructor.getClass();
                    DefaultScopeSource defaultScopeSource = NodeCompanion.constructor;
                    // Outer column node. It is closed by the last of the three end(true) calls in
                    // this branch.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(defaultScopeSource);
                    } else {
                        composer.useNode();
                    }
                    Options setMeasurePolicy = NodeCompanion.setMeasurePolicy;
                    DescriptorBuilder.set(setMeasurePolicy, composer, columnPolicy);
                    Options setLocalMap = NodeCompanion.setCompositionLocalMap;
                    DescriptorBuilder.set(setLocalMap, composer, currentCompositionLocalMap);
                    Options setKeyHash = NodeCompanion.setCompositeKeyHash;
                    if (composer.inserting || !ComposeUiHelpers.objectsEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                        FormatUtils.updateIfChanged(currentCompositeKeyHash, composer, currentCompositeKeyHash, setKeyHash);
                    }
                    Options setModifier = NodeCompanion.setModifier;
                    DescriptorBuilder.set(setModifier, composer, materializeModifier);
                    VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
                    // An inner row holds the icon, the amount and the "sats" label.
                    RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Spacer.startSpacer, centerVertically, composer, 48);
                    int rowKeyHash = Exceptions.currentCompositeKeyHash(composer);
                    LocalValueMap rowLocalMap = composer.currentCompositionLocalMap();
                    Content rowModifier = Finalizer.materializeModifier(composer, companion);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(defaultScopeSource);
                    } else {
                        composer.useNode();
                    }
                    DescriptorBuilder.set(setMeasurePolicy, composer, rowPolicy);
                    DescriptorBuilder.set(setLocalMap, composer, rowLocalMap);
                    if (composer.inserting || !ComposeUiHelpers.objectsEqual(composer.rememberedValue(), rowKeyHash)) {
                        FormatUtils.updateIfChanged(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    DescriptorBuilder.set(setModifier, composer, rowModifier);
                    VectorIcon icon = IconCache.defaultTextStyle();
                    LocalKey localDimens = DimensKey.LocalDimens;
                    IconViews.Icon(icon, null, null, ((Dimens) composer.consume(localDimens)).accent, composer, 48, 4);
                    // Formats with Java's "%,d" in the default locale. In a locale that groups
                    // with commas, 1234567 becomes "1,234,567", and the label beside it reads
                    // "sats" whatever the amount.
                    String amountText = String.format("%,d",
                            Arrays.copyOf(new Object[]{Long.valueOf(((Number) amountState.getValue()).longValue())}, 1));
                    LocalKey localThemeColors = ThemeColorsKt.LocalThemeColors;
                    TextStyleSpec displayStyle = ((TextStyleHolder) composer.consume(localThemeColors)).displayStyle;
                    TextBlocks.Text(amountText, null, 0L, 0L, null, TextWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0,
                            displayStyle, composer, 196608, 0, 65502);
                    TextStyleSpec titleStyle = ((TextStyleHolder) composer.consume(localThemeColors)).titleStyle;
                    long secondaryText = ((Dimens) composer.consume(localDimens)).secondaryText;
                    TextBlocks.Text("sats", androidx.compose.foundation.layout.a.p(companion, 8.0f, 0.0f, 0.0f, 0.0f, 14),
                            secondaryText, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 54, 0,
                            65528);
                    // Closes the inner row; the button row that follows is a second child of the
                    // column.
                    composer.end(true);
                    // Buttons in the row are spaced 12 apart and aligned to the top.
                    SpacingSpec spacingSpec = new SpacingSpec(12.0f, true, Options.DEFAULT);
                    Content topPadded = androidx.compose.foundation.layout.a.p(companion, 0.0f, 16.0f, 0.0f, 0.0f, 13);
                    RowMeasurePolicy buttonRowPolicy = RowPolicies.rowMeasurePolicy(spacingSpec, Alignments.TOP, composer, 6);
                    int buttonRowKeyHash = Exceptions.currentCompositeKeyHash(composer);
                    LocalValueMap buttonRowLocalMap = composer.currentCompositionLocalMap();
                    Content buttonRowModifier = Finalizer.materializeModifier(composer, topPadded);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(defaultScopeSource);
                    } else {
                        composer.useNode();
                    }
                    DescriptorBuilder.set(setMeasurePolicy, composer, buttonRowPolicy);
                    DescriptorBuilder.set(setLocalMap, composer, buttonRowLocalMap);
                    if (composer.inserting || !ComposeUiHelpers.objectsEqual(composer.rememberedValue(), buttonRowKeyHash)) {
                        FormatUtils.updateIfChanged(buttonRowKeyHash, composer, buttonRowKeyHash, setKeyHash);
                    }
                    DescriptorBuilder.set(setModifier, composer, buttonRowModifier);
                    // The first button is enabled only when the entries list is not empty.
                    boolean hasEntries = !((UiState) entriesState.getValue()).entries.isEmpty();
                    if (!(1.0f > 0.0d)) {
                        Checks.require("invalid weight; must be greater than zero");
                    }
                    // Both buttons carry weight 1, so they split the row width equally.
                    LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
                    // The handler is created only when the slot is EMPTY, on first composition.
                    // Later passes reuse the stored ToggleHandler, which keeps the toggle captured
                    // at that first pass.
                    Object rememberedValue = composer.rememberedValue();
                    EmptyMarker empty = ComposerConstants.EMPTY;
                    if (rememberedValue == empty) {
                        rememberedValue = new ToggleHandler(firstToggle, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Spacer.Button((ActionCallback) rememberedValue, layoutWeightElement, hasEntries, null, null,
                            ButtonContents.listButtonContent, composer, 196614, 24);
                    // The second button is enabled only for an amount above zero, so 0 disables it
                    // and 1 enables it.
                    boolean hasAmount = ((Number) amountState.getValue()).longValue() > 0;
                    if (!(1.0f > 0.0d)) {
                        Checks.require("invalid weight; must be greater than zero");
                    }
                    LayoutWeightElement secondWeightElement = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
                    // The second handler gets its own remembered slot and uses index 1, so the two
                    // handlers never share a slot.
                    Object secondRemembered = composer.rememberedValue();
                    if (secondRemembered == empty) {
                        secondRemembered = new ToggleHandler(secondToggle, 1);
                        composer.updateRememberedValue(secondRemembered);
                    }
                    ActionCallback secondCallback = (ActionCallback) secondRemembered;
                    sk0 amountContent = ButtonContents.amountButtonContent;
                    // Only the second button takes the Secondary style.
                    Spacer.Button(secondCallback, secondWeightElement, hasAmount, ButtonStyle.Secondary, null, amountContent, composer,
                            199686, 16);
                    // The two ends close the button row, then the outer column.
                    composer.end(true);
                    composer.end(true);
                } else {
                    // Keeps the previous output when the composer reports nothing changed.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
