package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** The unlock prompt's name for the app lock: the one SessionMonitor object. */
public class LoginController extends SessionMonitor {
    public LoginController(CoroutineScope scope, boolean lockEnabled, SessionConfig config) {
        super(scope, lockEnabled, config);
    }
}
