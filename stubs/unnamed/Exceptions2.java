// Stand-in: Compose's currentCompositeKeyHash under the holder Exceptions2 (bundled library code; a merged name: other roles may add their members).
package unnamed;

public class Exceptions2 {
    /** Kotlin's CancellationException(message, cause) (the Recomposer's shutdown error). */
    public static java.util.concurrent.CancellationException create(String message, Throwable cause) {
        java.util.concurrent.CancellationException e = new java.util.concurrent.CancellationException(message);
        if (cause != null) {
            e.initCause(cause);
        }
        return e;
    }

    /** The crash report files (filesDir/crash/crash-<n>.txt); empty when there are none. */
    public static java.util.List<java.io.File> crashFiles(android.content.Context context) {
        java.io.File[] files = new java.io.File(context.getFilesDir(), "crash").listFiles(new CrashFileFilter());
        return files == null ? java.util.Collections.emptyList() : java.util.Arrays.asList(files);
    }

    /** Saves one native-crash report (BackgroundTask): the app's CrashReports.save. */
    public static void saveReport(android.content.Context context, long timestamp, String report) throws java.io.IOException {
        CrashReports.save(context, timestamp, report);
    }

    /** A classic group's join link (ActionReducer): the app's GroupLinks.joinLink. */
    public static String joinLink(JoinInfo info) {
        return GroupLinks.joinLink(info);
    }

    /** The join link's group, or null when the text is not a readable link (ActionReducer): the app's GroupLinks.parseJoinInfo. */
    public static JoinInfo parseJoinInfo(String text) {
        return GroupLinks.parseJoinInfo(text);
    }

    /** The leading opaque field of a structure (TypedFunction kind 5's first part). */
    public static byte[] readPrefix(ByteReader reader) {
        return reader.readBytes();
    }

    public static int G(qr1 composer) {
        return ei0.G(composer);
    }

    public static int compositeKeyHash(qr1 composer) {
        return ei0.G(composer);
    }

    public static int compoundKeyHash(qr1 composer) {
        return ei0.G(composer);
    }

    public static int currentHash(qr1 composer) {
        return ei0.G(composer);
    }

    public static int currentKeyHash(qr1 composer) {
        return ei0.G(composer);
    }

    public static int getCurrentCompositeKey(qr1 composer) {
        return ei0.G(composer);
    }

    /** kotlinx.serialization's InlinePrimitiveDescriptor(name, primitiveSerializer) (kt-b). */
    public static e72 buildDescriptor(kotlinx.serialization.KSerializer primitiveSerializer, String name) {
        return standin.serialization.Descriptors.of(
                kotlinx.serialization.internal.InlineClassDescriptorKt.InlinePrimitiveDescriptor(name, primitiveSerializer));
    }

    /** Color(0xAARRGGBB): a packed colour. */
    public static long argb(long argb) {
        return bi0.argb(argb);
    }

    public static long d(long argb) {
        return bi0.argb(argb);
    }

    /** dynamicTonalPalette(context): the device's tonal palette (API 31-33 dynamic colours). */
    public static LegacyColorScheme w(android.content.Context context) {
        return new LegacyColorScheme(context);
    }

    /** An icon accessor (the vector is not in the tree): a placeholder icon. */
    public static VectorIcon defaultTextStyle() {
        return standin.material.Icons.named("Exceptions2.defaultTextStyle");
    }
}
