/*
 * Static helpers for image loading: allowed bitmap configs, quiet closing, random bytes, guessing
 * a MIME type from a URL, spotting asset file URIs and turning a size into pixels. The methods
 * share no state beyond the constant fields.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

public abstract class ImageUtils {

    public static final Bitmap.Config hardwareConfig = Bitmap.Config.HARDWARE;
    public static final Bitmap.Config[] allowedConfigs = { Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16 };
    public static final MimeTypeSet mimeTypes;

    static {
        ArrayList arrayList = new ArrayList(20);
        String[] stringArray = (String[]) arrayList.toArray(new String[0]);
        mimeTypes = new MimeTypeSet(stringArray);
    }

    /**
     * Only checked exceptions from close are swallowed; runtime exceptions still reach the caller.
     * A null closeable throws.
     */
    public static final void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException rethrown) {
            throw rethrown;
        } catch (Exception ignored) {
        }
    }

    public static final byte[] randomBytes(int size) {
        return CryptoRandom.randomBytes(size);
    }

    /**
     * Null or blank URLs give null. For a path ending in photo.jpg?size=2#top, the fragment and
     * then the query are cut off. The text after the last '/' is photo.jpg, and its extension,
     * jpg, is looked up in the MimeTypeMap. With no '/', the whole remaining text is the segment.
     * With no '.', the empty extension is looked up.
     */
    public static final String getMimeType(MimeTypeMap mimeTypeMap, String url) {
        if (url == null || StringHelpers.isBlank(url)) {
            return null;
        }

        String stripped = StringHelpers.substringBefore(url, '#');
        String noQuery = StringHelpers.substringBefore(stripped, '?');
        String lastSegment = StringHelpers.substringAfterLast('/', noQuery, noQuery);
        String extension = StringHelpers.substringAfterLast('.', lastSegment, "");
        return mimeTypeMap.getMimeTypeFromExtension(extension);
    }

    /**
     * True only for file URIs whose first path segment is "android_asset".
     */
    public static final boolean isAndroidAsset(Uri uri) {
        String scheme = uri.getScheme();
        if (!ComposeUiHelpers2.objectsEqual(scheme, "file")) {
            return false;
        }
        List pathSegments = uri.getPathSegments();
        // An empty path gives null here, so the check returns false.
        String firstSegment = pathSegments.isEmpty() ? null : (String) pathSegments.get(0);
        return ComposeUiHelpers2.objectsEqual(firstSegment, "android_asset");
    }

    /**
     * A DimensionedSize gives its pixel count directly. Any other dimension maps by scale ordinal:
     * 0 gives Integer.MIN_VALUE and 1 gives Integer.MAX_VALUE.
     */
    public static final int getDimension(HexCodec dimension, ScaleMode scale) {
        if (dimension instanceof DimensionedSize) {
            return ((DimensionedSize) dimension).pixels;
        }

        int ordinal = scale.ordinal();
        switch (ordinal) {
            case 0:
                return Integer.MIN_VALUE;
            case 1:
                return Integer.MAX_VALUE;
            default:
                Errors.unreachable();
                return 0;
        }
    }
}
