// Stand-in: kotlinx.coroutines' Job under the name CoroutineJob (bundled library code).
package unnamed;

public interface CoroutineJob extends kotlinx.coroutines.Job {
}
