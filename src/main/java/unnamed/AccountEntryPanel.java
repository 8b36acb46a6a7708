/*
 * Renders a panel for entering an account key and picking a profile, laid out as a column inside
 * the supplied content padding. The top row pairs a text field with an icon button. The text field
 * shows inputState, and errorState supplies its error text. The icon button acts on selectionState
 * and focusState. When the input string reads as a key, a load button hands the profile loader the
 * input, the change callback and the error state. A selector then picks among the profilesState
 * options by the id held in searchState and shows the chosen label, followed by a spinner, an
 * empty-state message or a lazy list of results.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

/**
 * Holds the values captured for one composition. Each run of invoke reads the states afresh, and
 * only the load action and the results list content are rebuilt when their captured inputs change.
 */
public final class AccountEntryPanel implements ContentLambda4Base {
    /**
     * Raw entry text that drives the key check and is passed to the load action. It is separate
     * from inputState, which the text field shows and edits.
     */
    public final String input;
    public final MutableState inputState;
    public final ActionHandler2 onInputChange;
    public final ChatViewModel profileLoader;
    public final FlagState profilesState;
    public final MutableState searchState;
    /**
     * A null list shows a progress indicator, an empty list shows a no-matches message, and any
     * other list is shown in a lazy column.
     */
    public final List results;
    public final MutableState errorState;
    public final MutableState selectionState;
    public final MutableState focusState;
    /**
     * Read only when results is empty, to choose between the two no-match messages.
     */
    public final FlagState recentsState;

    public AccountEntryPanel(String input, ChatViewModel profileLoader, ActionHandler2 onInputChange, List results, MutableState inputState, MutableState errorState, MutableState selectionState, MutableState focusState, MutableState profilesState, MutableState searchState, MutableState recentsState) {
        this.input = input;
        this.profileLoader = profileLoader;
        this.onInputChange = onInputChange;
        this.results = results;
        this.inputState = inputState;
        this.errorState = errorState;
        this.selectionState = selectionState;
        this.focusState = focusState;
        this.profilesState = profilesState;
        this.searchState = searchState;
        this.recentsState = recentsState;
    }

