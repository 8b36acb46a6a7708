package unnamed;

/** The point a fixed-base scalar multiplication writes (Ed25519 public key derivation); an ExtendedPoint. */
public class ScalarState extends ExtendedPoint {
    public ScalarState(int kind) {
        super(kind);
    }
}
