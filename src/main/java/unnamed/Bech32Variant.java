package unnamed;

/** The checksum constant of a bech32 string: 1 for Bech32 (BIP-173), 0x2bc830a3 for Bech32m (BIP-350). */
public enum Bech32Variant {
    Bech32,
    Bech32m
}
