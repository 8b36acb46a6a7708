/*
 * Handles one value per apply call in one of two ways chosen by mode, and the five constructor
 * objects mean different things in each. In mode 0, self is a subscription id, recentIds a
 * lock-guarded RecentIds and pool a RelayPool. Also in mode 0, channel is a ChannelOwner and
 * limiter a BooleanRef that lets the overflow warning log once. In any other mode, self is a
 * RealtimeSocket, recentIds a plain LinkedHashSet of seen ids, pool a LongRef holding the window
 * start, and channel and limiter are counters of events and content characters per window. Every
 * path returns Unit; several rejections replace the socket config with a copy whose epoch is one
 * higher.
 */
package unnamed;

import android.util.Log;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.Result;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.LongRef;

// Mode 0 forwards new, verified events of one subscription into a channel;
// mode 1 decodes kind 24451 envelopes addressed to a realtime socket.
public final class RelayEventFilter implements EventHandler2 {

    /**
     * 0 selects the subscription path; every other value takes the default branch.
     */
    public final int mode;

    public final Object self;
    public final Object recentIds;
    public final Object pool;
    public final Object channel;
    /**
     * Holds a BooleanRef in mode 0 and a Counter otherwise; each is cast where it is used.
     */
    public final Serializable limiter;

    public RelayEventFilter(int mode, Serializable limiter, Object self, Object recentIds, Object pool, Object channel) {
        this.mode = mode;
        this.self = self;
        this.recentIds = recentIds;
        this.pool = pool;
        this.channel = channel;
        this.limiter = limiter;
    }

