package unnamed;

import org.webrtc.PeerConnectionFactory;
import kotlin.coroutines.Continuation;

/**
 * Holds the locals of the host's joinCall across suspensions: the session, room, pubkey, media
 * config, offer and WebRTC PeerConnectionFactory. invokeSuspend stores the resumed value, flags
 * resumeLabel and re-enters joinCall.
 */
public final class RelayConnectContinuation extends ContinuationImpl3 {
   public CallSession session;
   public String room;
   public String pubkey;
   public MediaConfig mediaConfig;
   public String offer;
   public PeerConnectionFactory factory;
   public Object input;
   public int resumeLabel;
   public final VoiceController host;

   public RelayConnectContinuation(VoiceController host, Continuation completion) {
      super(completion);
      this.host = host;
   }

   @Override
   public final Object invokeSuspend(Object input) {
      this.input = input;
      this.resumeLabel |= Integer.MIN_VALUE;
      return this.host.joinCall(null, null, this);
   }
}
