/*
 * Callbacks for a transfer over a SocketConnection. Subclasses must handle start, completion,
 * failure and warning lines; retry and header events do nothing by default.
 */
package unnamed;

public abstract class DownloadListener {

    public void onRetry(SocketConnection transfer, int attempt, String detail) {}

    public abstract void onStarted(SocketConnection transfer, int expectedSize, String resolvedPath);

    public void onHeaders(SocketConnection transfer, ByteChunk headers) {}

    public abstract void onCompleted(SocketConnection transfer, HttpResponse result);

    public abstract void onFailed(SocketConnection transfer, Exception cause, HttpResponse partial);

    public abstract void onWarning(SocketConnection transfer, String line);
}
