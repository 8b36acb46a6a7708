/*
 * Sends one callback argument to one of nine handlers, picked by classId, which is fixed in the
 * constructor. Cases 0 to 7 cast the argument, guard it, and start an async action in the scope
 * taken from the CallController. The default case turns an external signer's activity result into
 * a ResultPayload or an error message. Every path returns the same Unit value, so callers get only
 * side effects.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import java.util.List;
import kotlin.Unit;

public final class EventDispatcher implements ActionHandler2 {
    /**
     * Picks the branch in invoke. Any value outside 0 to 7 falls through to the signer-result
     * branch.
     */
    public final int classId;
    public final CallController callController;

    public EventDispatcher(CallController callController, int i) {
        this.classId = i;
        this.callController = callController;
    }

    @Override // unnamed.ActionHandler2
    public final Object invoke(Object obj) {
        int i = this.classId;
        Unit unit = hu5.a;
        CallController callController = this.callController;
        switch (i) {
            case 0:
                String str = (String) obj;
                // The input goes twice into normalizeUrl, and tc5.e1 is then applied with '/'. The
                // scheme check below tests that result, not the raw string.
                String strTrimTrailing = tc5.e1(HashUtils.normalizeUrl(str, str), '/');
                // Only ws:// and wss:// addresses are accepted.
                if (StringUtils.startsWith(strTrimTrailing, "wss://", false) || StringUtils.startsWith(strTrimTrailing, "ws://", false)) {
                    CryptoCborUtils.launchAsyncDefault(IconCache.scopeOf(callController), null, null, new UrlConnectAction(callController, strTrimTrailing, null, 1), 3);
                }
                // Rejected input also reaches this return and shows no error, so a caller cannot
                // tell whether a connection was started.
                return unit;
            case 1:
                String str2 = (String) obj;
                // getClass() throws NullPointerException on null, so a null argument fails here
                // before any action is launched. Cases 3 to 7 use the same guard.
                str2.getClass();
                // Cases 1, 3, 5 and 6 differ only in the number given to UrlConnectAction (2, 3,
                // 4, 5); case 0 uses 1.
                CryptoCborUtils.launchAsyncDefault(IconCache.scopeOf(callController), null, null, new UrlConnectAction(callController, str2, null, 2), 3);
                return unit;
            case 2:
                Boolean bool = (Boolean) obj;
                // Unboxing with booleanValue throws on null, which gives this case the same guard
                // that getClass gives the others.
                CryptoCborUtils.launchAsyncDefault(IconCache.scopeOf(callController), null, null, new ToggleAction(callController, bool.booleanValue(), null, 1), 3);
                return unit;
            case 3:
                String str3 = (String) obj;
                str3.getClass();
                CryptoCborUtils.launchAsyncDefault(IconCache.scopeOf(callController), null, null, new UrlConnectAction(callController, str3, null, 3), 3);
                return unit;
            case 4:
                List list = (List) obj;
                list.getClass();
                // The list goes to SubmitAction as it is. Case 7 does the same with a Uri and the
                // default case with a ResultPayload, each with its own number.
                CryptoCborUtils.launchAsyncDefault(IconCache.scopeOf(callController), null, null, new SubmitAction(callController, list, null, 22), 3);
                return unit;
            case 5:
                String str4 = (String) obj;
                str4.getClass();
                CryptoCborUtils.launchAsyncDefault(IconCache.scopeOf(callController), null, null, new UrlConnectAction(callController, str4, null, 4), 3);
                return unit;
            case 6:
                String str5 = (String) obj;
                str5.getClass();
                CryptoCborUtils.launchAsyncDefault(IconCache.scopeOf(callController), null, null, new UrlConnectAction(callController, str5, null, 5), 3);
                return unit;
            case 7:
                Uri uri = (Uri) obj;
                uri.getClass();
                CryptoCborUtils.launchAsyncDefault(IconCache.scopeOf(callController), null, null, new SubmitAction(callController, uri, null, 23), 3);
                return unit;
            default:
                // Result of the external signer activity.
                l3 activityResult = (l3) obj;
                activityResult.getClass();
                // Any f other than -1 ends here with signerNotOk, and the intent is never read.
                if (activityResult.f != -1) {
                    callController.showError(ChatStrings.signerNotOk.get());
                } else {
                    try {
                        Intent intent = activityResult.g;
                        String strInvoke = null;
                        // A missing intent and a missing "result" extra both end as an empty
                        // string. That string later maps to signerNoResult rather than to an
                        // exception.
                        String stringExtra = intent != null ? intent.getStringExtra("result") : null;
                        if (stringExtra != null) {
                            strInvoke = tc5.b1(stringExtra).toString();
                        }
                        if (strInvoke == null) {
                            strInvoke = "";
                        }
                        ResultPayload resultPayloadParseSignerResult;
                        if (strInvoke.length() == 0) {
                            resultPayloadParseSignerResult = null;
                        } else {
                            // Both the hex key and its Bech32 "npub" form are kept. An exception
                            // from these conversions lands in one of the two catch blocks below.
                            String pubkeyHex = KeyUtils.toHexPubkey(strInvoke);
                            int[] table = Bech32.GENERATOR;
                            String npub = Bech32.encode("npub", KeyUtils.decodeHex(pubkeyHex, "pubkey"));
                            String packageName = intent != null ? intent.getStringExtra("package") : null;
                            resultPayloadParseSignerResult = new ResultPayload(pubkeyHex, npub, packageName);
                        }
                        if (resultPayloadParseSignerResult != null) {
                            // pendingSigner is cleared only on this success path; the error
                            // branches leave it as it was.
                            callController.pendingSigner.set(null);
                            CryptoCborUtils.launchAsyncDefault(IconCache.scopeOf(callController), null, null, new SubmitAction(callController, resultPayloadParseSignerResult, null, 20), 3);
                        } else {
                            callController.showError(ChatStrings.signerNoResult.get());
                        }
                    } catch (ParseException e) {
                        String message = e.getMessage();
                        if (message == null) {
                            // A ParseException without a message falls back to signerUnknownError.
                            // Any other exception shows signerFailed instead.
                            message = ChatStrings.signerUnknownError.get();
                        }
                        callController.showError(message);
                    } catch (Exception unused) {
                        callController.showError(ChatStrings.signerFailed.get());
                    }
                }
                return unit;
        }
    }
}
