package unnamed;

/** The state of a payment row (ComposeRowRenderer 0): Idle, Sending, Paid, Failed, Expired, Done or Cancelled; ComposeLambda2 9 reads it as a LoadState. */
public interface PaymentState extends LoadState {
}
