// Stand-in (Compose runtime): remembered objects to tell, after a composition pass, that they entered or left the composition.
package standin.compose;

import java.util.ArrayList;

import unnamed.ScopeObserver;

public final class ScopeObserverList {
    public final ArrayList<ScopeObserver> remembered = new ArrayList<>();
    public final ArrayList<ScopeObserver> forgotten = new ArrayList<>();
    public final ArrayList<Runnable> sideEffects = new ArrayList<>();

    public void dispatch() {
        while (!forgotten.isEmpty() || !remembered.isEmpty() || !sideEffects.isEmpty()) {
            ArrayList<ScopeObserver> f = new ArrayList<>(forgotten);
            forgotten.clear();
            for (int i = f.size() - 1; i >= 0; i--) {
                f.get(i).onForgotten();
            }
            ArrayList<ScopeObserver> r = new ArrayList<>(remembered);
            remembered.clear();
            for (ScopeObserver o : r) {
                o.onRemembered();
            }
            ArrayList<Runnable> s = new ArrayList<>(sideEffects);
            sideEffects.clear();
            for (Runnable e : s) {
                e.run();
            }
        }
    }
}
