/*
 * One function object whose work depends on the index fixed at construction; most indices store a
 * String argument into the shared vm3 state. Case 1 and case 4 read the state to answer a query,
 * while 9, 18 and 19 call what the state holds. Cases 20 and 21 rebuild a stored list, 2 always
 * stores false, and 22 attaches an action to an event. Every case except 1, 4 and 18 returns
 * hu5.a.
 */
package unnamed;

import java.util.List;

public final class StateUpdater implements ActionHandler2 {
    public final int index;
    public final vm3 state;

    public StateUpdater(vm3 mutableState, int i) {
        this.index = i;
        this.state = mutableState;
    }

    @Override // unnamed.ActionHandler2
    public final Object invoke(Object obj) {
        int i = this.index;
        Object unit = hu5.a;
        vm3 mutableState = this.state;
        switch (i) {
            case 0:
                // There is no getClass() check here, so a null argument is stored as is. Cases 16
                // and 28 behave the same, and negative indices or those above 28 reach default.
                mutableState.setValue((String) obj);
                return unit;
            case 1: {
                l65 visibility = (l65) obj;
                visibility.getClass();
                // Hidden with a true state gives false. Hidden with a false state, or any other
                // visibility, gives true. When visibility is Hidden, a null state throws on
                // unboxing.
                return Boolean.valueOf(visibility != l65.Hidden || !((Boolean) mutableState.getValue()).booleanValue());
            }
            case 2:
                ((Boolean) obj).getClass();
                // The argument must be a non-null Boolean, yet false is stored whatever its value.
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 3: {
                String text = (String) obj;
                // getClass() throws NullPointerException on a null argument before the state is
                // written. The String cases below use the same guard.
                text.getClass();
                mutableState.setValue(text);
                return unit;
            }
            case 4: {
                String text = (String) obj;
                text.getClass();
                List list = (List) mutableState.getValue();
                // If the list is null or no name matches, the text goes to
                // Exceptions.abbreviatePubkey instead. Every entry must be a Header2, or the cast
                // throws.
                if (list != null) {
                    // First entry whose name matches, ignoring case
                    Object found = null;
                    for (Object item : list) {
                        if (((Header2) item).name.equalsIgnoreCase(text)) {
                            found = item;
                            break;
                        }
                    }
                    Header2 header = (Header2) found;
                    if (header != null) {
                        return header.value;
                    }
                }
                return Exceptions.abbreviatePubkey(text);
            }
            case 5: {
                String text = (String) obj;
                text.getClass();
                mutableState.setValue(text);
                return unit;
            }
            case 6: {
                String text = (String) obj;
                text.getClass();
                mutableState.setValue(text);
                return unit;
            }
            case 7: {
                String text = (String) obj;
                text.getClass();
                mutableState.setValue(text);
                return unit;
            }
            case 8: {
                String text = (String) obj;
                text.getClass();
                mutableState.setValue(text);
                return unit;
            }
            case 9: {
                Elapsed elapsed = (Elapsed) obj;
                // The Elapsed argument is only cast and never read. b is called only when the
                // state holds a callback.
                ActionCallback actionCallback = (ActionCallback) mutableState.getValue();
                if (actionCallback != null) {
                    actionCallback.b();
                }
                return unit;
            }
            case 10: {
                String text = (String) obj;
                text.getClass();
                Pattern2 pattern = InputPatterns.pattern;
                // Stores tc5.Y0(80, text), not text itself.
                String truncated = tc5.Y0(80, text);
                mutableState.setValue(truncated);
                return unit;
            }
            case 11: {
                String text = (String) obj;
                text.getClass();
                // The state gets a TextValue whose other three fields are null, not a bare String.
                mutableState.setValue(new TextValue(text, null, null, null));
                return unit;
            }
            case 12: {
                String text = (String) obj;
                text.getClass();
                mutableState.setValue(text);
                return unit;
            }
            case 13: {
                String text = (String) obj;
                text.getClass();
                mutableState.setValue(text);
                return unit;
            }
            case 14: {
                String text = (String) obj;
                text.getClass();
                mutableState.setValue(text);
                return unit;
            }
            case 15: {
                String text = (String) obj;
                text.getClass();
                mutableState.setValue(text);
                return unit;
            }
            case 16:
                mutableState.setValue((String) obj);
                return unit;
            case 17: {
                String text = (String) obj;
                text.getClass();
                mutableState.setValue(text);
                return unit;
            }
            case 18: {
                String text = (String) obj;
                text.getClass();
                ActionHandler2 handler = (ActionHandler2) mutableState.getValue();
                // The stored handler must be non-null and return a non-null Boolean, and that
                // answer becomes this call's result.
                Boolean bool = (Boolean) handler.invoke(text);
                bool.getClass();
                return bool;
            }
            case 19: {
                String text = (String) obj;
                text.getClass();
                ActionHandler2 handler = (ActionHandler2) mutableState.getValue();
                // The same handler call as case 18, but its result is dropped.
                handler.invoke(text);
                return unit;
            }
            case 20: {
                String text = (String) obj;
                text.getClass();
                // The new list is vh0.H0 applied to the current list and the text, then passed
                // through AppUtils.normalizeRelayUrls.
                mutableState.setValue(AppUtils.normalizeRelayUrls(vh0.H0((List) mutableState.getValue(), text)));
                return unit;
            }
            case 21: {
                String text = (String) obj;
                text.getClass();
                // Builds a RelayEntry for the text with both flags true, then stores vh0.H0 of the
                // current list and that entry after AppUtils2.mergeDuplicates.
                mutableState.setValue(AppUtils2.mergeDuplicates(vh0.H0((List) mutableState.getValue(), new RelayEntry(text, true, true))));
                return unit;
            }
            case 22: {
                Event2 event = (Event2) obj;
                event.getClass();
                JsonCodec codec = do4.a;
                String label = ChatStrings.uiStringV.get();
                StateAction action = new StateAction(mutableState, 29);
                List actions = CollectionUtil.F(new zt0(label, action));
                de2[] properties = ry4.a;
                sy4 key = fy4.w;
                de2 property = ry4.a[28];
                // The list holds one zt0, labelled by ChatStrings.uiStringV and carrying
                // StateAction(mutableState, 29), and it is set on the event under fy4.w.
                event.e(key, actions);
                return unit;
            }
            case 23: {
                String text = (String) obj;
                text.getClass();
                mutableState.setValue(text);
                return unit;
            }
            case 24: {
                String text = (String) obj;
                text.getClass();
                mutableState.setValue(text);
                return unit;
            }
            case 25: {
                String text = (String) obj;
                text.getClass();
                mutableState.setValue(text);
                return unit;
            }
            case 26: {
                String text = (String) obj;
                text.getClass();
                mutableState.setValue(text);
                return unit;
            }
            case 27: {
                String text = (String) obj;
                text.getClass();
                mutableState.setValue(text);
                return unit;
            }
            case 28:
                mutableState.setValue((String) obj);
                return unit;
            default: {
                String text = (String) obj;
                text.getClass();
                mutableState.setValue(text);
                return unit;
            }
        }
    }
}
