/*
 * Collects relay messages for one subscription, identified by url, and completes sink with a
 * (success, reason) Pair. An AUTH challenge launches a SendAuthTask in scope; an OK matching the
 * stored challenge event either marks the connection authenticated and resends every subscription,
 * or fails the sink. EVENT messages fill the shared events map and ids list, EOSE completes the
 * sink with success, and CLOSED either retries authentication or fails the sink. The atomics
 * pendingUrl, challenge and authenticated are shared with the tasks this handler launches.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.Pair;
import kotlinx.coroutines.flow.FlowCollector;

final public class AuthProtocolHandler implements FlowCollector {

  public final String             url;
  public final ConcurrentHashMap events;
  public final List               ids;
  public final AtomicReference    pendingUrl;
  public final CoroutineScope2    scope;
  public final DeferredResult     sink;
  public final AtomicReference    challenge;
  public final RelayConnection    relay;
  public final AtomicReference    authenticated;
  public final ChatRef            ref;
  public final String             chatId;

  public AuthProtocolHandler(
      AtomicReference challenge,
      AtomicReference authenticated,
      RelayConnection relay,
      DeferredResult sink,
      String url,
      ConcurrentHashMap events,
      List ids,
      AtomicReference pendingUrl,
      CoroutineScope2 scope,
      ChatRef ref,
      String chatId
  ) {
    this.url = url;
    this.events = events;
    this.ids = ids;
    this.pendingUrl = pendingUrl;
    this.scope = scope;
    this.sink = sink;
    this.challenge = challenge;
    this.relay = relay;
    this.authenticated = authenticated;
    this.ref = ref;
    this.chatId = chatId;
  }

  @Override
  public Object emit(Object msg, Continuation iq) {
    if (msg instanceof AuthRequest) {
      String c = ((AuthRequest) msg).challenge;
      // getAndSet deduplicates challenges: if "abc" arrives twice, the first call returns the
      // previous value and launches a task, while the second returns "abc" and launches nothing.
      Object e = pendingUrl.getAndSet(c);
      if (!StringUtils.objectsEqual(e, c)) {
        Coroutines.launch(
            scope,
            null,
            null,
            new SendAuthTask(
                sink,
                challenge,
                relay,
                ref,
                chatId,
                c,
                null
            ),
            3
        );
      }
    } else if (msg instanceof OkMessage) {
      OkMessage m = (OkMessage) msg;
      // OK messages only count when their event id equals the id of the AUTH event stored in
      // challenge.
      if (StringUtils.objectsEqual(m.eventId, challenge.get())) {
        if (m.accepted) {
          authenticated.set(true);
          // Once authenticated, subscriptions are re-sent so the relay answers them under the new
          // session.
          relay.resendAllSubscriptions();
        } else {
          JobBase result =
              sink;
          Boolean ok = false;
          String reason = m.message;
          String msg2 =
              "AUTH refused: " + (CharIndex.isBlank((CharSequence) reason) ? "no reason" : reason);
          result.complete(new Pair(ok, msg2));
        }
      }

    } else if (msg instanceof EventMessage) {
      EventMessage em = (EventMessage) msg;
      if (StringUtils.objectsEqual(em.subscriptionId, url)) {
        // putIfAbsent returns null only for a newly stored event, so a duplicate event id is
        // neither replaced nor appended to ids a second time.
        if (StringUtils.objectsEqual(
            events.putIfAbsent(em.event.id, em.event),
            null
        )) {
          Collection<String> idList = ids;
          String eventId = em.event.id;
          idList.add(eventId);
        }
      }
    } else if (msg instanceof EoseMessage) {
      if (StringUtils.objectsEqual(((EoseMessage) msg).subscriptionId, url)) {
        JobBase result =
            sink;
        Boolean ok = true;
        String reason = "";
        result.complete(new Pair(ok, reason));
      }
    } else if (msg instanceof ClosedMessage) {
      ClosedMessage cm = (ClosedMessage) msg;

      if (StringUtils.objectsEqual(cm.subscriptionId, url)) {
        String reason = cm.message;
        // A CLOSED whose reason starts with "auth-required" is retried using the relay's notice as
        // the challenge, with the same getAndSet deduplication as an AUTH message.
        if (NumberParser.startsWith((CharSequence) reason, "auth-required", false)) {
          String n = relay.notice;
          // Without a notice there is nothing to answer, so the sink is left uncompleted.
          if (n != null) {
            Object e = pendingUrl.getAndSet(n);
            if (!StringUtils.objectsEqual(e, n)) {
              Coroutines.launch(scope, null, null, new SendAuthTask(
                  sink,
                  challenge,
                  relay,
                  ref,
                  chatId,
                  n,
                  null
              ), 3);
            }
          }
        } else {
          JobBase result =
              sink;
          Boolean ok = false;
          reason = cm.message;
          // A blank reason falls back to "CLOSED".
          String msg2 = "refused: " + (CharIndex.isBlank((CharSequence) reason) ? "CLOSED" : reason);
          result.complete(new Pair(ok, msg2));
        }
      }
    }
    return Unit.INSTANCE;
  }
}
