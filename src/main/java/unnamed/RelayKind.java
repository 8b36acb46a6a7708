package unnamed;

/** The first field of an offer's "ixvedex-relay" tag: whether the relay must be used. */
public enum RelayKind {
    REQUIRED("required", AddressRequirement.REQUIRED),
    FALLBACK("fallback", AddressRequirement.FALLBACK);

    public final String id;
    public final AddressRequirement requirement;

    RelayKind(String id, AddressRequirement requirement) {
        this.id = id;
        this.requirement = requirement;
    }

    public static RelayKind of(AddressRequirement requirement) {
        return requirement == AddressRequirement.REQUIRED ? REQUIRED : FALLBACK;
    }
}
