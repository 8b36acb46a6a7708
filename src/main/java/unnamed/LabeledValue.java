/*
 * Display option pairing a key with a label. toString returns only the label, so anything that
 * renders the option as a string shows the label.
 */
package unnamed;

public final class LabeledValue extends DisplayOption {

   public final String key;
   public final String label;

   public LabeledValue(String key, String label) {
      this.key = key;
      this.label = label;
   }

   @Override
   public final String toString() {
      return this.label;
   }
}
