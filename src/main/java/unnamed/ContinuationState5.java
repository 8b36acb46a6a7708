/*
 * Carries a pending WebxdcMessenger.prepareMessage call, with public fields for request details,
 * headers, sender, receiver, cache, timing and response. u saves the incoming value, sets the sign
 * bit of resultFlags, and calls prepareMessage again with null or false arguments, passing this
 * object last.
 */
package unnamed;

import java.util.Map;

public final class ContinuationState5 extends jq0 {
   public String method;
   public String host;
   public String query;
   public String path;
   public String scheme;
   public Map headers;
   public NostrEvent2 sender;
   public NostrEvent2 receiver;
   public MessageRequest request;
   public String sessionId;
   public MessageCache cache;
   public boolean isDone;
   public String token;
   public String label;
   public String requestId;
   public long startTime;
   public MessageResponse response;
   public Object value;
   public int resultFlags;

   public final WebxdcMessenger messenger;

   public ContinuationState5(WebxdcMessenger messenger, jq0 completion) {
      super(completion);
      this.messenger = messenger;
   }

   @Override
   public final Object u(Object obj) {
      this.value = obj;
      this.resultFlags |= Integer.MIN_VALUE;
      return this.messenger.prepareMessage(null, null, null, null, null, false, null, null, null, null, this);
   }
}
