package unnamed;

/** A signer request's pending reply (SignerRepository.pendingResults' entries): complete hands it the returned Intent. */
public interface PendingResult extends ResultSink {
}
