// Stand-in: Compose's floating text action mode callback under the readable name ActionModeCallbackAdapter (bundled library
// code): a menu item for each callback that is set (copy, paste, cut, select all, autofill), the callback run on a click, and the
// end of the mode reported to the state's store.
package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public final class ActionModeCallbackAdapter extends ActionMode.Callback2 {
    public final TextActionCallbacks state;

    public ActionModeCallbackAdapter(TextActionCallbacks state) {
        this.state = state;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return onPrepareActionMode(mode, menu);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        menu.clear();
        add(menu, 0, android.R.string.copy, state.groups);
        add(menu, 1, android.R.string.paste, state.epochHistory);
        add(menu, 2, android.R.string.cut, state.mutex);
        add(menu, 3, android.R.string.selectAll, state.proposalCache);
        add(menu, 4, android.R.string.autofill, state.states);
        return true;
    }

    private static void add(Menu menu, int id, int title, ActionCallback callback) {
        if (callback != null) {
            menu.add(0, id, id, title).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        ActionCallback[] callbacks = {state.groups, state.epochHistory, state.mutex, state.proposalCache, state.states};
        int id = item.getItemId();
        if (id < 0 || id >= callbacks.length || callbacks[id] == null) {
            return false;
        }
        callbacks[id].invoke();
        mode.finish();
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        if (state.store != null) {
            state.store.invoke(mode);
        }
    }

    @Override
    public void onGetContentRect(ActionMode mode, android.view.View view, android.graphics.Rect outRect) {
        RectBounds rect = state.relay;
        if (rect != null) {
            outRect.set((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
        }
    }
}
