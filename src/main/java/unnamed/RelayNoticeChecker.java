/*
 * A suspending callback that runs once per PublishResult, records per relay whether publishing the
 * target event has settled, and returns whether no restricted relay still holds back completion. g
 * binds the item to a fresh copy made by s and then runs u on it. Every copy shares the same sets
 * and map and changes them in place, so each result builds on the state left by earlier ones. A
 * result for a different event id leaves the state unchanged but still runs the completion check.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class RelayNoticeChecker extends ef5 implements uq1 {
        public Object item;
       public final NostrEvent2 targetKey;
       public final Set disabledUrls;
       public final Map messages;
       public final Set authRequiredUrls;
       public final Set restrictedUrls;
       public final DownloadTask authStore;
        public RelayNoticeChecker(NostrEvent2 targetKey, Set disabledUrls, Map messages, Set authRequiredUrls, Set restrictedUrls, DownloadTask authStore, Continuation continuation) {
            super(2, continuation);
            this.targetKey = targetKey;
            this.disabledUrls = disabledUrls;
            this.messages = messages;
            this.authRequiredUrls = authRequiredUrls;
            this.restrictedUrls = restrictedUrls;
            this.authStore = authStore;
        }

    @Override
    public final Object g(Object obj, Object continuation) {
        PublishResult item = (PublishResult)obj;
        return ((RelayNoticeChecker)s((Continuation)continuation, item)).u(hu5.a);
    }

    @Override
    public final Continuation s(Continuation continuation, Object item) {
        RelayNoticeChecker checker = new RelayNoticeChecker(targetKey, disabledUrls, messages, authRequiredUrls, restrictedUrls, authStore, continuation);
        checker.item = item;
        return checker;
    }

    @Override
    public final Object u(Object result) {
        Set restrictedUrls = this.restrictedUrls;
        Map messages = this.messages;
        Set disabledUrls = this.disabledUrls;
        PublishResult event = (PublishResult)this.item;
        lf3.O(result);
        String id = event.eventId;
        String noticeMessage = event.message;
        boolean allSettled = true;
        // Only a result whose eventId la2.B0 matches against the target event's id changes the
        // per-relay state.
        if (la2.B0(id, targetKey.id)) {
            // RelayUrlValidator.parseRelayUrl applies the same key transformation, so keys made
            // here line up with URLs trimmed there.
            String relay = tc5.e1(tc5.b1(event.relayUrl).toString(), '/');
            // An accepted publish, or a message that ad5.l0 matches against "duplicate", counts as
            // settled. The relay is marked done and its pending message is dropped.
            if (event.accepted || ad5.l0((String)noticeMessage,"duplicate", false)) {
                disabledUrls.add(relay);
                messages.remove(relay);
            } else {
                Set set = RelayChecks.appRelays;
                // Lowercasing with Locale.ROOT keeps the matches below independent of the device
                // locale. The duplicate check above runs on the original case.
                String checkLowerCase = noticeMessage.toLowerCase(Locale.ROOT);

                if (ad5.l0((String)checkLowerCase,"auth-required", false) || ad5.l0((String)checkLowerCase,"restricted", false)) {
                    authRequiredUrls.add(relay);
                }

                // A relay already settled by an earlier result gets no message stored, so a later
                // rejection cannot make it pending again.
                if (!disabledUrls.contains(relay)) {
                    messages.put(relay, noticeMessage);
                }
            }
        }
        // The answer stays true unless some restricted relay is still pending, so an empty set
        // reports true at once.
        if (!restrictedUrls.isEmpty() && !(restrictedUrls instanceof Collection && restrictedUrls.isEmpty())) {
            DownloadTask authStore = this.authStore;
            for (String url : (Iterable<String>) restrictedUrls) {
                xk4 pattern = DownloadTask.PATTERN;
                if (disabledUrls.contains(url)) {
                    continue;
                }
                String message = (String)messages.get(url);
                // A relay with no message yet, or with a message matched against "rate-limited",
                // is still pending and blocks completion.
                if (message != null && !ad5.l0((String)message,"rate-limited", false)) {
                    // Any other rejection is final, except one matched against "auth-required".
                    if (!ad5.l0((String)message,"auth-required", false)) {
                        continue;
                    }
                    RelayAuthenticator authenticator = authStore.authenticator;
                    // Relays that still require auth only hold back completion once authenticated
                    if (!authenticator.authenticatedRelays.contains(RelayAuthenticator.normalize(url))) {
                        continue;
                    }
                }
                // One pending relay is enough to return false, so the loop stops without checking
                // the rest.
                allSettled = false;
                break;
            }
        }
        return allSettled;
    }
}
