// Stand-in: activity-compose's ComponentActivity.setContent under the name ComposeHost (bundled library code).
package unnamed;

import android.app.Activity;

public final class ComposeHost {
    public static void setContent(Activity activity, sk0 content) {
        standin.compose.Host.setContent(activity, content);
    }
}
