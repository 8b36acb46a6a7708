/*
 * Generates the JavaScript source of a page sandbox that denies WebRTC and media capture and
 * brings every frame window under the same hooks, plus an encoder for values placed inside a
 * script element. The static tables below name DOM interfaces and members. buildSandboxScript
 * joins each table into array text and splices it into a fixed template, so the script's
 * NODE_INSERTION_POINTS, HTML_SINKS and INERT_SOURCES constants come from these lists. Adding an
 * entry makes the script wrap or lock one more member without any change to the template. The
 * boolean argument chooses between delaying frame navigation until each frame window is hooked and
 * removing frames altogether.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.collections.builders.ListBuilder;

/**
 * Has no instance fields. Every field is static and is set during class initialization in source
 * order: sharedCache, then xmlMimeTypes, the two RTC lists, nodeInsertionPoints, htmlSinks and
 * inertSources. sanitize and buildSandboxScript read these fields, so both see them only once
 * initialization has finished.
 */
public abstract class RtcSandboxScript {

    // Encodes the string as a JSON literal that is safe to embed in a <script> element.
    /** sanitize under the name IndexedFunction's list joiners call. */
    public static String escapeAngleBrackets(final String value) {
        return sanitize(value);
    }

    public static String sanitize(final String js) {
        return JS.replace(sharedCache.encode(StringEncoder.defaults, js), "<", "\\u003c", false);
    }

    /**
     * One codec shared by every sanitize call. It is final and is assigned once in the static
     * block below, before any later static field of the class is set.
     */
    public static final JsonCodec sharedCache;

    static {
        // Built by Exceptions.buildPrettyPrinter from an IndexedFunction created with 16. In this
        // class only sanitize reads it, passing StringEncoder.defaults together with each string.
        sharedCache = Exceptions.buildPrettyPrinter(new IndexedFunction(16));
    }

    /**
     * A raw, untyped Set that holds the four XML-family MIME types listed below. It is built once,
     * at class initialization.
     */
    public static final Set xmlMimeTypes;

    static {
        // Membership in a Set goes by whole-string equality. A value with parameters such as
        // 'text/xml; charset=utf-8', or one in another case such as 'TEXT/XML', is therefore not
        // an element.
        xmlMimeTypes = ArrayUtils.toSet(new String[]{"image/svg+xml", "application/xml", "text/xml", "application/xhtml+xml"});
    }

    /**
     * Each name becomes one string in RTC_GLOBALS. lockRtc defines each name on every hooked
     * window as an own property whose value is undefined and which is not writable, configurable
     * or enumerable. Later reads of window.RTCPeerConnection and the others give undefined, and
     * assignments cannot put a constructor back. lock swallows the error for a name the engine
     * already made non-configurable, and the loop goes on to the next name. Before this loop,
     * lockRtc reads w.RTCPeerConnection and w.webkitRTCPeerConnection once to reach their
     * prototypes, which it could not do afterwards.
     */
    public static final List rtcGlobals = CollectionUtil.listOf(new String[]{
            "RTCPeerConnection", "webkitRTCPeerConnection", "RTCDataChannel",
            "RTCSessionDescription", "RTCIceCandidate", "RTCRtpSender", "RTCRtpReceiver",
            "RTCRtpTransceiver", "RTCDtlsTransport", "RTCIceTransport", "RTCSctpTransport",
            "RTCCertificate", "RTCPeerConnectionIceEvent", "RTCDataChannelEvent",
            "RTCTrackEvent"
    });
    /**
     * Each name is locked on the prototypes of RTCPeerConnection and webkitRTCPeerConnection with
     * one function per window that throws denied(w, 'WebRTC'). That value is a NotAllowedError
     * made with the window's own DOMException, or a plain Error when that construction fails. Any
     * instance therefore gets throwing methods, whichever constructor reference made it.
     * getUserMedia and getDisplayMedia, on MediaDevices.prototype and on navigator.mediaDevices,
     * instead return a promise rejected through the window's own Promise. The legacy getUserMedia
     * and webkitGetUserMedia become undefined on both Navigator.prototype and navigator.
     */
    public static final List rtcProtoMethods = CollectionUtil.listOf(new String[]{
            "createOffer", "createAnswer", "setLocalDescription", "setRemoteDescription",
            "addIceCandidate", "createDataChannel", "addTrack", "addTransceiver", "addStream",
            "setConfiguration", "restartIce"
    });
    // [interface, method, index of the node argument, or -1 for every argument]
    public static final ListBuilder nodeInsertionPoints;

    static {
        // Each Match added here becomes one [interface, method, index] triple, which
        // hookPrototypes passes to wrapInsert together with that window's interface prototype.
        // wrapInsert acts only when the prototype has an own data property of that name holding a
        // function, so entries for members an engine lacks are skipped without error. The
        // replacement copies the arguments through put, runs prepNode on each node argument it
        // must inspect, and calls the original through the captured Reflect.apply. restore and
        // after(w) then run in a finally block, so both also run when the native call throws.
        final var b = CollectionUtil.newListBuilder();
        // Index 0 means only the first argument is inspected. Worked case in the main mode:
        // appendChild(div) where the div holds <iframe src="page.html">. prepNode removes src,
        // records [iframe, 'page.html', null] and marks the iframe in stashed. During the native
        // call the iframe connects without a src, and onFrameLoad hardens its new window and stops
        // that load event because the frame is stashed. restore then clears the mark and sets src
        // back, so the real navigation starts only after appendChild returns.
        b.add(new Match("Node", "appendChild", 0));
        // Index 0 again; the reference child at index 1 passes through untouched. prepNode holds
        // back only iframe and frame elements. A src that parses to the javascript: protocol is
        // deleted and never restored. isBlank then maps null, '' and any case of about:blank to
        // null. A frame with src="ABOUT:BLANK" and no srcdoc is therefore left alone, while one
        // with a real src or any srcdoc, even an empty one, has both attributes removed and
        // recorded.
        b.add(new Match("Node", "insertBefore", 0));
        // replaceChild takes the new child first, so index 0 is the node being inserted; the old
        // child is never inspected. In the frame-removing mode, prepNode removes each frame found
        // inside the new node. When the new node is itself a frame, prepNode throws denied(w,
        // 'Frames') from inside the argument loop, which runs before the try block. The native
        // call then never runs, and neither restore nor after is reached for that call.
        b.add(new Match("Node", "replaceChild", 0));
        // These three interfaces share before, after and replaceWith, which accept any mix of
        // nodes and strings, so -1 makes wrapInsert inspect every argument. A node goes through
        // prepNode. Anything else is converted once with the captured String, and the native
        // method receives that string. An object whose toString answers differently on each call
        // is therefore read exactly once. A string argument becomes a Text node, which cannot hold
        // a frame.
        for (final var n : (List<String>) CollectionUtil.listOf(new String[]{"Element", "CharacterData", "DocumentType"})) {
            // Three interfaces times three methods gives nine entries, all with index -1. Every
            // inspected node goes through framesIn. framesIn includes the node itself when it is
            // an HTML-namespace element named iframe, frame, object, embed, fencedframe or portal.
            // It then adds the querySelectorAll matches for the same names, using the element,
            // fragment or document variant according to the node type. A Text or comment node
            // yields an empty list.
            for (final var m : (List<String>) CollectionUtil.listOf(new String[]{"before", "after", "replaceWith"})) {
                // framesIn also looks into shadow trees: it adds the frames of every tracked root,
                // other than the node itself, that hostedIn places inside the node. Once
                // untrackedRootsSeen is true, each framesIn call first runs discoverRoots.
                // discoverRoots reads element.shadowRoot on the node and on every descendant,
                // tracks each open root it finds, and recurses into it, stopping beyond depth 32.
                // prepNode returns the length of this list, which also counts object and embed
                // elements, even though only iframe and frame are held back.
                b.add(new Match(n, m, -1));
            }
        }
        // Element, Document and DocumentFragment share append, prepend and replaceChildren, which
        // adds nine more entries with index -1, and each also gets moveBefore with index 0, for
        // twelve in all. Every wrapped call ends with after(w). In the frame-removing mode, when
        // window[0] exists, after calls stripAll, which removes every frame framesIn finds in the
        // document and warns with the count. Then, if any root is tracked, sweepShadows removes or
        // hardens the frames in each live root. Last, sweep hardens the window's children.
        for (final var n : (List<String>) CollectionUtil.listOf(new String[]{"Element", "Document", "DocumentFragment"})) {
            // sweep reads window[0], window[1] and so on through childAt, which turns a throwing
            // read into undefined. It stops at the first falsy value or after 1000 indexes, and
            // calls harden on each child. harden marks the window, its Node prototype and its
            // document with the locked FLAG property, each independently. A child whose document
            // was replaced therefore gets only the document hooks again. harden then sweeps that
            // child, so one call walks the whole frame tree below w.
            for (final var m : (List<String>) CollectionUtil.listOf(new String[]{"append", "prepend", "replaceChildren"})) {
                // When prepNode found any frame, wrapInsert calls trackRootOf(this) before the
                // native call; it passes the receiver's root node to trackRoot. trackRoot accepts
                // only a node of type 11 with a non-null host, so a plain DocumentFragment or a
                // document is refused. It records each root once through the trackedRoots WeakMap.
                // A new root is added to shadowRoots, as a WeakRef where available, and gets the
                // capture-phase load listener. When its host has a window, the root also gets its
                // own mutation observer.
                b.add(new Match(n, m, -1));
            }
            // moveBefore moves a node that may already be connected; index 0 is that node, and the
            // reference node at index 1 is not inspected. A frame moved this way is held back like
            // an appended one: in the main mode its src or srcdoc is removed before the call and
            // set again afterwards. For a Document receiver, getRootNode returns the document
            // itself, which trackRoot refuses, so trackRootOf adds nothing.
            b.add(new Match(n, "moveBefore", 0));
        }
        // insertAdjacentElement takes the position string first and the element second, hence
        // index 1. The position is neither inspected nor stringified and reaches the native method
        // as given. With 'beforebegin' or 'afterend', the element lands in the receiver's parent.
        // That parent shares the receiver's root node, so trackRootOf(this) still tracks the
        // shadow root where the element ends up.
        b.add(new Match("Element", "insertAdjacentElement", 1));
        // Here the receiver is a Range, not a node. nodeType returns 0 because the captured
        // Node.nodeType getter throws on it. trackRootOf then reads the range's startContainer
        // through the captured AbstractRange getter (the Range one when AbstractRange is absent)
        // and tracks the shadow root that holds the start, if there is one.
        b.add(new Match("Range", "insertNode", 0));
        // surroundContents makes its argument the new parent of the range's contents, so that node
        // is the one inspected. hostedIn decides whether a tracked root lies under a node. It
        // starts at the root's host and climbs host by host through getRootNode, for at most 64
        // steps. Example: a div holds host A, whose shadow tree holds host B with root r. B is not
        // a descendant of the div, but getRootNode(B) is A's root, and A is a descendant, so r
        // counts as inside the div.
        b.add(new Match("Range", "surroundContents", 0));
        // Frames can also appear without a wrapped call, through the parser or through a src or
        // srcdoc change. The mutation observer on each document and each tracked root passes these
        // to handleFrame. Main-mode example: setAttribute('srcdoc', '<p>x</p>') on a connected
        // iframe produces a record, and handleFrame writes SANDBOX_TAG + '<p>x</p>'. That write
        // produces a second record. This time withSandbox returns the value unchanged and the
        // attribute exists, so nothing is written and the cycle ends.
        nodeInsertionPoints = CollectionUtil.build(b);
    }

