package unnamed;

/**
 * Both fields are public and mutable, and they stay null until assigned.
 */
public final class StringPair implements Keyed {
   public String key;
   public String value;
}
