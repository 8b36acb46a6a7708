package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * Effect: set up the media of the call with peerId over this connection type and relay:
 * offerData is the peer's offer SDP to answer, headers the signals (ICE) that came with it.
 */
public final class CallOfferEvent implements CallAction {
    public final String callId;
    public final String peerId;
    public final String offerData;
    public final ConnectionType connectionType;
    public final ConnectionAddress address;
    public final ConnectionRoute route;
    public final List headers;

    public CallOfferEvent(String callId, String peerId, String offerData, ConnectionType connectionType, ConnectionAddress address,
            ConnectionRoute route, List headers) {
        this.callId = callId;
        this.peerId = peerId;
        this.offerData = offerData;
        this.connectionType = connectionType;
        this.address = address;
        this.route = route;
        this.headers = headers;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CallOfferEvent)) {
            return false;
        }
        CallOfferEvent e = (CallOfferEvent) o;
        return callId.equals(e.callId) && peerId.equals(e.peerId) && Objects.equals(offerData, e.offerData)
                && connectionType == e.connectionType && Objects.equals(address, e.address) && route == e.route
                && Objects.equals(headers, e.headers);
    }

    @Override
    public int hashCode() {
        return Objects.hash(callId, peerId, offerData, connectionType, address, route, headers);
    }

    @Override
    public String toString() {
        return "StartMedia(" + callId + ", " + peerId + ", " + connectionType + ", " + route + ')';
    }
}
