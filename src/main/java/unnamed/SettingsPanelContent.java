/*
 * Compose content for a settings column with a heading. If valueState holds a string, the column
 * shows that value with two action buttons and a hint. Otherwise it shows option chips when there
 * are two or more options, then a text input and a submit button. selectedState and summaryState
 * hold the chosen option and the input text. The submit task captures both along with valueState
 * and the view model. Each startNode or startGroup must be matched by an endGroup in the same
 * order.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;

public final class SettingsPanelContent implements Callback2 {
    /**
     * Option strings, shown as chips only when there are two or more.
     */
    public final List options;
    /**
     * When true the submit button is always disabled, and the flag is passed to the button's label
     * lambda.
     */
    public final boolean allowMulti;
    public final WalletViewModel callbacks;
    /**
     * A non-null string switches the panel from the input form to the value view.
     */
    public final MutableState valueState;
    public final Context context;
    /**
     * The option the chips are compared against; it is also handed to each chip's action and to
     * the submit task.
     */
    public final MutableState selectedState;
    /**
     * Passed to each chip's label lambda together with the option.
     */
    public final LinkedHashMap labelsByOption;
    /**
     * Text of the input field; it must parse as a positive long to enable submit.
     */
    public final MutableState summaryState;

    public SettingsPanelContent(List list, boolean allowMulti, WalletViewModel walletViewModel, MutableState mutableState, Context context, MutableState mutableState2, LinkedHashMap linkedHashMap, MutableState mutableState3) {
        this.options = list;
        this.allowMulti = allowMulti;
        this.callbacks = walletViewModel;
        this.valueState = mutableState;
        this.context = context;
        this.selectedState = mutableState2;
        this.labelsByOption = linkedHashMap;
        this.summaryState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnContentScope scope = (ColumnContentScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        qs top = MlsMessageUtil.TOP;
        ComposeOperation alignment = ComposeOperation.ALIGNMENT;
        scope.getClass();
        // The composer decides from the flag bits whether this call must run; otherwise
        // skipToGroupEnd reuses the previous output.
        if (composer.shouldExecute(iIntValue & 1, (iIntValue & 0x11) != 16)) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier columnPadding = androidx.compose.foundation.layout.a.p(ComposeHelpers4.fillWidth(androidx.compose.foundation.layout.a.n(modifier, 16.0F, 0.0F, 2)), 0.0F, 0.0F, 0.0F, 16.0F, 7);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(UiComponents.TOP_ARRANGEMENT, MlsMessageUtil.START, composer, 0);
            int keyHash = Exceptions2.compoundKeyHash(composer);
            PersistentHashMap locals = composer.currentLocals();
            Modifier columnModifier = ModifierUtils.materialize(composer, columnPadding);
            UiNodeCompanion.INSTANCE.getClass();
            NodeFactory factory = UiNodeOps.CONSTRUCTOR;
            // Each node is emitted in a fixed order: start the node, create it when inserting or
            // reuse it otherwise, then set the measure policy, locals, composite key and modifier.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeOperation setPolicy = UiNodeOps.SET_MEASURE_POLICY;
            DescriptorBuilder.update(setPolicy, composer, columnPolicy);
            ComposeOperation setLocals = UiNodeOps.SET_LOCALS;
            DescriptorBuilder.update(setLocals, composer, locals);
            ComposeOperation setKey = UiNodeOps.SET_COMPOSITE_KEY;
            // The composite key is written only on insert or when the remembered value differs
            // from it.
            if (composer.inserting || !ComposeUiHelpers2.objectsEqual(composer.rememberedValue(), keyHash)) {
                FormatUtils.setCompositeKey(keyHash, composer, keyHash, setKey);
            }
            ComposeOperation setModifier = UiNodeOps.SET_MODIFIER;
            DescriptorBuilder.update(setModifier, composer, columnModifier);
            String title = ChatStrings.HEADER.text();
            LocalKey typographyKey = ThemeColorsKt.LocalThemeColors;
            // Styles and colors come from composition locals read through consume.
            TextStyleValue titleStyle = ((TextStyleHolder) composer.consume(typographyKey)).titleStyle;
            FontWeight weight = FontWeight.HEADING;
            TextComponents.text(title, androidx.compose.foundation.layout.a.p(modifier, 0.0F, 0.0F, 0.0F, 12.0F, 7), 0L, 0L, null, weight, null, 0L,
                    null, 0L, 0, false, 0, 0, titleStyle, composer, 196656, 0, 65500);
            ReadableState valueState = this.valueState;
            String value = (String) valueState.getValue();
            // Serves as the marker that a remembered slot is unset; each remembered object is
            // rebuilt when its slot is still unset or one of its keys changed.
            CommonHelper empty = PoolHolder.EMPTY;
            // With a value: show it with its two actions; otherwise the option chips and the input form.
            if (value != null) {
                // Each branch has its own group key, so switching between value and form does not
                // mix their slots.
                composer.startGroup(1340233839);
                TextStyleValue bodyStyle = ((TextStyleHolder) composer.consume(typographyKey)).bodyStyle;
                TextComponents.text(value, null, 0L, 0L, null, null, TextStyles.MONOSPACE, 0L, null, 0L, 2, false, 6, 0, bodyStyle, composer, 0, 3120, 55230);
                // Buttons in the row are spaced 12 apart.
                SpacedArrangement spacing = new SpacedArrangement(12.0F, true, alignment);
                Modifier rowPadding = androidx.compose.foundation.layout.a.p(modifier, 0.0F, 12.0F, 0.0F, 0.0F, 13);
                RowMeasurePolicy rowPolicy = RowPolicies.measurePolicy(spacing, top, composer, 6);
                int rowKeyHash = Exceptions2.compoundKeyHash(composer);
                PersistentHashMap rowLocals = composer.currentLocals();
                Modifier rowModifier = ModifierUtils.materialize(composer, rowPadding);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                DescriptorBuilder.update(setPolicy, composer, rowPolicy);
                DescriptorBuilder.update(setLocals, composer, rowLocals);
                if (composer.inserting || !ComposeUiHelpers2.objectsEqual(composer.rememberedValue(), rowKeyHash)) {
                    FormatUtils.setCompositeKey(rowKeyHash, composer, rowKeyHash, setKey);
                }
                DescriptorBuilder.update(setModifier, composer, rowModifier);
                Context context = this.context;
                // Both actions are keyed on context and value and differ only in their mode
                // argument, 1 or 2.
                boolean changed = composer.changedInstance(context) | composer.changed(value);
                Object firstAction = composer.rememberedValue();
                if (changed || firstAction == empty) {
                    firstAction = new ValueAction(context, value, 1);
                    composer.updateRememberedValue(firstAction);
                }
                UiComponents.button((ActionCallback) firstAction, null, false, null, null, SettingsLambdas.FIRST_ACTION_CONTENT, composer, 196608, 30);
                boolean changed2 = composer.changed(value) | composer.changedInstance(context);
                Object secondAction = composer.rememberedValue();
                if (changed2 || secondAction == empty) {
                    secondAction = new ValueAction(context, value, 2);
                    composer.updateRememberedValue(secondAction);
                }
                ActionCallback secondCallback = (ActionCallback) secondAction;
                sk0 secondContent = SettingsLambdas.SECOND_ACTION_CONTENT;
                UiComponents.button(secondCallback, null, false, ButtonStyle.Secondary, null, secondContent, composer, 199680, 22);
                // Closes the row node; the endGroup(false) after the hint closes the value branch
                // group.
                composer.endGroup(true);
                String hint = ChatStrings.FOOTER_HINT.text();
                TextStyleValue hintStyle = ((TextStyleHolder) composer.consume(typographyKey)).bodyStyle;
                // The hint uses the muted color from the Dimens local.
                long hintColor = ((Dimens) composer.consume(DimensKey.LOCAL)).muted;
                TextComponents.text(hint, androidx.compose.foundation.layout.a.p(modifier, 0.0F, 12.0F, 0.0F, 0.0F, 13), hintColor, 0L, null, null,
                        null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 48, 0, 65528);
                composer.endGroup(false);
            } else {
                composer.startGroup(1342131442);
                List list = this.options;
                int size = list.size();
                MutableState selectedState = this.selectedState;
                // With one or no options, an empty group with its own key keeps the group
                // structure stable.
                if (size > 1) {
                    composer.startGroup(1342140990);
                    Iterable iterable = list;
                    RowMeasurePolicy rowPolicy = RowPolicies.measurePolicy(new SpacedArrangement(8.0F, true, alignment), top, composer, 6);
                    int rowKeyHash = Exceptions2.compoundKeyHash(composer);
                    PersistentHashMap rowLocals = composer.currentLocals();
                    Modifier rowModifier = ModifierUtils.materialize(composer, modifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    DescriptorBuilder.update(setPolicy, composer, rowPolicy);
                    DescriptorBuilder.update(setLocals, composer, rowLocals);
                    if (composer.inserting || !ComposeUiHelpers2.objectsEqual(composer.rememberedValue(), rowKeyHash)) {
                        FormatUtils.setCompositeKey(rowKeyHash, composer, rowKeyHash, setKey);
                    }
                    DescriptorBuilder.update(setModifier, composer, rowModifier);
                    composer.startGroup(-294489621);
                    for (String option : (Iterable<String>) iterable) {
                        // A chip is shown selected when its option equals the current selection.
                        boolean selected = ComposeUiHelpers2.objectsEqual((String) selectedState.getValue(), option);
                        // Each chip's action is remembered per option and built from that option
                        // and selectedState.
                        boolean changed = composer.changed(option);
                        Object select = composer.rememberedValue();
                        if (changed || select == empty) {
                            select = new OptionSelectAction(option, selectedState, 2);
                            composer.updateRememberedValue(select);
                        }
                        UiComponents.chip((ActionCallback) select, CommonUtils.composableLambda(-881527236, new ComposableLambda3(6, option, this.labelsByOption), composer), null, selected, false, composer, 48, 52);
                    }
                    // Closes, in order, the chip loop group, the row node and the chips branch
                    // group.
                    composer.endGroup(false);
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(1342949191);
                    composer.endGroup(false);
                }
                MutableState summaryState = this.summaryState;
                String summary = (String) summaryState.getValue();
                Modifier inputModifier = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.c.d(modifier, 1.0F), 0.0F,
                        4.0F, 0.0F, 0.0F, 13);
                // Remembered once with no keys, because summaryState is a final field and never
                // changes for this instance.
                Object onChange = composer.rememberedValue();
                if (onChange == empty) {
                    onChange = new StateSetter(summaryState, 25);
                    composer.updateRememberedValue(onChange);
                }
                UiComponents.inputField(summary, (ActionHandler2) onChange, inputModifier, SettingsLambdas.INPUT_LABEL, 0, composer, 3504);
                boolean allowMulti = this.allowMulti;
                boolean enabled;
                // Enabled only when allowMulti is false and the input parses to a positive long;
                // "250" enables, while "0", "-3" and "abc" disable.
                if (!allowMulti) {
                    Long amount = StringUtils.toLongOrNull((String) summaryState.getValue());
                    if ((amount != null ? amount.longValue() : 0L) > 0L) {
                        enabled = true;
                    } else {
                        enabled = false;
                    }
                } else {
                    enabled = false;
                }
                Modifier buttonModifier = androidx.compose.foundation.layout.a.p(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                WalletViewModel walletViewModel = this.callbacks;
                // Rebuilt only when the view model instance changes; the three states it captures
                // are final fields.
                boolean changed = composer.changedInstance(walletViewModel);
                Object submit = composer.rememberedValue();
                if (changed || submit == empty) {
                    CoroutineTask task = new CoroutineTask(walletViewModel, summaryState, selectedState, valueState, 13);
                    composer.updateRememberedValue(task);
                    submit = task;
                }
                UiComponents.button((ActionCallback) submit, buttonModifier, enabled, null, null, CommonUtils.composableLambda(-386233231, new SubmitLabel(3, allowMulti), composer), composer, 196656, 24);
                composer.endGroup(false);
            }
            // Closes the column node opened at the top.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
