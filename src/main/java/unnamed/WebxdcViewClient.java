/*
 * Serves a packaged web app to a WebView from memory and keeps it on one local origin.
 * shouldInterceptRequest answers every request. Requests to other origins get an empty 403, and
 * /webxdc.js comes from the view's script string. Other paths are looked up in
 * webxdcView.scope.files, giving a 404 when absent. HTML pages are rewritten by HtmlSandboxTask
 * with their own CSP, and other files are served as stored with a MIME type taken from the
 * extension. Load errors and renderer loss are written to webxdcView.fileStore.
 * shouldOverrideUrlLoading limits navigation to the current page or the same origin.
 */
package unnamed;

import android.net.Uri;
import android.util.Log;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import kotlin.Pair;

/**
 * [WebViewClient] for the WebxdcView. Provides a minimal CSP mechanism to the WebxdcView's WebView
 * - allow inline styles
 * - allow embedded base64 images
 * - allow eval() and new Function()
 * - forbid external access
 *
 * @constructor Create a new [WebViewClient] for the WebxdcView.
 * @property webxdcView the [WebxdcView] instance that this client is attached to.
 */
public final class WebxdcViewClient extends WebViewClient {
    public final WebxdcView webxdcView;

    public WebxdcViewClient(WebxdcView webxdcView) {
        this.webxdcView = webxdcView;
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // A null description is logged as an empty string, so logError always receives text.
        EventLog log = webxdcView.fileStore;
        String url = request.getUrl().toString();
        int errorCode = error.getErrorCode();
        CharSequence description = error.getDescription();
        String str;
        if (description == null || (str = description.toString()) == null) {
            str = "";
        }
        log.logError(errorCode, url, str);
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        EventLog log = webxdcView.fileStore;
        String url = request.getUrl().toString();
        int statusCode = errorResponse.getStatusCode();
        String reasonPhrase = errorResponse.getReasonPhrase();
        // A null reason phrase is likewise logged as an empty string.
        log.logError(statusCode, url, reasonPhrase == null ? "" : reasonPhrase);
    }

