/*
 * Describes one candidate branch of a chain by its fork and tip epochs, a raw commit depth, the
 * tip's priority, committer and digest, and a map from epoch to that epoch's witness set. The
 * constructor checks the byte lengths and the depth before the object can be used. witnessCount
 * and hasContestedEpoch both walk the epochs after forkEpoch up to tipEpoch and read the witness
 * map. effectiveCommitDepth builds on hasContestedEpoch. equals, hashCode and toString treat the
 * two byte arrays by content.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class CandidateBranch {
    public final long forkEpoch;
    public final long tipEpoch;
    public final long rawCommitDepth;
    public final BranchPriority tipPriority;
    public final byte[] tipCommitter;
    public final byte[] tipDigest;
    /**
     * Each value is read as a Set of witnesses, and an epoch with no entry counts as having none.
     * Lookups box the epoch to a Long, so keys stored as Integer would never match.
     */
    public final HashMap witnessesByEpoch;

    public CandidateBranch(long j, long j2, long j3, BranchPriority priority, byte[] committer, byte[] digest, HashMap witnessesByEpoch) {
        // A null digest is rejected here with a NullPointerException before any field is set. A
        // null committer fails later, at its length check.
        digest.getClass();
        this.forkEpoch = j;
        this.tipEpoch = j2;
        this.rawCommitDepth = j3;
        this.tipPriority = priority;
        this.tipCommitter = committer;
        this.tipDigest = digest;
        this.witnessesByEpoch = witnessesByEpoch;
        // Each check below stops construction: Errors.fail gets the message and, should it return,
        // throw null raises a NullPointerException, so no CandidateBranch with a bad length or
        // depth is returned.
        if (committer.length != 32) {
            Errors.fail("tip_committer must be a 32-byte account identity");
            throw null;
        }
        if (digest.length != 32) {
            Errors.fail("tip_digest must be a 32-byte SHA-256");
            throw null;
        }
        // Zero is allowed; only a negative depth is rejected.
        if (j3 < 0) {
            Errors.fail("raw_commit_depth must not be negative");
            throw null;
        }
    }

    /**
     * Sums the size of each epoch's witness set, capped at 2. For example an epoch with 3
     * witnesses adds 2, one with 1 witness adds 1, and an epoch missing from the map adds 0,
     * giving 3.
     */
    public final long witnessCount(ChainPolicy policy) {
        policy.getClass();
        long first = this.forkEpoch + 1L;
        long last = this.tipEpoch;
        long jLongValue = 0;
        if (first < last) {
            // align the last element to the step-1 progression
            long lastRem = last % 1L;
            long lastMod = lastRem < 0L ? lastRem + 1L : lastRem;
            long firstRem = first % 1L;
            long diff = (lastMod - (firstRem < 0L ? firstRem + 1L : firstRem)) % 1L;
            // With a step of 1 every remainder here is 0, so diff is 0 and last is left unchanged.
            last -= diff < 0L ? diff + 1L : diff;
        }
        LongStepIterator epochs = new LongStepIterator(first, last, 1L);
        while (epochs.hasNext) {
            Set set = (Set) this.witnessesByEpoch.get(epochs.nextLong());
            // Math.min keeps a crowded epoch from adding more than 2.
            jLongValue += (long) Math.min(set != null ? set.size() : 0, 2);
        }
        return jLongValue;
    }

    /**
     * Adds 1 to rawCommitDepth when some epoch is contested, so a raw depth of 3 becomes 4 with a
     * contested epoch and stays 3 without one.
     */
    public final long effectiveCommitDepth(ChainPolicy policy) {
        policy.getClass();
        return (hasContestedEpoch(policy) ? 1L : 0L) + this.rawCommitDepth;
    }

    /**
     * True when some epoch in the range has 2 or more witnesses. The loop counts every such epoch
     * rather than stopping at the first one, and it compares the count with 1 only at the end.
     */
    public final boolean hasContestedEpoch(ChainPolicy policy) {
        policy.getClass();
        LongInterval range = new LongInterval(this.forkEpoch + 1, this.tipEpoch);
        int count;
        // An interval that is a Collection and is empty skips the walk and gives count 0.
        // Otherwise its iterator is walked directly.
        if (!((Object) range instanceof Collection) || !((Collection) (Object) range).isEmpty()) {
            Iterator it = range.iterator();
            count = 0;
            while (true) {
                LongStepIterator epochs = (LongStepIterator) it;
                if (!epochs.hasNext) {
                    break;
                }
                Set set = (Set) this.witnessesByEpoch.get(epochs.nextLong());
                int iSize = set != null ? set.size() : 0;
                // count grows only for epochs with at least 2 witnesses. The negative test catches
                // int wraparound and reports it through CollectionErrors.
                if ((iSize >= 2 ? 1 : 0) != 0 && (count = count + 1) < 0) {
                    CollectionErrors.throwCountOverflow();
                    throw null;
                }
            }
        } else {
            count = 0;
        }
        return count >= 1;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CandidateBranch)) {
            return false;
        }
        CandidateBranch candidateBranch = (CandidateBranch) obj;
        // The byte arrays are compared element by element, so two branches built from equal but
        // distinct arrays are equal.
        return this.forkEpoch == candidateBranch.forkEpoch && this.tipEpoch == candidateBranch.tipEpoch && this.rawCommitDepth == candidateBranch.rawCommitDepth && this.tipPriority == candidateBranch.tipPriority && Arrays.equals(this.tipCommitter, candidateBranch.tipCommitter) && Arrays.equals(this.tipDigest, candidateBranch.tipDigest) && this.witnessesByEpoch.equals(candidateBranch.witnessesByEpoch);
    }

    public final int hashCode() {
        // Folds each field in declaration order with a multiplier of 31. It uses content hashes
        // for the arrays, which keeps it consistent with equals.
        return this.witnessesByEpoch.hashCode() + ((Arrays.hashCode(this.tipDigest) + ((Arrays.hashCode(this.tipCommitter) + ((this.tipPriority.hashCode() + RecordComposition.hashLong(this.rawCommitDepth, RecordComposition.hashLong(this.tipEpoch, Long.hashCode(this.forkEpoch) * 31, 31), 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        // Arrays.toString prints the array contents rather than the array identity.
        String strArrayToString = Arrays.toString(this.tipCommitter);
        String strArrayToString2 = Arrays.toString(this.tipDigest);
        StringBuilder sb = RecordComposition.builderOf(this.forkEpoch, "CandidateBranch(forkEpoch=", ", tipEpoch=");
        sb.append(this.tipEpoch);
        sb.append(", rawCommitDepth=");
        sb.append(this.rawCommitDepth);
        sb.append(", tipPriority=");
        sb.append(this.tipPriority);
        sb.append(", tipCommitter=");
        sb.append(strArrayToString);
        sb.append(", tipDigest=");
        sb.append(strArrayToString2);
        sb.append(", witnessesByEpoch=");
        sb.append(this.witnessesByEpoch);
        sb.append(")");
        return sb.toString();
    }
}
