// Stand-in: bitcoin-kmp's Bech32.Encoding under the tree's name Bech32Encoding (bundled library code).
package unnamed;

public enum Bech32Encoding {
    Bech32,
    Bech32m,
    Beck32WithoutChecksum
}
