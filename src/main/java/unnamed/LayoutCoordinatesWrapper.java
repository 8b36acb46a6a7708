/*
 * Coordinates view over a lookahead layout node that implements the layout-coordinates operations
 * by delegating to the node's wrapped coordinator. Conversions to and from window or root space
 * combine the wrapped coordinator's mapping with offsetInRoot, the node's lookahead offset
 * relative to its root. calculateOffset converts between two such wrappers through a common
 * lookahead ancestor when one exists, otherwise through each side's root. For any other
 * coordinates it goes through the root's scope. Positions are packed longs, with the first
 * component in the high 32 bits and the second in the low 32 bits.
 */
package unnamed;

public final class LayoutCoordinatesWrapper implements ih2 {

   public final LookaheadLayoutNode delegate;

   public LayoutCoordinatesWrapper(LookaheadLayoutNode delegate) {
      this.delegate = delegate;
   }

   @Override
   public final boolean isAttached() {
      // Attachment follows the wrapped coordinator's node state, which the parent lookups below
      // check first.
      return this.delegate.wrapped.X0().s;
   }

   @Override
   public final void transformToRoot(float[] matrix) {
      this.delegate.wrapped.F(matrix);
   }

   @Override
   public final void transformFrom(ih2 source, float[] matrix) {
      LookaheadLayoutNode node = this.delegate;
      ot3 wrapped = node.wrapped;
      wrapped.H(source, matrix);
   }

   @Override
   public final RectBounds localBoundingBoxOf(ih2 source, boolean clip) {
      return this.delegate.wrapped.L(source, clip);
   }

   @Override
   public final long positionInWindow() {
      LookaheadLayoutNode node = this.delegate;
      // f goes into the high half and g into the low half; masking g stops a negative value from
      // filling the high half with sign bits. For example, f = 2 and g = -1 give
      // 0x00000002FFFFFFFF.
      return (long)node.f << 32 | (long)node.g & 0xFFFFFFFFL;
   }

   @Override
   public final long localToRoot(long position) {
      // The position is shifted by the root offset before the wrapped coordinator maps it;
      // windowToLocal and rootToLocal follow the same order.
      return this.delegate.wrapped.P(uy3.g(position, this.offsetInRoot()));
   }

   /**
    * The root is resolved on every call, so the offset follows the current tree rather than a
    * cached value. It combines the offset from the root's lookahead scope with the wrapped
    * coordinator's offset from the root's coordinator.
    */
   public final long offsetInRoot() {
      LookaheadLayoutNode node = this.delegate;
      LookaheadLayoutNode root = AppUtils.resolveRootLayout(node);
      return uy3.f(this.calculateOffset(root.scope, 0L), node.wrapped.g1(root.wrapped, 0L));
   }

