// Stand-in: kotlinx.coroutines' Mutex under the renamed name SessionLock (bundled library code): the lock that
// StorageOperations' frames keep across suspension; every Mutex (GroupStateStore.locks) is one.
package unnamed;

public interface SessionLock {
}
