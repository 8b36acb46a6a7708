/* The audio-route priority of ByteHexFunction's default branch (VoiceController sorts by AudioDeviceUtils.getDeviceCategory). voice: hand priorityOf on to that when it is written. */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class AudioRoutes {
    private AudioRoutes() {
    }

    /** Read by ByteHexFunction's default branch and not used. */
    public static final Set PRIORITIES = Collections.emptySet();

    public static Comparable priorityOf(int type) {
        throw new UnsupportedOperationException("AudioRoutes.priorityOf: the device category is the voice part's (AudioDeviceUtils.getDeviceCategory)");
    }
}
