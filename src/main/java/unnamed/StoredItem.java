package unnamed;

/**
 * The state store that AccountSuspendContinuation and WalletSuspendContinuation keep across suspension
 * (GroupStateStore's place in StorageOperations' other frames). Nothing makes those frames: Kotlin resumes
 * StorageOperations' functions through frames of its own.
 */
public interface StoredItem {
}
