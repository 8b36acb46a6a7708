/*
 * Immutable login state for an account, holding the hex public key, the npub string, an optional
 * profile and a map of relay states. The constructor stores the same key string in both pubkeyHex
 * and accountId, and the same map in both relayStates and metadata, so each pair always holds
 * identical references. equals, hashCode and toString use only pubkeyHex, npub, profile and
 * relayStates.
 */
package unnamed;

import java.util.Map;

public final class LoggedInState implements AuthState {

    public final Map relayStates;

    public final Profile2 profile;

    public final String npub;

    public final String pubkeyHex;

    /** SignerPermissionContent's names for pubkeyHex and relayStates. */
    public final String accountId;

    public final Map metadata;

    public LoggedInState(String str, String str2, Profile2 profile, Map map) {
        // These getClass calls reject a null key or a null map with NullPointerException; npub and
        // profile are not checked.
        str.getClass();
        map.getClass();
        this.pubkeyHex = str;
        this.npub = str2;
        this.profile = profile;
        this.relayStates = map;
        this.accountId = str;
        this.metadata = map;
    }

    public final Profile2 getProfile() {
        return this.profile;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LoggedInState) {
                LoggedInState loggedInState = (LoggedInState) obj;
                if (StringUtils.objectsEqual(this.pubkeyHex, loggedInState.pubkeyHex) && this.npub.equals(loggedInState.npub) && StringUtils.objectsEqual(this.profile, loggedInState.profile) && StringUtils.objectsEqual(this.relayStates, loggedInState.relayStates)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.pubkeyHex.hashCode() * 31;
        int iHashCode2 = HashUtil.combineHash(this.npub, iHashCode, 31);
        // profile may be null and then adds 0 to the hash, in line with equals, which compares it
        // null-safely.
        Profile2 profile = this.profile;
        return this.relayStates.hashCode() + ((iHashCode2 + (profile == null ? 0 : profile.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sbBuildString = HashUtil.buildString("LoggedIn(pubkeyHex=", this.pubkeyHex, ", npub=", this.npub, ", profile=");
        sbBuildString.append(this.profile);
        sbBuildString.append(", relayStates=");
        sbBuildString.append(this.relayStates);
        sbBuildString.append(")");
        return sbBuildString.toString();
    }
}
