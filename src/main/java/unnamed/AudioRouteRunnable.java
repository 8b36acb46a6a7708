/*
 * Runs one of three audio-routing steps on a VoiceController, picked by action. Action 0 checks,
 * on API 31 and later, that the communication device in use has the id last requested. On a
 * mismatch it retries by clearing the device and applying the route again. Action 1 applies the
 * route again, and any other action applies it again after a permission result.
 */
package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;

public final class AudioRouteRunnable implements Runnable {
    public final VoiceController owner;
    public final int action;

    public AudioRouteRunnable(VoiceController voiceController, int i) {
        this.action = i;
        this.owner = voiceController;
    }

    @Override
    public final void run() {
        int i = this.action;
        VoiceController voiceController = this.owner;
        switch (i) {
            case 0:
                AudioManager am = voiceController.audioManager;
                RouteCache routeCache = voiceController.routeLog;
                // getCommunicationDevice exists only from API 31, so on older releases, or while
                // the controller is not started, the check does nothing.
                if (voiceController.started && Build.VERSION.SDK_INT >= 31) {
                    Integer num = voiceController.lastRouteDeviceId;
                    // No route has been requested yet, so there is nothing to compare against.
                    if (num == null) {
                        return;
                    }
                    int intValue = num.intValue();
                    AudioDeviceInfo device = am.getCommunicationDevice();
                    if (device == null || device.getId() != intValue) {
                        int retries = voiceController.legacyRetryCount;
                        // The count rises by one per failed check. Starting from 0, the first
                        // three mismatches retry with counts 1, 2 and 3, and the fourth, seeing 3,
                        // logs and gives up.
                        if (retries >= 3) {
                            AudioRoute route = device != null ? VoiceController.toDeviceInfo(device) : null;
                            routeCache.append("route still " + VoiceController.describeDevice(route) + " after " + voiceController.legacyRetryCount + " retries; giving up");
                            voiceController.publishDevices();
                            return;
                        }
                        voiceController.legacyRetryCount = retries + 1;
                        AudioRoute route2 = device != null ? VoiceController.toDeviceInfo(device) : null;
                        routeCache.append("not applied (current " + VoiceController.describeDevice(route2) + "), retry #" + voiceController.legacyRetryCount + ": clear + set");
                        // The device is cleared before applyLegacyRoute runs again with true, so
                        // each retry both clears and sets.
                        am.clearCommunicationDevice();
                        voiceController.applyLegacyRoute("verify retry #" + voiceController.legacyRetryCount, true);
                        return;
                    }
                    // A match resets the count, so a later mismatch again gets three retries.
                    voiceController.legacyRetryCount = 0;
                    routeCache.append("verified: routed to ".concat(VoiceController.describeDevice(VoiceController.toDeviceInfo(device))));
                    voiceController.publishDevices();
                    return;
                }
                return;
            case 1:
                voiceController.applyLegacyRoute("reassert", false);
                return;
            default:
                if (voiceController.started) {
                    voiceController.routeLog.append("refresh: permission result");
                    voiceController.applyLegacyRoute("permission result", false);
                    return;
                }
                return;
        }
    }
}
