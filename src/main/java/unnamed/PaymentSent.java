/*
 * Item labeled payment_sent that carries the sent payment's details.
 */
package unnamed;

public final class PaymentSent
extends LabeledItem {
    public final PaymentDetails payment;

    public PaymentSent(PaymentDetails payment) {
        super("payment_sent");
        this.payment = payment;
    }
}
