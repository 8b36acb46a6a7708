// Stand-in: org.webrtc RtpParameters (WebRTC media is a device; in-memory stand-in).
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only a transaction id and encodings; the library's RtpParameters also carries codecs,
 * header extensions and RTCP settings.
 */
public class RtpParameters {
    public static class Encoding {
        public String rid;
        public boolean active = true;
        public Integer maxBitrateBps;
        public Long ssrc;

        Encoding(long ssrc) {
            this.ssrc = ssrc;
        }
    }

    public final String transactionId;
    public final List<Encoding> encodings;

    RtpParameters(String transactionId, List<Encoding> encodings) {
        this.transactionId = transactionId;
        this.encodings = encodings;
    }

    RtpParameters copy(String transactionId) {
        List<Encoding> list = new ArrayList<>();
        for (Encoding e : encodings) {
            Encoding c = new Encoding(e.ssrc);
            c.rid = e.rid;
            c.active = e.active;
            c.maxBitrateBps = e.maxBitrateBps;
            list.add(c);
        }
        return new RtpParameters(transactionId, list);
    }

    public List<Encoding> getEncodings() {
        return encodings;
    }
}
