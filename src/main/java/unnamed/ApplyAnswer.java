/*
 * Immutable signalling payload carrying a call id, an SDP answer string and a list of ICE entries,
 * with value-based equals, hashCode and toString over all three fields.
 */
package unnamed;

import java.util.List;

public final class ApplyAnswer implements SignalPayload {

    public final String callId;

    public final String sdp;

    public final List ice;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ApplyAnswer) || !callId.equals(((ApplyAnswer) other).callId) || !ComposeUiHelpers.objectsEqual(sdp, ((ApplyAnswer) other).sdp) || !ComposeUiHelpers.objectsEqual(ice, ((ApplyAnswer) other).ice)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int hash = callId.hashCode() * 31;
        // Fields are combined in order: callId times 31, then sdp through mixHash, then the ice
        // hash is added.
        int mixed = StringUtils.mixHash(sdp, hash, 31);
        return ice.hashCode() + mixed;
    }

    @Override
    public final String toString() {
        return StringUtils.startBuilder("ApplyAnswer(callId=", callId, ", sdp=", sdp, ", ice=").append(ice).append(")").toString();
    }

    /**
     * Parameter order is ice, callId, sdp, which differs from the field order.
     */
    public ApplyAnswer(List ice, String callId, String sdp) {
        // getClass() throws NullPointerException when sdp or ice is null.
        sdp.getClass();
        ice.getClass();
        this.callId = callId;
        this.sdp = sdp;
        this.ice = ice;
    }
}
