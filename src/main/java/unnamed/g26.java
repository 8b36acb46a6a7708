package unnamed;

import java.util.List;

/**
 * The voice client message "subscribe": the participant ids whose audio the client asks for; the SFU
 * answers with the ids it subscribed (ServerSubscriptions). The tree has no readable copy of it.
 */
public final class g26 implements SignalMessage {
   public final List ids;

   public g26(List ids) {
      this.ids = ids;
   }
}
