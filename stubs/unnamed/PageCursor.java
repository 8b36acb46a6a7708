// Stand-in: kotlinx.coroutines' Mutex under the name PagedLoadContinuation gives the lock EventCache.syncAll holds across its suspension (bundled library code).
package unnamed;

public interface PageCursor extends Lock {
}
