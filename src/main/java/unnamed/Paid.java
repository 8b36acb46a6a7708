/*
 * Paid payment state carrying the amount; two instances are equal exactly when their amounts
 * match, and the hash follows the amount alone.
 */
package unnamed;

/** Payment state: paid, with the amount (ComposeRowRenderer 0). */
public final class Paid implements PaymentState {
    public final long amount;

    public Paid(long amount) {
        this.amount = amount;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Paid && ((Paid) other).amount == amount;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(amount);
    }
}
