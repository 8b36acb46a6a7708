// Stand-in: ZXing's FormatException/NotFoundException (a decode that cannot go on) under the name DecodeFailure (bundled library code).
package unnamed;

public final class DecodeFailure extends Exception {
    private DecodeFailure() {
        super("QR code could not be decoded");
    }

    public static DecodeFailure create() {
        return new DecodeFailure();
    }
}
