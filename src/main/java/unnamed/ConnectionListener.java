/*
 * Socket callbacks for a VoiceCall. Start and failure events act only while the call is not
 * closed. Incoming text is decoded into signalling messages and sent to the call's event channel.
 * Completion flushes messages queued under the call's lock before marking the call ready.
 */
package unnamed;

public final class ConnectionListener extends DownloadListener {

    public final VoiceCall owner;

    public ConnectionListener(VoiceCall owner) {
        this.owner = owner;
    }

    @Override
    public final void onStarted(SocketConnection connection, int code, String reason) {
        connection.getClass();
        reason.getClass();
        // Once the call is closed, a late start submits no new task.
        if (!this.owner.closed) {
            VoiceCall owner = this.owner;
            owner.taskRunner.submit(new VoiceCallTask(owner, null, 0));
        }
    }

    @Override
    public final void onFailed(SocketConnection connection, Exception error, HttpResponse response) {
        connection.getClass();
        if (!owner.closed) {
            // The failure is reported with a fixed connection-failed string; the exception and
            // response are not read.
            owner.reportError(ChatStrings.connectionFailed.resolve());
        }
    }

    @Override
    public final void onWarning(SocketConnection connection, String text) {
        SignalMessage message = null;
        try {
            message = (SignalMessage) JsonCodec.DEFAULT.decode((Deserializer) SignalMessage.Companion.serializer(), text);
        } catch (Exception e) {
            // Malformed messages are ignored.
        }
        if (message == null) {
            return;
        }
        // Only messages that decoded successfully reach the channel.
        owner.eventChannel.send(new SignalEvent(message));
    }

    @Override
    public final void onCompleted(SocketConnection connection, HttpResponse response) {
        VoiceCall owner = this.owner;
        synchronized (owner.lock) {
            // Flush messages queued before the connection was ready.
            while (!owner.pendingMessages.isEmpty()) {
                connection.send((String) owner.pendingMessages.removeFirst());
            }
            // ready is set only after the queue is empty, inside the same lock.
            owner.ready = true;
        }
    }
}