   // Between two lookahead coordinates the offset goes through their common ancestor when there is one.
   public final long calculateOffset(ih2 source, long offset) {
      boolean isWrapper = source instanceof LayoutCoordinatesWrapper;
      LookaheadLayoutNode node = this.delegate;
      if (isWrapper) {
         LookaheadLayoutNode sourceNode = ((LayoutCoordinatesWrapper)source).delegate;
         ot3 sourceWrapped = sourceNode.wrapped;
         sourceWrapped.h1();
         // T0 finds the coordinator shared by both sides and V0 its lookahead node; null means the
         // two have no lookahead ancestor in common.
         LookaheadLayoutNode common = node.wrapped.T0(sourceWrapped).V0();
         if (common != null) {
            // Combines the source's distance to the ancestor, the rounded offset and this node's
            // distance into a packed integer pair. Each half is then converted to a float and
            // stored as float bits.
            long c = h92.c(h92.d(sourceNode.distanceTo(common, false), DelayUtil.round(offset)), node.distanceTo(common, false));
            return (long)Float.floatToRawIntBits((int)(c >> 32)) << 32 | Float.floatToRawIntBits((int)(c & 0xFFFFFFFFL)) & 0xFFFFFFFFL;
         }

         // With no common ancestor, each side is measured to its own root and root position, and
         // the final step maps between the coordinators above the two roots.
         LookaheadLayoutNode sourceRoot = AppUtils.resolveRootLayout(sourceNode);
         long d = h92.d(h92.d(sourceNode.distanceTo(sourceRoot, false), sourceRoot.position), DelayUtil.round(offset));
         LookaheadLayoutNode root = AppUtils.resolveRootLayout(node);
         long c = h92.c(d, h92.d(node.distanceTo(root, false), root.position));
         long high = Float.floatToRawIntBits((int)(c >> 32));
         long packed = Float.floatToRawIntBits((int)(c & 0xFFFFFFFFL)) & 0xFFFFFFFFL | high << 32;
         ot3 parent = root.wrapped.v;
         // Both roots must have a parent coordinator; a null one throws NullPointerException here.
         parent.getClass();
         ot3 sourceParent = sourceRoot.wrapped.v;
         sourceParent.getClass();
         return parent.g1(sourceParent, packed);
      } else {
         // For a non-wrapper source, this node's offset is found against its root's scope. It is
         // then moved by the root position, packed as float bits, and combined with the offset of
         // the source measured by the root coordinator or its parent.
         LookaheadLayoutNode root = AppUtils.resolveRootLayout(node);
         ot3 wrapped = root.wrapped;
         long rootOffset = this.calculateOffset(root.scope, offset);
         long position = root.position;
         long high = Float.floatToRawIntBits((int)(position >> 32));
         long sum = uy3.f(rootOffset, 0xFFFFFFFFL & Float.floatToRawIntBits((int)(position & 0xFFFFFFFFL)) | high << 32);
         // The root coordinator itself is used when it has no parent.
         ih2 parent = wrapped.p();
         return uy3.g(sum, ((ot3)(parent != null ? parent : wrapped)).g1(source, 0L));
      }
   }

   @Override
   public final long windowToLocal(long position) {
      return this.delegate.wrapped.c(uy3.g(position, this.offsetInRoot()));
   }

   @Override
   public final long localToWindow(long position) {
      LookaheadLayoutNode node = this.delegate;
      return uy3.g(node.wrapped.g(position), this.offsetInRoot());
   }

   @Override
   public final long rootToLocal(long position) {
      return this.delegate.wrapped.h(uy3.g(position, this.offsetInRoot()));
   }

   @Override
   public final ih2 parentLayoutCoordinates() {
      Object result = null;
      if (!this.isAttached()) {
         i72.b("LayoutCoordinate operations are only valid when isAttached is true");
      }

      // Reaches the parent through the layout node's outer coordinator, unlike parentCoordinates,
      // which uses the wrapped coordinator's own parent.
      ot3 outer = this.delegate.wrapped.t.J.d.v;
      if (outer == null) {
         return null;
      } else {
         ot3 coordinator = outer;
         // Null is returned both at the top of the tree and when the parent has no lookahead node.
         LookaheadLayoutNode lookahead = coordinator.V0();
         if (lookahead != null) {
            result = lookahead.scope;
         }

         return (ih2)result;
      }
   }

   @Override
   public final ih2 parentCoordinates() {
      Object result = null;
      if (!this.isAttached()) {
         i72.b("LayoutCoordinate operations are only valid when isAttached is true");
      }

      ot3 outer = this.delegate.wrapped.v;
      if (outer == null) {
         return null;
      } else {
         ot3 coordinator = outer;
         LookaheadLayoutNode lookahead = coordinator.V0();
         if (lookahead != null) {
            result = lookahead.scope;
         }

         return (ih2)result;
      }
   }

   @Override
   public final long localPositionOf(ih2 source, long offset) {
      // Delegates entirely to calculateOffset, with offset given in the source's coordinates.
      return this.calculateOffset(source, offset);
   }

   @Override
   public final long rootToWindow(long position) {
      LookaheadLayoutNode node = this.delegate;
      // The wrapped coordinator maps the position first and the root offset is applied afterwards,
      // the reverse order of rootToLocal.
      return uy3.g(node.wrapped.w(position), this.offsetInRoot());
   }
}
