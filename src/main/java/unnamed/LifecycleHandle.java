package unnamed;

import java.util.List;

/**
 * What a DisposableEffect returns (a merged class): disposing a dialog's handle (the dialog host,
 * ActionLambda2 kind 13) completes the entry's transition and drops it from the dialogs to
 * dispose; disposing a saveable-state handle (kind 3, ActionLambda2 kind 20) saves the key's
 * values and unregisters it.
 */
public final class LifecycleHandle implements Disposable {
    public final int kind;
    public final Object owner;
    public final Object key;
    public final Object value;

    public LifecycleHandle(DialogNavigator navigator, BackStackEntry entry, StateList dialogs) {
        this.kind = 0;
        this.owner = navigator;
        this.key = entry;
        this.value = dialogs;
    }

    public LifecycleHandle(KeyedStore store, Object key, KeyedValue value, int kind) {
        this.kind = kind;
        this.owner = store;
        this.key = key;
        this.value = value;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 0:
                ((DialogNavigator) owner).getState().pop(key);
                ((List) value).remove(key);
                return;
            default: {
                KeyedStore store = (KeyedStore) owner;
                ((KeyedValue) value).saveTo(store.entries);
                store.keyMap.remove(key);
            }
        }
    }
}
