/*
 * Two routes a call's media can take: direct peer-to-peer or through a relay.
 */
package unnamed;

public enum ConnectionRoute {
    P2P,
    RELAY
}
