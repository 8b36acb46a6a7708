/*
 * Three call transports, each with a readable label stating its path and encryption.
 */
package unnamed;

public enum CallTransport {
    SFU_GROUP("SFU (group voice)"),
    SFU_DM_RELAY("SFU relay (DM, frame E2EE)"),
    P2P_DM("P2P (DM, DTLS-SRTP)");

    public final String label;

    CallTransport(String label) {
        this.label = label;
    }
}
