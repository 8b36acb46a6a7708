package unnamed;

/** Defaults4's second default; nothing in the tree reads it. */
public class PolicyDefaults {
}
