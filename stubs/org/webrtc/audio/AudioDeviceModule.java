// Stand-in: org.webrtc.audio AudioDeviceModule (WebRTC media is a device; in-memory stand-in).
package org.webrtc.audio;

public interface AudioDeviceModule {
    long getNativeAudioDeviceModulePointer();

    void release();

    void setSpeakerMute(boolean mute);

    void setMicrophoneMute(boolean mute);
}
