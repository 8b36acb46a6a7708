/*
 * Exposes the host view's update storage and a realtime channel to page JavaScript through methods
 * marked @JavascriptInterface. Updates are size-checked JSON handed to host.updateStore. The
 * realtime calls share one PendingSlot from host.lazyChannel, whose lock guards the pending socket
 * and a generation counter, so overlapping joins discard stale sockets.
 */
package unnamed;

import android.webkit.JavascriptInterface;

import java.util.Arrays;
import java.util.Base64;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class JsBridge {
    public final WebxdcView host;

    public JsBridge(WebxdcView host) {
        this.host = host;
    }

    @JavascriptInterface
    public final String getUpdatesSince(long updatesSerial) {
        // Joins the stored entries after updatesSerial with commas, between square brackets.
        return CollectionsKt2.join(host.updateStore.since(updatesSerial), ",", "[", "]", null, 56);
    }

    @JavascriptInterface
    public final void postUpdate(String payloadJson) {
        payloadJson.getClass();
        PayloadParser parser = RtcSandboxScript.sharedCache;
        UpdateEntry entry = null;
        try {
            // Payloads over 102400 characters throw inside the try, so, like a parse failure or a
            // root that is not an object, they are dropped without any signal to the page.
            if (payloadJson.length() > 102400) {
                throw new IllegalArgumentException("update too large");
            }
            JsonObject root = JsonConverter.asObject(RtcSandboxScript.sharedCache.parse(payloadJson));
            JsonElement update = (JsonElement) root.get("update");
            if (update != null) {
                JsonElement version = (JsonElement) root.get("description");
                String text;
                // A missing description becomes an empty string; only the update element's JSON
                // text and that description are posted.
                if (version == null || (text = JsonConverter.asPrimitive(version).text()) == null) {
                    text = "";
                }
                entry = new UpdateEntry(update.toString(), text);
            }
        } catch (Exception e) {
        }
        if (entry == null) {
            return;
        }
        host.updateStore.post(entry.payload, entry.description);
    }

    @JavascriptInterface
    public final void realtimeJoin() {
        PendingSlot slot = (PendingSlot) host.lazyChannel.getValue();
        RealtimeSocket existingSocket;
        Integer boxedGeneration;
        synchronized (slot.lock) {
            existingSocket = slot.pending;
            slot.pending = null;
            // Bumping generation under the lock marks any connect still in flight as stale; the
            // old socket is closed only after the lock is released.
            slot.generation++;
            boxedGeneration = Integer.valueOf(slot.generation);
        }
        int newGeneration = boxedGeneration.intValue();
        if (existingSocket != null) {
            existingSocket.close();
        }
        RealtimeSocket socket;
        try {
            ChannelImplement connector = slot.primary;
            // The listener carries newGeneration; a connect that throws is treated like one that
            // returns null and leaves the slot empty.
            socket = (RealtimeSocket) connector.connect(new RealtimeListener(newGeneration, 2, slot));
        } catch (Throwable th) {
            socket = null;
        }
        if (socket == null) {
            return;
        }
        boolean closeNewSocket = true;
        synchronized (slot.lock) {
            // If another join bumped generation during the connect, this socket lost the race and
            // is closed instead of stored.
            if (slot.generation == newGeneration) {
                slot.pending = socket;
                closeNewSocket = false;
            }
        }
        if (closeNewSocket) {
            socket.close();
        }
    }

    @JavascriptInterface
    public final void realtimeLeave() {
        ((PendingSlot) host.lazyChannel.getValue()).releasePending();
    }

    @JavascriptInterface
    public final void realtimeSend(String payloadBase64) {
        payloadBase64.getClass();
        PendingSlot slot = (PendingSlot) host.lazyChannel.getValue();
        slot.getClass();
        // 170668 is the Base64 length of 128000 bytes (42667 groups of four characters), so
        // oversize text is rejected before decoding.
        if (payloadBase64.length() <= 170668) {
            RealtimeSocket socket;
            synchronized (slot.lock) {
                socket = slot.pending;
            }
            if (socket == null) {
                return;
            }
            byte[] bytes;
            try {
                bytes = Base64.getDecoder().decode(payloadBase64);
            } catch (Throwable th) {
                bytes = null;
            }
            if (bytes == null) {
                return;
            }
            if (bytes.length > 128000) {
                return;
            }
            boolean sendPadded = socket.blocked;
            int maxDirectSize = 32749;
            // Payloads of up to 32749 bytes on a socket whose blocked flag is clear are sent as a
            // copy; any other payload is not sent and only raises the dropped count in stats.
            if (!sendPadded && bytes.length <= maxDirectSize) {
                socket.channel.send(Arrays.copyOf(bytes, bytes.length));
                return;
            }
            AnnounceLock lock = socket.statsLock;
            lock.getClass();
            synchronized (lock) {
                SocketConfig old = socket.stats;
                socket.stats = SocketConfig.copy(old, 0, 0, old.dropped + 1, 0, 0, 27);
            }
        }
    }
}
