/*
 * Emits the wallet panel's composition by hand. Each layout is created or reused as a node, given
 * its measure policy, local map, key hash and modifier, and closed in matching groups. The value
 * of titleState picks the branch: an address shows abbreviated with a link action, while an absent
 * one shows the item list, text input, optional error and submit button. Callbacks are cached
 * through rememberedValue and rebuilt only when the inputs they capture change.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Wallet panel: a column with a header row and a description. Then either the connected address
 * with a link button, or an item picker, a text field and a submit button. The selection and error
 * states are MutableStates (the picker's StateMachine 3 sets the one and clears the other).
 */
public final class WalletContentComposable implements ContentLambda4Base {
    public final Context context;
    public final List items;
    public final long timeoutMillis;
    public final ContentLambda4Base innerContent;
    public final String selectedId;
    public final ActionCallback onAction;
    public final ObservableValue titleState;
    public final vm3 selectionState;
    public final vm3 subtitleState;
    public final ObservableValue textState;
    public final ObservableValue busyState;

    public WalletContentComposable(Context context, List items, long timeoutMillis, ContentLambda4Base innerContent, String selectedId, ActionCallback onAction, ObservableValue titleState, vm3 selectionState, vm3 subtitleState, ObservableValue textState, ObservableValue busyState) {
        this.context = context;
        this.items = items;
        this.timeoutMillis = timeoutMillis;
        this.innerContent = innerContent;
        this.selectedId = selectedId;
        this.onAction = onAction;
        this.titleState = titleState;
        this.selectionState = selectionState;
        this.subtitleState = subtitleState;
        this.textState = textState;
        this.busyState = busyState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ContentScope scope = (ContentScope) p1;
        UiComposer composer = (UiComposer) p2;
        int changed = (Integer) p3;
        Options alignment = Options.spacingAlignment;
        scope.getClass();
        // Runs the body unless the composer reports the call can be skipped, in which case the
        // else branch skips to the group end.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            UiModifier columnModifier = androidx.compose.foundation.layout.a.p(ComposeUiHelpers.applyInsets(androidx.compose.foundation.layout.a.n(modifier, 16.0F, 0.0F,
                    2)), 0.0F, 0.0F, 0.0F, 16.0F, 7);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new RoundedCorner(10.0F, true, alignment), MlsMessageUtil.startAlignment, composer, 6);
            int keyHash = Exceptions2.compositeKeyHash(composer);
            LocalValueMap localMap = composer.currentLocalMap();
            UiModifier materialized = Finalizer.materializeModifier(composer, columnModifier);
            ComposeNodes.ctor.getClass();
            NodeFactory factory = NodeKeys.constructor;
            // Opens a reusable node. While inserting, a new node is created from the factory;
            // otherwise the existing node at this position is reused. The same sequence repeats
            // for the header row and the item row.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Options setMeasurePolicy = NodeKeys.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            Options setLocalMap = NodeKeys.setLocalMap;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Options setKeyHash = NodeKeys.setKeyHash;
            // The key hash is written only on first insertion or when it differs from the
            // remembered one, so an unchanged value is not rewritten on recomposition.
            if (composer.inserting || !StringUtils2.areEqual(composer.rememberedValue(), keyHash)) {
                FormatUtils.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Options setModifier = NodeKeys.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            // Header row with the wallet icon, tinted in the accent color, and the bold title.
            composer.startReplaceGroup(-598599635);
            qs centerVertically = MlsMessageUtil.centerVertically;
            RowPolicy headerPolicy = RowLayout.measurePolicy(WalletControls.startArrangement, centerVertically, composer, 48);
            int headerKeyHash = Exceptions2.compositeKeyHash(composer);
            LocalValueMap headerLocalMap = composer.currentLocalMap();
            UiModifier headerModifier = Finalizer.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, headerPolicy);
            NodeUpdater.set(setLocalMap, composer, headerLocalMap);
            if (composer.inserting || !StringUtils2.areEqual(composer.rememberedValue(), headerKeyHash)) {
                FormatUtils.applyKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            NodeUpdater.set(setModifier, composer, headerModifier);
            IconComponent.render(IconAssets.walletIcon(), null, null, HexCodec.colors(composer).accentColor, composer, 48, 4);
            String title = ChatStrings.walletTitle.resolve();
            TextStyleSpec headingStyle = HexCodec.typography(composer).headingStyle;
            FontWeightSpec bold = FontWeightSpec.bold;
            TextComponent.render(title, androidx.compose.foundation.layout.a.p(modifier, 4.0F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, bold, null, 0L,
                    null, 0L, 0, false, 0, 0, headingStyle, composer, 196656, 0, 65500);
            composer.endGroup(true);
            String description = ChatStrings.walletDescription.resolve();
            TextStyleSpec descriptionStyle = HexCodec.typography(composer).bodyStyle;
            TextComponent.render(description, null, HexCodec.colors(composer).mutedColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, composer, 0, 0, 65530);
            ObservableValue titleState = this.titleState;
            // A non-null titleState value is treated as the connected address and switches the
            // panel to the address view.
            String address = (String) titleState.getValue();
            SlotMarker empty = RememberSlots.empty;
            if (address != null) {
                composer.startReplaceGroup(-597996965);
                TextComponent.render(ChatStrings.addressLabel.resolve(), null, HexCodec.colors(composer).warningColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, HexCodec.typography(composer).bodyStyle,
                        composer, 0, 0, 65530);
                CashuUtils cashuUtils = CashuUtils.INSTANCE;
                String shortAddress = CashuUtils.abbreviate(address);
                TextStyleSpec addressStyle = HexCodec.typography(composer).bodyStyle;
                TextComponent.render(shortAddress, null, 0L, 0L, null, null, TextStyles.mono, 0L, null, 0L, 2, false, 1, 0, addressStyle, composer, 0, 3120, 55230);
                Context context = this.context;
                // Both changed checks run, because | does not short-circuit, so each one records
                // its input. The LinkAction is rebuilt when the context instance or the address
                // changes, or on first composition.
                boolean linkInputsChanged = composer.changedInstance(context) | composer.changed(address);
                Object linkAction = composer.rememberedValue();
                if (linkInputsChanged || linkAction == empty) {
                    linkAction = new LinkAction(context, address, 0);
                    composer.updateRememberedValue(linkAction);
                }
                WalletControls.button((ActionCallback) linkAction, null, false, null, null, CacheUtil.buttonContent, composer, 196608, 30);
                composer.endGroup(false);
            } else {
                // Opens and immediately closes an empty group under this branch's key, then
                // renders the selection area outside it.
                composer.startReplaceGroup(-597231048);
                composer.endGroup(false);
                List items = this.items;
                boolean noItems = items.isEmpty();
                String selectedId = this.selectedId;
                vm3 subtitleState = this.subtitleState;
                if (noItems) {
                    composer.startReplaceGroup(-597190841);
                    TextComponent.render(ChatStrings.emptyListMessage.resolve(), null, HexCodec.colors(composer).warningColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            HexCodec.typography(composer).bodyStyle, composer, 0, 0, 65530);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-597017148);
                    TextComponent.render(ChatStrings.listHeader.resolve(), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, HexCodec.typography(composer).captionStyle, composer, 0,
                            0, 65534);
                    // The item row is scrollable through a remembered scroll state.
                    ek3 listModifier = AppUtils2.scrollModifier(modifier, AppUtils2.rememberScroll(composer), false);
                    RowPolicy listPolicy = RowLayout.measurePolicy(new RoundedCorner(8.0F, true, alignment), MlsMessageUtil.topAlignment, composer, 6);
                    int listKeyHash = Exceptions2.compositeKeyHash(composer);
                    LocalValueMap listLocalMap = composer.currentLocalMap();
                    UiModifier listMaterialized = Finalizer.materializeModifier(composer, listModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, listPolicy);
                    NodeUpdater.set(setLocalMap, composer, listLocalMap);
                    if (composer.inserting || !StringUtils2.areEqual(composer.rememberedValue(), listKeyHash)) {
                        FormatUtils.applyKeyHash(listKeyHash, composer, listKeyHash, setKeyHash);
                    }
                    NodeUpdater.set(setModifier, composer, listMaterialized);
                    composer.startReplaceGroup(-1144508868);
                    // An item shows as selected when selectedId equals its value. Its StateMachine
                    // callback is remembered per position and rebuilt only when the item instance
                    // changes.
                    for (TimedItem item : (List<TimedItem>) items) {
                        boolean selected = StringUtils2.areEqual(selectedId, item.value);
                        boolean itemChanged = composer.changedInstance(item);
                        Object onSelect = composer.rememberedValue();
                        if (itemChanged || onSelect == empty) {
                            onSelect = new StateMachine(item, selectionState, subtitleState, 3);
                            composer.updateRememberedValue(onSelect);
                        }
                        WalletControls.choiceRow((ActionCallback) onSelect, ComposeLambdas.composableLambda(-435894537, new LambdaAdapter(3, item), composer), null, selected, false, composer, 48, 52);
                    }
                    // Closes the item loop group, the row node and the non-empty branch group, in
                    // reverse order of opening.
                    composer.endGroup(false);
                    composer.endGroup(true);
                    composer.endGroup(false);
                }
                ObservableValue textState = this.textState;
                String text = (String) textState.getValue();
                UiModifier inputModifier = androidx.compose.foundation.layout.c.d(modifier, 1.0F);
                Object onTextChange = composer.rememberedValue();
                // The text-change handler is created only once, on first composition, and reused
                // afterwards; it receives textState and subtitleState.
                if (onTextChange == empty) {
                    onTextChange = new ValueChangeHandler(textState, subtitleState, 1);
                    composer.updateRememberedValue(onTextChange);
                }
                WalletControls.textInput(text, (Callback1) onTextChange, inputModifier, CacheUtil.inputLabel, 0, composer, 3504);
                String errorText = (String) subtitleState.getValue();
                // The error line appears only while subtitleState holds text. Both outcomes still
                // open a group, each under its own key.
                if (errorText == null) {
                    composer.startReplaceGroup(-595840110);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-595840109);
                    TextComponent.render(errorText, null, ((Dimens) composer.consume(DimensKey.localPalette)).warningColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            ((TextStyleHolder) composer.consume(ThemeColorsKt.LocalThemeColors)).bodyStyle, composer, 0, 0, 65530);
                    composer.endGroup(false);
                }
                ObservableValue busyState = this.busyState;
                boolean busy = (Boolean) busyState.getValue();
                long timeoutMillis = this.timeoutMillis;
                // Submit is enabled only when not busy, timeoutMillis is positive and at least one
                // item exists. For example, busy false, timeoutMillis 30000 and two items enable
                // it, while timeoutMillis 0 disables it.
                boolean enabled = !busy && timeoutMillis > 0L && !items.isEmpty();
                UiModifier buttonModifier = androidx.compose.foundation.layout.c.d(modifier, 1.0F);
                ContentLambda4Base innerContent = this.innerContent;
                // All four changed checks run before the decision, since | evaluates every
                // operand. A change in innerContent, timeoutMillis, selectedId or onAction
                // rebuilds the FlowStateEffect.
                boolean inputsChanged = composer.changed(innerContent) | composer.changed(timeoutMillis) | composer.changed(selectedId);
                ActionCallback onAction = this.onAction;
                boolean anyChanged = composer.changed(onAction) | inputsChanged;
                Object onSubmit = composer.rememberedValue();
                if (anyChanged || onSubmit == empty) {
                    // Besides the inputs above, the submit callback captures busyState,
                    // subtitleState and titleState, the same states the panel reads.
                    FlowStateEffect flowStateEffect = new FlowStateEffect(innerContent, timeoutMillis, selectedId, busyState, subtitleState, onAction, titleState);
                    composer.updateRememberedValue(flowStateEffect);
                    onSubmit = flowStateEffect;
                }
                // The button label comes from TimeoutLambda, which is given timeoutMillis and
                // busyState.
                WalletControls.button((ActionCallback) onSubmit, buttonModifier, enabled, null, null, ComposeLambdas.composableLambda(-715994480, new TimeoutLambda(timeoutMillis, busyState), composer), composer, 196656, 24);
            }
            // Closes the content group opened before the header row, then the column node.
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
