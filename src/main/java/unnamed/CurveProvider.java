package unnamed;

import fr.ellerio.secp256k1.Secp256k1;

/** The secp256k1 instance that key generation uses. */
public final class CurveProvider {
    public static final Secp256k1 secp256k1 = Secp256k1.Companion;

    private CurveProvider() {}
}
