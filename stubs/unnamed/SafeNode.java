// Stand-in: kotlinx's ScopeCoroutine under the renamed name SafeNode (bundled library code).
package unnamed;

import kotlinx.coroutines.Job;

/** A scope coroutine: checkContext looks through it to the job it runs in (JobRegistry.jobs). */
public interface SafeNode extends Job {
}