    // [interface, member, kind] for every HTML string sink.
    public static final List htmlSinks = CollectionUtil.listOf(new Match[]{
            new Match("Element", "innerHTML", "inner"),
            new Match("ShadowRoot", "innerHTML", "inner"),
            new Match("Element", "outerHTML", "outer"),
            new Match("Element", "insertAdjacentHTML", "adjacent"),
            new Match("Element", "setHTMLUnsafe", "unsafe"),
            new Match("ShadowRoot", "setHTMLUnsafe", "unsafe"),
            new Match("Element", "setHTML", "unsafe"),
            new Match("ShadowRoot", "setHTML", "unsafe"),
            new Match("Document", "write", "write"),
            new Match("Document", "writeln", "write"),
            new Match("Document", "execCommand", "exec")
    });
    // [interface, member] whose result gets its frames stripped when frames are forbidden.
    public static final List inertSources = CollectionUtil.listOf(new PairValue[]{
            new PairValue("Range", "createContextualFragment"),
            new PairValue("DOMParser", "parseFromString"),
            new PairValue("Document", "importNode"),
            new PairValue("Document", "adoptNode"),
            // Static Document.parseHTMLUnsafe: wrapped in every mode.
            new PairValue("Document", "parseHTMLUnsafe"),
            new PairValue("HTMLTemplateElement", "content"),
            new PairValue("XSLTProcessor", "transformToFragment"),
            new PairValue("XSLTProcessor", "transformToDocument")
    });

