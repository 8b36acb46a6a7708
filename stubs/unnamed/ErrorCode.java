// Stand-in: OkHttp's HTTP/2 ErrorCode under its third name ErrorCode (bundled library code); the constants are cf1's (H2ErrorCode).
// The merged name is also NIP-47's error code (Nip47ResponseCodec): valueOf and name are those of Nip47ErrorCode.
package unnamed;

public interface ErrorCode extends cf1 {
    /** The constant's name (an enum's). */
    String name();

    /** NIP-47's code of that name (IllegalArgumentException for an unknown one). */
    static ErrorCode valueOf(String name) {
        return Nip47ErrorCode.valueOf(name);
    }
}
