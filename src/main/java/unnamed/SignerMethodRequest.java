package unnamed;

/** A NIP-46 request of a known method, its params normalized for that method (ComposeUtils.buildSignerRequest). */
public class SignerMethodRequest extends SignerRequest {
    public SignerMethodRequest(String id, String method, String[] params) {
        super(id, method, params);
    }
}
