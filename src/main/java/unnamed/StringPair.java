package unnamed;

/**
 * Both fields are public and mutable, and they stay null until assigned.
 */
public final class StringPair implements Keyed {
   public String key;
   public String value;

   /** As NWC's receive (bip321, transaction_id) and sign_message (message, signature) results. */
   public String first;
   public String second;

   public StringPair() {
   }

   public StringPair(String first, String second) {
      this.first = first;
      this.second = second;
   }
}
