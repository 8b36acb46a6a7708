package unnamed;

/** NIP-47's error codes (an error response's PendingRequest.state; the merged name ErrorCode reads them by name). */
public enum Nip47ErrorCode implements ErrorCode {
    RATE_LIMITED, NOT_IMPLEMENTED, INSUFFICIENT_BALANCE, QUOTA_EXCEEDED, RESTRICTED, UNAUTHORIZED, INTERNAL,
    UNSUPPORTED_ENCRYPTION, PAYMENT_FAILED, NOT_FOUND, OTHER;

    @Override
    public int getHttpCode() {
        return -1;
    }
}
