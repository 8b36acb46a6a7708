/*
 * Masks text by replacing it with one bullet per UTF-16 char of the input, paired with the default
 * factory; all instances are equal and share one hash.
 */
package unnamed;

public final class BulletMasker implements Resolver2 {

   @Override
   public final MaskResult resolve(TextInput text) {
      String masked = StringUtils.repeat(text.text.length(), String.valueOf('\u2022'));
      return new MaskResult(new TextInput(masked), Defaults.factory);
   }

   public final int hashCode() {
      return Character.valueOf('\u2022').hashCode();
   }

   public final boolean equals(Object other) {
      return this == other || other instanceof BulletMasker;
   }
}
