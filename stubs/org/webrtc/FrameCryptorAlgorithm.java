// Stand-in: org.webrtc FrameCryptorAlgorithm (WebRTC media is a device; in-memory stand-in).
package org.webrtc;

public enum FrameCryptorAlgorithm {
    AES_GCM,
    AES_CBC
}
