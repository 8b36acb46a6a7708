// Stand-in: a bundled pool class under the readable name RetryPolicy (bundled library code): a capacity and the kind of object it makes.
package unnamed;

public class RetryPolicy {
    public final int capacity;
    public final int kind;

    public RetryPolicy(int capacity, int kind) {
        this.capacity = capacity;
        this.kind = kind;
    }
}
