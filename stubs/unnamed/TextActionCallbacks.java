// Stand-in: Compose's TextActionModeCallback state (bundled library code) under a readable name of its own, for
// ActionModeController: store is called when the action mode ends, relay is the selection's rect, and the callbacks are copy
// (groups), paste (epochHistory), cut (mutex), select all (proposalCache) and autofill (states); a null callback leaves its item
// out of the menu. (The tree names it MlsGroupManager, whose MLS fields have other types.)
package unnamed;

public final class TextActionCallbacks {
    public IndexedCallback store;
    public RectBounds relay;
    public ActionCallback groups;
    public ActionCallback epochHistory;
    public ActionCallback mutex;
    public ActionCallback proposalCache;
    public ActionCallback states;
}
