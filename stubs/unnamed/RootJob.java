// Stand-in: kotlinx's SupervisorJob (SupervisorJobImpl) under the renamed name RootJob (bundled library code): the
// served JobImpl whose children's failures do not cancel it.
package unnamed;

import kotlinx.coroutines.Job;

public class RootJob extends kotlinx.coroutines.JobImpl {
    public RootJob(Job parent) {
        super(parent);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }
}
