/*
 * Creates a single PolicyHolder from PolicyPresets.DEFAULT once, at class load, and shares it
 * through a static field.
 */
package unnamed;

public abstract class Defaults2 {
    public static final PolicyHolder sharedConfig = new PolicyHolder(PolicyPresets.DEFAULT);
}
