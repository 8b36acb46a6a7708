/*
 * Immutable pair of start and end affinities. equals compares each field by reference, and
 * hashCode combines the two field hashes with factor 31.
 */
package unnamed;

// Pair of affinities for the start and end of a selection.
public final class SelectionWedgeAffinity {
    public final  Affinity startAffinity;
    public final Affinity endAffinity;

    public SelectionWedgeAffinity(Affinity startAffinity, Affinity endAffinity) {
        this.startAffinity = startAffinity;
        this.endAffinity = endAffinity;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionWedgeAffinity)) {
            return false;
        }
        SelectionWedgeAffinity selectionWedgeAffinity = (SelectionWedgeAffinity) obj;
        // Comparison uses ==, so two distinct Affinity objects count as different even when their
        // own equals would match.
        if (this.startAffinity != selectionWedgeAffinity.startAffinity) {
            return false;
        }
        return this.endAffinity == selectionWedgeAffinity.endAffinity;
    }

    @Override
    public int hashCode() {
        // Result is 31 × start hash + end hash. A null affinity in either field throws
        // NullPointerException here, although equals accepts nulls.
        return this.endAffinity.hashCode() + (this.startAffinity.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "SelectionWedgeAffinity(startAffinity=" + this.startAffinity + ", endAffinity=" + this.endAffinity + ')';
    }
}
