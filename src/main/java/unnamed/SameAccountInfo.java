package unnamed;

import java.util.List;

/**
 * The same account's KeyPackages seen on the relays that are not this install's: those of another
 * Marmot app (otherApp) and those of another install of this app (otherInstall), each a list of
 * ForeignEvent, and the creation time of this install's own KeyPackage (null when unknown).
 */
public final class SameAccountInfo {
    public final List otherApp;
    public final List otherInstall;
    public final Long ownCreatedAt;

    public SameAccountInfo(List otherApp, List otherInstall, Long ownCreatedAt) {
        this.otherApp = otherApp;
        this.otherInstall = otherInstall;
        this.ownCreatedAt = ownCreatedAt;
    }
}
