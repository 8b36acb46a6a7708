package unnamed;

import java.security.SecureRandom;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class JsonUtil {

   /**
    * Escape a string for safe inclusion in JSON
    */
   public static String escapeJson(String text) {
      text.getClass();
      // The 8 extra chars leave room for a few escapes before the builder must grow.
      StringBuilder builder = new StringBuilder(text.length() + 8);
      int length = text.length();

      for (int i = 0; i < length; ++i) {
         char ch = text.charAt(i);

         // 根据 JSON 规范，对特定字符进行转义处理
         switch (ch) {
            case '"':
               builder.append("\\\"");
               break;
            case '\\':
               builder.append("\\\\");
               break;
            case '\b':
               builder.append("\\b");
               break;
            case '\f':
               builder.append("\\f");
               break;
            case '\n':
               builder.append("\\n");
               break;
            case '\r':
               builder.append("\\r");
               break;
            case '\t':
               builder.append("\\t");
               break;
            default:
               // 处理控制字符（0x00 - 0x1F）
               if (ch < ' ') {
                  builder.append("\\u");
                  i83.I(16);
                  String hex = Integer.toString(ch, 16);
                  hex.getClass();
                  hex = tc5.I0(4, hex);
                  builder.append(hex);
               } else {
                  // 普通字符直接追加
                  builder.append(ch);
               }
               break;
         }
      }

      return builder.toString();
   }

   /**
    * Create a Nostr event with a lower-cased pubkey
    */
   public static NostrEvent2 create(int kind, long createdAt, String pubkey, String content, List tags) {
      pubkey.getClass();
      content.getClass();
      tags.getClass();
      // Lower-casing with Locale.ROOT means a pubkey's hex case does not change the event.
      NostrEvent2 event = new NostrEvent2(kind, createdAt, Objects.requireNonNull(pubkey.toLowerCase(Locale.ROOT)), content, tags);
      // The id is computed after lower-casing, so it hashes the stored pubkey.
      String id = event.computeId();
      NostrEvent2 result = NostrEvent2.copy$default(event, id, 0L, null, null, 126);
      return result;
   }

   /** Kotlin callers' createWithDefaults: now as created_at; without tags, none. The content is the signer's encryption result (typed Any there). */
   public static NostrEvent2 createWithDefaults(JsonUtil util, String pubkey, int kind, Object content, List tags) {
      return createWithDefaults$default(util, pubkey, kind, (String) content, tags, 0L, 0x10);
   }

   public static NostrEvent2 createWithDefaults(JsonUtil util, String pubkey, int kind, Object content) {
      return createWithDefaults$default(util, pubkey, kind, (String) content, null, 0L, 0x18);
   }

   /**
    * Create a Nostr event, filling in empty tags and the current time where the mask asks for defaults
    */
   public static NostrEvent2 createWithDefaults$default(
      JsonUtil util,
      String agent_pubkey,
      int kind,
      String content,
      List tags,
      long timestamp_nostr_event,
      int mask
   ) {
      // Mask bit 0x08 replaces tags with the empty list.
      if ((mask & 0x08) != 0) {
         tags = EmptyLists.INSTANCE;
      }

      if ((mask & 0x10) != 0) {
         SecureRandom random = Randoms.secure;
         // Seconds, not milliseconds: 1,700,000,000,123 ms becomes 1,700,000,000.
         timestamp_nostr_event = System.currentTimeMillis() / 1000L;
      }

      util.getClass();
      return create(kind, timestamp_nostr_event, agent_pubkey, content, tags);
   }

   public final ee2 serializer() {
      return NostrEvent2Serializer.INSTANCE;
   }
}
