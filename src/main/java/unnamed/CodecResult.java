package unnamed;

/** The outcome of decoding an encrypted wallet payload (WalletEventCodec.decryptPayload): {@link SuccessResult} or {@link Failed}. */
public abstract class CodecResult implements PaymentState {
    protected CodecResult() {
    }
}
