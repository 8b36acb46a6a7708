/*
 * Holder with final fields that ties a ParentNode to one ChildNode and that child's int index.
 */
package unnamed;

public final class KeyPair3 {
   public final ParentNode parentNode;
   public final ChildNode childNode;
   public final int childIndex;

   public KeyPair3(ParentNode parent, ChildNode child, int index) {
      this.parentNode = parent;
      this.childNode = child;
      this.childIndex = index;
   }
}
