/*
 * Holds two shared RetryPolicy constants that differ only in the second argument, 3 versus 2.
 */
package unnamed;

public abstract class RetryPolicies {
    public static final RetryPolicy SHORT_TIMEOUT = new RetryPolicy(1000, 3);
    public static final RetryPolicy LONG_TIMEOUT = new RetryPolicy(1000, 2);
}
