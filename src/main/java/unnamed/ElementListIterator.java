/*
 * Hands out the group's extras one by one: the constructor takes that collection's iterator once,
 * and hasNext and next forward to it unchanged.
 */
package unnamed;

import java.util.Iterator;

/** Iterates a vector group's children (VectorGroup.iterator). */
public final class ElementListIterator implements Iterator {
    private final Iterator children;

    public ElementListIterator(ElementList group) {
        this.children = group.extras.iterator();
    }

    @Override
    public boolean hasNext() {
        return this.children.hasNext();
    }

    @Override
    public Object next() {
        return this.children.next();
    }
}
