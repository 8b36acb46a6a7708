// Stand-in: Compose runtime's Invalidation (a scope to recompose at a slot location) under the renamed name PendingInvalidation (bundled library code).
package unnamed;

public class PendingInvalidation {
    public final Object scope;
    public final int location;

    public PendingInvalidation(Object scope, int location) {
        this.scope = scope;
        this.location = location;
    }
}
