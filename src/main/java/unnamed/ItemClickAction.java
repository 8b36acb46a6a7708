package unnamed;

import kotlin.Unit;

/** A tap on one item of a row (kind 4: a quick reaction of the message sheet): hands the item to the handler. */
public final class ItemClickAction implements ActionCallback {
    public final int kind;
    public final qq1 handler;
    public final Object item;

    public ItemClickAction(int kind, qq1 handler, Object item) {
        this.kind = kind;
        this.handler = handler;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        this.handler.j(this.item);
        return Unit.INSTANCE;
    }
}
