/*
 * Value that pairs a proposal with its sender, given as a leaf index and a sender type, and with
 * the authenticated content bytes. Equality, hashing and text use those four fields. The reference
 * hash is held in a LazyValue built over this instance.
 */
package unnamed;

import java.util.Arrays;

public final class PendingProposal {
    public final Proposal proposal;
    public final int senderLeafIndex;
    public final byte[] authenticatedContentBytes;
    public final SenderType senderType;
    public final LazyValue lazyHash;
    /** authenticatedContentBytes under the name the proposal-reference hash reads (DispatchTask2 case 24). */
    public final byte[] encoded;

    public PendingProposal(Proposal proposal, int i, byte[] bArr, SenderType senderType) {
        // getClass rejects a null proposal or sender type with a NullPointerException, while the
        // content bytes may be null.
        proposal.getClass();
        senderType.getClass();
        this.proposal = proposal;
        this.senderLeafIndex = i;
        this.authenticatedContentBytes = bArr;
        // encoded refers to the same array as authenticatedContentBytes, not a copy.
        this.encoded = bArr;
        this.senderType = senderType;
        // Created last, after every field is assigned, so the task sees the complete state
        // whenever it runs.
        this.lazyHash = new LazyValue(new DispatchTask2(24, this));
    }

    public final boolean isSenderAt(int leafIndex) {
        // Only MEMBER senders can match; for any other sender type the result is false whatever
        // the index.
        return this.senderType == SenderType.MEMBER && this.senderLeafIndex == leafIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingProposal)) {
            return false;
        }
        PendingProposal pendingProposal = (PendingProposal) other;
        if (!ComposeUiHelpers2.objectsEqual(this.proposal, pendingProposal.proposal)) {
            return false;
        }
        if (this.senderLeafIndex != pendingProposal.senderLeafIndex || !ComposeUiHelpers2.objectsEqual(this.authenticatedContentBytes, pendingProposal.authenticatedContentBytes)) {
            return false;
        }
        return this.senderType == pendingProposal.senderType;
    }

    @Override
    public final int hashCode() {
        // Folds proposal, leaf index, content bytes and sender type with multiplier 31. The bytes
        // are hashed by content, and null bytes count as 0.
        int iA = HashUtils.mixInt(this.senderLeafIndex, this.proposal.hashCode() * 31, 31);
        byte[] bArr = this.authenticatedContentBytes;
        return this.senderType.hashCode() + ((iA + (bArr == null ? 0 : Arrays.hashCode(bArr))) * 31);
    }

    @Override
    public final String toString() {
        String strArrays = Arrays.toString(this.authenticatedContentBytes);
        StringBuilder sb = new StringBuilder("PendingProposal(proposal=");
        sb.append(this.proposal);
        sb.append(", senderLeafIndex=");
        sb.append(this.senderLeafIndex);
        sb.append(", authenticatedContentBytes=");
        sb.append(strArrays);
        sb.append(", senderType=");
        sb.append(this.senderType);
        sb.append(")");
        return sb.toString();
    }

    // Defaults mask: bit 4 drops the content bytes, bit 8 selects the sender type.
    public PendingProposal(Proposal proposal, int i, byte[] bArr, int defaultsMask) {
        // Example: mask 12 passes null bytes and MEMBER, while mask 0 keeps the bytes and uses
        // NEW_MEMBER_COMMIT.
        this(proposal, i, (defaultsMask & 4) != 0 ? null : bArr, (defaultsMask & 8) != 0 ? SenderType.MEMBER : SenderType.NEW_MEMBER_COMMIT);
    }
}
