/*
 * Packs four small actions into one callback: the tag chosen at construction selects the branch
 * invoke runs, and each branch casts the three object slots back to its own inputs. Tags 0 to 2
 * fire side effects and return Unit: launching a coroutine, posting a URL event with a toast, or
 * restarting a wallet job. Any other tag rewrites an HTML page for a sandboxed view. It injects a
 * body script, and a head script unless the page already names webxdc.js, makes declarative shadow
 * roots inert and prefixes inline code with semicolons. It then derives a Content-Security-Policy
 * from hashes of the remaining inline code and caches the page and policy in the request's LRU
 * map.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.Unit;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

public final class HtmlSandboxTask implements ActionCallback {
    public final int tag;
    /**
     * The three slots are untyped and cast per branch. For the HTML rewrite, first is the cache
     * key prefix, second the raw HTML bytes and third the SandboxRequest that carries the scripts
     * and the cache map.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds the tag-2 wallet action. The address state goes into third and the chain id state
     * into second, the reverse of the parameter order, and case 2 reads them back the same way.
     */
    public HtmlSandboxTask(WalletViewModel viewModel, ObservableValue addrState, ObservableValue chainIdState) {
        this.tag = 2;
        this.first = viewModel;
        this.third = addrState;
        this.second = chainIdState;
    }

    /**
     * Copies the slots into locals and dispatches on tag. The side-effect branches return Unit,
     * while the rewrite branch returns a SandboxResult, either cached or freshly built.
     */
    @Override
    public final Object invoke() {
        int tag = this.tag;
        Unit unit = UnitResult.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (tag) {
            case 0:
                {
                    CoroutineScope scope = (CoroutineScope) first;
                    SdpResultObserver appDataHandler = (SdpResultObserver) second;
                    ObservableValue pendingDeeplink = (ObservableValue) third;
                    // Starts ValueUpdateRunner in the given scope with the handler and the pending
                    // deeplink state; unlike case 2, the returned job is not kept.
                    CryptoCborUtils.launchAsyncDefault(scope, null, null, new ValueUpdateRunner(appDataHandler, pendingDeeplink, null, 1), 3);
                    return unit;
                }
            case 1:
                {
                    EventSink eventSink = (EventSink) first;
                    RequestInfo peerDevice = (RequestInfo) second;
                    Context context = (Context) third;
                    String text = peerDevice.text;
                    // Posts the peer's text as a UrlEvent through the DefaultEventSink, then shows
                    // a toast with duration 0, which is Toast.LENGTH_SHORT.
                    UrlEvent event = new UrlEvent(text);
                    ((DefaultEventSink) eventSink).post(event);
                    Toast.makeText(context, ChatStrings.toastMessage.resolve(), 0).show();
                    return unit;
                }
            case 2:
                {
                    WalletViewModel viewModel = (WalletViewModel) first;
                    ObservableValue addrState = (ObservableValue) third;
                    ObservableValue chainIdState = (ObservableValue) second;
                    String addr = (String) addrState.getValue();
                    // Nothing happens while the address is unset. Otherwise the chain id string
                    // must parse as a long; a non-numeric or null value makes Long.parseLong throw
                    // NumberFormatException before any job is touched.
                    if (addr != null) {
                        long chainId = Long.parseLong((String) chainIdState.getValue());
                        Job job = viewModel.scope;
                        // The job stored by an earlier call is cancelled before its replacement is
                        // launched, and the new job then takes its place in viewModel.scope.
                        if (job != null) {
                            job.cancel(null);
                        }
                        viewModel.scope = CryptoCborUtils.launchAsyncDefault(IconCache.scopeOf(viewModel), null, null, new CallTimeoutWorker(viewModel, addr, chainId, null), 3);
                    }
                    return unit;
                }
            default:
                {
                    String cacheKey = (String) first;
                    byte[][] htmlParts = new byte[1][];
                    byte[] htmlBytes = htmlParts[0] = (byte[]) second;
                    SandboxRequest request = (SandboxRequest) third;
                    List tagsForKey = HtmlSanitizer.embeddedTags;
                    byte[] hash = ByteArrayUtils.hash(htmlParts);
                    // Hex-encodes the digest as two lowercase digits per byte, so an n-byte digest
                    // gives 2n characters. The 0xff mask stops a negative byte such as 0xAB (-85)
                    // from sign-extending before the shift; 0xAB yields "a" here and "b" from the
                    // helper.
                    StringBuilder hexBuilder = new StringBuilder(hash.length * 2);
                    int hashLength = hash.length;
                    byte b;
                    // high nibble is appended here, the helper appends the low nibble and advances the index
                    for (int index = 0; index < hashLength; index = OutlineHelpers.appendCharAt("0123456789abcdef", b & 0xf, hexBuilder, index, 1)) {
                        b = hash[index];
                        hexBuilder.append("0123456789abcdef".charAt((b & 0xff) >>> 4));
                    }
                    // The NUL separator keeps the prefix and the digest apart, so the same HTML
                    // under different prefixes gets separate cache entries.
                    String hashKey = FormatUtils.join3(cacheKey, "\0", hexBuilder.toString());
                    LinkedHashMap cache = request.cache;
                    // On a hit the entry is removed and put back, which moves it to the end of the
                    // LinkedHashMap's insertion order. That re-put is what makes the map's first
                    // key the oldest one used.
                    SandboxResult result = (SandboxResult) cache.remove(hashKey);
                    if (result != null) {
                        cache.put(hashKey, result);
                    } else {
                        JsonCodec sharedCache = RtcSandboxScript.sharedCache;
                        String html = StringUtils.decodeUtf8(htmlBytes);
                        String injectedHead = request.headScript;
                        String injectedBody = request.bodyScript;
                        // A null head or body script fails here with a NullPointerException from
                        // getClass, before any rewriting starts.
                        injectedHead.getClass();
                        injectedBody.getClass();
                        List tagsBeforeScan = HtmlSanitizer.embeddedTags;
                        String lowerHtml = html.toLowerCase(Locale.ROOT);
                        lowerHtml.getClass();
                        List tagList = HtmlSanitizer.embeddedTags;
                        // declarative shadow roots are made inert by prefixing their attribute names
                        shadowRoots: {
                            // The scan runs only when the lowercased page contains at least one of
                            // HtmlSanitizer.embeddedTags. An empty tag list skips it entirely.
                            if (tagList == null || !tagList.isEmpty()) {
                                Iterator iterator = tagList.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break shadowRoots;
                                    }
                                } while (!TextOps.containsText(lowerHtml, (String) iterator.next(), false));
                                // Collects the start offset of every shadow-root attribute name
                                // found in each <template tag. The set drops duplicate offsets.
                                HashSet shadowRefs = new HashSet<>();
                                int from = 0;
                                while (true) {
                                    int ltIndex = TextOps.indexOfChar(html, '<', from, 4);
                                    if (ltIndex < 0) {
                                        break;
                                    }
                                    // Resuming one past each '<' tests every '<' in the page once,
                                    // not only real tag openings.
                                    from = ltIndex + 1;
                                    if (HtmlSanitizer.startsWithTag(ltIndex, html, "<template")) {
                                        ArrayList attributes = (ArrayList) HtmlSanitizer.parseTag(ltIndex, html).attributes;
                                        int attributeCount = attributes.size();
                                        int attributeIndex = 0;
                                        while (attributeIndex < attributeCount) {
                                            Object element = attributes.get(attributeIndex);
                                            attributeIndex++;
                                            HtmlAttr attr = (HtmlAttr) element;
                                            if (HtmlSanitizer.shadowRootAttributes.contains(attr.name)) {
                                                shadowRefs.add(attr.nameStart);
                                            }
                                        }
                                    }
                                }
                                if (!shadowRefs.isEmpty()) {
                                    StringBuilder inertBuilder = new StringBuilder(html);
                                    // Each insertion shifts every later offset by the prefix
                                    // length, so the remaining offsets stay correct only when
                                    // visited from highest to lowest. For names at 10 and 40,
                                    // inserting at 40 first leaves position 10 in place.
                                    for (Number position : (List<Number>) CollectionOps.sortedWith(shadowRefs, OrderComparators.REVERSE)) {
                                        inertBuilder.insert(position.intValue(), "data-ixvedex-inert-");
                                    }
                                    html = inertBuilder.toString();
                                }
                            }
                        }
                        List tagsForInjection = HtmlSanitizer.embeddedTags;
                        String lowerAcc = html.toLowerCase(Locale.ROOT);
                        lowerAcc.getClass();
                        // The head script is skipped when the page already mentions webxdc.js
                        // anywhere, matched case-insensitively through the lowercased copy.
                        if (!TextOps.containsText(lowerAcc, "webxdc.js", false)) {
                            String injection = FormatUtils.surround("<script>", injectedHead, "</script>");
                            // The preferred spot is right after a bare "<head>": in "<html><head>"
                            // headIdx is 6 and the script goes at 12. A head tag with attributes
                            // does not match, so the search falls back to just after the first
                            // <html tag's '>'. Without either tag the script is prepended.
                            int headIdx = TextOps.indexOfText(lowerAcc, "<head>", 0, false, 6);
                            if (headIdx >= 0) {
                                int openEnd = headIdx + 6;
                                html = FormatUtils.join3(html.substring(0, openEnd), injection, html.substring(openEnd));
                            } else {
                                int htmlIdx = TextOps.indexOfText(lowerAcc, "<html", 0, false, 6);
                                if (htmlIdx >= 0) {
                                    int insertAt = TextOps.indexOfChar(html, '>', htmlIdx, 4);
                                    if (insertAt >= 0) {
                                        insertAt++;
                                        html = FormatUtils.join3(html.substring(0, insertAt), injection, html.substring(insertAt));
                                    } else {
                                        html = injection.concat(html);
                                    }
                                } else {
                                    html = injection.concat(html);
                                }
                            }
                        }
                        String injectable = FormatUtils.surround("<script>", injectedBody, "</script>");
                        // Counts the leading BOM and whitespace characters so the doctype test
                        // starts at the first real character. For "\n<!DOCTYPE html>",
                        // doctypeStart is 1 and the '>' at 15 puts the body script at 16; with no
                        // doctype the script is prepended.
                        int doctypeStart = html.length() - TextOps.trimStartChars(html, '\ufeff', ' ', '\t', '\r', '\n').length();
                        int doctypeEnd;
                        String acc;
                        if (html.regionMatches(true, doctypeStart, "<!doctype", 0, 9) && (doctypeEnd = TextOps.indexOfChar(html, '>', doctypeStart, 4)) >= 0) {
                            doctypeEnd++;
                            acc = FormatUtils.join3(html.substring(0, doctypeEnd), injectable, html.substring(doctypeEnd));
                        } else {
                            acc = injectable.concat(html);
                        }
                        // normalizes line breaks and NUL characters while remembering each position in the original text
                        int accLength = acc.length();
                        StringBuilder normalized = new StringBuilder(accLength);
                        // indexMap[k] holds the offset in acc of normalized character k, plus one
                        // final entry for the end. Normalized text is never longer than acc, so
                        // acc.length()+1 slots suffice. For "a\r\nb" the result is "a\nb" with map
                        // 0, 1, 3, 4.
                        int[] indexMap = new int[acc.length() + 1];
                        int pos = 0;
                        while (pos < acc.length()) {
                            char ch = acc.charAt(pos);
                            indexMap[normalized.length()] = pos;
                            if (ch == '\r') {
                                int next = pos + 1;
                                if (next < acc.length() && acc.charAt(next) == '\n') {
                                    normalized.append('\n');
                                    pos += 2;
                                    continue;
                                }
                            }
                            if (ch == '\r') {
                                normalized.append('\n');
                            } else if (ch == '\0') {
                                normalized.append('\ufffd');
                            } else {
                                normalized.append(ch);
                            }
                            pos++;
                        }
                        indexMap[normalized.length()] = acc.length();
                        String normalizedHtml = normalized.toString();
                        ArrayList replacements = new ArrayList<>();
                        // Tokens are found in the normalized text, but every replacement range is
                        // mapped back through indexMap so the edits apply to acc itself.
                        ArrayList tokens = HtmlSanitizer.tokenize(normalizedHtml);
                        int tokenCount = tokens.size();
                        int tokenIndex = 0;
                        while (tokenIndex < tokenCount) {
                            Object element = tokens.get(tokenIndex);
                            tokenIndex++;
                            ParsedToken token = (ParsedToken) element;
                            String attrName = token.attrName;
                            int end = token.end;
                            String text = token.text;
                            int start = token.start;
                            if (attrName == null) {
                                // For script content that has code, an empty range at the code's
                                // start is recorded with ";", which inserts a semicolon without
                                // removing anything.
                                if (token.isScript) {
                                    int codeStart = HtmlSanitizer.codeStart(text);
                                    if (codeStart >= 0) {
                                        int mapped = start + codeStart;
                                        Integer matchStart = indexMap[mapped];
                                        Integer matchEnd = indexMap[mapped];
                                        replacements.add(new Match(matchStart, matchEnd, ";"));
                                    }
                                    continue;
                                }
                                String value = text;
                                // Loops so that repeated schemes come off one at a time. A
                                // "javascript" prefix, with filler characters allowed before the
                                // colon, is cut whenever the rest fails javascriptPattern, and the
                                // value is rescanned. Once no scheme is cut, a ";" goes in front
                                // of the code.
                                while (true) {
                                    int codeStart = HtmlSanitizer.codeStart(value);
                                    if (codeStart >= 0) {
                                        boolean isJavascript = value.regionMatches(true, codeStart, "javascript", 0, 10);
                                        int schemeEnd = -1;
                                        if (isJavascript) {
                                            int cursor;
                                            for (cursor = codeStart + 10; cursor < value.length() && HtmlSanitizer.isSchemeFiller(value.charAt(cursor)); cursor++) {}
                                            if (cursor < value.length() && value.charAt(cursor) == ':') {
                                                schemeEnd = cursor + 1;
                                            }
                                        }
                                        if (schemeEnd > 0 && !HtmlSanitizer.javascriptPattern.matches(value.substring(schemeEnd))) {
                                            value = value.substring(0, codeStart).concat(value.substring(schemeEnd));
                                            continue;
                                        }
                                        value = FormatUtils.join3(value.substring(0, codeStart), ";", value.substring(codeStart));
                                    }
                                    // Only changed values produce a replacement, which swaps the
                                    // token's whole start-to-end range for the new text.
                                    if (!value.equals(text)) {
                                        Character quote = token.quote;
                                        Match match;
                                        // An unquoted value is escaped for '"' and wrapped in
                                        // double quotes; a quoted one is escaped for its own quote
                                        // character.
                                        if (quote == null) {
                                            Integer matchStart = indexMap[start];
                                            Integer matchEnd = indexMap[end];
                                            String replacement = FormatUtils.surround("\"", HtmlSanitizer.escapeQuoted(value, '"'), "\"");
                                            match = new Match(matchStart, matchEnd, replacement);
                                        } else {
                                            Integer matchStart = indexMap[start];
                                            Integer matchEnd = indexMap[end];
                                            String replacement = HtmlSanitizer.escapeQuoted(value, quote);
                                            match = new Match(matchStart, matchEnd, replacement);
                                        }
                                        replacements.add(match);
                                    }
                                    break;
                                }
                            }
                        }
                        if (!replacements.isEmpty()) {
                            StringBuilder patched = new StringBuilder(acc);
                            // Replacements are applied in the order TimestampComparator(22) gives.
                            // All of their offsets were taken from the unpatched acc.
                            for (Match match : (List<Match>) CollectionOps.sortedWith(replacements, new TimestampComparator(22))) {
                                patched.replace(((Number) match.start).intValue(), ((Number) match.end).intValue(), (String) match.replacement);
                            }
                            acc = patched.toString();
                        }
                        List tagsForCsp = HtmlSanitizer.embeddedTags;
                        // The patched page is normalized again the same way, with CRLF and lone CR
                        // to LF and NUL to U+FFFD, and then retokenized, so the hashes below come
                        // from the patched text.
                        String unixLines = StringUtils.replaceAll(acc, "\r\n", "\n", false).replace('\r', '\n');
                        unixLines.getClass();
                        String resanitized = unixLines.replace('\0', '\ufffd');
                        resanitized.getClass();
                        ArrayList cspTokens = HtmlSanitizer.tokenize(resanitized);
                        ArrayList scriptTokens = new ArrayList<>();
                        int cspTokenCount = cspTokens.size();
                        int scriptIndex = 0;
                        while (scriptIndex < cspTokenCount) {
                            Object element = cspTokens.get(scriptIndex);
                            scriptIndex++;
                            if (((ParsedToken) element).isScript) {
                                scriptTokens.add(element);
                            }
                        }
                        // The value from sizeOrDefault is used only as the initial capacity of the
                        // list.
                        int scriptCapacity = CollectionSizes.sizeOrDefault(scriptTokens, 10);
                        ArrayList contentHashes = new ArrayList<>(scriptCapacity);
                        int scriptCount = scriptTokens.size();
                        int scriptTextIndex = 0;
                        while (scriptTextIndex < scriptCount) {
                            Object element = scriptTokens.get(scriptTextIndex);
                            scriptTextIndex++;
                            contentHashes.add(((ParsedToken) element).text);
                        }
                        // Non-script tokens without an attribute name are the inline handler
                        // texts. In CSP their hashes take effect only together with
                        // 'unsafe-hashes', which is added below.
                        ArrayList handlerTokens = new ArrayList<>();
                        int handlerScanCount = cspTokens.size();
                        int handlerIndex = 0;
                        while (handlerIndex < handlerScanCount) {
                            Object element = cspTokens.get(handlerIndex);
                            handlerIndex++;
                            ParsedToken token = (ParsedToken) element;
                            if (!token.isScript && token.attrName == null) {
                                handlerTokens.add(element);
                            }
                        }
                        int handlerCapacity = CollectionSizes.sizeOrDefault(handlerTokens, 10);
                        ArrayList handlerHashes = new ArrayList<>(handlerCapacity);
                        int handlerCount = handlerTokens.size();
                        int handlerTextIndex = 0;
                        while (handlerTextIndex < handlerCount) {
                            Object element = handlerTokens.get(handlerTextIndex);
                            handlerTextIndex++;
                            handlerHashes.add(((ParsedToken) element).text);
                        }
                        ArrayList attributeNames = new ArrayList<>();
                        int attributeScanCount = cspTokens.size();
                        int attributeNameIndex = 0;
                        while (attributeNameIndex < attributeScanCount) {
                            Object element = cspTokens.get(attributeNameIndex);
                            attributeNameIndex++;
                            String attrName = ((ParsedToken) element).attrName;
                            if (attrName != null) {
                                attributeNames.add(attrName);
                            }
                        }
                        // The LinkedHashSet drops identical sources and keeps insertion order:
                        // script hashes first, then the sandbox block, then 'unsafe-hashes' and
                        // the handler hashes.
                        LinkedHashSet sources = new LinkedHashSet<>();
                        int contentCount = contentHashes.size();
                        int contentIndex = 0;
                        while (contentIndex < contentCount) {
                            Object element = contentHashes.get(contentIndex);
                            contentIndex++;
                            HtmlSanitizer.addHash(sources, (String) element);
                        }
                        // Rebuilds the sandbox function as "(function
                        // ixvedexSandbox(...){...})();" from the body script and hashes that form
                        // as well. No hash is added when either marker is missing.
                        int sandboxStart = TextOps.indexOfText(injectedBody, "function ixvedexSandbox(", 0, false, 6);
                        int sandboxEnd = TextOps.lastIndexOfText(injectedBody, "})();", 6);
                        String block;
                        // sandboxEnd points at the '}' of the last "})();". The increment keeps
                        // that brace inside the substring, so the "(" and ")();" wrapping closes
                        // it.
                        if (sandboxStart >= 0 && sandboxEnd >= sandboxStart) {
                            sandboxEnd++;
                            block = FormatUtils.surround("(", injectedBody.substring(sandboxStart, sandboxEnd), ")();");
                        } else {
                            block = null;
                        }
                        if (block != null) {
                            HtmlSanitizer.addHash(sources, block);
                        }
                        if (!handlerHashes.isEmpty()) {
                            sources.add("'unsafe-hashes'");
                            int handlerHashCount = handlerHashes.size();
                            int handlerHashIndex = 0;
                            while (handlerHashIndex < handlerHashCount) {
                                Object element = handlerHashes.get(handlerHashIndex);
                                handlerHashIndex++;
                                HtmlSanitizer.addHash(sources, (String) element);
                            }
                        }
                        Collection additional = CollectionOps.toList(sources);
                        // Any sources are appended to the script-src directive of the base policy;
                        // for example, sources H1 and H2 give "script-src 'self' 'unsafe-eval'
                        // blob: H1 H2". Without sources the base policy is used unchanged.
                        String csp = !additional.isEmpty()
                                ? StringUtils.replaceAll("default-src 'self'; style-src 'self' 'unsafe-inline' blob:; script-src 'self' 'unsafe-eval' blob:; img-src 'self' data: blob:; media-src 'self' data: blob:; font-src 'self' data: blob:; connect-src 'self' data: blob:; webrtc 'block'",
                                "script-src 'self' 'unsafe-eval' blob:",
                                "script-src 'self' 'unsafe-eval' blob: "
                                .concat(CollectionOps.joinToString(additional, " ", null, null, null, 62)), false)
                                : "default-src 'self'; style-src 'self' 'unsafe-inline' blob:; script-src 'self' 'unsafe-eval' blob:; img-src 'self' data: blob:; media-src 'self' data: blob:; font-src 'self' data: blob:; connect-src 'self' data: blob:; webrtc 'block'";
                        // Pairs the patched page with its policy and caches the pair under the
                        // digest key before returning it.
                        result = new SandboxResult(acc, csp);
                        cache.put(hashKey, result);
                        // keeps at most 32 entries, dropping the least recently used first
                        while (cache.size() > 32) {
                            Set keys = cache.keySet();
                            keys.getClass();
                            cache.remove(CollectionOps.first((Iterable) keys));
                        }
                    }
                    return result;
                }
        }
    }

    /**
     * General constructor. The tag picks the invoke branch, and the slots must hold the types that
     * branch casts to, or invoke fails with a ClassCastException.
     */
    public HtmlSandboxTask(Object first, Object second, Object third, int tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
