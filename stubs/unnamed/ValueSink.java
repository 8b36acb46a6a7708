// Stand-in: Compose runtime's Applier under the name ValueSink (bundled library code), as an operation's execute receives it;
// its members under the names the applier (LayoutNodeRecycler) writes: getCurrent, accept (down), up, put (insertTopDown),
// insertBottomUp, remove, sink (move), reuse, onEndChanges.
package unnamed;

public interface ValueSink {
    Object getCurrent();

    void accept(Object node);

    void up();

    void put(int index, Object node);

    void insertBottomUp(int index, Object node);

    void remove(int index, int count);

    void sink(int from, int to, int count);

    default void reuse() {
    }

    default void onEndChanges() {
    }
}
