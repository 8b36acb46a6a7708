/*
 * A one-argument callback whose variant picks which TextFieldState event it handles: a new text
 * layout, an enabled flag, an IME action or a text value change. Variant 0 stores the layout in
 * the state's layout holder if there is one, and 1 writes the Boolean into isEnabled. Variant 2
 * maps the action code to a registered callback and, if none runs, falls back to moving focus or
 * to the session's action runner. Any other variant resets selection and drag state, forwards the
 * event to onTextChanged and releases the clipboard handle.
 */
package unnamed;

import kotlin.Unit;

public final class TextFieldEventLambda extends LambdaBase implements Callback1 {
    public final int variant;

    public final TextFieldState state;

    public TextFieldEventLambda(TextFieldState textFieldState, int i) {
        super(1);
        this.variant = i;
        this.state = textFieldState;
    }

    @Override // unnamed.Callback1
    public final Object invoke(Object it) {
        Callback1 callback1;
        int i = this.variant;
        Unit unit = null;
        TextFieldState state = this.state;
        switch (i) {
            case 0:
                TextLayoutResult textLayoutResult = (TextLayoutResult) it;
                LayoutHolder layoutHolder = this.state.getLayoutResult();
                if (layoutHolder != null) {
                    layoutHolder.layoutResult = textLayoutResult;
                }
                return Unit.INSTANCE;
            case 1:
                Boolean value = (Boolean) it;
                // booleanValue only unboxes the value, so a null Boolean throws here before the
                // state changes.
                value.booleanValue();
                this.state.isEnabled.setValue(value);
                return Unit.INSTANCE;
            case 2:
                int imeAction = ((ImeActionEvent) it).value;
                TextInputSession textInputSession = this.state.textInputSession;
                textInputSession.getClass();
                // Only codes 7 and 3 look up a callback, onDone and onSearch. Codes 2, 4, 5 and 6
                // fetch the actions but pick no callback, 0 and 1 skip the fetch, and any other
                // code fails with invalid ImeAction.
                if (imeAction == 7) {
                    callback1 = textInputSession.getActions().onDone;
                } else if (imeAction == 2) {
                    textInputSession.getActions();
                    callback1 = null;
                } else if (imeAction == 6) {
                    textInputSession.getActions();
                    callback1 = null;
                } else if (imeAction == 5) {
                    textInputSession.getActions();
                    callback1 = null;
                } else if (imeAction == 3) {
                    callback1 = textInputSession.getActions().onSearch;
                } else {
                    if (imeAction == 4) {
                        textInputSession.getActions();
                    } else if (imeAction != 1 && imeAction != 0) {
                        Errors.fail("invalid ImeAction");
                        return null;
                    }
                    callback1 = null;
                }
                // unit stays null unless a callback ran, and that null triggers the fallback
                // below; a null onDone for code 7 leaves it null as well.
                if (callback1 != null) {
                    callback1.invoke(textInputSession);
                    unit = Unit.INSTANCE;
                }
                // No callback handled the action: fall back to the default behaviour.
                if (unit == null) {
                    // Code 6 moves focus with direction 1, code 5 with direction 2, and code 7
                    // runs onAction if it is set; other codes do nothing here. For code 5 or 6
                    // with no focusManager set, throwUninitialized throws.
                    if (imeAction == 6) {
                        FocusManager focusManager = textInputSession.focusManager;
                        if (focusManager == null) {
                            StringUtils.throwUninitialized("focusManager");
                            throw null;
                        }
                        ((FocusManagerImpl) focusManager).moveFocus(1);
                    } else if (imeAction == 5) {
                        FocusManager focusManager2 = textInputSession.focusManager;
                        if (focusManager2 == null) {
                            StringUtils.throwUninitialized("focusManager");
                            throw null;
                        }
                        ((FocusManagerImpl) focusManager2).moveFocus(2);
                    } else if (imeAction == 7) {
                        ActionRunner actionHandler = textInputSession.onAction;
                        if (actionHandler != null) {
                            ((ActionRunner) actionHandler).run();
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                TextFieldValueEvent textFieldValueEvent = (TextFieldValueEvent) it;
                String str = textFieldValueEvent.annotatedString.text;
                MutableState mutableState = state.isHapticEnabled;
                AnnotatedString annotatedString = this.state.fontFamily;
                // Selection is cleared only when the new text differs from the text held in
                // fontFamily; a null fontFamily counts as different from any non-null text.
                if (!StringUtils.objectsEqual(str, annotatedString != null ? annotatedString.text : null)) {
                    this.state.selectionMode.setValue(SelectionMode.None);
                    // If isHapticEnabled is true it is switched off in place of
                    // isSelectionDragging, so each change resets only one of the two flags.
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        mutableState.setValue(Boolean.FALSE);
                    } else {
                        this.state.isSelectionDragging.setValue(Boolean.FALSE);
                    }
                }
                // Drag position and highlight range reset to TextRange.ZERO on every value event,
                // before onTextChanged receives it.
                long zero = TextRange.ZERO;
                this.state.setDragPosition(zero);
                this.state.setHighlightRange(zero);
                this.state.onTextChanged.invoke(textFieldValueEvent);
                Releasable releasable = this.state.clipboardManager;
                ClipboardHandle clipboardHandle = releasable.handle;
                // The handle is released only when present, with this state's releasable and a
                // null second argument.
                if (clipboardHandle != null) {
                    clipboardHandle.release(releasable, null);
                }
                return Unit.INSTANCE;
        }
    }
}
