/*
 * Maps loosely written state names onto the canonical strings of four fixed lists: signaling, ICE
 * connection, peer connection and frame cryptor states. It matches by comparing keys that are
 * lower-cased and keep only letters. Names that match nothing are only lower-cased. matchState is
 * the entry point that wraps the checked IOException in an IllegalStateException.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class StateNormalizer {
   public static final List SIGNALING_STATES;
   public static final List ICE_CONNECTION_STATES;
   public static final List PEER_CONNECTION_STATES;
   public static final List FRAME_CRYPTOR_STATES;

   static {
      SIGNALING_STATES = ud6.G(new String[]{
         "stable", "have-local-offer", "have-local-pranswer", "have-remote-offer", "have-remote-pranswer", "closed"
      });
      ICE_CONNECTION_STATES = ud6.G(new String[]{"new", "checking", "connected", "completed", "failed", "disconnected", "closed"});
      PEER_CONNECTION_STATES = ud6.G(new String[]{"new", "connecting", "connected", "disconnected", "failed", "closed"});
      FRAME_CRYPTOR_STATES = ud6.G(new String[]{"new", "ok", "encryption-failed", "decryption-failed", "missing-key", "key-ratcheted", "internal-error"});
   }

   // Lower-cases the value and keeps only the letters a-z.
   public static String normalizeKey(String value) throws IOException {
      String lower = value.toLowerCase(Locale.ROOT);
      StringBuilder builder = new StringBuilder();
      int length = lower.length();

      for(int index = 0; index < length; ++index) {
         char ch = lower.charAt(index);
         // '{' is the character after 'z', so only a to z are kept; digits, hyphens, underscores
         // and spaces are dropped.
         if ('a' <= ch && ch < '{') {
            builder.append(ch);
         }
      }

      return builder.toString();
   }

   // Maps a raw state name to the known state with the same letters, else to its lower-case form.
   public static String normalizeState(String raw) throws IOException {
      String key = normalizeKey(raw);
      // The lists are joined in signaling, ICE, peer connection, frame cryptor order, and the
      // first match wins. Names such as closed and new appear in several lists, but always as the
      // same string, so the order does not change the result.
      List states = vh0.G0(vh0.G0(vh0.G0(SIGNALING_STATES, ICE_CONNECTION_STATES), PEER_CONNECTION_STATES), FRAME_CRYPTOR_STATES);
      Iterator iterator = states.iterator();
      String match;

      while(true) {
         if (!iterator.hasNext()) {
            match = null;
            break;
         }

         match = (String)iterator.next();
         if (normalizeKey(match).equals(key)) {
            break;
         }
      }

      // Example: HAVE_LOCAL_OFFER has the key havelocaloffer and returns have-local-offer, while
      // Foo_Bar matches nothing and returns foo_bar.
      if (match == null) {
         return raw.toLowerCase(Locale.ROOT);
      }

      return match;
   }

   // The frame cryptor observers' names: ENTRIES is the frame cryptor state list, matchState is
   // normalizeState.
   public static final List ENTRIES = FRAME_CRYPTOR_STATES;

   public static String matchState(String raw) {
      try {
         return normalizeState(raw);
      } catch (IOException e) {
         throw new IllegalStateException(e);
      }
   }
}
