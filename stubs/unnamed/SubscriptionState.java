// Stand-in: a subscription's state (active flag, listeners) under the name SubscriptionState (bundled library code).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionState {
    public boolean active = true;
    public final List listeners = new ArrayList();
}
