package unnamed;

/** What to do with the account's kind 10051 (KeyPackage relays) list: RelayChecks.planKind10051's outcome. */
public abstract class RelayPlan {
}
