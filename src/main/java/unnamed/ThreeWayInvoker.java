/*
 * Lambda that stores one of three argument sets in shared fields and, on invoke, replays the
 * matching composable call with the composer passed in at call time. Each constructor fixes kind:
 * 0 for the ScopeHolder set, 1 for the three-string set and 2 for the profile set. Each
 * constructor also spreads its values over target, argument and extra in its own order, which the
 * casts in invoke must mirror.
 */
package unnamed;

import kotlin.Unit;

public final class ThreeWayInvoker implements SuspendFunction2 {
   public final int kind;
   public final Object target;
   public final Object argument;
   public final Object extra;
   public final boolean enabled;
   public final ActionCallback callback;
   public final int changed;

   public ThreeWayInvoker(Profile2 profile, boolean enabled, SuspendFunction2 onChange, ActionHandler2 actionHandler, ActionCallback callback, int changed) {
      this.kind = 2;
      this.target = profile;
      this.enabled = enabled;
      this.extra = onChange;
      this.argument = actionHandler;
      this.callback = callback;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // kind 0 lands in default, since only 1 and 2 have explicit cases.
      switch(this.kind) {
         case 1: {
            // For kind 1, argument holds first and target holds second, matching the three-string
            // constructor's assignments.
            String first = (String)this.argument;
            String second = (String)this.target;
            String third = (String)this.extra;
            Composer composer = (Composer)composerArg;
            // Bit 0 of changed is forced on before Bits.spreadBits runs, so changed 6 becomes 7
            // first.
            int flags = Bits.spreadBits(this.changed | 1);
            HexCodec.KeyEntry(first, second, third, this.enabled, this.callback, composer, flags);
            return Unit.INSTANCE;
         }
         case 2: {
            Profile2 profile = (Profile2)this.target;
            SuspendFunction2 onChange = (SuspendFunction2)this.extra;
            ActionHandler2 actionHandler = (ActionHandler2)this.argument;
            Composer composer = (Composer)composerArg;
            int flags = Bits.spreadBits(this.changed | 1);
            AppUtilKt.ProfileMetadataForm(profile, this.enabled, onChange, actionHandler, this.callback, composer, flags);
            return Unit.INSTANCE;
         }
         default: {
            // A ClassCastException would follow if a field held a type other than the one its
            // constructor stored.
            ScopeHolder scopeHolder = (ScopeHolder)this.target;
            Config3 config = (Config3)this.extra;
            String text = (String)this.argument;
            Composer composer = (Composer)composerArg;
            int flags = Bits.spreadBits(this.changed | 1);
            Spacer.ConfigEntry(scopeHolder, this.enabled, this.callback, config, text, composer, flags);
            return Unit.INSTANCE;
         }
      }
   }

   public ThreeWayInvoker(ScopeHolder scopeHolder, boolean enabled, ActionCallback callback, Config3 config, String text, int changed) {
      this.kind = 0;
      this.target = scopeHolder;
      this.enabled = enabled;
      this.callback = callback;
      this.extra = config;
      this.argument = text;
      this.changed = changed;
   }

   public ThreeWayInvoker(String first, String second, String third, boolean enabled, ActionCallback callback, int changed) {
      this.kind = 1;
      this.argument = first;
      this.target = second;
      this.extra = third;
      this.enabled = enabled;
      this.callback = callback;
      this.changed = changed;
   }
}
