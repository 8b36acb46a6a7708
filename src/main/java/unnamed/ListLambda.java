/*
 * A function that registers a counted list of items with a jl2 scope. It passes key, content-type
 * and item-content objects built over the same list, and captures the row state and callbacks that
 * each item's content needs. Invoking it only builds these objects and hands them to f0; it always
 * returns hu5.a.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

public final class ListLambda implements qq1 {
    public final ArrayList items;
    public final ResetHolder resetHolder;
    public final ArrayList extraItems;
    public final HashSet selection;
    public final rd0 target;
    public final DragCallback dragCallback;
    public final uq1 firstAction;
    public final uq1 secondAction;
    public final vm3 firstState;
    public final vm3 secondState;
    public final String label;
    public final qq1 callback;
    public final vq1 content;

    public ListLambda(ArrayList items, ResetHolder resetHolder, ArrayList extraItems, HashSet selection, rd0 target, DragCallback dragCallback, uq1 firstAction, uq1 secondAction, vm3 firstState, vm3 secondState, String label, qq1 callback, vq1 content) {
        this.items = items;
        this.resetHolder = resetHolder;
        this.extraItems = extraItems;
        this.selection = selection;
        this.target = target;
        this.dragCallback = dragCallback;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.firstState = firstState;
        this.secondState = secondState;
        this.label = label;
        this.callback = callback;
        this.content = content;
    }

    @Override
    public final Object j(Object scope) {
        jl2 listScope = (jl2) scope;
        ActionHandler keyAction = new ActionHandler(26);
        ArrayList list = this.items;
        // The count is read once per invocation, so later changes to items are not seen by this
        // registration.
        int size = list.size();
        // Keys and content types are both derived from the same items list.
        v4 keyFactory = new v4(15, keyAction, list);
        IndexedLambda contentType = new IndexedLambda(4, list);
        ItemContentLambda itemContent;
        // Each item's content receives every captured field, so rows share the same selection set,
        // reset holder and callbacks.
        itemContent = new ItemContentLambda(list, resetHolder, extraItems, selection, target, dragCallback, firstAction, secondAction, firstState, this.secondState, label, callback, content);
        // The numeric constant and true are passed unchanged into sk0 together with the item
        // content.
        listScope.f0(size, keyFactory, contentType, new sk0(-632812321, itemContent, true));
        return hu5.a;
    }
}
