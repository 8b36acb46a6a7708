/*
 * Builds and configures a WebView for a mini app and assembles the JavaScript that gives the page
 * its window.webxdc API. The constructor prepares the scripts and turns off storage, file,
 * content, geolocation and window features. It then exposes a JsBridge to page script, tries to
 * register the sandbox script at document start, attaches the view and chrome clients, and loads
 * the app's index page. Later work reaches this object through the two LazyValue fields.
 * buildResponse is a static helper that wraps bytes in a WebResourceResponse, choosing the
 * encoding and security headers from the MIME type.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.ByteArrayInputStream;

public final class WebxdcView {

    public final MiniAppScope scope;

    public final Context appContext;

    /**
     * Two builds from RtcSandboxScript.buildSandboxScript, with false and with true; the
     * constructor registers only the false build.
     */
    public final String documentStartScript;
    public final String debugScript;
    /**
     * True only when the document-start feature is reported and registering the script did not
     * throw.
     */
    public final boolean documentStartInjected;

    public final UpdateStore updateStore;
    public final String webxdcScript;

    public final boolean debuggable;

    public final FileStore fileStore;

    public final LazyValue lazyBridge;

    public final LazyValue lazyChannel;

    public final WebView webView;

    /**
     * The interface, document-start script and clients are all attached before loadUrl, so the
     * first page load already sees them; a JavaScript interface added later would appear only
     * after the next load.
     */
    public WebxdcView(Context context, MiniAppScope scope, String selfAddr, String selfName, UpdateStore updateStore) {
        this.scope = scope;
        this.updateStore = updateStore;
        // selfAddr and selfName are spliced raw after "var selfAddr = " and "var selfName = ", so
        // escapeAngleBrackets must return complete JavaScript expressions. Updates arriving before
        // setUpdateListener are queued; registering replays IxvedexXdc.getUpdatesSince, drains the
        // queue, and deliver skips serials at or below maxSeen, so a replay of 3 and 4 plus a
        // queue of 4 and 5 yields 3, 4, 5. Realtime send takes only a Uint8Array of at most 128000
        // bytes and base64-encodes it in 0x8000-byte slices, which bounds each
        // String.fromCharCode.apply argument count.
        this.webxdcScript = FormatUtils.concat("\n(function() {\n    'use strict';\n    if (window.webxdc) { return; }\n\n    var selfAddr = ",
                RtcSandboxScript.escapeAngleBrackets(selfAddr),
                ";\n    var selfName = ", RtcSandboxScript.escapeAngleBrackets(selfName),
                ";\n\n    var updateListener = null;\n    var queued = [];\n    // Highest update serial already handed to the listener. Replay (via\n    // getUpdatesSince) and live dispatch can overlap around listener\n    // registration; serial-based dedupe makes delivery exactly-once.\n    var maxSeen = 0;\n\n    // joinRealtimeChannel state: one channel at a time (webxdc spec).\n    var REALTIME_MAX_BYTES = 128000;\n    var realtime = null;\n    var realtimeListener = null;\n\n    // Realtime transport (xdc-realtime-ios, 2026-11-12): packets cross to\n    // the HOST as base64 (realtimeJoin/realtimeSend/realtimeLeave on the\n    // interface); the host relays them encrypted to the chat's peers. A host\n    // without these methods keeps the old local-only channel.\n    function rtHost(name, arg) {\n        try {\n            var i = IxvedexXdc;\n            if (i && typeof i[name] === 'function') {\n                if (arg === undefined) { i[name](); } else { i[name](arg); }\n            }\n        } catch (e) { }\n    }\n    function rtToB64(u8) {\n        var s = '';\n        for (var i = 0; i < u8.length; i += 0x8000) {\n            s += String.fromCharCode.apply(null, u8.subarray(i, i + 0x8000));\n        }\n        return btoa(s);\n    }\n    function rtFromB64(b) {\n        var s = atob(b);\n        var u = new Uint8Array(s.length);\n        for (var i = 0; i < s.length; i++) { u[i] = s.charCodeAt(i); }\n        return u;\n    }\n    // Kotlin calls this with an array of base64 packets from peers.\n    window.__ixvedex_dispatchRealtime = function(list) {\n        var l = realtimeListener;\n        if (!realtime || !l) { return; }\n        if (!Array.isArray(list)) { list = [list]; }\n        for (var i = 0; i < list.length; i++) {\n            var d;\n            try { d = rtFromB64(String(list[i])); } catch (e) { continue; }\n            try { l(d); } catch (e) { console.error('[webxdc] realtime listener threw:', e); }\n        }\n    };\n\n    function deliver(update) {\n        if (update && typeof update.serial === 'number') {\n            if (update.serial <= maxSeen) { return; }\n            maxSeen = update.serial;\n        }\n        updateListener(update);\n    }\n\n    // Kotlin calls this (via evaluateJavascript) for every live update.\n    // Accepts a JSON string or an already-parsed object.\n    window.__ixvedex_dispatchUpdate = function(update) {\n        if (typeof update === 'string') {\n            try { update = JSON.parse(update); } catch (e) {\n                console.error('[webxdc] bad update json:', e);\n                return;\n            }\n        }\n        if (updateListener) { deliver(update); } else { queued.push(update); }\n    };\n\n    window.webxdc = {\n        selfAddr: selfAddr,\n        selfName: selfName,\n\n        setUpdateListener: function(listener, serial) {\n            updateListener = listener;\n            var since = serial || 0;\n            try {\n                var stored = JSON.parse(IxvedexXdc.getUpdatesSince(since));\n                stored.forEach(function(u) { deliver(u); });\n            } catch (e) {\n                console.error('[webxdc] replay failed:', e);\n            }\n            while (queued.length > 0) { deliver(queued.shift()); }\n            return Promise.resolve();\n        },\n\n        sendUpdate: function(update, descr) {\n            try {\n                IxvedexXdc.postUpdate(JSON.stringify({\n                    update: (update === undefined) ? null : update,\n                    description: descr || ''\n                }));\n                return Promise.resolve();\n            } catch (e) {\n                return Promise.reject(e);\n            }\n        },\n\n        sendToChat: function() {\n            return Promise.reject(new Error('Not implemented'));\n        },\n\n        importFiles: function() {\n            return Promise.reject(new Error('Not implemented'));\n        },\n\n        joinRealtimeChannel: function() {\n            // Spec surface since 2026-11-08 (VectorDoom never got past its\n            // server election when this threw); networked since 2026-11-12\n            // through the host (rtHost). The app itself still has no network.\n            if (realtime) { throw new Error('realtime channel already joined; leave() it first'); }\n            var ch = null;\n            var left = false;\n            ch = {\n                setListener: function(listener) {\n                    if (left) { return; }\n                    realtimeListener = (typeof listener === 'function') ? listener : null;\n                },\n                send: function(data) {\n                    if (left) { throw new Error('realtime channel was left'); }\n                    if (!(data instanceof Uint8Array)) { throw new TypeError('realtime data must be a Uint8Array'); }\n                    if (data.length > REALTIME_MAX_BYTES) { throw new Error('realtime data exceeds ' + REALTIME_MAX_BYTES + ' bytes'); }\n                    rtHost('realtimeSend', rtToB64(data));\n                },\n                leave: function() {\n                    if (left) { return; }\n                    left = true;\n                    realtimeListener = null;\n                    if (realtime === ch) { realtime = null; }\n                    rtHost('realtimeLeave');\n                }\n            };\n            realtime = ch;\n            rtHost('realtimeJoin');\n            return ch;\n        }\n    };\n})();\n");
        boolean injected = false;
        this.documentStartScript = RtcSandboxScript.buildSandboxScript(false);
        this.debugScript = RtcSandboxScript.buildSandboxScript(true);
        // The application context is kept in appContext, while the WebView itself is created with
        // the caller's context.
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
        // ApplicationInfo.FLAG_DEBUGGABLE
        this.debuggable = (context.getApplicationInfo().flags & 2) != 0;
        this.fileStore = new FileStore();
        ValueProvider bridgeProvider = new ValueProvider(this, 0);
        this.lazyBridge = new LazyValue(bridgeProvider);
        // setWebContentsDebuggingEnabled is a static switch that applies to every WebView in the
        // process, not only this one.
        if (this.debuggable) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        WebView webView = new WebView(context);
        // -1 is MATCH_PARENT for both width and height.
        webView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        // JavaScript must be on for both the injected API script and the page to run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(false);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setAllowContentAccess(false);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setGeolocationEnabled(false);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        webView.getSettings().setSupportMultipleWindows(false);
        // The name must match the IxvedexXdc identifier the injected script calls. Renaming one
        // side breaks updates and realtime, and the script swallows failed realtime calls without
        // an error.
        webView.addJavascriptInterface(new JsBridge(this), "IxvedexXdc");
        // Falls back to false when document-start scripts are unsupported or injecting one fails.
        Object outcome;
        try {
            // Registration is attempted only when AppBundleReader reports the
            // DOCUMENT_START_SCRIPT feature, with "*" as the only origin rule.
            if (AppBundleReader.isFeatureEnabled("DOCUMENT_START_SCRIPT")) {
                DocumentStartScripts.add(webView, this.documentStartScript, AppUtilKt.setOf("*"));
                injected = true;
            }
            // outcome is a Boolean on the normal path and a FailedResult when anything in the try
            // threw, so the cast below only ever sees a Boolean.
            outcome = injected;
        } catch (Throwable th) {
            outcome = new FailedResult(th);
        }
        this.documentStartInjected = (Boolean) (outcome instanceof FailedResult ? Boolean.FALSE : outcome);
        // Clients are set before loadUrl, so the first request for the index page already goes
        // through WebxdcViewClient.
        webView.setWebViewClient(new WebxdcViewClient(this));
        webView.setWebChromeClient(new WebxdcChromeClient(this));
        // The page is loaded from the same origin that buildResponse names in
        // Access-Control-Allow-Origin.
        webView.loadUrl("https://miniapp.localhost/index.html");
        this.webView = webView;
        // lazyChannel is created after webView is assigned, whereas lazyBridge was created before
        // the WebView existed.
        ValueProvider channelProvider = new ValueProvider(this, 1);
        this.lazyChannel = new LazyValue(channelProvider);
    }

    /**
     * Wraps bytes as a 200 OK response. htmlPolicy becomes the Content-Security-Policy only when
     * mimeType is exactly "text/html", so a type carrying parameters such as a charset gets the
     * fixed policy instead. mimeType must be non-null, since equals is called on it.
     */
    public static WebResourceResponse buildResponse(byte[] bytes, String mimeType, String htmlPolicy) {
        JsonCodec jsonCodec = RtcSandboxScript.sharedCache;
        // UTF-8 is declared for text types, JSON, JavaScript and XML types, and every other type
        // gets a null encoding: image/svg+xml gives utf-8, image/png gives null.
        String encoding = !StringUtils.startsWith(mimeType, "text/", false) && !mimeType.equals("application/json") && !mimeType.equals("application/javascript")
                && !StringUtils.endsWith(mimeType, "+xml", false) && !StringUtils.endsWith(mimeType, "/xml", false) ? null : "utf-8";
        HeaderMap headers = new HeaderMap();
        headers.put("Access-Control-Allow-Origin", "https://miniapp.localhost");
        headers.put("Content-Security-Policy",
                !mimeType.equals("text/html")
                ? "default-src 'self'; style-src 'self' 'unsafe-inline' blob:; script-src 'self' 'unsafe-eval' blob:; img-src 'self' data: blob:; media-src 'self' data: blob:; font-src 'self' data: blob:; connect-src 'self' data: blob:; webrtc 'block'; sandbox"
                : htmlPolicy);
        // nosniff keeps the WebView from guessing a content type other than mimeType.
        headers.put("X-Content-Type-Options", "nosniff");
        // Types in RtcSandboxScript.xmlMimeTypes are marked as attachments rather than shown
        // inline.
        if (RtcSandboxScript.xmlMimeTypes.contains(mimeType)) {
            headers.put("Content-Disposition", "attachment");
        }
        // The response receives the map returned by build(), not the builder itself.
        HeaderMap builtHeaders = headers.build();
        ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
        return new WebResourceResponse(mimeType, encoding, 200, "OK", builtHeaders, stream);
    }
}
