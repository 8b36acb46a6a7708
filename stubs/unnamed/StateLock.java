// Stand-in: kotlinx.coroutines' Mutex under the name SuspendingCallState gives the lock MlsGroupManager.mergeGroupState holds across its suspension (bundled library code).
package unnamed;

public interface StateLock extends Lock {
}
