// Stand-in: activity's ActivityResultContracts.GetContent under the renamed name n3 (bundled library code); the served contract does the work.
package unnamed;

import androidx.activity.result.contract.ActivityResultContracts;

public class n3 extends ActivityResultContracts.GetContent {
    public final int variant;

    public n3(int variant) {
        this.variant = variant;
    }
}
