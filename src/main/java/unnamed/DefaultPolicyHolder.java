/*
 * Holds one static PolicyHolder built from PolicyKind.DEFAULT when the class loads.
 */
package unnamed;

public abstract class DefaultPolicyHolder {
   public static final PolicyHolder defaultPolicy;

   static {
      PolicyKind kind = PolicyKind.DEFAULT;
      defaultPolicy = new PolicyHolder(kind);
   }
}
