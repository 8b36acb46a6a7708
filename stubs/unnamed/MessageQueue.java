// Stand-in: Kotlin's ArrayDeque under the name MessageQueue (bundled library code); the tree reads its size as the field size.
package unnamed;

import java.util.ArrayDeque;
import java.util.Iterator;

public class MessageQueue implements Iterable {

    public int size;

    private final ArrayDeque items = new ArrayDeque();

    public void addLast(Object item) {
        items.addLast(item);
        size = items.size();
    }

    public void addFirst(Object item) {
        items.addFirst(item);
        size = items.size();
    }

    public Object removeFirst() {
        Object item = items.removeFirst();
        size = items.size();
        return item;
    }

    public Object removeLast() {
        Object item = items.removeLast();
        size = items.size();
        return item;
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public Iterator iterator() {
        return items.iterator();
    }
}
