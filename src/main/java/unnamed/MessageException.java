/*
 * The message gets non-blank output appended after a newline unless flag 4 is set; flag 8 drops
 * the cause.
 */
package unnamed;

import java.util.Objects;

public final class MessageException extends DetailedException {

   public MessageException(String message, String output, Exception cause, int flags) {
      super((flags & 4) == 0 && output != null && !TextChecks.isBlank(output)?message + '\n' + output:message, (flags & 8) != 0?null:cause);
      Objects.requireNonNull(message);
   }
}
