/*
 * A two-argument composable lambda. It reads the change bits from its second argument and, when
 * the composer lets it run, resolves the registry value for scope. It then passes that value and a
 * ProvidedContentBlock, built from key, flag, state and content and wrapped by tk0.W, to wj0.a.
 * Otherwise it skips through composer.U.
 */
package unnamed;

public final class ProvidedContentLambda extends dh2 implements uq1 {
   public final ComposeScope scope;

   public final long key;

   public final boolean flag;

   public final Content state;

   public final Container content;

   @Override
   public final Object g(Object first, Object second) {
      qr1 composer = (qr1)first;
      int changed = ((Number)second).intValue();
      // composer.R gets the low change bit and whether the low two bits differ from 2.
      if (composer.R(changed & 1, (changed & 3) != 2)) {
         // Provides the scope's value around the nested content.
         wj0.a(LocalRegistry.registry.resolve(this.scope), tk0.W(1260045569, new ProvidedContentBlock(this.key, this.flag, this.state, this.content), composer), composer, 56);
      } else {
         composer.U();
      }

      return hu5.a;
   }

   public ProvidedContentLambda(ComposeScope scope, long key, boolean flag, Content state, Container content) {
      super(2);
      this.scope = scope;
      this.key = key;
      this.flag = flag;
      this.state = state;
      this.content = content;
   }
}
