package unnamed;

/** Whether the relay offered with a call must be used (the caller hides its IP) or is a fallback. */
public enum AddressRequirement {
    REQUIRED,
    FALLBACK
}
