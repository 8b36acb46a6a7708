/*
 * Shows a floating text-action toolbar through an Android ActionMode started on a host view. The
 * constructor builds one TextActionCallbacks record whose bounds start at ZERO and whose callbacks
 * start null. show() overwrites the bounds and five callbacks in that same record. It then starts
 * a new ActionMode if none is running, or invalidates the running one so it re-reads the updated
 * record.
 */
package unnamed;

import android.view.ActionMode;

public final class ActionModeController implements ToolbarController {

   public final HostView host;
   public final TextActionCallbacks callbackState;
   public ToolbarStatus status;
   public ActionMode actionMode;


   public ActionModeController(HostView host) {
      this.host = host;
      // IndexedCallback variant 4 is bound to this controller and kept as the record's store
      // callback for the controller's lifetime.
      IndexedCallback listener = new IndexedCallback(4, this);
      TextActionCallbacks state = new TextActionCallbacks();
      state.store = listener;
      state.relay = RectBounds.ZERO;
      state.groups = null;
      state.epochHistory = null;
      state.mutex = null;
      state.proposalCache = null;
      state.states = null;
      this.callbackState = state;
      this.status = ToolbarStatus.Hidden;
   }

   public final void show(RectBounds rect, ActionCallback create, ActionCallback prepare, ActionCallback destroy, ActionCallback update, ActionCallback invalidate) {
      TextActionCallbacks state = this.callbackState;
      state.relay = rect;
      state.groups = create;
      state.mutex = destroy;
      state.epochHistory = prepare;
      state.proposalCache = update;
      state.states = invalidate;
      ActionMode current = this.actionMode;
      if(current == null) {
         this.status = ToolbarStatus.Shown;
         ActionModeCallbackAdapter callback = new ActionModeCallbackAdapter(state);
         // Type 1 is ActionMode.TYPE_FLOATING. The adapter holds the shared record, so later
         // show() calls only need invalidate().
         this.actionMode = this.host.startActionMode(callback, 1);
      } else {
         current.invalidate();
      }
   }
}
