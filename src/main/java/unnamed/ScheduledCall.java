/*
 * A two-argument callback that captures a context, a label, start and end times in milliseconds
 * and an action policy. On each invoke it passes them, with the given composer, to
 * LazyFactory.scheduledCallContent.
 */
package unnamed;

public final class ScheduledCall implements BiCallback {
   public final TextStyleKey context;
   public final String label;
   public final long startMillis;
   public final long endMillis;
   public final ActionCallback policy;

   public ScheduledCall(TextStyleKey context, String label, long startMillis, long endMillis, ActionCallback policy, int flags) {
      this.context = context;
      this.label = label;
      this.startMillis = startMillis;
      this.endMillis = endMillis;
      this.policy = policy;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      UiComposer ui = (UiComposer)composer;
      ((Integer)changed).getClass();
      // changed is only null-checked through the cast. The flags passed on come from
      // Bits.changedFlags(1) instead of from changed.
      int flags = Bits.changedFlags(1);
      LazyFactory.scheduledCallContent(this.context, this.label, this.startMillis, this.endMillis, this.policy, ui, flags);
      return UnitValue.INSTANCE;
   }
}
