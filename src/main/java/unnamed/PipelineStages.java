/*
 * Builds a k84 from the phase array that phasesFor picks by kind, and exposes d(), which returns
 * enabled. Each list uses its own w30 objects, so same-named phases, such as the three Before
 * phases, are distinct instances. The phases are assigned in the static block at the end. That
 * block runs before any constructor, so phasesFor never sees null.
 */
package unnamed;

/**
 * Pipeline whose phase list is chosen by its kind: kinds 1, 2 and 3 use
 * five phases each, any other kind uses Before, State and After.
 */
public final class PipelineStages extends k84 {
   public static final w30 DEFAULT_BEFORE;
   public static final w30 DEFAULT_STATE;
   public static final w30 DEFAULT_AFTER;
   public static final w30 FIRST_BEFORE;
   public static final w30 FIRST_STATE;
   public static final w30 FIRST_TRANSFORM;
   public static final w30 FIRST_RENDER;
   public static final w30 FIRST_SEND;
   public static final w30 SECOND_RECEIVE;
   public static final w30 SECOND_PARSE;
   public static final w30 SECOND_TRANSFORM;
   public static final w30 SECOND_STATE;
   public static final w30 SECOND_AFTER;
   public static final w30 THIRD_BEFORE;
   public static final w30 THIRD_STATE;
   public static final w30 THIRD_MONITORING;
   public static final w30 THIRD_ENGINE;
   public static final w30 THIRD_RECEIVE;
   /**
    * Apart from choosing the phases, kind only selects a branch in d(), and every branch there
    * returns enabled.
    */
   public final int kind;
   /**
    * Set to true by the only constructor and never changed afterwards.
    */
   public final boolean enabled;

   public PipelineStages(int kind) {
      super(phasesFor(kind));
      this.kind = kind;
      this.enabled = true;
   }

   // Phase list for the given kind, in pipeline order.
   private static w30[] phasesFor(int kind) {
      // Kind 1 gives Before, State, Transform, Render, Send. Kind 2 gives Receive, Parse,
      // Transform, State, After. Kind 3 gives Before, State, Monitoring, Engine, Receive. Kind 0,
      // 4 or a negative kind falls through to the three default phases.
      if (kind != 1) {
         if (kind != 2) {
            return kind != 3 ? new w30[]{DEFAULT_BEFORE, DEFAULT_STATE, DEFAULT_AFTER} : new w30[]{THIRD_BEFORE, THIRD_STATE, THIRD_MONITORING, THIRD_ENGINE, THIRD_RECEIVE};
         } else {
            return new w30[]{SECOND_RECEIVE, SECOND_PARSE, SECOND_TRANSFORM, SECOND_STATE, SECOND_AFTER};
         }
      } else {
         return new w30[]{FIRST_BEFORE, FIRST_STATE, FIRST_TRANSFORM, FIRST_RENDER, FIRST_SEND};
      }
   }

   @Override
   public final boolean d() {
      boolean result;
      switch(this.kind) {
      case 0:
         result = this.enabled;
         break;
      case 1:
         result = this.enabled;
         break;
      case 2:
         result = this.enabled;
         break;
      default:
         result = this.enabled;
      }

      return result;
   }

   static {
      // Every phase is built with the same second argument, 4.
      DEFAULT_BEFORE = new w30("Before", 4);
      DEFAULT_STATE = new w30("State", 4);
      DEFAULT_AFTER = new w30("After", 4);
      FIRST_BEFORE = new w30("Before", 4);
      FIRST_STATE = new w30("State", 4);
      FIRST_TRANSFORM = new w30("Transform", 4);
      FIRST_RENDER = new w30("Render", 4);
      FIRST_SEND = new w30("Send", 4);
      SECOND_RECEIVE = new w30("Receive", 4);
      SECOND_PARSE = new w30("Parse", 4);
      SECOND_TRANSFORM = new w30("Transform", 4);
      SECOND_STATE = new w30("State", 4);
      SECOND_AFTER = new w30("After", 4);
      THIRD_BEFORE = new w30("Before", 4);
      THIRD_STATE = new w30("State", 4);
      THIRD_MONITORING = new w30("Monitoring", 4);
      THIRD_ENGINE = new w30("Engine", 4);
      THIRD_RECEIVE = new w30("Receive", 4);
   }
}
