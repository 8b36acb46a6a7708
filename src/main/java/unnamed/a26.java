package unnamed;

import kotlinx.serialization.SerialName;

/**
 * The voice client message "leave": the call is left (no fields; the sealed list serializes it as an
 * object). The tree has no readable copy of it; nothing sends it (closing the socket leaves the room).
 */
@SerialName("leave")
public final class a26 implements SignalMessage {
   public static final a26 INSTANCE = new a26();

   private a26() {
   }
}
