// Stand-in: the merged name Message; its role here is Kotlin's ContinuationInterceptor.Key (bundled library code): INTERCEPTOR_KEY
// finds the context's interceptor (a polymorphic key over ContinuationInterceptor.Key, so every served dispatcher answers it).
// Other roles of the name (Compose alignments COLUMN_ALIGNMENT / ROW_ALIGNMENT) add their members.
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextKey;
import kotlin.coroutines.ContinuationInterceptor;

public final class Message extends AbstractCoroutineContextKey<ContinuationInterceptor, ContinuationInterceptor> {
    public static final Message INTERCEPTOR_KEY = new Message();
    /** Compose's Alignment.Start (a Column's horizontal alignment; ccu: CryptoCborUtils.CallScreen). */
    public static final HorizontalAlign COLUMN_ALIGNMENT = us4.w;
    /** Compose's Alignment.CenterVertically (a Row's vertical alignment; ccu: CryptoCborUtils.CallScreen). */
    public static final VerticalAlign ROW_ALIGNMENT = us4.u;

    private Message() {
        super(ContinuationInterceptor.Key, element -> element instanceof ContinuationInterceptor ? (ContinuationInterceptor) element : null);
    }
}
