/*
 * Static bridges to View's content-receiving calls, which use the platform ContentInfo type.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.View;

import java.util.Objects;

public abstract class ViewContentCompat {
    public static String[] getReceiveContentMimeTypes(View receiver) {
        return receiver.getReceiveContentMimeTypes();
    }

    public static ReceivedContent performReceiveContent(View receiver, ReceivedContent contentInfo) {
        ContentInfo unwrap = contentInfo.source.toContentInfo();
        Objects.requireNonNull(unwrap);
        ContentInfo performReceiveContent = receiver.performReceiveContent(unwrap);
        // A null result means the view consumed all of the content.
        if (performReceiveContent == null) {
            return null;
        }
        // If the view returned the very object it was given, the caller's wrapper comes back
        // unchanged; otherwise the remaining content is wrapped anew.
        return performReceiveContent == unwrap ? contentInfo : new ReceivedContent(new PlatformContentSource(performReceiveContent));
    }
}
