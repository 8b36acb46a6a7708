package unnamed;

/** A NIP-46 request read from the bunker channel (ComposeUtils.buildSignerRequest): id, method, params. */
public class SignerRequest implements Keyed, BunkerRequest {
    public final String id;
    public final String method;
    public final String[] params;

    public SignerRequest(String id, String method, String[] params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }
}