    // Builds the page sandbox script; forbidFrames selects the mode that removes frames altogether.
    public static String buildSandboxScript(final boolean forbidFrames) {
        // The locals reuse the static field names, so the tables are read through the class name.
        // The two RTC lists are joined with no prefix or suffix because the template writes the
        // brackets itself. The script uses each element as a property name, so the mapped text has
        // to form JavaScript string literals. Inside the script, put fills every internal array
        // with Object.defineProperty. This skips any setter placed on Array.prototype for that
        // index and leaves each slot read-only and non-configurable.
        final var rtcGlobals = CollectionsKt2.join(RtcSandboxScript.rtcGlobals, ",", null, null, new IndexedFunction(17), 30);
        // hookWindow locks window.open to a function that warns and returns null in every case
        // except open('', name) with a non-empty name that does not start with '_'. For that case,
        // namedFrame searches window[i] up to nine levels deep, then the frames in tracked roots,
        // by window name, and hardens the match before returning it. Capture-phase click and
        // submit listeners cancel a link whose href or xlink:href parses to javascript:, and a
        // form whose submitter formaction or action does. isJsUrl parses against a fixed base: '
        // JavaScript:void 0' counts, while 'page.html' resolves to https:.
        final var rtcProtoMethods = CollectionsKt2.join(RtcSandboxScript.rtcProtoMethods, ",", null, null, new IndexedFunction(18), 30);
        // Unlike the RTC lists, the brackets are passed to join, so the template inserts this text
        // bare. The script reads each element as ip[0], ip[1] and ip[2] and compares the index
        // with === -1 and === i, so the index has to arrive as a number. hookPrototypes also wraps
        // the Document.body setter as a one-node insertion. It makes document.open re-add the load
        // listener and clear the write tail. It tracks roots returned by attachShadow and by
        // ElementInternals.shadowRoot; a newly tracked root from the latter also sets
        // untrackedRootsSeen and runs after(w).
        final var nodeInsertionPoints = CollectionsKt2.join(RtcSandboxScript.nodeInsertionPoints, ",", "[", "]", new IndexedFunction(20), 24);
        // wrapSink compares each kind with ===. inner and outer replace the setter: null becomes
        // '' and anything else is stringified once. unsafe stringifies the first argument and
        // passes the rest along. adjacent stringifies both arguments and lowercases the position
        // for htmlInto only. write joins its arguments into one string and keeps the last 16
        // characters per document, more than the 11 that '<fencedframe' can leave in earlier
        // calls. For example, write('<ifr') stores '<ifr', then write('ame>') checks '<iframe>'
        // and throws. exec returns false for insertHTML when the third argument holds frame
        // markup.
        final var htmlSinks = CollectionsKt2.join(RtcSandboxScript.htmlSinks, ",", "[", "]", new IndexedFunction(20), 24);
        // Brackets again come from join, and each pair is read as [0] and [1]. wrapSource looks
        // for the member on the prototype and otherwise on the constructor, which is how it finds
        // the static parseHTMLUnsafe. A getter such as HTMLTemplateElement.content has its result
        // passed through stripIn, and so does a wrapped method in the frame-removing mode. stripIn
        // removes the frames found but throws when the result is itself a frame, so there
        // importNode(iframe) throws after importing. adoptNode refuses a frame before it runs, and
        // parseHTMLUnsafe refuses declarative shadow markup containing frames.
        final var inertSources = CollectionsKt2.join(RtcSandboxScript.inertSources, ",", "[", "]", new IndexedFunction(19), 24);
        // Spliced as a bare literal, so FORBID_FRAMES is a constant inside the function body.
        // SANDBOX_TAG rebuilds that body from its source text, with the tables and the flag
        // included. restore, handleFrame and the srcdoc setter put it in front of each srcdoc, so
        // a nested document runs the same mode; the split '<' + '/script>' keeps a closing tag out
        // of that source. With true, the createElement and createElementNS wrappers lowercase the
        // name and keep what follows its first colon. createElementNS(ns, 'SVG:IFrame') therefore
        // checks 'iframe' and throws, while a missing name checks '' and passes through.
        final var forbidFramesSource = forbidFrames ? "true" : "false";
        // The text is one named function, called at once, that ends with harden(window). Inside
        // it, htmlInto first parses a string with frame markup aimed at a connected node into a
        // detached element. contextFor gives that element the target's name and namespace, or the
        // parent's for outer, beforebegin and afterend, and falls back to a div for a template, a
        // hyphenated name or a non-element. The parsed children pass through prepNode and are then
        // inserted. Template targets, detached targets, unknown positions and markup without
        // frames go straight to the native sink.
        return "\n" +
                "(function ixvedexSandbox() {\n" +
                "    'use strict';\n" +
                "    var FLAG = '__ixvedexRtcSandbox';\n" +
                "    var RTC_GLOBALS = [" + rtcGlobals + "];\n" +
                "    var RTC_PROTO_METHODS = [" + rtcProtoMethods + "];\n" +
                "    var NODE_INSERTION_POINTS = " + nodeInsertionPoints + ";\n" +
                "    var HTML_SINKS = " + htmlSinks + ";\n" +
                "    var INERT_SOURCES = " + inertSources + ";\n" +
                "    var FORBID_FRAMES = " + forbidFramesSource + ";\n" +
                "    var HTML_NS = 'http://www.w3.org/1999/xhtml';\n" +
                "    var FRAME_SELECTOR = 'iframe,frame,object,embed,fencedframe,portal';\n" +
                "    var FRAME_MARKUP = ['<iframe', '<frame', '<object', '<embed', '<fencedframe', '<portal'];\n" +
                "    var FRAME_PROPS = ['contentWindow', 'contentDocument'];\n" +
                "    var FRAME_CLASSES = ['HTMLIFrameElement', 'HTMLFrameElement', 'HTMLObjectElement', 'HTMLEmbedElement'];\n" +
                "\n" +
                "    // Natives captured before any app script runs; every later check calls\n" +
                "    // them through Reflect.apply, so patching a prototype getter, NodeList,\n" +
                "    // String or Array method cannot blind the sandbox.\n" +
                "    var apply = Reflect.apply;\n" +
                "    var defineProperty = Object.defineProperty;\n" +
                "    var getOwn = Object.getOwnPropertyDescriptor;\n" +
                "    var create = Object.create;\n" +
                "    var hasOwnFn = Object.prototype.hasOwnProperty;\n" +
                "    function own(C, name) { try { return getOwn(C.prototype, name); } catch (e) { return undefined; } }\n" +
                "    function getterOf(C, name) { var d = own(C, name); return d && d.get; }\n" +
                "    function setterOf(C, name) { var d = own(C, name); return d && d.set; }\n" +
                "    function methodOf(C, name) { var d = own(C, name); return d && d.value; }\n" +
                "    var N = {\n" +
                "        nodeType: getterOf(window.Node, 'nodeType'),\n" +
                "        localName: getterOf(window.Element, 'localName'),\n" +
                "        namespaceURI: getterOf(window.Element, 'namespaceURI'),\n" +
                "        isConnected: getterOf(window.Node, 'isConnected'),\n" +
                "        parentNode: getterOf(window.Node, 'parentNode'),\n" +
                "        childNodes: getterOf(window.Node, 'childNodes'),\n" +
                "        ownerDocument: getterOf(window.Node, 'ownerDocument'),\n" +
                "        contains: methodOf(window.Node, 'contains'),\n" +
                "        getRootNode: methodOf(window.Node, 'getRootNode'),\n" +
                "        host: getterOf(window.ShadowRoot, 'host'),\n" +
                "        shadowRoot: getterOf(window.Element, 'shadowRoot'),\n" +
                "        closest: methodOf(window.Element, 'closest'),\n" +
                "        preventDefault: methodOf(window.Event, 'preventDefault'),\n" +
                "        composedPath: methodOf(window.Event, 'composedPath'),\n" +
                "        submitter: getterOf(window.SubmitEvent, 'submitter'),\n" +
                "        startContainer: getterOf(window.AbstractRange || window.Range, 'startContainer'),\n" +
                "        winName: (getOwn(window, 'name') || {}).get,\n" +
                "        qsaEl: methodOf(window.Element, 'querySelectorAll'),\n" +
                "        qsaFrag: methodOf(window.DocumentFragment, 'querySelectorAll'),\n" +
                "        qsaDoc: methodOf(window.Document, 'querySelectorAll'),\n" +
                "        nlLength: getterOf(window.NodeList, 'length'),\n" +
                "        nlItem: methodOf(window.NodeList, 'item'),\n" +
                "        remove: methodOf(window.Element, 'remove'),\n" +
                "        getAttribute: methodOf(window.Element, 'getAttribute'),\n" +
                "        setAttribute: methodOf(window.Element, 'setAttribute'),\n" +
                "        removeAttribute: methodOf(window.Element, 'removeAttribute'),\n" +
                "        createElementNS: methodOf(window.Document, 'createElementNS'),\n" +
                "        innerHTML: setterOf(window.Element, 'innerHTML'),\n" +
                "        replaceChildren: methodOf(window.Element, 'replaceChildren'),\n" +
                "        fragReplaceChildren: methodOf(window.DocumentFragment, 'replaceChildren'),\n" +
                "        before: methodOf(window.Element, 'before'),\n" +
                "        after: methodOf(window.Element, 'after'),\n" +
                "        prepend: methodOf(window.Element, 'prepend'),\n" +
                "        append: methodOf(window.Element, 'append'),\n" +
                "        replaceWith: methodOf(window.Element, 'replaceWith'),\n" +
                "        defaultView: getterOf(window.Document, 'defaultView'),\n" +
                "        addEventListener: methodOf(window.EventTarget, 'addEventListener'),\n" +
                "        stopImmediatePropagation: methodOf(window.Event, 'stopImmediatePropagation'),\n" +
                "        target: getterOf(window.Event, 'target'),\n" +
                "        mrType: getterOf(window.MutationRecord, 'type'),\n" +
                "        mrTarget: getterOf(window.MutationRecord, 'target'),\n" +
                "        mrAdded: getterOf(window.MutationRecord, 'addedNodes'),\n" +
                "        observe: methodOf(window.MutationObserver, 'observe'),\n" +
                "        MutationObserver: window.MutationObserver,\n" +
                "        toLowerCase: String.prototype.toLowerCase,\n" +
                "        indexOf: String.prototype.indexOf,\n" +
                "        slice: String.prototype.slice,\n" +
                "        fnToString: Function.prototype.toString,\n" +
                "        String: String,\n" +
                "        URL: window.URL,\n" +
                "        protocol: getterOf(window.URL, 'protocol'),\n" +
                "        WeakMap: WeakMap,\n" +
                "        wmGet: WeakMap.prototype.get,\n" +
                "        wmSet: WeakMap.prototype.set,\n" +
                "        wmHas: WeakMap.prototype.has,\n" +
                "        wmDelete: WeakMap.prototype['delete'],\n" +
                "        WeakRef: window.WeakRef,\n" +
                "        deref: window.WeakRef && window.WeakRef.prototype.deref,\n" +
                "        warn: console.warn,\n" +
                "        console: console\n" +
                "    };\n" +
                "    var FRAME_WINDOW = create(null);\n" +
                "    FRAME_WINDOW.iframe = getterOf(window.HTMLIFrameElement, 'contentWindow');\n" +
                "    FRAME_WINDOW.frame = getterOf(window.HTMLFrameElement, 'contentWindow');\n" +
                "    FRAME_WINDOW.object = getterOf(window.HTMLObjectElement, 'contentWindow');\n" +
                "    var FRAME_NAMES = create(null);\n" +
                "    FRAME_NAMES.iframe = 1; FRAME_NAMES.frame = 1; FRAME_NAMES.object = 1;\n" +
                "    FRAME_NAMES.embed = 1; FRAME_NAMES.fencedframe = 1; FRAME_NAMES.portal = 1;\n" +
                "\n" +
                "    // This script's own source: prepended to srcdoc documents, which the\n" +
                "    // server never sees.\n" +
                "    var SANDBOX_TAG = '<script>(' + apply(N.fnToString, ixvedexSandbox, []) + ')();<' + '/script>';\n" +
                "\n" +
                "    var stashed = new N.WeakMap();     // frame -> 1 while its src/srcdoc is held back\n" +
                "    var writeTails = new N.WeakMap();  // document -> last chars passed to document.write\n" +
                "    var shadowRoots = [];              // every attached shadow root (WeakRef when available)\n" +
                "    var trackedRoots = new N.WeakMap(); // shadow root -> 1 once tracked\n" +
                "    var untrackedRootsSeen = false;    // a root not made by our attachShadow exists (declarative / cloned)\n" +
                "\n" +
                "    function call(fn, self, args) { return apply(fn, self, args || []); }\n" +
                "    function hasOwn(o, k) { try { return call(hasOwnFn, o, [k]); } catch (e) { return false; } }\n" +
                "    function put(arr, v) { defineProperty(arr, arr.length, { value: v, enumerable: true }); }\n" +
                "    function lower(s) { return call(N.toLowerCase, s); }\n" +
                "    function warn(msg) { try { call(N.warn, N.console, ['[Mini App sandbox] ' + msg]); } catch (e) {} }\n" +
                "\n" +
                "    function lock(obj, name, value) {\n" +
                "        try {\n" +
                "            defineProperty(obj, name, {\n" +
                "                value: value, writable: false, configurable: false, enumerable: false\n" +
                "            });\n" +
                "        } catch (e) {}\n" +
                "    }\n" +
                "\n" +
                "    function denied(w, what) {\n" +
                "        try { return new w.DOMException(what + ' is disabled in Mini Apps', 'NotAllowedError'); }\n" +
                "        catch (e) { return new Error(what + ' is disabled in Mini Apps'); }\n" +
                "    }\n" +
                "\n" +
                "    function nodeType(n) {\n" +
                "        if (n === null || (typeof n !== 'object' && typeof n !== 'function')) { return 0; }\n" +
                "        try { return call(N.nodeType, n); } catch (e) { return 0; }\n" +
                "    }\n" +
                "    function localName(n) { try { return call(N.localName, n); } catch (e) { return ''; } }\n" +
                "    function isFrame(n) {\n" +
                "        if (nodeType(n) !== 1) { return false; }\n" +
                "        try { return call(N.namespaceURI, n) === HTML_NS && FRAME_NAMES[call(N.localName, n)] === 1; }\n" +
                "        catch (e) { return false; }\n" +
                "    }\n" +
                "    function frameWindow(f) {\n" +
                "        var g = FRAME_WINDOW[localName(f)];\n" +
                "        try { return g ? call(g, f) : null; } catch (e) { return null; }\n" +
                "    }\n" +
                "    function hasFrameMarkup(s) {\n" +
                "        var l = lower(s);\n" +
                "        for (var i = 0; i < FRAME_MARKUP.length; i++) {\n" +
                "            if (call(N.indexOf, l, [FRAME_MARKUP[i]]) >= 0) { return true; }\n" +
                "        }\n" +
                "        return false;\n" +
                "    }\n" +
                "    // Declarative shadow root markup with a frame (audit-6 H2): refused in\n" +
                "    // setHTMLUnsafe / parseHTMLUnsafe whatever the target — a closed root\n" +
                "    // would hide the frame from every sweep.\n" +
                "    function hasShadowFrames(s) {\n" +
                "        return call(N.indexOf, lower(s), ['shadowroot']) >= 0 && hasFrameMarkup(s);\n" +
                "    }\n" +
                "    function isJsUrl(v) {\n" +
                "        try { return call(N.protocol, new N.URL(N.String(v), 'https://base.invalid/')) === 'javascript:'; }\n" +
                "        catch (e) { return false; }\n" +
                "    }\n" +
                "    function withSandbox(v) {\n" +
                "        v = N.String(v);\n" +
                "        return call(N.slice, v, [0, SANDBOX_TAG.length]) === SANDBOX_TAG ? v : SANDBOX_TAG + v;\n" +
                "    }\n" +
                "\n" +
                "    // ---- frame discovery (light DOM + every tracked shadow tree) ----------\n" +
                "    function rootAt(i) {\n" +
                "        var e = shadowRoots[i];\n" +
                "        try { return N.WeakRef ? call(N.deref, e) : e; } catch (x) { return null; }\n" +
                "    }\n" +
                "    function hostedIn(root, n) {\n" +
                "        var h;\n" +
                "        try { h = call(N.host, root); } catch (e) { return false; }\n" +
                "        for (var depth = 0; h && depth < 64; depth++) {\n" +
                "            try { if (h === n || call(N.contains, n, [h])) { return true; } } catch (e) { return false; }\n" +
                "            try { h = call(N.host, call(N.getRootNode, h)); } catch (e) { h = null; }\n" +
                "        }\n" +
                "        return false;\n" +
                "    }\n" +
                "    function collect(list, out) {\n" +
                "        var len = call(N.nlLength, list);\n" +
                "        for (var i = 0; i < len; i++) { put(out, call(N.nlItem, list, [i])); }\n" +
                "    }\n" +
                "    // ---- shadow roots (audit-6 H2d) ------------------------------------------\n" +
                "    function windowOf(n) {\n" +
                "        try { return call(N.defaultView, nodeType(n) === 9 ? n : call(N.ownerDocument, n)); } catch (e) { return null; }\n" +
                "    }\n" +
                "    function trackRoot(root) {\n" +
                "        if (nodeType(root) !== 11) { return false; }\n" +
                "        try { if (!call(N.host, root)) { return false; } } catch (e) { return false; }  // a ShadowRoot, not a fragment\n" +
                "        if (call(N.wmHas, trackedRoots, [root])) { return false; }\n" +
                "        call(N.wmSet, trackedRoots, [root, 1]);\n" +
                "        put(shadowRoots, N.WeakRef ? new N.WeakRef(root) : root);\n" +
                "        listenLoad(root);\n" +
                "        var w = windowOf(call(N.host, root));\n" +
                "        if (w) { observe(w, root); }\n" +
                "        return true;\n" +
                "    }\n" +
                "    // The shadow root a node (or a Range's start) lives in, tracked before a\n" +
                "    // frame is inserted there so its synchronous load is caught.\n" +
                "    function trackRootOf(x) {\n" +
                "        var n = x;\n" +
                "        if (!nodeType(n)) { try { n = call(N.startContainer, x); } catch (e) { return; } }\n" +
                "        try { trackRoot(call(N.getRootNode, n)); } catch (e) {}\n" +
                "    }\n" +
                "    // Open roots below n that our attachShadow never saw (declarative, cloned,\n" +
                "    // ElementInternals) are reached through element.shadowRoot; closed ones\n" +
                "    // are refused at parse time (serve-time neutering, hasShadowFrames).\n" +
                "    function discoverRoots(n, depth) {\n" +
                "        var t = nodeType(n), q = t === 1 ? N.qsaEl : t === 11 ? N.qsaFrag : t === 9 ? N.qsaDoc : null;\n" +
                "        if (!q || (depth || 0) > 32) { return; }\n" +
                "        var els = [];\n" +
                "        if (t === 1) { put(els, n); }\n" +
                "        try { collect(call(q, n, ['*']), els); } catch (e) {}\n" +
                "        for (var i = 0; i < els.length; i++) {\n" +
                "            var r = null;\n" +
                "            try { r = call(N.shadowRoot, els[i]); } catch (e) {}\n" +
                "            if (r) {\n" +
                "                if (trackRoot(r)) { untrackedRootsSeen = true; }\n" +
                "                discoverRoots(r, (depth || 0) + 1);\n" +
                "            }\n" +
                "        }\n" +
                "    }\n" +
                "\n" +
                "    function framesIn(n) {\n" +
                "        var out = [], t = nodeType(n);\n" +
                "        if (untrackedRootsSeen) { discoverRoots(n, 0); }\n" +
                "        if (t === 1 && isFrame(n)) { put(out, n); }\n" +
                "        var q = t === 1 ? N.qsaEl : t === 11 ? N.qsaFrag : t === 9 ? N.qsaDoc : null;\n" +
                "        if (!q) { return out; }\n" +
                "        try { collect(call(q, n, [FRAME_SELECTOR]), out); } catch (e) {}\n" +
                "        for (var i = 0; i < shadowRoots.length; i++) {\n" +
                "            var r = rootAt(i);\n" +
                "            if (r && r !== n && hostedIn(r, n)) {\n" +
                "                try { collect(call(N.qsaFrag, r, [FRAME_SELECTOR]), out); } catch (e) {}\n" +
                "            }\n" +
                "        }\n" +
                "        return out;\n" +
                "    }\n" +
                "\n" +
                "    // ---- 1 + 2: RTC globals and media capture --------------------------\n" +
                "    function lockRtc(w) {\n" +
                "        var thrower = function() { throw denied(w, 'WebRTC'); };\n" +
                "        // Neuter the prototype while the constructor is still reachable.\n" +
                "        var ctors = [w.RTCPeerConnection, w.webkitRTCPeerConnection];\n" +
                "        for (var c = 0; c < ctors.length; c++) {\n" +
                "            var P = ctors[c];\n" +
                "            if (typeof P === 'function' && P.prototype) {\n" +
                "                for (var j = 0; j < RTC_PROTO_METHODS.length; j++) {\n" +
                "                    var m = RTC_PROTO_METHODS[j];\n" +
                "                    lock(P.prototype, m, thrower);\n" +
                "                }\n" +
                "            }\n" +
                "        }\n" +
                "        for (var k = 0; k < RTC_GLOBALS.length; k++) {\n" +
                "            var n = RTC_GLOBALS[k];\n" +
                "            lock(w, n, undefined);\n" +
                "        }\n" +
                "        var reject = function() { return w.Promise.reject(denied(w, 'Media capture')); };\n" +
                "        if (w.MediaDevices && w.MediaDevices.prototype) {\n" +
                "            lock(w.MediaDevices.prototype, 'getUserMedia', reject);\n" +
                "            lock(w.MediaDevices.prototype, 'getDisplayMedia', reject);\n" +
                "        }\n" +
                "        var nav = w.navigator;\n" +
                "        if (nav) {\n" +
                "            if (nav.mediaDevices) {\n" +
                "                lock(nav.mediaDevices, 'getUserMedia', reject);\n" +
                "                lock(nav.mediaDevices, 'getDisplayMedia', reject);\n" +
                "            }\n" +
                "            if (w.Navigator && w.Navigator.prototype) {\n" +
                "                lock(w.Navigator.prototype, 'getUserMedia', undefined);\n" +
                "                lock(w.Navigator.prototype, 'webkitGetUserMedia', undefined);\n" +
                "            }\n" +
                "            lock(nav, 'getUserMedia', undefined);\n" +
                "            lock(nav, 'webkitGetUserMedia', undefined);\n" +
                "        }\n" +
                "    }\n" +
                "\n" +
                "    // ---- 3: child windows ----------------------------------------------\n" +
                "    // Per window (RTC locks), per realm (prototype wrappers) and per document\n" +
                "    // (observer + load listener): a srcdoc / same-origin navigation of an\n" +
                "    // initial about:blank frame reuses the Window and its realm but brings a\n" +
                "    // new Document.\n" +
                "    function harden(w) {\n" +
                "        if (!w) { return; }\n" +
                "        try {\n" +
                "            if (!hasOwn(w, FLAG)) { lockRtc(w); hookWindow(w); lock(w, FLAG, true); }\n" +
                "            var NP = w.Node && w.Node.prototype;\n" +
                "            if (NP && !hasOwn(NP, FLAG)) { lock(NP, FLAG, true); hookPrototypes(w); }\n" +
                "            var doc = w.document;\n" +
                "            if (doc && !hasOwn(doc, FLAG)) { lock(doc, FLAG, true); hookDocument(w, doc); }\n" +
                "        } catch (e) {}\n" +
                "        sweep(w);\n" +
                "    }\n" +
                "\n" +
                "    function childAt(w, i) { try { return w[i]; } catch (e) { return undefined; } }\n" +
                "\n" +
                "    // window[i] is the path app code can use without any getter we control.\n" +
                "    function sweep(w) {\n" +
                "        for (var i = 0; i < 1000; i++) {\n" +
                "            var c = childAt(w, i);\n" +
                "            if (!c) { break; }\n" +
                "            harden(c);\n" +
                "        }\n" +
                "    }\n" +
                "\n" +
                "    // Frames in shadow trees are not in window[i]; reach them by element.\n" +
                "    function sweepShadows() {\n" +
                "        for (var i = 0; i < shadowRoots.length; i++) {\n" +
                "            var r = rootAt(i);\n" +
                "            if (!r) { continue; }\n" +
                "            var fs = [];\n" +
                "            try { collect(call(N.qsaFrag, r, [FRAME_SELECTOR]), fs); } catch (e) {}\n" +
                "            for (var j = 0; j < fs.length; j++) {\n" +
                "                if (FORBID_FRAMES) { try { call(N.remove, fs[j]); } catch (e) {} }\n" +
                "                else { harden(frameWindow(fs[j])); }\n" +
                "            }\n" +
                "        }\n" +
                "    }\n" +
                "\n" +
                "    function stripAll(w) {\n" +
                "        var doc;\n" +
                "        try { doc = w.document; } catch (e) { return; }\n" +
                "        var fs = framesIn(doc);\n" +
                "        for (var i = 0; i < fs.length; i++) { try { call(N.remove, fs[i]); } catch (e) {} }\n" +
                "        if (fs.length) { warn('removed ' + fs.length + ' frame(s): frames are disabled in this WebView'); }\n" +
                "    }\n" +
                "\n" +
                "    // Backstop after every wrapped call.\n" +
                "    function after(w) {\n" +
                "        if (FORBID_FRAMES && childAt(w, 0)) { stripAll(w); }\n" +
                "        if (shadowRoots.length) { sweepShadows(); }\n" +
                "        sweep(w);\n" +
                "    }\n" +
                "\n" +
                "    function isBlank(src) { return src === null || src === '' || lower(src) === 'about:blank'; }\n" +
                "\n" +
                "    // Main mode: a frame with src/srcdoc gets no synchronous load, so its\n" +
                "    // initial about:blank window would be reachable unhardened by a script or\n" +
                "    // custom-element callback later in the same insertion. Hold src/srcdoc\n" +
                "    // back: the frame connects as about:blank, fires load synchronously\n" +
                "    // (onFrameLoad hardens it), and navigates once the call returns.\n" +
                "    // Fallback mode: frames are stripped instead.\n" +
                "    function prepNode(w, n, rec) {\n" +
                "        var fs = framesIn(n);\n" +
                "        for (var i = 0; i < fs.length; i++) {\n" +
                "            var f = fs[i];\n" +
                "            if (FORBID_FRAMES) {\n" +
                "                if (f === n) { throw denied(w, 'Frames'); }\n" +
                "                try { call(N.remove, f); } catch (e) {}\n" +
                "                warn('removed a frame: frames are disabled in this WebView');\n" +
                "                continue;\n" +
                "            }\n" +
                "            var ln = localName(f);\n" +
                "            if (ln !== 'iframe' && ln !== 'frame') { continue; }\n" +
                "            var src = call(N.getAttribute, f, ['src']);\n" +
                "            var sd = call(N.getAttribute, f, ['srcdoc']);\n" +
                "            if (src !== null && isJsUrl(src)) {\n" +
                "                call(N.removeAttribute, f, ['src']);\n" +
                "                src = null;\n" +
                "                warn('dropped a javascript: frame URL');\n" +
                "            }\n" +
                "            if (isBlank(src)) { src = null; }\n" +
                "            if (src === null && sd === null) { continue; }\n" +
                "            if (src !== null) { call(N.removeAttribute, f, ['src']); }\n" +
                "            if (sd !== null) { call(N.removeAttribute, f, ['srcdoc']); }\n" +
                "            call(N.wmSet, stashed, [f, 1]);\n" +
                "            put(rec, [f, src, sd]);\n" +
                "        }\n" +
                "        return fs.length;\n" +
                "    }\n" +
                "    function restore(rec) {\n" +
                "        for (var i = 0; i < rec.length; i++) {\n" +
                "            var f = rec[i][0], src = rec[i][1], sd = rec[i][2];\n" +
                "            call(N.wmDelete, stashed, [f]);\n" +
                "            try {\n" +
                "                if (sd !== null) { call(N.setAttribute, f, ['srcdoc', withSandbox(sd)]); }\n" +
                "                if (src !== null) { call(N.setAttribute, f, ['src', src]); }\n" +
                "            } catch (e) {}\n" +
                "        }\n" +
                "    }\n" +
                "\n" +
                "    // Capture phase on the document (and every shadow root): runs before the\n" +
                "    // frame's own onload, including the synchronous about:blank load fired\n" +
                "    // inside the inserting call.\n" +
                "    function onFrameLoad(e) {\n" +
                "        var t;\n" +
                "        try { t = call(N.target, e); } catch (x) { return; }\n" +
                "        if (!isFrame(t)) { return; }\n" +
                "        harden(frameWindow(t));\n" +
                "        if (FORBID_FRAMES) {\n" +
                "            call(N.stopImmediatePropagation, e);\n" +
                "            try { call(N.remove, t); } catch (x) {}\n" +
                "        } else if (call(N.wmHas, stashed, [t])) {\n" +
                "            // The synthetic about:blank load of a held-back frame is ours.\n" +
                "            call(N.stopImmediatePropagation, e);\n" +
                "        }\n" +
                "        try { sweep(call(N.defaultView, call(N.ownerDocument, t))); } catch (x) {}\n" +
                "    }\n" +
                "    function listenLoad(target) {\n" +
                "        try { call(N.addEventListener, target, ['load', onFrameLoad, true]); } catch (e) {}\n" +
                "    }\n" +
                "\n" +
                "    // Frames that appear or re-navigate without a wrapped call (parser,\n" +
                "    // attribute changes).\n" +
                "    function handleFrame(f, attributeChange) {\n" +
                "        try {\n" +
                "            if (!isFrame(f)) { return; }\n" +
                "            if (FORBID_FRAMES) {\n" +
                "                call(N.remove, f);\n" +
                "                warn('removed a frame: frames are disabled in this WebView');\n" +
                "                return;\n" +
                "            }\n" +
                "            var ln = localName(f);\n" +
                "            if (ln !== 'iframe' && ln !== 'frame') { return; }\n" +
                "            var src = call(N.getAttribute, f, ['src']);\n" +
                "            if (src !== null && isJsUrl(src)) {\n" +
                "                call(N.remove, f);\n" +
                "                warn('removed a javascript: frame');\n" +
                "                return;\n" +
                "            }\n" +
                "            var sd = call(N.getAttribute, f, ['srcdoc']);\n" +
                "            if (sd === null && attributeChange && isBlank(src) && !call(N.wmHas, stashed, [f])) {\n" +
                "                // Re-navigating a frame that shows a real document to\n" +
                "                // about:blank creates a fresh Window; an empty srcdoc\n" +
                "                // document carrying the sandbox replaces it.\n" +
                "                var href = 'about:blank';\n" +
                "                try { href = frameWindow(f).location.href; } catch (e) {}\n" +
                "                if (href !== 'about:blank') { sd = ''; }\n" +
                "            }\n" +
                "            if (sd !== null) {\n" +
                "                var p = withSandbox(sd);\n" +
                "                if (p !== sd || call(N.getAttribute, f, ['srcdoc']) === null) { call(N.setAttribute, f, ['srcdoc', p]); }\n" +
                "            }\n" +
                "        } catch (e) {}\n" +
                "    }\n" +
                "    function onMutations(w, records) {\n" +
                "        for (var i = 0; i < records.length; i++) {\n" +
                "            var r = records[i], type;\n" +
                "            try { type = call(N.mrType, r); } catch (e) { continue; }\n" +
                "            if (type === 'childList') {\n" +
                "                var added = call(N.mrAdded, r), len = call(N.nlLength, added);\n" +
                "                for (var j = 0; j < len; j++) {\n" +
                "                    var fs = framesIn(call(N.nlItem, added, [j]));\n" +
                "                    for (var k = 0; k < fs.length; k++) { handleFrame(fs[k], false); }\n" +
                "                }\n" +
                "            } else if (type === 'attributes') {\n" +
                "                handleFrame(call(N.mrTarget, r), true);\n" +
                "            }\n" +
                "        }\n" +
                "        after(w);\n" +
                "    }\n" +
                "    function observe(w, node) {\n" +
                "        try {\n" +
                "            var mo = new N.MutationObserver(function(records) { onMutations(w, records); });\n" +
                "            call(N.observe, mo, [node, {\n" +
                "                childList: true, subtree: true, attributes: true, attributeFilter: ['src', 'srcdoc']\n" +
                "            }]);\n" +
                "        } catch (e) {}\n" +
                "    }\n" +
                "    function hookDocument(w, doc) {\n" +
                "        listenLoad(doc);\n" +
                "        observe(w, doc);\n" +
                "        // Parser-made (declarative) open roots of this document.\n" +
                "        try {\n" +
                "            call(N.addEventListener, doc, ['DOMContentLoaded', function() { discoverRoots(doc, 0); after(w); }, true]);\n" +
                "        } catch (e) {}\n" +
                "    }\n" +
                "\n" +
                "    // ---- per window: window.open, javascript: navigations (audit-6 H1/H2b) ----\n" +
                "    function frameName(c) {\n" +
                "        try { return N.winName ? call(N.winName, c) : c.name; } catch (e) { return null; }\n" +
                "    }\n" +
                "    // A frame of w (window[i] tree + tracked shadow roots) named t, or null.\n" +
                "    function namedFrame(w, t, depth) {\n" +
                "        for (var i = 0; i < 1000; i++) {\n" +
                "            var c = childAt(w, i);\n" +
                "            if (!c) { break; }\n" +
                "            if (frameName(c) === t) { return c; }\n" +
                "            if ((depth || 0) < 8) { var d = namedFrame(c, t, (depth || 0) + 1); if (d) { return d; } }\n" +
                "        }\n" +
                "        for (var j = 0; j < shadowRoots.length; j++) {\n" +
                "            var r = rootAt(j), fs = [];\n" +
                "            if (!r) { continue; }\n" +
                "            try { collect(call(N.qsaFrag, r, [FRAME_SELECTOR]), fs); } catch (e) {}\n" +
                "            for (var k = 0; k < fs.length; k++) {\n" +
                "                var fw = frameWindow(fs[k]);\n" +
                "                if (fw && frameName(fw) === t) { return fw; }\n" +
                "            }\n" +
                "        }\n" +
                "        return null;\n" +
                "    }\n" +
                "    function jsHref(el) {\n" +
                "        if (nodeType(el) !== 1) { return false; }\n" +
                "        var ln = localName(el);\n" +
                "        if (ln !== 'a' && ln !== 'area') { return false; }\n" +
                "        try {\n" +
                "            return isJsUrl(call(N.getAttribute, el, ['href']) || '') || isJsUrl(call(N.getAttribute, el, ['xlink:href']) || '');\n" +
                "        } catch (e) { return false; }\n" +
                "    }\n" +
                "    function onClickCapture(e) {\n" +
                "        var path = [];\n" +
                "        try { path = call(N.composedPath, e); } catch (x) {}\n" +
                "        for (var i = 0; i < path.length; i++) {\n" +
                "            if (jsHref(path[i])) {\n" +
                "                call(N.preventDefault, e);\n" +
                "                warn('blocked a javascript: link');\n" +
                "                return;\n" +
                "            }\n" +
                "        }\n" +
                "    }\n" +
                "    function onSubmitCapture(e) {\n" +
                "        try {\n" +
                "            var form = call(N.target, e), sub = N.submitter ? call(N.submitter, e) : null;\n" +
                "            var action = (sub && call(N.getAttribute, sub, ['formaction'])) || call(N.getAttribute, form, ['action']) || '';\n" +
                "            if (isJsUrl(action)) { call(N.preventDefault, e); warn('blocked a javascript: form action'); }\n" +
                "        } catch (x) {}\n" +
                "    }\n" +
                "    function hookWindow(w) {\n" +
                "        // Mini Apps never open windows. window.open('', name) of a frame we\n" +
                "        // know returns that frame hardened; everything else gets null.\n" +
                "        var d = getOwn(w, 'open');\n" +
                "        if (d && typeof d.value === 'function') {\n" +
                "            lock(w, 'open', function(url, target) {\n" +
                "                var u = (url === undefined || url === null) ? '' : N.String(url);\n" +
                "                var t = target === undefined ? '' : N.String(target);\n" +
                "                var found = (u === '' && t !== '' && t[0] !== '_') ? namedFrame(w, t, 0) : null;\n" +
                "                if (!found) { warn('refused window.open(): Mini Apps cannot open windows'); return null; }\n" +
                "                harden(found);\n" +
                "                return found;\n" +
                "            });\n" +
                "        }\n" +
                "        try {\n" +
                "            call(N.addEventListener, w, ['click', onClickCapture, true]);\n" +
                "            call(N.addEventListener, w, ['submit', onSubmitCapture, true]);\n" +
                "        } catch (e) {}\n" +
                "        // Location members are [LegacyUnforgeable] (own, non-configurable)\n" +
                "        // in Chromium: this only takes effect where an engine allows it.\n" +
                "        var loc = null;\n" +
                "        try { loc = w.location; } catch (e) {}\n" +
                "        if (loc) {\n" +
                "            var LOC_METHODS = ['assign', 'replace'];\n" +
                "            for (var m = 0; m < LOC_METHODS.length; m++) {\n" +
                "                (function(name) {\n" +
                "                    var ld = getOwn(loc, name);\n" +
                "                    if (!ld || !ld.configurable || typeof ld.value !== 'function') { return; }\n" +
                "                    var orig = ld.value;\n" +
                "                    lock(loc, name, function(v) {\n" +
                "                        if (isJsUrl(v)) { warn('blocked a javascript: navigation'); return; }\n" +
                "                        return apply(orig, this, arguments);\n" +
                "                    });\n" +
                "                })(LOC_METHODS[m]);\n" +
                "            }\n" +
                "            var hd = getOwn(loc, 'href');\n" +
                "            if (hd && hd.configurable && hd.set) {\n" +
                "                var setHref = hd.set;\n" +
                "                defineProperty(loc, 'href', {\n" +
                "                    get: hd.get,\n" +
                "                    set: function(v) { if (isJsUrl(v)) { warn('blocked a javascript: navigation'); return; } call(setHref, this, [v]); },\n" +
                "                    configurable: false, enumerable: hd.enumerable\n" +
                "                });\n" +
                "            }\n" +
                "        }\n" +
                "    }\n" +
                "\n" +
                "    // ---- wrappers ---------------------------------------------------------\n" +
                "    function wrapInsert(w, proto, name, nodeArg) {\n" +
                "        var d = proto && getOwn(proto, name);\n" +
                "        if (!d || typeof d.value !== 'function') { return; }\n" +
                "        var orig = d.value;\n" +
                "        lock(proto, name, function() {\n" +
                "            var args = [], rec = [], found = 0;\n" +
                "            for (var i = 0; i < arguments.length; i++) {\n" +
                "                var a = arguments[i];\n" +
                "                if (nodeArg === -1 || i === nodeArg) {\n" +
                "                    if (nodeType(a)) { found += prepNode(w, a, rec); }\n" +
                "                    else if (nodeArg === -1) { a = N.String(a); }\n" +
                "                }\n" +
                "                put(args, a);\n" +
                "            }\n" +
                "            if (found) { trackRootOf(this); }\n" +
                "            try { return apply(orig, this, args); }\n" +
                "            finally { restore(rec); after(w); }\n" +
                "        });\n" +
                "    }\n" +
                "\n" +
                "    function wrapNodeSetter(w, proto, name) {\n" +
                "        var d = proto && getOwn(proto, name);\n" +
                "        if (!d || !d.set) { return; }\n" +
                "        var set = d.set;\n" +
                "        defineProperty(proto, name, {\n" +
                "            get: d.get,\n" +
                "            set: function(v) {\n" +
                "                var rec = [];\n" +
                "                if (nodeType(v)) { prepNode(w, v, rec); }\n" +
                "                try { call(set, this, [v]); } finally { restore(rec); after(w); }\n" +
                "            },\n" +
                "            configurable: false, enumerable: d.enumerable\n" +
                "        });\n" +
                "    }\n" +
                "\n" +
                "    // A string with frame markup going into a connected tree is parsed in a\n" +
                "    // detached element with the same parsing context, then moved in through\n" +
                "    // prepNode — so its frames connect exactly like inserted nodes. Scripts\n" +
                "    // parsed this way stay inert, as with the native sink.\n" +
                "    function contextFor(target, kind, pos) {\n" +
                "        var el = target;\n" +
                "        if (kind === 'outer' || pos === 'beforebegin' || pos === 'afterend') { el = call(N.parentNode, target); }\n" +
                "        var ns = HTML_NS, ln = 'div';\n" +
                "        if (nodeType(el) === 1) {\n" +
                "            var l = localName(el);\n" +
                "            if (l && l !== 'template' && call(N.indexOf, l, ['-']) < 0) {\n" +
                "                ns = call(N.namespaceURI, el);\n" +
                "                ln = l;\n" +
                "            }\n" +
                "        }\n" +
                "        return call(N.createElementNS, call(N.ownerDocument, target), [ns, ln]);\n" +
                "    }\n" +
                "    function childrenOf(el) {\n" +
                "        var out = [];\n" +
                "        collect(call(N.childNodes, el), out);\n" +
                "        return out;\n" +
                "    }\n" +
                "    function htmlInto(w, target, s, kind, pos, nativeCall) {\n" +
                "        var t = nodeType(target);\n" +
                "        if (kind === 'unsafe' && hasShadowFrames(s)) {\n" +
                "            // Whether or not the target is connected or a template: a closed\n" +
                "            // declarative root (possibly clonable) would hide its frames.\n" +
                "            warn('refused setHTMLUnsafe() with frames inside declarative shadow roots');\n" +
                "            throw denied(w, 'Frames inside declarative shadow roots');\n" +
                "        }\n" +
                "        if (kind === 'unsafe' && call(N.indexOf, lower(s), ['shadowroot']) >= 0) {\n" +
                "            try { return nativeCall(target, s); } finally { discoverRoots(target, 0); after(w); }\n" +
                "        }\n" +
                "        var inert = t === 1 && localName(target) === 'template' && (kind === 'inner' || kind === 'unsafe');\n" +
                "        var connected = false;\n" +
                "        try { connected = call(N.isConnected, target); } catch (e) {}\n" +
                "        var adjacentOk = kind !== 'adjacent' || pos === 'beforebegin' || pos === 'afterbegin' ||\n" +
                "            pos === 'beforeend' || pos === 'afterend';\n" +
                "        if (inert || !connected || !adjacentOk || !hasFrameMarkup(s)) {\n" +
                "            try { return nativeCall(target, s); } finally { after(w); }\n" +
                "        }\n" +
                "        var ctx = contextFor(target, kind, pos);\n" +
                "        if (kind === 'unsafe') { nativeCall(ctx, s); } else { call(N.innerHTML, ctx, [s]); }\n" +
                "        var nodes = childrenOf(ctx), rec = [], found = 0;\n" +
                "        for (var i = 0; i < nodes.length; i++) { found += prepNode(w, nodes[i], rec); }\n" +
                "        nodes = childrenOf(ctx);\n" +
                "        if (found) { trackRootOf(target); }\n" +
                "        try {\n" +
                "            if (kind === 'inner' || kind === 'unsafe') {\n" +
                "                call(t === 11 ? N.fragReplaceChildren : N.replaceChildren, target, nodes);\n" +
                "            } else if (kind === 'outer') {\n" +
                "                call(N.replaceWith, target, nodes);\n" +
                "            } else if (pos === 'beforebegin') {\n" +
                "                call(N.before, target, nodes);\n" +
                "            } else if (pos === 'afterbegin') {\n" +
                "                call(N.prepend, target, nodes);\n" +
                "            } else if (pos === 'beforeend') {\n" +
                "                call(N.append, target, nodes);\n" +
                "            } else {\n" +
                "                call(N.after, target, nodes);\n" +
                "            }\n" +
                "        } finally { restore(rec); after(w); }\n" +
                "    }\n" +
                "\n" +
                "    function wrapSink(w, proto, name, kind) {\n" +
                "        var d = proto && getOwn(proto, name);\n" +
                "        if (!d) { return; }\n" +
                "        if (kind === 'inner' || kind === 'outer') {\n" +
                "            if (!d.set) { return; }\n" +
                "            var set = d.set;\n" +
                "            defineProperty(proto, name, {\n" +
                "                get: d.get,\n" +
                "                set: function(v) {\n" +
                "                    var s = v === null ? '' : N.String(v);\n" +
                "                    htmlInto(w, this, s, kind, null, function(t, str) { call(set, t, [str]); });\n" +
                "                },\n" +
                "                configurable: false, enumerable: d.enumerable\n" +
                "            });\n" +
                "            return;\n" +
                "        }\n" +
                "        if (typeof d.value !== 'function') { return; }\n" +
                "        var orig = d.value;\n" +
                "        if (kind === 'unsafe') {\n" +
                "            lock(proto, name, function(html) {\n" +
                "                var s = N.String(html), rest = [];\n" +
                "                for (var i = 1; i < arguments.length; i++) { put(rest, arguments[i]); }\n" +
                "                return htmlInto(w, this, s, kind, null, function(t, str) {\n" +
                "                    var args = [str];\n" +
                "                    for (var j = 0; j < rest.length; j++) { put(args, rest[j]); }\n" +
                "                    return apply(orig, t, args);\n" +
                "                });\n" +
                "            });\n" +
                "        } else if (kind === 'adjacent') {\n" +
                "            lock(proto, name, function(where, html) {\n" +
                "                var p = N.String(where), s = N.String(html);\n" +
                "                return htmlInto(w, this, s, kind, lower(p), function(t, str) { return call(orig, t, [p, str]); });\n" +
                "            });\n" +
                "        } else if (kind === 'write') {\n" +
                "            lock(proto, name, function() {\n" +
                "                var s = '';\n" +
                "                for (var i = 0; i < arguments.length; i++) { s += N.String(arguments[i]); }\n" +
                "                var tail = '';\n" +
                "                try { tail = call(N.wmGet, writeTails, [this]) || ''; } catch (e) {}\n" +
                "                if (hasFrameMarkup(tail + s)) {\n" +
                "                    warn('refused document.' + name + '() with frame markup');\n" +
                "                    throw denied(w, 'Writing frames');\n" +
                "                }\n" +
                "                try { call(N.wmSet, writeTails, [this, call(N.slice, tail + s, [-16])]); } catch (e) {}\n" +
                "                var dsd = call(N.indexOf, lower(tail + s), ['shadowroot']) >= 0;\n" +
                "                try { return call(orig, this, [s]); } finally { if (dsd) { discoverRoots(this, 0); } after(w); }\n" +
                "            });\n" +
                "        } else if (kind === 'exec') {\n" +
                "            lock(proto, name, function(cmd) {\n" +
                "                var isInsert = lower(N.String(cmd)) === 'inserthtml';\n" +
                "                var value = isInsert && arguments.length > 2 ? N.String(arguments[2]) : null;\n" +
                "                if (value !== null && hasFrameMarkup(value)) {\n" +
                "                    warn('refused execCommand(insertHTML) with frame markup');\n" +
                "                    return false;\n" +
                "                }\n" +
                "                var args = [];\n" +
                "                for (var i = 0; i < arguments.length; i++) { put(args, i === 2 && value !== null ? value : arguments[i]); }\n" +
                "                try { return apply(orig, this, args); } finally { after(w); }\n" +
                "            });\n" +
                "        }\n" +
                "    }\n" +
                "\n" +
                "    function stripIn(w, r) {\n" +
                "        var fs = framesIn(r);\n" +
                "        for (var i = 0; i < fs.length; i++) {\n" +
                "            if (fs[i] === r) { throw denied(w, 'Frames'); }\n" +
                "            try { call(N.remove, fs[i]); } catch (e) {}\n" +
                "        }\n" +
                "    }\n" +
                "    function wrapSource(w, C, name) {\n" +
                "        if (!C) { return; }\n" +
                "        var target = C.prototype, d = getOwn(target, name);\n" +
                "        if (!d) { target = C; d = getOwn(C, name); }\n" +
                "        if (!d) { return; }\n" +
                "        if (d.get) {\n" +
                "            var get = d.get;\n" +
                "            defineProperty(target, name, {\n" +
                "                get: function() { var r = call(get, this); stripIn(w, r); return r; },\n" +
                "                set: d.set, configurable: false, enumerable: d.enumerable\n" +
                "            });\n" +
                "            return;\n" +
                "        }\n" +
                "        if (typeof d.value !== 'function') { return; }\n" +
                "        var orig = d.value;\n" +
                "        lock(target, name, function() {\n" +
                "            if (name === 'adoptNode' && isFrame(arguments[0])) { throw denied(w, 'Frames'); }\n" +
                "            var parse = name === 'parseHTMLUnsafe', args = [];\n" +
                "            // Stringified once (no toString TOCTOU); put() makes read-only slots.\n" +
                "            for (var i = 0; i < arguments.length; i++) { put(args, parse && i === 0 ? N.String(arguments[0]) : arguments[i]); }\n" +
                "            if (parse && args.length && hasShadowFrames(args[0])) {\n" +
                "                warn('refused parseHTMLUnsafe() with frames inside declarative shadow roots');\n" +
                "                throw denied(w, 'Frames inside declarative shadow roots');\n" +
                "            }\n" +
                "            var r = apply(orig, this, args);\n" +
                "            if (FORBID_FRAMES) { stripIn(w, r); }\n" +
                "            if (name === 'parseHTMLUnsafe') { discoverRoots(r, 0); }\n" +
                "            return r;\n" +
                "        });\n" +
                "    }\n" +
                "\n" +
                "    function hookPrototypes(w) {\n" +
                "        function proto(name) { var C = w[name]; return C && C.prototype; }\n" +
                "        var i;\n" +
                "        // 3a. contentWindow / contentDocument / getSVGDocument hand out hardened windows only.\n" +
                "        for (i = 0; i < FRAME_CLASSES.length; i++) {\n" +
                "            var C = w[FRAME_CLASSES[i]];\n" +
                "            if (!C || !C.prototype) { continue; }\n" +
                "            for (var j = 0; j < FRAME_PROPS.length; j++) {\n" +
                "                (function(P, prop) {\n" +
                "                    var d = getOwn(P, prop);\n" +
                "                    if (!d || !d.get) { return; }\n" +
                "                    var get = d.get;\n" +
                "                    defineProperty(P, prop, {\n" +
                "                        get: function() {\n" +
                "                            var v = call(get, this);\n" +
                "                            try { harden(prop === 'contentWindow' ? v : (v && call(N.defaultView, v))); } catch (e) {}\n" +
                "                            return v;\n" +
                "                        },\n" +
                "                        set: d.set, configurable: false, enumerable: d.enumerable\n" +
                "                    });\n" +
                "                })(C.prototype, FRAME_PROPS[j]);\n" +
                "            }\n" +
                "            (function(P) {\n" +
                "                var d = getOwn(P, 'getSVGDocument');\n" +
                "                if (!d || typeof d.value !== 'function') { return; }\n" +
                "                var orig = d.value;\n" +
                "                lock(P, 'getSVGDocument', function() {\n" +
                "                    var v = apply(orig, this, arguments);\n" +
                "                    try { harden(v && call(N.defaultView, v)); } catch (e) {}\n" +
                "                    return v;\n" +
                "                });\n" +
                "            })(C.prototype);\n" +
                "        }\n" +
                "\n" +
                "        // 3b. Every node insertion path, every HTML sink.\n" +
                "        for (i = 0; i < NODE_INSERTION_POINTS.length; i++) {\n" +
                "            var ip = NODE_INSERTION_POINTS[i];\n" +
                "            wrapInsert(w, proto(ip[0]), ip[1], ip[2]);\n" +
                "        }\n" +
                "        wrapNodeSetter(w, proto('Document'), 'body');\n" +
                "        for (i = 0; i < HTML_SINKS.length; i++) {\n" +
                "            var hs = HTML_SINKS[i];\n" +
                "            wrapSink(w, proto(hs[0]), hs[1], hs[2]);\n" +
                "        }\n" +
                "        var DP = proto('Document');\n" +
                "        var dOpen = DP && getOwn(DP, 'open');\n" +
                "        if (dOpen && typeof dOpen.value === 'function') {\n" +
                "            var open = dOpen.value;\n" +
                "            // document.open() erases the document's listeners: re-add ours.\n" +
                "            lock(DP, 'open', function() {\n" +
                "                var r = apply(open, this, arguments);\n" +
                "                if (nodeType(this) === 9) {\n" +
                "                    listenLoad(this);\n" +
                "                    try { call(N.wmDelete, writeTails, [this]); } catch (e) {}\n" +
                "                }\n" +
                "                after(w);\n" +
                "                return r;\n" +
                "            });\n" +
                "        }\n" +
                "\n" +
                "        // 3c. Shadow roots: tracked so fragments/sweeps can reach their frames.\n" +
                "        var EP = proto('Element');\n" +
                "        var dA = EP && getOwn(EP, 'attachShadow');\n" +
                "        if (dA && typeof dA.value === 'function') {\n" +
                "            var attach = dA.value;\n" +
                "            lock(EP, 'attachShadow', function() {\n" +
                "                var root = apply(attach, this, arguments);\n" +
                "                trackRoot(root);\n" +
                "                return root;\n" +
                "            });\n" +
                "        }\n" +
                "        // ElementInternals.shadowRoot hands out (closed, possibly declarative) roots.\n" +
                "        var EIP = proto('ElementInternals');\n" +
                "        var dEI = EIP && getOwn(EIP, 'shadowRoot');\n" +
                "        if (dEI && dEI.get) {\n" +
                "            var getEI = dEI.get;\n" +
                "            defineProperty(EIP, 'shadowRoot', {\n" +
                "                get: function() {\n" +
                "                    var root = call(getEI, this);\n" +
                "                    if (root && trackRoot(root)) { untrackedRootsSeen = true; after(w); }\n" +
                "                    return root;\n" +
                "                },\n" +
                "                configurable: false, enumerable: dEI.enumerable\n" +
                "            });\n" +
                "        }\n" +
                "        // Document.parseHTMLUnsafe (static) in every mode (audit-6 H2c).\n" +
                "        wrapSource(w, w.Document, 'parseHTMLUnsafe');\n" +
                "\n" +
                "        // 3e. javascript: URLs (audit-6 H1, defense in depth — the hash-only\n" +
                "        // script-src refuses them anyway): href/src/action setters drop them.\n" +
                "        var JS_SETTERS = [['HTMLAnchorElement', 'href'], ['HTMLAreaElement', 'href'],\n" +
                "            ['HTMLIFrameElement', 'src'], ['HTMLFrameElement', 'src'],\n" +
                "            ['HTMLFormElement', 'action'], ['HTMLButtonElement', 'formAction'], ['HTMLInputElement', 'formAction']];\n" +
                "        for (i = 0; i < JS_SETTERS.length; i++) {\n" +
                "            (function(P, prop) {\n" +
                "                var d = P && getOwn(P, prop);\n" +
                "                if (!d || !d.set) { return; }\n" +
                "                var set = d.set;\n" +
                "                defineProperty(P, prop, {\n" +
                "                    get: d.get,\n" +
                "                    set: function(v) {\n" +
                "                        if (isJsUrl(v)) { warn('dropped a javascript: URL (' + prop + ')'); return; }\n" +
                "                        call(set, this, [v]);\n" +
                "                    },\n" +
                "                    configurable: false, enumerable: d.enumerable\n" +
                "                });\n" +
                "            })(proto(JS_SETTERS[i][0]), JS_SETTERS[i][1]);\n" +
                "        }\n" +
                "        var FP = proto('HTMLFormElement');\n" +
                "        var dSubmit = FP && getOwn(FP, 'submit');\n" +
                "        if (dSubmit && typeof dSubmit.value === 'function') {\n" +
                "            var submit = dSubmit.value;\n" +
                "            lock(FP, 'submit', function() {\n" +
                "                if (isJsUrl(call(N.getAttribute, this, ['action']) || '')) { warn('refused a javascript: form action'); return; }\n" +
                "                return apply(submit, this, arguments);\n" +
                "            });\n" +
                "        }\n" +
                "\n" +
                "        // 3d. srcdoc documents start with this sandbox.\n" +
                "        var IP = proto('HTMLIFrameElement');\n" +
                "        var dS = IP && getOwn(IP, 'srcdoc');\n" +
                "        if (dS && dS.set) {\n" +
                "            var setSrcdoc = dS.set;\n" +
                "            defineProperty(IP, 'srcdoc', {\n" +
                "                get: dS.get,\n" +
                "                set: function(v) { call(setSrcdoc, this, [withSandbox(v)]); },\n" +
                "                configurable: false, enumerable: dS.enumerable\n" +
                "            });\n" +
                "        }\n" +
                "\n" +
                "        // 4. Fallback: no frames at all.\n" +
                "        if (FORBID_FRAMES) {\n" +
                "            for (i = 0; i < INERT_SOURCES.length; i++) {\n" +
                "                if (INERT_SOURCES[i][1] === 'parseHTMLUnsafe') { continue; } // wrapped in every mode above\n" +
                "                wrapSource(w, w[INERT_SOURCES[i][0]], INERT_SOURCES[i][1]);\n" +
                "            }\n" +
                "            if (DP) {\n" +
                "                var creators = ['createElement', 'createElementNS'];\n" +
                "                for (i = 0; i < creators.length; i++) {\n" +
                "                    (function(n) {\n" +
                "                        var d = getOwn(DP, n);\n" +
                "                        if (!d || typeof d.value !== 'function') { return; }\n" +
                "                        var orig = d.value, at = n === 'createElement' ? 0 : 1;\n" +
                "                        lock(DP, n, function() {\n" +
                "                            var args = [];\n" +
                "                            for (var k = 0; k < arguments.length; k++) {\n" +
                "                                put(args, k === at ? N.String(arguments[k]) : arguments[k]);\n" +
                "                            }\n" +
                "                            var q = lower(args.length > at ? args[at] : '');\n" +
                "                            var c = call(N.indexOf, q, [':']);\n" +
                "                            if (FRAME_NAMES[c >= 0 ? call(N.slice, q, [c + 1]) : q] === 1) { throw denied(w, 'Frames'); }\n" +
                "                            return apply(orig, this, args);\n" +
                "                        });\n" +
                "                    })(creators[i]);\n" +
                "                }\n" +
                "            }\n" +
                "        }\n" +
                "    }\n" +
                "\n" +
                "    harden(window);\n" +
                "})();\n";
    }
}
