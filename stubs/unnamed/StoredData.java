// Stand-in: kotlinx.coroutines' Mutex under the renamed name StoredData (bundled library code): the lock that
// AccountSuspendContinuation and WalletSuspendContinuation keep across suspension; every Mutex is one.
package unnamed;

public interface StoredData {
}
