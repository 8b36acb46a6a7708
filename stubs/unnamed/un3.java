// Stand-in: kotlinx.coroutines' Mutex under the renamed name un3 (bundled library code), as Java frames type their fields.
package unnamed;

/** The lock of Compose's MutatorMutex (d = lock, c = unlock, extensions in MutatorMutexAliases.kt); each Holder2 is one. */
public interface un3 extends kotlinx.coroutines.sync.Mutex {
}
