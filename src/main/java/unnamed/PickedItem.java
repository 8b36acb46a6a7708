package unnamed;

/** An item a picker hands back (ActionDispatcher kind 7 passes it on when not null). */
public interface PickedItem {
}
