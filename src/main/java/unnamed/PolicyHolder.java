package unnamed;

/** A holder of one policy value (DefaultPolicyHolder and Defaults4 build one); its use is not in the tree. */
public class PolicyHolder {
    public final Object policy;

    public PolicyHolder(Object policy) {
        this.policy = policy;
    }
}
