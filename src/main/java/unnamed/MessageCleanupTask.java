/*
 * Runs one of three jobs, picked by kind, through the single method j. Kind 0 and any kind other
 * than 1 take a gs4 connection, bind chatId and createdAt to a DELETE on messages or on reactions,
 * execute it, close the statement and return kf3.Y's value for that connection. Kind 1 takes a
 * string and reads createdAt as an amount. It returns one PageRef per set bit of that amount, each
 * holding a JSON message with a random nonce that BlindSigner has blinded.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class MessageCleanupTask implements qq1 {
   /**
    * Selects the branch in j: 0 deletes messages, 1 builds pages, and any other value deletes
    * reactions.
    */
   public final int kind;

   public final String chatId;

   /**
    * Inclusive upper bound for both deletes; in kind 1 it is the amount to split, and it must be
    * positive.
    */
   public final long createdAt;

   @Override
   public final Object j(Object input) {
      try {
         int affected;
         switch (this.kind) {
            case 0: {
               gs4 connection = (gs4)input;
               is4 statement = connection.Z("DELETE FROM messages WHERE chatId = ? AND createdAt <= ?");
               try {
                  statement.G(1, this.chatId);
                  statement.g(2, this.createdAt);
                  statement.T();
                  affected = kf3.Y(connection);
               } finally {
                  statement.close();
               }
               break;
            }
            case 1: {
               String value = (String)input;
               value.getClass();
               uc2 codec = JsonCodecHolder.codec;
               String chatId = this.chatId;
               chatId.getClass();
               Object output;
               // A zero or negative amount goes to Errors.fail; if that call returns, the result
               // is null.
               if (this.createdAt > 0L) {
                  // Split the amount into its powers of two.
                  ArrayList denominations = new ArrayList();
                  long denomination = 1L;

                  // Example: 13 is binary 1101, so the loop adds 1, skips 2, adds 4 and then 8,
                  // and stops once rest reaches 0.
                  for(long rest = this.createdAt; rest > 0L; denomination <<= 1) {
                     if ((rest & 1L) == 1L) {
                        denominations.add(denomination);
                     }

                     rest >>>= 1;
                  }

                  ArrayList pages = new ArrayList(wh0.Y(denominations, 10));
                  int index = 0;

                  for(int size = denominations.size(); index < size; ++index) {
                     long amount = ((Number)denominations.get(index)).longValue();
                     byte[] nonceBytes = RandomSource.randomBytes(32);
                     StringBuilder hex = new StringBuilder(nonceBytes.length * 2);

                     byte current;
                     // Hex-encodes the 32 random bytes. The body appends the high nibble, and the
                     // update step passes the low nibble and the position to
                     // HashUtils.appendChars, whose return value becomes the next position.
                     for(int position = 0; position < nonceBytes.length; position = HashUtils.appendChars("0123456789abcdef", current & 15, hex, position, 1)) {
                        current = nonceBytes[position];
                        hex.append("0123456789abcdef".charAt((current & 255) >>> 4));
                     }

                     String nonce = hex.toString();
                     ArrayList parts = new ArrayList();
                     JsonPrimitive header = lc2.c("");
                     header.getClass();
                     parts.add(header);
                     LinkedHashMap fields = new LinkedHashMap();
                     FormatUtils.encodeField(nonce, "nonce", fields);
                     // Locale.ROOT keeps the data field the same whatever the device locale is.
                     String lowered = chatId.toLowerCase(Locale.ROOT);
                     lowered.getClass();
                     JsonPrimitive data = lc2.c(lowered);
                     data.getClass();
                     fields.put("data", data);
                     parts.add(new JsonObject(fields));
                     String message = (new JsonArray(parts)).toString();
                     byte[] separator = BlindSigner.domainSeparator;
                     StateSealer sealed = BlindSigner.blindRandom(ad5.d0(message));
                     // Each page keeps its amount, the plain JSON message, the key from blinding,
                     // and a BlindedMessage that pairs the amount with the input string and the
                     // sealed accountId.
                     pages.add(new PageRef(amount, message, sealed.key, new BlindedMessage(amount, value, sealed.accountId)));
                  }

                  output = pages;
               } else {
                  Errors.fail("amount must be positive");
                  output = null;
               }

               return output;
            }
            default: {
               gs4 connection = (gs4)input;
               is4 statement = connection.Z("DELETE FROM reactions WHERE chatId = ? AND createdAt <= ?");
               try {
                  statement.G(1, this.chatId);
                  statement.g(2, this.createdAt);
                  statement.T();
                  affected = kf3.Y(connection);
               } finally {
                  statement.close();
               }
               break;
            }
         }

         return affected;
      } catch (Throwable thrown) {
         // Any throwable from a statement or from page building leaves j unwrapped, checked
         // exceptions included.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The argument order differs from the three-argument form, and this form always sets kind to 1.
    */
   public MessageCleanupTask(long createdAt, String chatId) {
      this.kind = 1;
      this.createdAt = createdAt;
      this.chatId = chatId;
   }

   public MessageCleanupTask(long createdAt, int kind, String chatId) {
      this.kind = kind;
      this.chatId = chatId;
      this.createdAt = createdAt;
   }

   // Rethrows checked exceptions without wrapping them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
