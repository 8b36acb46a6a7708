/*
 * Iterates an ObservableMap's entries and yields entry views (mode 0), keys (mode 1) or values
 * (any other mode). It reads one entry ahead: nextEntry is the upcoming entry and lastEntry the
 * one last consumed, which remove() deletes through the map. The map's modification count is
 * captured at construction and again after each own removal. remove() can therefore detect changes
 * made elsewhere.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator, Iterable2 {
   public final int mode;
   public final ObservableMap map;
   public final Iterator entryIterator;
   public Map.Entry lastEntry;
   public Map.Entry nextEntry;
   public int expectedModCount;


   public MapEntryIterator(ObservableMap map, Iterator entryIterator, int mode) {
      this.mode = mode;
      this.map = map;
      this.entryIterator = entryIterator;
      this.expectedModCount = map.currentRecord().modCount;
      // Prefetches the first entry so hasNext() can answer from nextEntry alone; an empty map
      // leaves nextEntry null.
      this.advance();
   }

   public final void advance() {
      this.lastEntry = this.nextEntry;
      Iterator iter = this.entryIterator;
      this.nextEntry = iter.hasNext() ? (Map.Entry)iter.next() : null;
   }

   @Override
   public final boolean hasNext() {
      return this.nextEntry != null;
   }

   @Override
   public final Object next() {
      Object result;
      switch(this.mode) {
         case 0:
            // Mode 0 advances first, so the view it returns refers to lastEntry, the entry just
            // consumed; remove() then deletes that same entry.
            this.advance();
            if(this.lastEntry == null) {
               throw new IllegalStateException();
            }

            result = new EntryView(this);
            break;
         case 1: {
            Map.Entry entry = this.nextEntry;
            if(entry == null) {
               throw new IllegalStateException();
            }

            this.advance();
            result = entry.getKey();
            break;
         }
         default: {
            Map.Entry entry = this.nextEntry;
            if(entry == null) {
               throw new IllegalStateException();
            }

            this.advance();
            result = entry.getValue();
         }
      }

      return result;
   }

   @Override
   public final void remove() {
      ObservableMap map = this.map;
      if(map.currentRecord().modCount != this.expectedModCount) {
         throw new ConcurrentModificationException();
      } else {
         Map.Entry entry = this.lastEntry;
         if(entry == null) {
            throw new IllegalStateException();
         } else {
            map.remove(entry.getKey());
            this.lastEntry = null;
            // Re-reads the count after its own removal so the next remove() is not rejected;
            // lastEntry is cleared so a second remove() in a row throws.
            this.expectedModCount = map.currentRecord().modCount;
         }
      }
   }
}
