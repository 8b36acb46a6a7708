/*
 * Holds one shared default spring spec and one shared spring animator, both built once when the
 * class loads and reused by every reader.
 */
package unnamed;

public final class AnimationDefaults {
   public static final AnimationDefaults INSTANCE = new AnimationDefaults();
   public static final SpringSpec defaultSpec;
   public static final SpringAnimator defaultAnimator;

   static {
      defaultSpec = ValueUtils.spring(0.0F, 0.0F, null, 7);
      defaultAnimator = new SpringAnimator();
   }
}
