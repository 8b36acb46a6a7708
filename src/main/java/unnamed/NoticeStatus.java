/*
 * Carries a notice message and always returns the label NOTICE, whatever the message says.
 */
package unnamed;

public final class NoticeStatus implements Labeled {
   public final String message;

   public NoticeStatus(String message) {
      this.message = message;
   }

   @Override
   public final String label() {
      return "NOTICE";
   }
}
