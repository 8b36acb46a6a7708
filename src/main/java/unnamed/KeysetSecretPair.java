/*
 * Pairs a Keyset with a Config3 held as its secretStore; it holds no logic of its own.
 */
package unnamed;

public final class KeysetSecretPair {
   public final Keyset keyset;
   public final Config3 secretStore;

   public KeysetSecretPair(Keyset keyset, Config3 secretStore) {
      this.keyset = keyset;
      this.secretStore = secretStore;
   }

}
