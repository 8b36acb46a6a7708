/*
 * Creates two shared defaults once, at class initialization: a PolicyHolder over
 * PolicySource.DEFAULT and a PolicyDefaults.
 */
package unnamed;

public abstract class Defaults4 {
    public static final PolicyHolder primaryDefaults;
    public static final PolicyDefaults secondaryDefaults;

    static {
        PolicySource policy = PolicySource.DEFAULT;
        primaryDefaults = new PolicyHolder(policy);
        secondaryDefaults = new PolicyDefaults();
    }
}
