// Stand-in: kotlinx.coroutines' Mutex under the name the tree's state machines give the lock they hold across a suspension (bundled library code); Holder2 (MutexImpl) is one.
package unnamed;

public interface Lock extends kotlinx.coroutines.sync.Mutex {
}