    /**
     * Takes the padding, the composer and the changed-flags bitmask, emits the column and its
     * children, and returns Unit on both the executed and the skipped path.
     */
    @Override // unnamed.ContentLambda4
    public final Object invoke(Object paddingArg, Object composerArg, Object flagsArg) {
        Config3 errorContent;
        ContentPadding padding = (ContentPadding) paddingArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // Throws a NullPointerException for a null padding before any composer work.
        padding.getClass();
        // If the caller gave no change information for padding, this records 4 when the composer
        // sees it as changed and 2 when it does not.
        if ((flags & 6) == 0) {
            flags |= composer.changed(padding) ? 4 : 2;
        }
        // Masking with 19 keeps bits 1, 2 and 16. The value 18 is the unchanged marker 2 from
        // above plus bit 16, and only then may shouldExecute skip. Any other value forces the body
        // to run.
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            Content columnModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.c.c, padding);
            ColumnPolicy columnPolicy = ColumnLayout.policy(Spacer.columnArrangement, MlsMessageUtil.columnAlignment, composer, 0);
            int columnHash = ExceptionsHelper.currentKeyHash(composer);
            PersistentHashMap columnLocals = composer.currentLocals();
            Content columnMaterialized = Finalizer.materialize(composer, columnModifier);
            UiNode.companion.getClass();
            DefaultScopeSource defaultScopeSource = UiNodeSetters.factory;
            // Node emission follows a fixed order: start the node, create it on first insertion or
            // reuse the existing one, then set the policy, locals, key hash and modifier. The row
            // and the loading box repeat the same pattern.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(defaultScopeSource);
            } else {
                composer.useNode();
            }
            DescriptorBuilder.update(UiNodeSetters.setPolicy, composer, columnPolicy);
            DescriptorBuilder.update(UiNodeSetters.setLocals, composer, columnLocals);
            Options options = UiNodeSetters.setHash;
            // The key hash is written only on insertion or when the remembered hash differs, so an
            // unchanged node skips the update.
            if (composer.inserting || !ComposeUiHelpers2.areEqual(composer.rememberedValue(), Integer.valueOf(columnHash))) {
                FormatUtils.updateHash(columnHash, composer, columnHash, options);
            }
            DescriptorBuilder.update(UiNodeSetters.setModifier, composer, columnMaterialized);
            RowAlign rowAlignment = MlsMessageUtil.rowAlignment;
            Modifier modifier = Modifier.INSTANCE;
            Content rowModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.c.d(modifier, 1.0f), 16.0f, 8.0f, 12.0f, 8.0f);
            RowPolicy rowPolicy = RowLayout.policy(Spacer.rowArrangement, rowAlignment, composer, 48);
            int rowHash = ExceptionsHelper.currentKeyHash(composer);
            PersistentHashMap rowLocals = composer.currentLocals();
            Content rowMaterialized = Finalizer.materialize(composer, rowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(defaultScopeSource);
            } else {
                composer.useNode();
            }
            DescriptorBuilder.update(UiNodeSetters.setPolicy, composer, rowPolicy);
            DescriptorBuilder.update(UiNodeSetters.setLocals, composer, rowLocals);
            if (composer.inserting || !ComposeUiHelpers2.areEqual(composer.rememberedValue(), Integer.valueOf(rowHash))) {
                FormatUtils.updateHash(rowHash, composer, rowHash, options);
            }
            DescriptorBuilder.update(UiNodeSetters.setModifier, composer, rowMaterialized);
            MutableState inputValueState = this.inputState;
            String text = (String) inputValueState.getValue();
            MutableState errorValueState = this.errorState;
            Object selected = null;
            // A non-null error string both marks the field as in error and supplies the composable
            // shown as its error text.
            boolean hasError = ((String) errorValueState.getValue()) != null;
            String error = (String) errorValueState.getValue();
            // Each branch opens a group with its own key, so switching between error and no error
            // keeps the composer's slot structure consistent.
            if (error == null) {
                composer.startGroup(902697325);
                composer.endGroup(false);
                errorContent = null;
            } else {
                composer.startGroup(902697326);
                errorContent = LambdaFactory.remember(2010213376, new m4(error, 19), composer);
                composer.endGroup(false);
            }
            // Weight 1 with fill lets the text field take the row width that the icon button
            // leaves.
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
            // The change handler is built once, on first composition, and then remembered. It
            // captures the input and error state objects rather than their values, so later edits
            // still reach the same states.
            Object changeHandler = composer.rememberedValue();
            if (changeHandler == Remembered.EMPTY) {
                changeHandler = new n4(inputValueState, errorValueState, 5);
                composer.updateRememberedValue(changeHandler);
            }
            ActionHandler2 onChange = this.onInputChange;
            Spacer.textField(text, (ActionHandler2) changeHandler, layoutWeightElement, false, null, CacheUtil.fieldLabel, null, null, null, errorContent, hasError, null, null, null, true, 0, 0, composer, 1572912, 12582912, 905144);
            // The icon button action is remembered once in the same way and captures
            // selectionState and focusState.
            Object iconAction = composer.rememberedValue();
            if (iconAction == Remembered.EMPTY) {
                iconAction = new b30(this.selectionState, this.focusState, 6);
                composer.updateRememberedValue(iconAction);
            }
            Spacer.iconButton((ActionCallback) iconAction, androidx.compose.foundation.layout.a.p(modifier, 6.0f, 6.0f, 0.0f, 0.0f, 12), false, false, 0L, CacheUtil.iconContent, composer, 196662, 28);
            // Closes the row node. The column node stays open until the final endGroup(true).
            composer.endGroup(true);
            String currentInput = this.input;
            // accepts a bech32 npub/nprofile or a 64-character hex key
            boolean isKey = StringUtils.startsWith(currentInput, "npub1", false) || StringUtils.startsWith(currentInput, "nprofile1", false);
            // The hex test runs only when no prefix matched and the length is exactly 64. For
            // example, a 63-character hex string, or 64 characters containing 'g', leaves isKey
            // false.
            if (!isKey && currentInput.length() == 64) {
                isKey = true;
                for (int index = 0; index < currentInput.length(); index++) {
                    char ch = currentInput.charAt(index);
                    // A character fails when it lies outside all three ranges '0'–'9' (':' follows
                    // '9'), 'a'–'f' and 'A'–'F', so mixed-case hex passes.
                    if (('0' > ch || ch >= ':') && ('a' > ch || ch >= 'g') && ('A' > ch || ch >= 'G')) {
                        isKey = false;
                        break;
                    }
                }
            }
            // Keyed groups on both branches keep slot positions stable when the load button
            // appears or disappears.
            if (isKey) {
                composer.startGroup(1251045071);
                ChatViewModel chatViewModel = this.profileLoader;
                // The non-short-circuit | makes all three comparisons run, and record their
                // values, on every pass. The action is rebuilt when the loader instance, the input
                // or the callback changes, so a click carries the current input.
                boolean anyChanged = composer.changedInstance(chatViewModel) | composer.changed(currentInput) | composer.changed(onChange);
                Object loadAction = composer.rememberedValue();
                if (anyChanged || loadAction == Remembered.EMPTY) {
                    loadAction = new pb0(chatViewModel, currentInput, onChange, errorValueState, 7);
                    composer.updateRememberedValue(loadAction);
                }
                Spacer.button((ActionCallback) loadAction, androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.c.d(modifier, 1.0f), 16.0f, 4.0f), false, null, null, CacheUtil.buttonContent, composer, 196656, 28);
                composer.endGroup(false);
            } else {
                composer.startGroup(1251490014);
                composer.endGroup(false);
            }
            FlagState flagState = this.profilesState;
            List options2 = (List) flagState.getValue();
            MutableState selectedIdState = this.searchState;
            String selectedId = (String) selectedIdState.getValue();
            // The selection handler is remembered once and captures searchState, the same state
            // the selector reads its current id from.
            Object selectHandler = composer.rememberedValue();
            if (selectHandler == Remembered.EMPTY) {
                selectHandler = new q4(selectedIdState, 16);
                composer.updateRememberedValue(selectHandler);
            }
            ComposeHelpers.selector(options2, selectedId, (ActionHandler2) selectHandler, null, composer, 384);
            // Scans for the first option whose id equals the current search value. A null value
            // matches nothing, and with no match the label falls back to
            // ChatStrings.defaultOptionLabel.
            Iterator it = ((List) flagState.getValue()).iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (((SelectOption) next).id.equals((String) selectedIdState.getValue())) {
                    selected = next;
                    break;
                }
            }
            SelectOption option = (SelectOption) selected;
            String label = option != null ? option.label : ChatStrings.defaultOptionLabel.get();
            Colors titleStyle = ((TextStyleHolder) composer.consume(ThemeColorsKt.LocalThemeColors)).titleMedium;
            FontWeight fontWeight = FontWeight.SEMI_BOLD;
            TextKt.text(label, androidx.compose.foundation.layout.a.m(modifier, 20.0f, 10.0f), 0L, 0L, null, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196656, 0, 65500);
            List resultList = this.results;
            // A null results list shows a progress indicator inside a full-width box padded by 24.
            if (resultList == null) {
                composer.startGroup(-1622182568);
                Content boxModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c.d(modifier, 1.0f), 24.0f);
                MeasurePolicy boxPolicy = BoxLayout.policy(MlsMessageUtil.boxAlignment, false);
                int boxHash = ExceptionsHelper.currentKeyHash(composer);
                PersistentHashMap boxLocals = composer.currentLocals();
                Content boxMaterialized = Finalizer.materialize(composer, boxModifier);
                DefaultScopeSource boxFactory = UiNodeSetters.factory;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(boxFactory);
                } else {
                    composer.useNode();
                }
                DescriptorBuilder.update(UiNodeSetters.setPolicy, composer, boxPolicy);
                DescriptorBuilder.update(UiNodeSetters.setLocals, composer, boxLocals);
                Options boxSetHash = UiNodeSetters.setHash;
                if (composer.inserting || !ComposeUiHelpers2.areEqual(composer.rememberedValue(), Integer.valueOf(boxHash))) {
                    FormatUtils.updateHash(boxHash, composer, boxHash, boxSetHash);
                }
                DescriptorBuilder.update(UiNodeSetters.setModifier, composer, boxMaterialized);
                IconButtonUtils.progress(null, 0L, 0.0f, 0L, 0, composer, 0, 31);
                // The first endGroup(true) closes the box node, and the second closes the branch
                // group.
                composer.endGroup(true);
                composer.endGroup(false);
            } else if (resultList.isEmpty()) {
                composer.startGroup(1252137821);
                Collection recents = (List) this.recentsState.getValue();
                // The message differs only by whether recentsState holds a non-empty list. A null
                // recents list counts as empty.
                String emptyText = recents != null && !recents.isEmpty() ? ChatStrings.noMatchesWithRecents.get() : ChatStrings.noMatches.get();
                long color = ((Dimens) composer.consume(DimensKey.local)).mutedText;
                TextKt.text(emptyText, androidx.compose.foundation.layout.a.n(modifier, 20.0f, 0.0f, 2), color, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131064);
                composer.endGroup(false);
            } else {
                composer.startGroup(-1622165672);
                FillElement fillElement = androidx.compose.foundation.layout.c.c;
                // The items lambda is recreated when the results list instance or the change
                // callback changes, so it always carries the current pair.
                boolean listChanged = composer.changedInstance(resultList) | composer.changed(onChange);
                Object itemsContent = composer.rememberedValue();
                if (listChanged || itemsContent == Remembered.EMPTY) {
                    itemsContent = new kr3(resultList, onChange);
                    composer.updateRememberedValue(itemsContent);
                }
                Finalizer.lazyColumn(6, 510, null, null, null, null, (ActionHandler2) itemsContent, composer, null, fillElement, null, false);
                composer.endGroup(false);
            }
            // Closes the column node opened at the top.
            composer.endGroup(true);
        } else {
            // On a skipped pass, the content previously emitted for this group is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
