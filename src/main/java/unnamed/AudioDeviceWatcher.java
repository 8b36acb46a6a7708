/*
 * Reacts to audio devices being added or removed. While the host VoiceController is started, each
 * event logs the device array to its route log and re-runs applyLegacyRoute with a reason text and
 * false; events before start are ignored.
 */
package unnamed;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

public final class AudioDeviceWatcher extends AudioDeviceCallback {
    public final VoiceController host;

    public AudioDeviceWatcher(VoiceController controller) {
        this.host = controller;
    }

    @Override
    public final void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
        // A null array throws NullPointerException here, before the started check.
        addedDevices.getClass();
        if (this.host.started) {
            this.host.routeLog.log("devicesAdded ".concat(ArrayUtils.joinToString(addedDevices, new IndexedFunction(this.host, 4), 31)));
            this.host.applyLegacyRoute("devices added", false);
        }
    }

    @Override
    public final void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
        removedDevices.getClass();
        if (this.host.started) {
            this.host.routeLog.log("devicesRemoved ".concat(ArrayUtils.joinToString(removedDevices, new IndexedFunction(this.host, 3), 31)));
            this.host.applyLegacyRoute("devices removed", false);
        }
    }
}
