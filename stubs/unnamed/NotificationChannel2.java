// Stand-in: a kind-dispatched pipeline interceptor under the name NotificationChannel2 (bundled library code).
package unnamed;

public final class NotificationChannel2 {
    public final int kind;
    public final Object target;

    public NotificationChannel2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
