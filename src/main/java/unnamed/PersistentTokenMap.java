/*
 * Mutable map built over a persistent hash trie: it starts from an l74 node's root (f) and size
 * (g) and edits its own root field. Every lookup and edit hashes the key, using 0 for null, and
 * passes this map so the trie nodes can record the replaced value in previousValue and report size
 * changes through updateSize. ensureMutable turns the current state back into an l74.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class PersistentTokenMap extends AbstractMap implements Map, ae2 {
   public JsonObjectParser ownership;
   public nr5 root;
   public int size;
   public l74 node;
   public Object previousValue;
   public int modCount;

   public PersistentTokenMap(l74 node) {
      this.node = node;
      this.ownership = new JsonObjectParser(25);
      this.root = node.f;
      this.size = node.g;
   }

   @Override
   public final Object put(Object key, Object value) {
      // previousValue is cleared first so that a put on a new key reports null instead of a value
      // left over from an earlier call.
      this.previousValue = null;
      this.root = this.root.l(key != null ? key.hashCode() : 0, key, value, 0, this);
      return this.previousValue;
   }

   @Override
   public Object remove(Object key) {
      this.previousValue = null;
      nr5 newRootNode = this.root.n(key != null ? key.hashCode() : 0, key, 0, this);
      // The trie returns null once it becomes empty, and that is replaced by the shared empty root
      // nr5.e so root is never null.
      if (newRootNode == null) {
         newRootNode = nr5.e;
      }

      this.root = newRootNode;
      return this.previousValue;
   }

   public l74 ensureMutable() {
      l74 node = this.node;
      // A new l74 is built only when the root has changed since the last node. In that case the
      // ownership object is replaced before the current root and size are wrapped; when nothing
      // has changed, the existing node is returned without allocating.
      if (this.root != node.f) {
         this.ownership = new JsonObjectParser(25);
         node = new l74(this.root, this.size);
      }

      this.node = node;
      return node;
   }

   public l74 snapshot() {
      return this.ensureMutable();
   }

   public final void updateSize(int newSize) {
      this.size = newSize;
      // Every size change also bumps modCount.
      this.modCount++;
   }

   @Override
   public final void putAll(Map from) {
      l74 nodeFrom = null;
      // Persistent sources are merged trie-to-trie; any other Map falls back to
      // AbstractMap.putAll, which calls put for each entry.
      if (from instanceof l74) {
         nodeFrom = (l74) from;
      } else if (from instanceof PersistentTokenMap) {
         nodeFrom = ((PersistentTokenMap) from).ensureMutable();
      }

      if (nodeFrom != null) {
         lz0 intern = new lz0();
         intern.a = 0;
         int oldSize = this.size;
         this.root = this.root.m(nodeFrom.f, 0, intern, this);
         // The merge leaves in intern.a the count removed from the summed sizes; for example, 3
         // existing keys, 5 incoming and intern.a = 2 give 6.
         int newSize = nodeFrom.g + oldSize - intern.a;
         if (oldSize != newSize) {
            this.updateSize(newSize);
         }
         return;
      }
      super.putAll(from);
   }

   @Override
   public final void clear() {
      this.root = nr5.e;
      this.updateSize(0);
   }

   @Override
   public final int size() {
      return this.size;
   }

   @Override
   public boolean containsKey(Object key) {
      return this.root.d(key != null ? key.hashCode() : 0, 0, key);
   }

   @Override
   public Object get(Object key) {
      return this.root.g(key != null ? key.hashCode() : 0, 0, key);
   }

   @Override
   public final boolean remove(Object key, Object value) {
      int oldSize = this.size;
      nr5 newRootNode = this.root.o(key != null ? key.hashCode() : 0, key, value, 0, this);
      if (newRootNode == null) {
         newRootNode = nr5.e;
      }

      this.root = newRootNode;
      // The result comes from comparing sizes, so it is true only when the trie reported a removal
      // through updateSize.
      return oldSize != this.size;
   }

   @Override
   public final Set entrySet() {
      // Entry and key views share p74 and are told apart by the mode argument, 0 or 1.
      return new p74(0, this);
   }

   @Override
   public final Set keySet() {
      return new p74(1, this);
   }

   @Override
   public final Collection values() {
      return new bu2(1, this);
   }
}
