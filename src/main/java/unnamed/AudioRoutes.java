/* The audio-route priority of ByteHexFunction's default branch: the device type's category (AudioDeviceUtils, as VoiceController sorts). */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class AudioRoutes {
    private AudioRoutes() {
    }

    /** Read by ByteHexFunction's default branch and not used. */
    public static final Set PRIORITIES = Collections.emptySet();

    public static Comparable priorityOf(int type) {
        return AudioDeviceUtils.getDeviceCategory(type);
    }
}
