// Stand-in: kotlinx.coroutines' completable job (CompletableDeferred's complete) under the tree's name JobBase (bundled library code).
package unnamed;

/** A served Job that can be completed with a value. */
public interface JobBase extends kotlinx.coroutines.Job {
    boolean complete(Object value);
}
