package unnamed;

/** An upload's authorization (the Authorization header value) with the blob's SHA-256 it is for. */
public final class AuthorizedRequest {
    public final String authorization;
    public final String hash;

    public AuthorizedRequest(String authorization, String hash) {
        this.authorization = authorization;
        this.hash = hash;
    }
}
