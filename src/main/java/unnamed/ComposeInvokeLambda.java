/*
 * Two-argument function that re-invokes one of two composables with the composer it receives. Kind
 * 0, set by the Player constructor, calls the player content. Kind 1, set by the other
 * constructor, calls the back handler with the stored action. In both cases the stored changed
 * flags are passed on with bit 0 set.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeInvokeLambda extends dh2 implements SuspendFunction2 {

   public final int kind;
   public final Object target;
   public final boolean flag;
   public final int changed;

   public ComposeInvokeLambda(Player player, boolean flag, int changed) {
      super(2);
      this.kind = 0;
      this.target = player;
      this.flag = flag;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // The kind decides how target is cast below, so each constructor pairs its kind with the
      // matching target type.
      int kind = this.kind;
      Unit unit = hu5.a;

      int changed = this.changed;
      Object target = this.target;
      boolean flag = this.flag;

      qr1 composer = (qr1)composerArg;
      ((Number)changedArg).intValue();

      switch (kind) {
         case 0:
            // changed | 1 forces bit 0 on before spreading; for example, 4 becomes 5, while 5
            // stays 5.
            HexCodec.playerContent((Player)target, flag, composer, AppUtils3.spreadBits(changed | 1));
            return unit;
         default:
            UiUtils.BackHandler(flag, (SuspendFunction2) target, composer, AppUtils3.spreadBits(changed | 1));
            return unit;
      }
   }

   public ComposeInvokeLambda(boolean flag, SuspendFunction2 action, int changed) {
      super(2);
      this.kind = 1;
      this.flag = flag;
      this.target = action;
      this.changed = changed;
   }
}
