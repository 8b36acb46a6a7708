/*
 * Runs one of many small, unrelated actions chosen by an integer kind. Each action takes its input
 * from a single payload object, cast to the type that kind expects. The largest branches decode an
 * image with EXIF-aware sampling, scaling, mirroring and rotation; pull an embedded zap intent or
 * context text out of string-array tags; and reconcile a relay pool's live connections, modes and
 * subscriptions with the URLs it currently wants. Smaller branches read state, resume
 * continuations, build a SQLite helper, close resources or test flags. Results come back as
 * Object, with UnitResult or kotlin Unit from side-effect branches, and every Throwable leaves
 * execute unwrapped.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;

import dev.ixvedex.app.MainActivity;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.webrtc.PeerConnection;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Both fields are final and set once, so every call to execute on an instance runs the same branch
 * again and casts the payload afresh each time.
 */
public final class DispatchTask2 implements ActionCallback {
    /**
     * Selects the branch in execute. Values -1 and 0 to 28 have their own cases, and every other
     * value falls through to the relay reconciliation branch.
     */
    public final int kind;
    /**
     * Input for the chosen branch. Its runtime type must match what that kind casts it to, or
     * execute fails with a ClassCastException that is rethrown as is.
     */
    public final Object payload;

    public DispatchTask2(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /** The dialog-dismiss role (SignerPermissionContent): closes the dialog by setting its state false. */
    public DispatchTask2(vm3 dialogState, int which) {
        // Maps which to kind -1 - which, so which 0 gives kind -1 and reaches the dismiss case,
        // with the dialog state stored as the payload.
        this(-1 - which, dialogState);
    }

    @Override
    public final Object execute() {
        // Any Throwable from a branch passes through sneakyThrow without wrapping, including the
        // checked stream errors captured during decoding, so callers see the original exception
        // type.
        try {
        Object payload = this.payload;
        int kind = this.kind;
        switch (kind) {
            // This branch returns kotlin Unit, while the other side-effect branches return
            // UnitResult.INSTANCE.
            case -1: ((vm3) payload).setValue(Boolean.FALSE); return kotlin.Unit.INSTANCE;
            case 0: return new unnamed.ArrayIterable(((Object[]) (Object) payload));
            case 1: return (LoadRequest)((unnamed.ViewModelHolder) (Object) payload).state.getValue();
            case 2:
            {
                // Decodes in three reads of one buffered source: a bounds-only pass, an optional
                // EXIF read, then the real decode. The real decode reads bufferedSource directly
                // without any reset, so the first two passes must go through peeking wrappers that
                // leave it unconsumed.
                unnamed.DecodeRequest request = (unnamed.DecodeRequest) (Object) payload;
                BitmapFactory.Options options = new BitmapFactory.Options();
                unnamed.DecodeOptions decodeOptions = request.options;
                ImageInput imageSource = request.source;
                ByteStream byteStream = imageSource.openStream();
                // Wraps the raw stream so that read failures are recorded in errorSource.error.
                // Each pass checks that field afterwards instead of relying on decodeStream to
                // throw.
                ErrorCapturingSource errorSource = new ErrorCapturingSource(byteStream);
                unnamed.BufferedInput bufferedSource = new unnamed.BufferedInput(errorSource);
                // With inJustDecodeBounds set, decodeStream only fills in the out fields (size,
                // MIME type, config), which the EXIF, config and sizing choices below rely on.
                options.inJustDecodeBounds = true;
                unnamed.PeekableSource p1 = new unnamed.PeekableSource(bufferedSource);
                unnamed.BufferedInput bs1 = new unnamed.BufferedInput(p1);
                unnamed.SourceInputStream sis1 = new unnamed.SourceInputStream(3, bs1);
                BitmapFactory.decodeStream(sis1, null, options);
                Exception sourceError1 = errorSource.error;
                if (sourceError1 != null) {
                    // On a captured read error, the source is closed through closeFinally with
                    // that error before it is rethrown.
                    unnamed.CloseUtils.closeFinally(bufferedSource, sourceError1);
                    throw sourceError1;
                }
                options.inJustDecodeBounds = false;
                Paint paint = unnamed.Paints.paint;
                String outMimeType = options.outMimeType;
                unnamed.ResizeMode resizeMode = request.resizeMode;
                Set supportedMime = unnamed.MimeTypes.supportedMimeTypes;
                unnamed.ExifOrientation exifOrientation;
                // Ordinal 0 skips EXIF and uses NONE. Ordinal 1 reads EXIF only for MIME types in
                // supportedMimeTypes. Ordinal 2 always reads it. Any other ordinal closes the
                // source, reports, and makes execute return null.
                int modeOrdinal = resizeMode.ordinal();
                readExif:
                {
                    if (modeOrdinal != 0) {
                        if (modeOrdinal != 1) {
                            if (modeOrdinal != 2) {
                                bufferedSource.close();
                                unnamed.Errors.reportUnknown();
                                return null;
                            }
                        } else if (outMimeType == null || !unnamed.MimeTypes.supportedMimeTypes.contains(outMimeType)) {
                            // in this mode only the supported MIME types are read for EXIF data
                            exifOrientation = unnamed.ExifOrientation.NONE;
                            break readExif;
                        }
                        boolean exifLogging = unnamed.ExifReader.logging;
                        unnamed.PeekableSource p3 = new unnamed.PeekableSource(bufferedSource);
                        unnamed.BufferedInput bs3 = new unnamed.BufferedInput(p3);
                        unnamed.SourceInputStream sis3 = new unnamed.SourceInputStream(3, bs3);
                        unnamed.ExifStreamParser parser = new unnamed.ExifStreamParser(sis3);
                        unnamed.ExifReader reader = new unnamed.ExifReader(parser);
                        // A missing Orientation tag, or one whose value throws
                        // NumberFormatException, counts as orientation 1, which means no mirroring
                        // and no rotation.
                        unnamed.ExifTag tag1 = reader.findTag("Orientation");
                        int orientationVal;
                        if (tag1 != null) {
                            try {
                                orientationVal = tag1.readInt(reader.byteOrder);
                            } catch (NumberFormatException e) {
                                orientationVal = 1;
                            }
                        } else {
                            orientationVal = 1;
                        }
                        // Orientations 2, 4, 5 and 7 are the mirrored ones. For example, 7 gives
                        // mirrored with 90 degrees, and 6 gives 90 degrees without mirroring.
                        boolean flipped = orientationVal == 2 || orientationVal == 7
                                || orientationVal == 4 || orientationVal == 5;
                        unnamed.ExifTag tag2 = reader.findTag("Orientation");
                        int orientationVal2;
                        if (tag2 != null) {
                            try {
                                orientationVal2 = tag2.readInt(reader.byteOrder);
                            } catch (NumberFormatException e) {
                                orientationVal2 = 1;
                            }
                        } else {
                            orientationVal2 = 1;
                        }
                        int rotationDegrees;
                        // Pairs each orientation with its rotation, for example 8 to 270 and 3 to
                        // 180. Values outside 3 to 8, including the default 1, leave the image
                        // unrotated.
                        switch (orientationVal2) {
                            case 3:
                            case 4:
                                rotationDegrees = 180;
                                break;
                            case 6:
                            case 7:
                                rotationDegrees = 90;
                                break;
                            case 5:
                            case 8:
                                rotationDegrees = 270;
                                break;
                            default:
                                rotationDegrees = 0;
                                break;
                        }
                        exifOrientation = new unnamed.ExifOrientation(rotationDegrees, flipped);
                    } else {
                        exifOrientation = unnamed.ExifOrientation.NONE;
                    }
                }
                int rotation = exifOrientation.rotation;
                boolean flipped = exifOrientation.flipped;
                // The EXIF read can hit a stream failure too, so the captured error is checked
                // again before the real decode starts.
                Exception sourceError2 = errorSource.error;
                if (sourceError2 != null) {
                    unnamed.CloseUtils.closeFinally(bufferedSource, sourceError2);
                    throw sourceError2;
                }

                // Asks for an immutable bitmap. The transform step below never draws into the
                // decoded bitmap, only into a newly created one.
                options.inMutable = false;
                ColorSpace colorSpace = decodeOptions.colorSpace;
                Context context = decodeOptions.context;
                TargetSize targetSize = decodeOptions.targetSize;
                if (colorSpace != null) {
                    options.inPreferredColorSpace = colorSpace;
                }
                options.inPremultiplied = decodeOptions.premultiplied;
                Bitmap.Config outerConfig = decodeOptions.config;
                Bitmap.Config effectiveConfig;
                // A flip or rotation later creates a bitmap with the decoded config and draws into
                // it through a Canvas. For that reason a null or HARDWARE config is replaced by
                // ARGB_8888 whenever a transform is pending.
                if ((flipped || rotation > 0) && (outerConfig == null || outerConfig == Bitmap.Config.HARDWARE)) {
                    effectiveConfig = Bitmap.Config.ARGB_8888;
                } else {
                    effectiveConfig = outerConfig;
                }
                // RGB_565 has no alpha channel, so it is only chosen for JPEG sources, only when
                // the caller allows it, and only if ARGB_8888 was the choice so far.
                boolean canUse565 = decodeOptions.allowRgb565
                        && effectiveConfig == Bitmap.Config.ARGB_8888
                        && unnamed.Checks.objectsEqual(options.outMimeType, "image/jpeg");
                if (canUse565) {
                    effectiveConfig = Bitmap.Config.RGB_565;
                }
                // A source the bounds pass reported as RGBA_F16 keeps that config unless a
                // HARDWARE bitmap was requested.
                Bitmap.Config chosenConfig = (options.outConfig == Bitmap.Config.RGBA_F16
                        && effectiveConfig != Bitmap.Config.HARDWARE)
                        ? Bitmap.Config.RGBA_F16 : effectiveConfig;
                options.inPreferredConfig = chosenConfig;

                ComposeHelpers content = imageSource.getContent();
                // A resource that carries its own density, with no target size, is scaled from
                // that density to the display density, with sampling left at 1.
                boolean useDensityPath = content instanceof unnamed.DensityResource
                        && unnamed.Checks.objectsEqual(targetSize, TargetSize.UNSPECIFIED);
                if (useDensityPath) {
                    options.inSampleSize = 1;
                    options.inScaled = true;
                    options.inDensity = ((unnamed.DensityResource) content).density;
                    options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
                } else {
                    // When the bounds pass found no positive size, sampling and scaling are turned
                    // off and the decode runs at native size.
                    if (!(options.outWidth > 0 && options.outHeight > 0)) {
                        options.inSampleSize = 1;
                        options.inScaled = false;
                    } else {
                        // Width and height are swapped for 90 and 270 degrees so the source is
                        // measured in its displayed orientation. For example, a 3000x4000 stored
                        // image rotated 90 is compared with the target as 4000x3000.
                        int srcW = (rotation == 90 || rotation == 270) ? options.outHeight : options.outWidth;
                        int srcH = (rotation == 90 || rotation == 270) ? options.outWidth : options.outHeight;
                        ScaleMode scale = decodeOptions.scale;
                        int dstW;
                        if (unnamed.Checks.objectsEqual(targetSize, TargetSize.UNSPECIFIED)) {
                            dstW = srcW;
                        } else {
                            dstW = unnamed.ImageUtils.getDimension(targetSize.width, scale);
                        }
                        int dstH;
                        if (unnamed.Checks.objectsEqual(targetSize, TargetSize.UNSPECIFIED)) {
                            dstH = srcH;
                        } else {
                            dstH = unnamed.ImageUtils.getDimension(targetSize.height, scale);
                        }
                        // inSampleSize is taken as a power of two, hence highestOneBit of the
                        // integer ratio. A target larger than the source gives 0 here, which is
                        // raised to 1 below.
                        int sampleBW = Integer.highestOneBit(srcW / dstW);
                        int sampleBH = Integer.highestOneBit(srcH / dstH);
                        // Example, 4000x3000 to a 1000x1000 target: the ratios 4 and 3 give
                        // samples 4 and 2. Ordinal 0 takes the smaller, 2, so neither side is
                        // sampled below its target. Ordinal 1 takes the larger, 4.
                        int modeW = scale.ordinal();
                        int inSampleSize;
                        if (modeW != 0) {
                            if (modeW != 1) {
                                unnamed.Errors.reportUnknown();
                                return null;
                            }
                            inSampleSize = Math.max(sampleBW, sampleBH);
                        } else {
                            inSampleSize = Math.min(sampleBW, sampleBH);
                        }
                        if (inSampleSize < 1) inSampleSize = 1;
                        options.inSampleSize = inSampleSize;
                        // Computes the scale still needed after sampling. Continuing the example
                        // with sample 2, X is 1000/2000 = 0.5 and Y is 1000/1500 ≈ 0.667. Ordinal
                        // 0 keeps the larger, 0.667, so the result covers the target on both
                        // sides. Ordinal 1 keeps the smaller, so it fits inside.
                        double totalScaleX = dstW / (srcW / (double) inSampleSize);
                        double totalScaleY = dstH / (srcH / (double) inSampleSize);
                        double totalScale;
                        int modeS = scale.ordinal();
                        if (modeS != 0) {
                            if (modeS != 1) {
                                unnamed.Errors.reportUnknown();
                                return null;
                            }
                            totalScale = Math.min(totalScaleX, totalScaleY);
                        } else {
                            totalScale = Math.max(totalScaleX, totalScaleY);
                        }
                        // With noUpscale set, a remaining scale above 1 is clamped to 1, so the
                        // decode never enlarges beyond the sampled size.
                        if (decodeOptions.noUpscale && totalScale > 1.0) totalScale = 1.0;
                        boolean inScaled = totalScale != 1.0;
                        options.inScaled = inScaled;
                        // BitmapFactory scales by inTargetDensity / inDensity. One side is pinned
                        // at Integer.MAX_VALUE and the other is derived from the scale, which
                        // keeps the ratio precise. Scale 0.667 gives inDensity = MAX_VALUE and
                        // inTargetDensity ≈ 0.667 × MAX_VALUE, while scale 2 gives inDensity ≈
                        // MAX_VALUE / 2.
                        if (inScaled) {
                            if (totalScale > 1.0) {
                                int density = unnamed.ComposeUtils.roundToInt(Integer.MAX_VALUE / totalScale);
                                options.inDensity = density;
                                options.inTargetDensity = Integer.MAX_VALUE;
                            } else {
                                options.inDensity = Integer.MAX_VALUE;
                                options.inTargetDensity = unnamed.ComposeUtils.roundToInt(Integer.MAX_VALUE * totalScale);
                            }
                        }
                    }
                }

                Bitmap result;
                try {
                    // The real decode reads bufferedSource from its start. If it throws, the
                    // source is closed through closeFinally with that throwable before it
                    // propagates.
                    unnamed.SourceInputStream sis2 = new unnamed.SourceInputStream(3, bufferedSource);
                    result = BitmapFactory.decodeStream(sis2, null, options);
                } catch (Throwable t) {
                    try {
                        throw t;
                    } finally {
                        unnamed.CloseUtils.closeFinally(bufferedSource, t);
                    }
                }
                // On the normal path the source is closed first, then the captured error is
                // checked, so a stream failure is thrown only after the close.
                bufferedSource.close();
                Exception sourceError4 = errorSource.error;
                if (sourceError4 != null) {
                    throw sourceError4;
                }
                // A null bitmap with no captured stream error means the bytes could not be decoded
                // as an image. The error is reported and execute returns null.
                if (result == null) {
                    unnamed.Errors.reportError("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                    return null;
                }
                // Gives the bitmap the display density so that the BitmapDrawable built from it
                // with the same resources draws it without further density rescaling.
                result.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                if (flipped || rotation > 0) {
                    // Builds the transform about the bitmap centre: mirror, then rotate, then
                    // shift so the mapped bounds start at 0,0. For a 400x300 bitmap rotated 90,
                    // the bounds map to left 50 and top -50, so the shift is (-50, 50) onto a
                    // 300x400 bitmap.
                    Matrix matrix = new Matrix();
                    float cx = result.getWidth() / 2f;
                    float cy = result.getHeight() / 2f;
                    if (flipped) matrix.postScale(-1f, 1f, cx, cy);
                    if (rotation > 0) matrix.postRotate(rotation, cx, cy);
                    RectF bounds = new RectF(0f, 0f, result.getWidth(), result.getHeight());
                    matrix.mapRect(bounds);
                    if (bounds.left != 0f || bounds.top != 0f) {
                        matrix.postTranslate(-bounds.left, -bounds.top);
                    }
                    Bitmap newBitmap;
                    // A quarter turn swaps the output width and height. A null config falls back
                    // to ARGB_8888.
                    if (rotation == 90 || rotation == 270) {
                        newBitmap = Bitmap.createBitmap(result.getHeight(), result.getWidth(),
                                result.getConfig() != null ? result.getConfig() : Bitmap.Config.ARGB_8888);
                    } else {
                        newBitmap = Bitmap.createBitmap(result.getWidth(), result.getHeight(),
                                result.getConfig() != null ? result.getConfig() : Bitmap.Config.ARGB_8888);
                    }
                    Canvas canvas = new Canvas(newBitmap);
                    canvas.drawBitmap(result, matrix, unnamed.Paints.paint);
                    // The decoded bitmap is recycled once drawn, so only the transformed copy is
                    // returned.
                    result.recycle();
                    result = newBitmap;
                }
                Resources res = context.getResources();
                BitmapDrawable drawable = new BitmapDrawable(res, result);
                // Marks results that were reduced or rescaled, whether by sampling, by density
                // scaling or by the computed scale factor.
                boolean isSampled = options.inSampleSize > 1 || options.inScaled;
                return new unnamed.DecodedImage(drawable, isSampled);
            }
            case 3:
            {
                // Finds the first tag named description that has a non-empty value and parses that
                // value as an event. The event is returned only if it is a ZapIntent. A blank
                // value, no such tag, or another event type gives null.
                ZapRequestEvent event = (ZapRequestEvent) payload;
                try {
                    String[][] tags = event.tags;
                    int len = tags.length;
                    String result = null;
                    for (int idx = 0; idx < len; idx++) {
                        String[] tag = tags[idx];
                        String found = null;
                        if (tag.length > 1 && unnamed.Checks.objectsEqual(tag[0], "description")) {
                            if (tag[1].length() > 0) {
                                found = tag[1];
                            }
                        }
                        if (found != null) { result = found; break; }
                    }
                    BaseRumorEvent embeddedZapIntent;
                    if (result != null) {
                        String trimmed = unnamed.TextChecks.isBlank(result) ? null : result;
                        if (trimmed != null) {
                            embeddedZapIntent = BaseRumorEventCompanion.tryParse(trimmed);
                        } else {
                            embeddedZapIntent = null;
                        }
                    } else {
                        embeddedZapIntent = null;
                    }
                    boolean isZapIntent = embeddedZapIntent instanceof unnamed.ZapIntent;
                    return isZapIntent ? embeddedZapIntent : null;
                } catch (Exception e) {
                    LogLevel level = unnamed.LogConfig.level;
                    unnamed.LogConfig.log("Bolt12ZapEvent", "Failed to parse embedded zap intent in event " + event.id, e);
                    return null;
                }
            }
            // True when the held text is empty.
            case 4: return ((ValueStateHolder) payload).getValueState().text.length() == 0;
            case 5: return ((unnamed.AsyncHolder) payload).task.awaitResult();
            case 6: return ((Iterable<?>) payload).iterator();
            case 7: {
                // Resumes only an active continuation, so one that was already cancelled or
                // resumed is left alone. The branch still returns normally in that case.
                CancellableContinuation cont = ((unnamed.PendingMessage) payload).continuation;
                if (cont.isActive()) {
                    cont.resumeWith(unnamed.SnackbarOutcome.ActionPerformed);
                }
                return UnitResult.INSTANCE;
            }
            // ":memory:" is SQLite's name for a private in-memory database rather than a file.
            case 8: return ((unnamed.InputSession) payload).open(":memory:");
            case 9: {
                DmPeerSession s = (DmPeerSession) payload;
                PeerConnection peerConnection = s.peerConnection;
                // A closed session yields null instead of its peer connection.
                return !s.closed ? peerConnection : null;
            }
            case 10:
            {
                // Builds a helper for the configured database name and error handler. The
                // write-ahead logging choice is applied to the helper before it is handed back.
                unnamed.DatabaseFactory db = (unnamed.DatabaseFactory) payload;
                Context ctx = db.context;
                String dbName = db.databaseName;
                unnamed.ImageRequestHandler handler = new unnamed.ImageRequestHandler();
                handler.delegate = null;
                unnamed.AlertDialogBuilder errHandlerOpt = db.errorHandler;
                SQLiteOpenHelper helper = new unnamed.DatabaseHelper(ctx, dbName, handler, errHandlerOpt);
                boolean walEnabled = db.writeAheadLogging;
                helper.setWriteAheadLoggingEnabled(walEnabled);
                return helper;
            }
            case 11: return (unnamed.Path2) (Object) payload;
            case 12: return (List<?>) payload;
            case 13:
            {
                // Context text comes from the first non-empty context tag. Only when there is none
                // is it assembled from the first textquoteselector tag that has at least one
                // usable field.
                unnamed.ParsedHeaders headers = (unnamed.ParsedHeaders) payload;
                String[][] components = headers.rows;
                // a plain "context" tag wins over a text quote selector
                int len = components.length; String legacy = null;
                for (int idx = 0; idx < len; idx++) {
                    String[] tag = components[idx];
                    String found = null;
                    if (tag.length > 1 && unnamed.Checks.objectsEqual(tag[0], "context")) {
                        if (tag[1].length() > 0) found = tag[1];
                    }
                    if (found != null) { legacy = found; break; }
                }
                if (legacy != null) { return legacy; }
                int tlen = components.length; unnamed.TextQuoteSelector sel = null;
                for (int idx = 0; idx < tlen; idx++) {
                    String[] tag = components[idx];
                    unnamed.TextQuoteSelector found = null;
                    if (tag.length > 1 && unnamed.Checks.objectsEqual(tag[0], "textquoteselector")) {
                        String start = (String) unnamed.ArrayUtils.getOrNull(1, tag);
                        // Each of fields 1 to 3 counts as absent when it is missing, empty or a
                        // single dash. A selector is built only if at least one of the three
                        // remains.
                        if (start == null || start.length() <= 0 || start.equals("-")) start = null;
                        String end = (String) unnamed.ArrayUtils.getOrNull(2, tag);
                        if (end == null || end.length() <= 0 || end.equals("-")) end = null;
                        String prefix = (String) unnamed.ArrayUtils.getOrNull(3, tag);
                        if (prefix == null || prefix.length() <= 0 || prefix.equals("-")) prefix = null;
                        if (start != null || end != null || prefix != null) {
                            found = new unnamed.TextQuoteSelector(end, prefix);
                        }
                    }
                    if (found != null) { sel = found; break; }
                }
                if (sel == null) return null;
                // Each of the selector's two parts has every match of the whitespace pattern
                // replaced by a single space and is then trimmed. Empty parts are dropped and the
                // rest are joined with one space, so two empty parts give null.
                ArrayList raw = unnamed.ArrayUtils.asList(new String[]{sel.prefix, sel.suffix});
                List<String> mapped = new ArrayList<>(unnamed.CollectionSizes.capacityFor(raw, 10));
                for (Object o : raw) {
                    String str = (String) o;
                    unnamed.Pattern2 ws = unnamed.ParsedHeaders.whitespace;
                    String replaced = ws.pattern.matcher(str).replaceAll(" ");
                    mapped.add(unnamed.TextChecks.trim(replaced).toString());
                }
                List<String> nonEmpty = new ArrayList<>();
                for (Object o : mapped) if (((String) o).length() > 0) nonEmpty.add((String) o);
                String joined = unnamed.CollectionsKt2.joinToString(nonEmpty, " ", null, null, null, 62);
                if (joined.length() == 0) return null;
                return joined;
            }
            case 14:
            {
                // Writes one frame through the connection's frame writer. An IOException closes
                // the connection with PROTOCOL_ERROR for both codes and the exception as cause,
                // and the branch still returns normally.
                H2Connection conn = (H2Connection) payload;
                try {
                    // lets the IOException handler below compile
                    if (false) {
                        throw (IOException) null;
                    }
                    conn.frameWriter.writeFrame(2, 0, false);
                } catch (IOException e) {
                    unnamed.H2ErrorCode pe = unnamed.H2ErrorCode.PROTOCOL_ERROR;
                    conn.close(pe, pe, e);
                }
                return UnitResult.INSTANCE;
            }
            case 15: {
                // Returns false only when the database is open and writable. It returns true when
                // the database is closed or read-only.
                unnamed.InvalidationWatcher tracker = (unnamed.InvalidationWatcher) payload;
                final unnamed.Database db = tracker.database;
                if (db.isOpen() && !db.isReadOnly()) return false;
                return true;
            }
            case 16:
                return ((ProviderHolder) payload).provider.get();
            case 17: {
                // moveTaskToBack(true) sends the whole task to the background without finishing
                // the activity. A null payload is skipped.
                Activity activity = (MainActivity) (Object) payload;
                if (activity != null) activity.moveTaskToBack(true);
                return UnitResult.INSTANCE;
            }
            case 18: {
                // Reports true when the sealed marker file exists, or else when any listed file
                // holds recognisable state. Files whose raw read returns null are skipped, and
                // scanning stops at the first match.
                final unnamed.GroupStateStore store = (unnamed.GroupStateStore) (Object) payload;
                boolean hasState;
                if (store.exists(store.sealedMarkerFile)) {
                    hasState = true;
                } else {
                    List files = store.listFiles();
                    hasState = false;
                    if (!files.isEmpty()) {
                        outer:
                        for (Path2 file : (List<Path2>) files) {
                            byte[] raw = store.readRaw(file);
                            if (raw == null) { continue; }
                            // Encrypted-record files are read as UTF-8 text, and a single line
                            // starting with "e1 " is enough to count as state.
                            if (store.isEncryptedRecord(file)) {
                                String text = unnamed.StringUtils.decodeUtf8(raw);
                                unnamed.LineIterator it = new unnamed.LineIterator(text);
                                while (it.hasNext()) {
                                    String line = (String) it.next();
                                    if (unnamed.StringUtils.startsWith(line, "e1 ", false)) { hasState = true; break outer; }
                                }
                            } else {
                                // Other files match when they are at least 33 bytes long and their
                                // leading slice from sliceBytes(raw, 0, 5) equals
                                // StateSealer.HEADER. This plain break also ends the file loop,
                                // like the labelled one.
                                byte[] header = unnamed.StateSealer.HEADER;
                                if (raw.length >= 33 && Arrays.equals(unnamed.ArrayUtils.sliceBytes(raw, 0, 5), header)) { hasState = true; break; }
                            }
                        }
                    }
                }
                return hasState;
            }
            case 19: {
                unnamed.ChatSyncService svc = (unnamed.ChatSyncService) (Object) payload;
                svc.notifyError(unnamed.ChatStrings.syncAction.get());
                return UnitResult.INSTANCE;
            }
            case 20: {
                // Returns the entry's SavedStateHandle only while the saved state is attached and
                // its lifecycle is not DESTROYED. Before it is attached, or once it is destroyed,
                // an error is reported and out stays null.
                unnamed.BackStackEntry backStackEntry = (unnamed.BackStackEntry) payload;
                SavedStateSession savedState = backStackEntry.saved;
                Object out = null;
                if (!savedState.attached) {
                    unnamed.Errors.reportError("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
                } else if (savedState.lifecycle.state != LifecycleState.DESTROYED) {
                    out = ((SavedStateHandleHolder) MultiModeHandler.create(savedState.registry, (StoreOwner) savedState.provider.getValue(), 4)
                                  .get(ClassRefs.of(SavedStateHandleHolder.class))).handle;
                } else {
                    unnamed.Errors.reportError("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.");
                }
                return out;
            }
            case 21: {
                // Keeps, in their original order, only the back stack entries whose destination
                // route equals "composable".
                final unnamed.FlagState entriesFlow = (unnamed.FlagState) (Object) payload;
                final Iterable all = (List) entriesFlow.getValue();
                final List entries = new ArrayList();
                for (Object o : all) {
                    if (unnamed.Checks.objectsEqual(((unnamed.BackStackEntry) o).destination.route, "composable"))
                        entries.add(o);
                }
                return entries;
            }
            case 22: {
                unnamed.TorClient client = (unnamed.TorClient) (Object) payload;
                // True only while the client's current state equals CONNECTED.
                return unnamed.Checks.objectsEqual(client.stateFlow.getValue(), unnamed.TorState.CONNECTED);
            }
            case 23: {
                OptionalProvider osp = (OptionalProvider) (StreamSupplier) payload;
                // Kind 0 already holds a ByteSource and returns it as is. Any other kind treats
                // its tag as an InputStream and wraps it in a buffered source with the default
                // codec options.
                switch (osp.kind) {
                    case 0: return (ByteSource) osp.tag;
                    default:
                        InputStream stream = (InputStream) osp.tag;
                        CharsetInfo charset = unnamed.StreamDefaults.charset;
                        unnamed.CodecOptions config = unnamed.CodecOptions.DEFAULT;
                        unnamed.Codec codec = unnamed.Platform.CODEC;
                        unnamed.InputStreamSource isSrc = new unnamed.InputStreamSource(stream);
                        return new unnamed.BufferedRawSource(isSrc, config);
                }
            }
            case 24: {
                final unnamed.PendingProposal pp = (unnamed.PendingProposal) payload;
                // The proposal reference is a hash of the encoded proposal under the fixed MLS
                // label. A proposal with no encoding yields null.
                final byte[] bytes = pp.encoded;
                Object ref = null;
                if (bytes != null) {
                    ref = unnamed.MlsCryptoKt.encodeHashedLabel("MLS 1.0 Proposal Reference", bytes);
                }
                return ref;
            }
            case 25: {
                final String[][] f = (String[][]) payload;
                // Takes the value of the first data tag that is non-blank. When none exists, null
                // is passed to parseMarketJson.
                String df = null;
                for (String[] ff : f) {
                    String v = null;
                    if (ff.length > 1 && unnamed.Checks.objectsEqual(ff[0], "data") && !unnamed.TextChecks.isBlank(ff[1]))
                        v = ff[1];
                    if (v != null) {
                        df = v;
                        break;
                    }
                }
                return unnamed.AppUtils2.parseMarketJson(df);
            }
            case 26:
                unnamed.Closer.closeQuietly((unnamed.CloseableResource) payload);
                return UnitResult.INSTANCE;
            case 27: {
                // Closes the Closeable held in the Kotlin Ref's element field.
                unnamed.Closer.closeQuietly((Closeable) ((kotlin.jvm.internal.Ref.ObjectRef) (Object) payload).element);
                return UnitResult.INSTANCE;
            }
            case 28: {
                unnamed.RecompositionEngine recomposer = (unnamed.RecompositionEngine) (Object) payload;
                CallHandle continuation;
                // The frame awaiter is taken under the recomposer lock together with the state
                // check, so both see the same state. A state at or before ShuttingDown throws,
                // with the stored failure attached.
                synchronized (recomposer.lock) {
                    continuation = recomposer.takeFrameAwaiter();
                    if (((EngineState) recomposer.state.getValue()).compareTo(EngineState.ShuttingDown) <= 0) {
                        throw unnamed.Exceptions2.create("Recomposer shutdown; frame clock awaiter will never resume", recomposer.failure);
                    }
                }
                // Resumption happens only after the lock is released, so the resumed code never
                // runs while holding it.
                if (continuation != null) {
                    ((CancellableContinuation) continuation).resumeWith(UnitResult.INSTANCE);
                }
                return UnitResult.INSTANCE;
            }
            default:
            {
                // Reconciles the pool's live relay connections with the URLs it currently wants.
                // It computes the target URLs, drops stale connections, rebuilds per-URL modes and
                // author tags, then creates or updates connections and publishes the new map.
                unnamed.RelayMode SEND_ONLY = unnamed.RelayMode.SEND_ONLY;
                unnamed.RelayMode FULL = unnamed.RelayMode.FULL;
                unnamed.RelayRoutes pool = (unnamed.RelayRoutes) payload;
                // Target URLs come from the configured URLs, the owner and contact cache keys, and
                // the URLs of every request in this pending snapshot.
                ArrayList pendingSnap = pool.pendingRequests.snapshot();
                ArrayList configuredAndOwner = unnamed.CollectionsKt2.plus(
                        unnamed.CollectionsKt2.toList((Iterable) pool.configuredUrls),
                        ((KeyedCache) pool.ownerHolder.cache).keys());
                ArrayList recipients = new ArrayList<>();
                for (int idx = 0; idx < pendingSnap.size(); idx++) {
                    unnamed.CollectionAdds.addAll(recipients, ((PendingRequest) pendingSnap.get(idx)).urls);
                }
                ArrayList allUrls = unnamed.CollectionsKt2.plus(
                        unnamed.CollectionsKt2.plus(configuredAndOwner, recipients),
                        ((KeyedCache) pool.contactHolder.cache).keys());
                ArrayList normalized = new ArrayList<>(unnamed.CollectionSizes.capacityFor(allUrls, 10));
                for (int idx = 0; idx < allUrls.size(); idx++) {
                    normalized.add(unnamed.RelayPool.normalizeUrl((String) allUrls.get(idx)));
                }
                ArrayList webSocketUrls = new ArrayList<>();
                for (int idx = 0; idx < normalized.size(); idx++) {
                    String n = (String) normalized.get(idx);
                    if (unnamed.StringUtils.startsWith(n, "wss://", false) || unnamed.StringUtils.startsWith(n, "ws://", false))
                        webSocketUrls.add(n);
                }
                List targetUrls = unnamed.CollectionsKt2.distinct(webSocketUrls);

                // A connection whose URL is no longer a target is disconnected, its sender job is
                // cancelled, and its sender entry is removed, so a later reconcile can start a
                // fresh loop for that URL.
                Map currentConnections = (Map) pool.connections.getValue();
                for (String url : (Set<String>) currentConnections.keySet()) {
                    if (targetUrls.contains(url)) continue;
                    RelayConnection conn = (RelayConnection) currentConnections.get(url);
                    if (conn != null) conn.disconnect();
                    Job job = (Job) pool.senderCache.get(url);
                    if (job != null) {
                        job.cancel(null);
                    }
                    pool.senderCache.map.remove(url);
                }

                // Modes are merged per URL from every source: configured and owner relays as FULL,
                // contact relays as SEND_ONLY, and each pending request with its own mode. Authors
                // of SEND_ONLY requests are gathered per URL into tags.
                HashMap modes = new HashMap<>();
                HashMap tags = new HashMap<>();
                for (String u : (Set<String>) pool.configuredUrls) unnamed.RelayPool.mergeMode(modes, u, FULL);
                for (String u : (HashSet<String>) ((KeyedCache) pool.ownerHolder.cache).keys()) unnamed.RelayPool.mergeMode(modes, u, FULL);
                for (String u : (HashSet<String>) ((KeyedCache) pool.contactHolder.cache).keys()) unnamed.RelayPool.mergeMode(modes, u, SEND_ONLY);
                // A second snapshot of pending requests is taken here. Modes and tags use this
                // snapshot, while the target list came from the first one.
                ArrayList pendingAgain = pool.pendingRequests.snapshot();
                for (int idx = 0; idx < pendingAgain.size(); idx++) {
                    PendingRequest er = (PendingRequest) pendingAgain.get(idx);
                    for (String url : (List<String>) er.urls) {
                        unnamed.RelayPool.mergeMode(modes, url, er.mode);
                        if (er.mode == SEND_ONLY && er.author != null) {
                            Object set = tags.get(url);
                            if (set == null) { set = new HashSet<>(); tags.put(url, set); }
                            ((Set) set).add(er.author);
                        }
                    }
                }
                // Guarantees every target URL has a mode, defaulting to FULL when no source gave
                // one.
                for (String u : (List<String>) targetUrls) {
                    if (!modes.containsKey(u)) modes.put(u, FULL);
                }
                pool.relayModes = modes;
                pool.relayTags = tags;

                // The LinkedHashMap keeps connections in target order. A new connection subscribes
                // to each tag entry allowed for its URL and connects only if the pool has started.
                // An existing connection gains allowed subscriptions it lacks and closes those no
                // longer allowed.
                Map result = new LinkedHashMap<>();
                for (String url : (List<String>) targetUrls) {
                    RelayConnection existing = (RelayConnection) currentConnections.get(url);
                    RelayConnection conn;
                    if (existing == null) {
                        conn = new RelayConnection(url, pool.policy, pool.scope, pool.connector);
                        for (PairValue pair : (List<PairValue>) pool.tagEntries.entries()) {
                            String subId = (String) pair.first;
                            List filters = (List) pair.second;
                            if (pool.isAllowed(url, filters)) conn.subscribe(subId, filters);
                        }
                        if (pool.started) conn.connect();
                    } else {
                        conn = existing;
                    }
                    if (existing != null) {
                        for (PairValue pair : (List<PairValue>) pool.tagEntries.entries()) {
                            String subId = (String) pair.first;
                            List filters = (List) pair.second;
                            boolean allowed = pool.isAllowed(url, filters);
                            if (allowed && !existing.subscriptions.map.containsKey(subId)) {
                                existing.subscribe(subId, filters);
                            } else if (!allowed && existing.subscriptions.map.containsKey(subId)) {
                                existing.closeSubscription(subId);
                            }
                        }
                    }
                    // Launches one sender loop per relay URL, skipped when the cache already holds
                    // one. UNDISPATCHED starts it running in the calling thread until its first
                    // suspension.
                    KeyedCache cache = pool.senderCache;
                    String sKey = conn.relayUrl;
                    if (!cache.map.containsKey(sKey))
                        unnamed.MapWrites.put(cache, conn.relayUrl,
                                unnamed.CryptoCborUtils.launchAsyncDefault(pool.scope, null, kotlinx.coroutines.CoroutineStart.UNDISPATCHED,
                                        new ConnectionLoop(conn, pool, null, 0), 1));
                    result.put(url, conn);
                }
                // Publishes the rebuilt map, so the live connections become exactly the target
                // URLs.
                pool.connections.update(null, result);
                return UnitResult.INSTANCE;
            }
        }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
