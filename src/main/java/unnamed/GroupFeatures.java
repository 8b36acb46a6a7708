/*
 * Immutable set of group feature switches. Five are chosen per instance, while sendReactions and
 * the media, cashuToken, miniApps, voice and mentions features are constant true. equals compares
 * only the five switches, and hashCode and toString fold the constant features in as true in one
 * fixed order, so every instance agrees on them. ENABLED_ALL and DISABLED_ALL are ready-made
 * presets at the two extremes.
 */
package unnamed;

public final class GroupFeatures {
    public final boolean sendReplies;
    public final boolean customEmoji;
    public final boolean nutzap;
    public final boolean groupQr;
    public final boolean keyRotation;
    // Reactions are always allowed (fixed at true, as toString and hashCode show it).
    public final boolean sendReactions = true;

    /**
     * Only the five variable switches are parameters, so this constructor cannot turn off the
     * constant features.
     */
    public GroupFeatures(boolean sendReplies, boolean customEmoji, boolean nutzap, boolean groupQr, boolean keyRotation) {
        this.sendReplies = sendReplies;
        this.customEmoji = customEmoji;
        this.nutzap = nutzap;
        this.groupQr = groupQr;
        this.keyRotation = keyRotation;
    }

    public final boolean getSendReplies() {
        return this.sendReplies;
    }

    public final boolean getNutzap() {
        return this.nutzap;
    }

    public final boolean getGroupQr() {
        return this.groupQr;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupFeatures)) {
            return false;
        }
        GroupFeatures groupFeatures = (GroupFeatures) obj;
        // The constant features are skipped because they are the same on every instance; two
        // objects are equal exactly when all five switches match.
        if (this.sendReplies != groupFeatures.sendReplies || this.customEmoji != groupFeatures.customEmoji || this.nutzap != groupFeatures.nutzap || this.groupQr != groupFeatures.groupQr || this.keyRotation != groupFeatures.keyRotation) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // fixed features always hash as true
        int hash = HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(
                HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(
                Boolean.hashCode(true) * 31, 31, this.sendReplies), 31, true), 31, this.customEmoji), 31, this.nutzap),
                31, true), 31, true), 31, true), 31, true), 31, this.groupQr);
        // The hash takes fields in the same order as toString: sendReactions, sendReplies, media,
        // customEmoji, nutzap, the four constant features, groupQr, and then keyRotation, which is
        // added last outside the HashUtils chain.
        return Boolean.hashCode(this.keyRotation) + hash;
    }

    @Override
    public final String toString() {
        // appendAndClose appends keyRotation and the closing ")"; for ENABLED_ALL every listed
        // feature prints as true.
        return CommonHelpers.appendAndClose(new StringBuilder("GroupFeatures(sendReactions=true, sendReplies=").append(this.sendReplies)
                .append(", media=true, customEmoji=").append(this.customEmoji).append(", nutzap=").append(this.nutzap)
                .append(", cashuToken=true, miniApps=true, voice=true, mentions=true, groupQr=").append(this.groupQr)
                .append(", keyRotation="), this.keyRotation, ")");
    }

    public static final GroupFeatures ENABLED_ALL = new GroupFeatures(true, true, true, true, true);
    /**
     * Even this preset still reports sendReactions, media, cashuToken, miniApps, voice and
     * mentions as true, because those are not stored per instance.
     */
    public static final GroupFeatures DISABLED_ALL = new GroupFeatures(false, false, false, false, false);
}
