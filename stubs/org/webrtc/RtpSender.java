// Stand-in: org.webrtc RtpSender (WebRTC media is a device; in-memory stand-in).
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class RtpSender {
    private final String id;
    private volatile MediaStreamTrack track;
    private RtpParameters parameters;
    private int transaction;
    private List<String> streamIds = new ArrayList<>();
    /** The cryptor that encrypts this sender's frames, if any. */
    volatile FrameCryptor cryptor;
    /** The receiver whose frames this sender passes on as they come (an SFU's forwarding), if any. */
    volatile RtpReceiver relayed;

    RtpSender(String id, MediaStreamTrack track, List<String> streamIds, long ssrc) {
        this.id = id;
        this.track = track;
        if (streamIds != null) {
            this.streamIds = new ArrayList<>(streamIds);
        }
        List<RtpParameters.Encoding> encodings = new ArrayList<>();
        encodings.add(new RtpParameters.Encoding(ssrc));
        this.parameters = new RtpParameters("0", encodings);
    }

    public String id() {
        return id;
    }

    public MediaStreamTrack track() {
        return track;
    }

    public boolean setTrack(MediaStreamTrack track, boolean takeOwnership) {
        this.track = track;
        return true;
    }

    public synchronized RtpParameters getParameters() {
        return parameters.copy(String.valueOf(++transaction));
    }

    public synchronized boolean setParameters(RtpParameters parameters) {
        if (parameters == null || parameters.encodings.size() != this.parameters.encodings.size()) {
            return false;
        }
        this.parameters = parameters.copy(parameters.transactionId);
        return true;
    }

    public List<String> getStreams() {
        return new ArrayList<>(streamIds);
    }

    public void setStreams(List<String> streamIds) {
        this.streamIds = new ArrayList<>(streamIds);
    }

    /** True when the track is there, enabled, and the first encoding is active (stand-in view). */
    public synchronized boolean isSending() {
        MediaStreamTrack t = track;
        return t != null && !t.isDisposed() && t.enabled() && parameters.encodings.get(0).active;
    }

    /** Stand-in view: this sender passes on the frames the receiver gets, still encrypted (what an SFU does). */
    public void relay(RtpReceiver from) {
        this.relayed = from;
    }

    public void dispose() {
    }
}