    @Override
    public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        EventLog log = webxdcView.fileStore;
        String message = "render process gone (crashed=" + detail.didCrash() + ", priority=" + detail.rendererPriorityAtExit() + ')';
        synchronized (log) {
            // keep the event on one line and cap its length
            String line = message.replace('\n', ' ').replace('\r', ' ');
            // A 700-character line is passed through tc5.Y0(600, line) and followed by an
            // ellipsis; a 600-character line is logged whole.
            log.appendLine("EVENT " + (line.length() > 600 ? tc5.Y0(600, line) + "\u2026" : line), false);
        }
        // The logcat warning is written only when the view is debuggable, while the event log
        // entry above is written either way.
        if (webxdcView.debuggable) {
            Log.w("IxvedexXdc", "render process gone, crashed=" + detail.didCrash());
        }
        // Returning true reports the renderer loss as handled, so WebView does not end the app
        // process; this WebView instance can no longer render.
        return true;
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        Object result;
        WebxdcView webxdcView = this.webxdcView;
        Uri url = request.getUrl();
        // The origin test joins only the scheme and host, so ports, user info and path are
        // ignored. A plain http request fails it, as does a null host (which becomes the text
        // null), and both get the 403.
        if (!(url.getScheme() + "://" + url.getHost()).equals("https://miniapp.localhost")) {
            JsonCodec jsonCodec = RtcSandboxScript.sharedCache;
            // Rejection responses add the sandbox directive and nosniff, and carry an empty body.
            Map headers = ku2.Z(new Pair("Content-Security-Policy", "default-src 'self'; style-src 'self' 'unsafe-inline' blob:; script-src 'self' 'unsafe-eval' blob:; img-src 'self' data: blob:; media-src 'self' data: blob:; font-src 'self' data: blob:; connect-src 'self' data: blob:; webrtc 'block'; sandbox"), new Pair("X-Content-Type-Options", "nosniff"));
            byte[] body = new byte[0];
            return new WebResourceResponse("text/plain", "utf-8", 403, "Forbidden", headers, new ByteArrayInputStream(body));
        }
        String path = url.getPath();
        // A null path is treated as empty, which then falls through to index.html.
        if (path == null) {
            path = "";
        }
        // A request for exactly /webxdc.js is answered from the view's string before the file
        // table is consulted.
        if (path.equals("/webxdc.js")) {
            Charset charset = l80.a;
            byte[] script = webxdcView.webxdcScript.getBytes(charset);
            return WebxdcView.buildResponse(script, "text/javascript", "default-src 'self'; style-src 'self' 'unsafe-inline' blob:; script-src 'self' 'unsafe-eval' blob:; img-src 'self' data: blob:; media-src 'self' data: blob:; font-src 'self' data: blob:; connect-src 'self' data: blob:; webrtc 'block'");
        }
        String fileName = tc5.K0(path, "/");
        if (fileName.length() == 0) {
            fileName = "index.html";
        }
        LinkedHashMap files = webxdcView.scope.files;
        // Backslashes become slashes before the second tc5.K0 call, so a\b.png and a/b.png look up
        // the same key.
        byte[] file = (byte[]) files.get(tc5.K0(fileName.replace('\\', '/'), "/"));
        if (file == null) {
            JsonCodec jsonCodec = RtcSandboxScript.sharedCache;
            Map headers = ku2.Z(new Pair("Content-Security-Policy", "default-src 'self'; style-src 'self' 'unsafe-inline' blob:; script-src 'self' 'unsafe-eval' blob:; img-src 'self' data: blob:; media-src 'self' data: blob:; font-src 'self' data: blob:; connect-src 'self' data: blob:; webrtc 'block'; sandbox"), new Pair("X-Content-Type-Options", "nosniff"));
            byte[] body = new byte[0];
            return new WebResourceResponse("text/plain", "utf-8", 404, "Not Found", headers, new ByteArrayInputStream(body));
        }
        JsonCodec jsonCodec = RtcSandboxScript.sharedCache;
        // Lowercasing with Locale.ROOT makes extension matching the same under every device
        // locale, so PNG and png both map to image/png.
        String extension = tc5.U0('.', fileName, "").toLowerCase(Locale.ROOT);
        // Any extension not listed below keeps application/octet-stream.
        String mimeType = "application/octet-stream";
        switch (extension) {
            case "xslt":
            case "xsl":
            case "xml":
                mimeType = "application/xml";
                break;
            case "xht":
            case "xhtml":
                mimeType = "application/xhtml+xml";
                break;
            case "woff2":
                mimeType = "font/woff2";
                break;
            case "woff":
                mimeType = "font/woff";
                break;
            case "webp":
                mimeType = "image/webp";
                break;
            case "webm":
                mimeType = "video/webm";
                break;
            case "wav":
                mimeType = "audio/wav";
                break;
            case "wasm":
                mimeType = "application/wasm";
                break;
            case "ttf":
                mimeType = "font/ttf";
                break;
            case "txt":
                mimeType = "text/plain";
                break;
            case "svg":
                mimeType = "image/svg+xml";
                break;
            case "png":
                mimeType = "image/png";
                break;
            case "otf":
                mimeType = "font/otf";
                break;
            case "ogg":
                mimeType = "audio/ogg";
                break;
            case "mp4":
                mimeType = "video/mp4";
                break;
            case "mp3":
                mimeType = "audio/mpeg";
                break;
            case "mjs":
            case "js":
                mimeType = "text/javascript";
                break;
            case "md":
                mimeType = "text/markdown";
                break;
            case "json":
                mimeType = "application/json";
                break;
            case "jpg":
            case "jpeg":
                mimeType = "image/jpeg";
                break;
            case "ico":
                mimeType = "image/x-icon";
                break;
            case "htm":
            case "html":
                mimeType = "text/html";
                break;
            case "gif":
                mimeType = "image/gif";
                break;
            case "css":
                mimeType = "text/css";
                break;
        }
        if (mimeType.equals("text/html")) {
            // HTML is not served as stored. The page is processed by HtmlSandboxTask under the
            // bridge's lock, and the resulting PreparedPage supplies both the body, re-encoded
            // with l80.a, and the CSP header.
            SandboxBridge bridge = (SandboxBridge) webxdcView.lazyBridge.getValue();
            synchronized (bridge.lock) {
                // b() runs the task on the request thread while the lock is held, so pages
                // requested at the same time through this client are processed one at a time.
                result = new HtmlSandboxTask(fileName, file, bridge, 3).b();
            }
            PreparedPage page = (PreparedPage) result;
            return WebxdcView.buildResponse(page.body.getBytes(l80.a), mimeType, page.csp);
        }
        // Non-HTML files are returned byte for byte under the fixed policy, which, unlike the
        // rejection responses, leaves out sandbox.
        return WebxdcView.buildResponse(file, mimeType, "default-src 'self'; style-src 'self' 'unsafe-inline' blob:; script-src 'self' 'unsafe-eval' blob:; img-src 'self' data: blob:; media-src 'self' data: blob:; font-src 'self' data: blob:; connect-src 'self' data: blob:; webrtc 'block'");
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        JsonCodec jsonCodec = RtcSandboxScript.sharedCache;
        String target = request.getUrl().toString();
        String url = view.getUrl();
        // Returning true cancels the navigation, and javascript URLs are always cancelled. Other
        // targets load only when they equal the current page URL or the bare origin, or pass
        // ad5.l0 against the origin followed by a slash.
        return HtmlSanitizer.isJavascriptUrl(target) || (!target.equals(url) && !target.equals("https://miniapp.localhost") && !ad5.l0(target, "https://miniapp.localhost".concat("/"), false));
    }
}
