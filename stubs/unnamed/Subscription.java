// Stand-in: a cancellable subscription under the name Subscription (bundled library code).
package unnamed;

public interface Subscription {
    void cancel();
}
