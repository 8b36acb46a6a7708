package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The frame-encryption session of a direct call (log tag DmRelayE2ee), whose cryptor observers
 * (CryptionStateObserver) keep each track's latest state here. The session itself is not in the tree.
 */
public class E2eeSession {
    /** Track id to its normalised frame cryption state. */
    public final ConcurrentHashMap trackStates = new ConcurrentHashMap();

    /** The same map under the name E2eeObserver (log tag VoiceE2ee) stores into. */
    public final ConcurrentHashMap states = trackStates;
}
