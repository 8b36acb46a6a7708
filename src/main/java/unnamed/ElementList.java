/*
 * ElementNode holding an items List and an extras ArrayList. equals treats the same instance as
 * equal and any non-ElementList as unequal; otherwise it compares items through
 * ComposeUiHelpers2.objectsEqual and extras by equals. Iteration goes through an
 * ElementListIterator built on this list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ElementList extends ElementNode implements Iterable, Iterable2 {
    public final List items;
    public final ArrayList extras;

    public ElementList(List list, ArrayList arrayList) {
        this.items = list;
        this.extras = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if(!(obj instanceof ElementList)) {
                return false;
            }

            ElementList elementList = (ElementList) obj;
            return ComposeUiHelpers2.objectsEqual(this.items, elementList.items) && this.extras.equals(elementList.extras);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The nested hashFloat chain is given only constant arguments, so that part is the same
        // for every instance; only items, through combineHash, and the added extras hash make
        // instances differ.
        return HashUtils.combineHash(this.items, FormatUtils.hashFloat(0.0f, FormatUtils.hashFloat(0.0f, FormatUtils.hashFloat(1.0f, FormatUtils.hashFloat(1.0f, FormatUtils.hashFloat(0.0f, FormatUtils.hashFloat(0.0f, Float.hashCode(0.0f) * 31, 31), 31), 31), 31), 31), 31), 31) + this.extras.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return new ElementListIterator(this);
    }
}
