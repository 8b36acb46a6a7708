// Stand-in: org.webrtc.audio JavaAudioDeviceModule (WebRTC media is a device: no audio I/O; it reports start/stop).
package org.webrtc.audio;

import android.content.Context;
import android.media.AudioAttributes;

public class JavaAudioDeviceModule implements AudioDeviceModule {
    public interface AudioTrackStateCallback {
        void onWebRtcAudioTrackStart();

        void onWebRtcAudioTrackStop();
    }

    public interface AudioRecordStateCallback {
        void onWebRtcAudioRecordStart();

        void onWebRtcAudioRecordStop();
    }

    /** No platform effects exist in the stand-in. */
    public static boolean isBuiltInAcousticEchoCancelerSupported() {
        return false;
    }

    public static boolean isBuiltInNoiseSuppressorSupported() {
        return false;
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private int audioSource = 7;
        private boolean hardwareAec;
        private boolean hardwareNs;
        private AudioAttributes audioAttributes;
        private AudioTrackStateCallback trackCallback;
        private AudioRecordStateCallback recordCallback;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setAudioSource(int audioSource) {
            this.audioSource = audioSource;
            return this;
        }

        public Builder setUseHardwareAcousticEchoCanceler(boolean use) {
            this.hardwareAec = use && isBuiltInAcousticEchoCancelerSupported();
            return this;
        }

        public Builder setUseHardwareNoiseSuppressor(boolean use) {
            this.hardwareNs = use && isBuiltInNoiseSuppressorSupported();
            return this;
        }

        public Builder setAudioAttributes(AudioAttributes attributes) {
            this.audioAttributes = attributes;
            return this;
        }

        public Builder setAudioTrackStateCallback(AudioTrackStateCallback callback) {
            this.trackCallback = callback;
            return this;
        }

        public Builder setAudioRecordStateCallback(AudioRecordStateCallback callback) {
            this.recordCallback = callback;
            return this;
        }

        public JavaAudioDeviceModule createAudioDeviceModule() {
            return new JavaAudioDeviceModule(this);
        }
    }

    public final int audioSource;
    public final boolean hardwareAec;
    public final boolean hardwareNs;
    public final AudioAttributes audioAttributes;
    private final AudioTrackStateCallback trackCallback;
    private final AudioRecordStateCallback recordCallback;
    private int activeCalls;
    private volatile boolean microphoneMute;
    private volatile boolean speakerMute;
    private volatile boolean released;

    private JavaAudioDeviceModule(Builder b) {
        this.audioSource = b.audioSource;
        this.hardwareAec = b.hardwareAec;
        this.hardwareNs = b.hardwareNs;
        this.audioAttributes = b.audioAttributes;
        this.trackCallback = b.trackCallback;
        this.recordCallback = b.recordCallback;
    }

    /** A connection of the factory connected: playout and recording start with the first one. */
    public synchronized void callStarted() {
        // Stands in for the library's callbacks, which fire when its AudioRecord and AudioTrack
        // start: here only the count going from 0 to 1 fires them, and after release() nothing
        // counts.
        if (released || activeCalls++ > 0) {
            return;
        }
        if (recordCallback != null) {
            recordCallback.onWebRtcAudioRecordStart();
        }
        if (trackCallback != null) {
            trackCallback.onWebRtcAudioTrackStart();
        }
    }

    /** A connected connection closed: playout and recording stop with the last one. */
    public synchronized void callStopped() {
        // A zero count stays zero; only the step from 1 to 0 fires the stop callbacks, even after
        // release().
        if (activeCalls == 0 || --activeCalls > 0) {
            return;
        }
        if (recordCallback != null) {
            recordCallback.onWebRtcAudioRecordStop();
        }
        if (trackCallback != null) {
            trackCallback.onWebRtcAudioTrackStop();
        }
    }

    public boolean isMicrophoneMute() {
        return microphoneMute;
    }

    @Override
    public long getNativeAudioDeviceModulePointer() {
        // Always 0: no native module is made here, unlike the library, which creates one on this
        // call.
        return 0L;
    }

    @Override
    public void release() {
        released = true;
    }

    @Override
    public void setSpeakerMute(boolean mute) {
        // Only stored; nothing plays, so nothing is muted.
        speakerMute = mute;
    }

    @Override
    public void setMicrophoneMute(boolean mute) {
        microphoneMute = mute;
    }
}