    /**
     * Acts only on EventNotice values whose subscriptionId equals self; anything else falls
     * through to Unit.
     */
    private Object onSubscriptionFull(Continuation continuation, Object obj) {
        NoticeBase noticeBase = (NoticeBase) obj;
        if (noticeBase instanceof EventNotice) {
            EventNotice eventNotice = (EventNotice) noticeBase;
            if (ComposeUiHelpers2.objectsEqual(eventNotice.subscriptionId, (String) this.self)) {
                RecentIds recentIds = (RecentIds) this.recentIds;
                String id = eventNotice.event.id;
                boolean contains;
                // This first check under the lock drops ids already seen before verifySignature
                // runs.
                synchronized ((JsonObjectParser) recentIds.lock) {
                    contains = ((LinkedHashSet) recentIds.ids).contains(id);
                }
                if (!contains) {
                    RelayPool relayPool = (RelayPool) this.pool;
                    NostrEvent2 nostrEvent2 = eventNotice.event;
                    List list = RelayPool.DEFAULT_RELAYS;
                    relayPool.getClass();
                    // Events failing verification are dropped without being recorded, so a later
                    // copy with the same id is not treated as seen.
                    if (nostrEvent2.verifySignature()) {
                        String newId = eventNotice.event.id;
                        boolean added;
                        synchronized ((JsonObjectParser) recentIds.lock) {
                            LinkedHashSet ids = (LinkedHashSet) recentIds.ids;
                            // The id is added again under the lock because another caller may have
                            // recorded it between the two locked sections; only the caller whose
                            // add succeeds forwards the event.
                            if (!ids.add(newId)) {
                                added = false;
                            } else {
                                // Evict the oldest id once the set grows past its capacity
                                if (ids.size() > recentIds.capacity) {
                                    Iterator iterator = ids.iterator();
                                    iterator.next();
                                    iterator.remove();
                                }
                                added = true;
                            }
                        }
                        if (added) {
                            ChannelOwner channelOwner = (ChannelOwner) this.channel;
                            NostrEvent2 event = eventNotice.event;
                            // OfferClosed means the event was not queued; its id is then removed
                            // so a later copy of it is not treated as a duplicate.
                            if (channelOwner.channel.trySend(event) instanceof OfferClosed) {
                                String str = eventNotice.event.id;
                                synchronized ((JsonObjectParser) recentIds.lock) {
                                    ((LinkedHashSet) recentIds.ids).remove(str);
                                }
                                RelayPool relayPool2 = (RelayPool) this.pool;
                                relayPool2.getClass();
                                BooleanRef booleanRef = (BooleanRef) this.limiter;
                                // The flag flips once, so the warning is logged at most once per
                                // filter instance and later drops are silent.
                                if (!booleanRef.element) {
                                    booleanRef.element = true;
                                    String message = FormatUtils.format("subscription ", (String) this.self, " full (10000): dropping events");
                                    DefaultConfig defaultConfigDefaults = Defaults.DEFAULT_CONFIG;
                                    try {
                                        // Any throwable from logging is ignored.
                                        Log.w("RelayPool", message);
                                    } catch (Throwable unused) {
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override // unnamed.EventHandler2
    public final Object apply(Object value, Continuation continuation) {
        switch (this.mode) {
            case 0:
                return onSubscriptionFull(continuation, value);
            default:
                Unit unit = Unit.INSTANCE;
                NostrEvent2 nostrEvent2 = (NostrEvent2) value;
                // Continues only while the socket is open, for kind 24451, and when the event's
                // pubkey differs from the socket's own.
                if (!((RealtimeSocket) this.self).closed && nostrEvent2.kind == 24451 && !ComposeUiHelpers2.objectsEqual(nostrEvent2.pubkey, ((RealtimeSocket) this.self).pubkey)) {
                    List<List<String>> list = nostrEvent2.tags;
                    RealtimeSocket realtimeSocket = (RealtimeSocket) this.self;
                    if (list == null || !list.isEmpty()) {
                        for (List<String> tag : list) {
                            // Continues on the first tag shaped ["z", accountId, ...]; every path
                            // inside returns, so later tags are never examined.
                            if (tag.size() >= 2 && ComposeUiHelpers2.objectsEqual(tag.get(0), "z") && ComposeUiHelpers2.objectsEqual(tag.get(1), realtimeSocket.sealer.accountId)) {
                                long nowMillis = ((Number) ((RealtimeSocket) this.self).clock.get()).longValue();
                                // The clock gives milliseconds; createdAt is compared in seconds.
                                long nowSeconds = nowMillis / 1000;
                                long createdAt = nostrEvent2.createdAt;
                                RealtimeSocket realtimeSocket2 = (RealtimeSocket) this.self;
                                realtimeSocket2.guard.getClass();
                                // Window example: with now = 1000 s, createdAt 969 or 1031 is
                                // rejected, and 970 through 1030 pass.
                                if (createdAt < nowSeconds - 30 || createdAt > nowSeconds + 30) {
                                    JsonObjectParser jsonObjectParser = realtimeSocket2.lock;
                                    jsonObjectParser.getClass();
                                    synchronized (jsonObjectParser) {
                                        SocketConfig socketConfig = realtimeSocket2.config;
                                        socketConfig.getClass();
                                        // Rejection under the socket lock: config is replaced by a
                                        // copy built with epoch + 1 and the other arguments as
                                        // shown.
                                        realtimeSocket2.config = SocketConfig.copy(socketConfig, 0, 0, 0, 0, socketConfig.epoch + 1, 15);
                                    }
                                    return unit;
                                }
                                // Duplicate ids return without touching the counters or config.
                                if (!((LinkedHashSet) this.recentIds).add(nostrEvent2.id)) {
                                    return unit;
                                }
                                // Once more than 2048 ids are held, the first inserted is dropped,
                                // bringing the set back to 2048.
                                if (((LinkedHashSet) this.recentIds).size() > 2048) {
                                    LinkedHashSet linkedHashSet = (LinkedHashSet) this.recentIds;
                                    linkedHashSet.remove(CollectionsKt2.first(linkedHashSet));
                                }
                                // Counters reset once at least 1000 ms have passed since the
                                // window start kept in pool, which gives fixed one-second windows.
                                if (nowMillis - ((LongRef) this.pool).element >= 1000) {
                                    ((LongRef) this.pool).element = nowMillis;
                                    ((Counter) this.channel).value = 0;
                                    ((Counter) this.limiter).value = 0;
                                }
                                // After 120 accepted events in the current window, further events
                                // are rejected with an epoch bump.
                                if (((Counter) this.channel).value >= 120) {
                                    RealtimeSocket realtimeSocket3 = (RealtimeSocket) this.self;
                                    JsonObjectParser jsonObjectParser2 = realtimeSocket3.lock;
                                    jsonObjectParser2.getClass();
                                    synchronized (jsonObjectParser2) {
                                        SocketConfig socketConfig2 = realtimeSocket3.config;
                                        socketConfig2.getClass();
                                        realtimeSocket3.config = SocketConfig.copy(socketConfig2, 0, 0, 0, 0, socketConfig2.epoch + 1, 15);
                                    }
                                    return unit;
                                }
                                RealtimeSocket realtimeSocket4 = (RealtimeSocket) this.self;
                                realtimeSocket4.guard.getClass();
                                // Content budget of 1048576 characters per window: with 1048000
                                // already used, a 576-character content fits and a 600-character
                                // one is rejected.
                                if (((Counter) this.limiter).value + nostrEvent2.content.length() <= 1048576) {
                                    ((Counter) this.channel).value++;
                                    // Both counters are charged before decoding, so events that
                                    // later fail to decode still count against the window.
                                    Counter counter = (Counter) this.limiter;
                                    counter.value = nostrEvent2.content.length() + counter.value;
                                    byte[] bytes = FilesystemUtil.BYTES;
                                    String content = nostrEvent2.content;
                                    realtimeSocket2.sealer.getClass();
                                    content.getClass();
                                    DownloadContext envelope = null;
                                    byte[] plain;
                                    // Content longer than 43728 characters is rejected without
                                    // decoding.
                                    if (content.length() <= 43728) {
                                        Object decoded;
                                        try {
                                            // A Base64 error becomes a Result.Failure and then
                                            // null instead of propagating.
                                            decoded = Base64.getDecoder().decode(content);
                                            decoded.getClass();
                                        } catch (Throwable e) {
                                            decoded = new Result.Failure(e);
                                        }
                                        byte[] payload = (byte[]) (decoded instanceof Result.Failure ? null : decoded);
                                        // Payloads under 28 bytes are dropped; otherwise the first
                                        // 12 bytes and the rest are passed separately to
                                        // aesGcmProcess with the socket's key.
                                        if (payload != null && payload.length >= 28) {
                                            Object opened;
                                            try {
                                                opened = ComposeUtils.aesGcmProcess(2, realtimeSocket2.sealer.key, ArrayUtils.copyRange(payload, 0, 12), ArrayUtils.copyRange(payload, 12, payload.length));
                                            } catch (Throwable e) {
                                                opened = new Result.Failure(e);
                                            }
                                            // Any error from aesGcmProcess leaves plain null,
                                            // which ends in the epoch-bump rejection below.
                                            plain = (byte[]) (opened instanceof Result.Failure ? null : opened);
                                        } else {
                                            plain = null;
                                        }
                                    } else {
                                        plain = null;
                                    }
                                    // Layout: version byte 1, header in bytes 1-8, item count in bytes 13-14,
                                    // then length-prefixed items that must fill the rest exactly
                                    parse:
                                    {
                                        if (plain != null) {
                                            byte[] bytes2 = FilesystemUtil.BYTES;
                                            int offset = 15;
                                            // Plaintext must be 15 to 32768 bytes long before any
                                            // item is read.
                                            if (plain.length >= 15 && plain.length <= 32768 && plain[0] == 1) {
                                                byte[] header = ArrayUtils.copyRange(plain, 1, 9);
                                                FilesystemUtil.readInt(plain, 9);
                                                // Count is read big-endian and unsigned, so it can
                                                // reach 65535 before the 512 cap rejects it.
                                                int count = (plain[13] & 0xff) << 8 | plain[14] & 0xff;
                                                if (count <= 512) {
                                                    ArrayList records = new ArrayList<>(count);
                                                    for (int i = 0; i < count; i++) {
                                                        // Each item is a 4-byte length read by readInt at
                                                        // offset, then that many bytes; a truncated length
                                                        // field aborts the whole parse.
                                                        int start = offset + 4;
                                                        if (start > plain.length) {
                                                            break parse;
                                                        }
                                                        int size = FilesystemUtil.readInt(plain, offset);
                                                        // A negative length or one running past the buffer
                                                        // also aborts, leaving envelope null.
                                                        if (size < 0 || size > plain.length - start) {
                                                            break parse;
                                                        }
                                                        offset = size + start;
                                                        records.add(ArrayUtils.copyRange(plain, start, offset));
                                                    }
                                                    // Example: 15 fixed bytes plus one item of 4 length
                                                    // bytes and 5 data bytes needs a plaintext of
                                                    // exactly 24 bytes.
                                                    if (offset == plain.length) {
                                                        envelope = new DownloadContext(8, header, records);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Any decode or parse failure ends here and bumps epoch.
                                    if (envelope == null) {
                                        RealtimeSocket realtimeSocket5 = (RealtimeSocket) this.self;
                                        JsonObjectParser jsonObjectParser3 = realtimeSocket5.lock;
                                        jsonObjectParser3.getClass();
                                        synchronized (jsonObjectParser3) {
                                            SocketConfig socketConfig3 = realtimeSocket5.config;
                                            socketConfig3.getClass();
                                            realtimeSocket5.config = SocketConfig.copy(socketConfig3, 0, 0, 0, 0, socketConfig3.epoch + 1, 15);
                                        }
                                        return unit;
                                    }
                                    // Envelopes whose 8-byte header equals the socket's ownKey, or
                                    // that carry no items, are dropped without changing config.
                                    if (Arrays.equals((byte[]) envelope.header, ((RealtimeSocket) this.self).ownKey) || ((ArrayList) envelope.records).isEmpty()) {
                                        return unit;
                                    }
                                    RealtimeSocket realtimeSocket6 = (RealtimeSocket) this.self;
                                    JsonObjectParser jsonObjectParser4 = realtimeSocket6.lock;
                                    jsonObjectParser4.getClass();
                                    synchronized (jsonObjectParser4) {
                                        SocketConfig socketConfig4 = realtimeSocket6.config;
                                        socketConfig4.getClass();
                                        int queued = socketConfig4.queued;
                                        // queued grows by the item count under the lock before
                                        // delivery.
                                        realtimeSocket6.config = SocketConfig.copy(socketConfig4, 0, 0, 0, ((ArrayList) envelope.records).size() + queued, 0, 23);
                                    }
                                    RealtimeSocket realtimeSocket7 = (RealtimeSocket) this.self;
                                    try {
                                        // Errors from deliver are swallowed, so queued stays
                                        // raised even when delivery throws.
                                        realtimeSocket7.connection.deliver((ArrayList) envelope.records);
                                    } catch (Throwable unused) {
                                    }
                                    return unit;
                                }
                                // Content over the per-window budget lands here and bumps epoch.
                                RealtimeSocket realtimeSocket8 = (RealtimeSocket) this.self;
                                JsonObjectParser jsonObjectParser5 = realtimeSocket8.lock;
                                jsonObjectParser5.getClass();
                                synchronized (jsonObjectParser5) {
                                    SocketConfig socketConfig5 = realtimeSocket8.config;
                                    socketConfig5.getClass();
                                    realtimeSocket8.config = SocketConfig.copy(socketConfig5, 0, 0, 0, 0, socketConfig5.epoch + 1, 15);
                                }
                                return unit;
                            }
                        }
                    }
                }
                return unit;
        }
    }
}
