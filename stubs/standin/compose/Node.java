// Stand-in (Compose renderer): what the composer's applier asks of a UI node. The layout node
// implements it; setContent makes a root node and shows its view in the activity.
package standin.compose;

public interface Node {
    void insertAt(int index, Node child);

    void removeAt(int index, int count);

    void move(int from, int to, int count);

    /** After a round of changes to the tree or to the nodes' properties. */
    void onEndChanges();
}
