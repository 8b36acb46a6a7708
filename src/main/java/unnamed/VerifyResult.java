package unnamed;

import java.util.List;

/**
 * ApkVerifier's result: the accepted releases (ApkInfo) and the refused events as pairs of event
 * id and ApkError. `releases` is the callers' other name of the accepted list.
 */
public final class VerifyResult {
    public final List accepted;
    public final List releases;
    public final List failures;

    public VerifyResult(List accepted, List failures) {
        this.accepted = accepted;
        this.releases = accepted;
        this.failures = failures;
    }
}
