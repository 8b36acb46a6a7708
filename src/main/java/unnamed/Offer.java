/*
 * Serialized signaling message carrying one SDP string, compared and hashed by that string.
 */
package unnamed;

public final class Offer
implements SignalMessage {
    public static final OfferCompanion Companion = new OfferCompanion();
    public final String sdp;

    public Offer(int n, String sdp) {
        // Bit 0 of n marks sdp as present; for example, n = 0 reports the field as missing through
        // throwMissingField, and throw null is reached only if that call returns.
        if (1 != (n & 1)) {
            TableInfoReader.throwMissingField(n, 1, OfferSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.sdp = sdp;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof Offer)) return false;
        String string = ((Offer)object).sdp;
        if (ComposeUiHelpers2.objectsEqual(this.sdp, string)) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        return this.sdp.hashCode();
    }

    @Override
    public final String toString() {
        return FormatUtils.concat("Offer(sdp=", this.sdp, ")");
    }
}
