/*
 * Doubly linked list of key/value nodes with linear key lookup. It records its live iterators in a
 * weak map, so removal can notify each of them before a node is unlinked. Iteration, equals,
 * hashCode and toString all walk the nodes through fresh iterators; each is registered when
 * created and leaves the weak map once it is unreachable.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class IteratorLinkedMap implements Iterable {

    public ps4 head;
    public ps4 tail;
    /**
     * Keys are live iterators held weakly, so an abandoned iterator drops out of the map; the
     * value stored here is FALSE.
     */
    public final WeakHashMap iterators;
    public int size;

    public IteratorLinkedMap() {
        iterators = new WeakHashMap();
        size      = 0;
    }

    /**
     * Scans from head comparing each node's key f with equals, so lookup costs one step per node
     * and returns null when no key matches.
     */
    public ps4 findNode(Object key) {
        ps4 node = head;
        while (node != null) {
            if (node.f.equals(key)) {
                break;
            }
            node = node.h;
        }
        return node;
    }

    public Object remove(Object key) {
        ps4 node = findNode(key);
        if (node == null) {
            return null;
        }
        size--;
        WeakHashMap iterators = this.iterators;
        if (!iterators.isEmpty()) {
            // Every registered iterator is told about the node while its h and i links are still
            // intact.
            for (rs4 entry : (Set<rs4>) iterators.keySet()) {
                entry.a(node);
            }
        }

        ps4 prev = node.i;
        ps4 next = node.h;
        if (prev != null) {
            prev.h = next;
        } else {
            head = next;
        }

        // This reads node.h again, which still equals next because the node's links are unchanged
        // at this point.
        ps4 nextNode = node.h;
        if (nextNode != null) {
            nextNode.i = prev;
        } else {
            tail = prev;
        }

        // Clearing both links detaches the node; the value returned is its g.
        node.h = null;
        node.i = null;
        return node.g;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IteratorLinkedMap)) {
            return false;
        }
        IteratorLinkedMap map = (IteratorLinkedMap) obj;
        // Sizes are compared first, then entries pairwise in list order, so [a=1, b=2] and [b=2,
        // a=1] are unequal.
        if (this.size != map.size) {
            return false;
        }
        Iterator it = iterator();
        Iterator it2 = map.iterator();
        while (true) {
            os4 entries = (os4) it;
            if (entries.hasNext() && ((os4) it2).hasNext()) {
                Map.Entry next = (Map.Entry) entries.next();
                Object next2 = ((os4) it2).next();
                if (next == null && next2 != null) {
                    return false;
                }
                if (next != null && !next.equals(next2)) {
                    return false;
                }
            } else {
                // The lists are equal only if both iterators run out together.
                return (!entries.hasNext()) && !((os4) it2).hasNext();
            }
        }
    }

    public final int hashCode() {
        int sum = 0;
        Iterator it = iterator();
        while (true) {
            os4 entries = (os4) it;
            if (!entries.hasNext()) {
                return sum;
            }
            // Sums the entry hashes, so the result does not depend on order, and an empty list
            // gives 0.
            sum += ((Map.Entry) entries.next()).hashCode();
        }
    }

    public final Iterator iterator() {
        // The new iterator spans head to tail and is registered before it is returned, so removals
        // made during iteration reach it.
        os4 e2 = new os4(head, tail, 0);
        iterators.put(e2, Boolean.FALSE);
        return e2;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        os4 e = (os4) iterator();
        while (true) {
            if (e.hasNext()) {
                sb.append(((Map.Entry) e.next()).toString());
                if (e.hasNext()) {
                    sb.append(", ");
                }
            } else {
                sb.append("]");
                return sb.toString();
            }
        }
    }
}
