// Stand-in: static helpers outlined into a class the tree calls Icons (bundled library code).
package unnamed;

import standin.serialization.Serializers;

/** nullable = kotlinx.serialization's BuiltinSerializersKt.getNullable. */
public final class Icons {
    /** okio's hex digits (lower case). */
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    private Icons() {
    }

    /** An int in hex (Kotlin's toHexString over HexFormat's default: lower case, eight digits). */
    public static String toHexString(Integer value) {
        return String.format("%08x", value);
    }

    /** ProfileInstaller's EMPTY_DIAGNOSTICS (private in the library): a callback that ignores every report. */
    public static final androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback DEFAULTS =
            new androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback() {
                @Override
                public void onDiagnosticReceived(int code, Object data) {
                }

                @Override
                public void onResultReceived(int code, Object data) {
                }
            };

    /** ProfileInstaller.writeProfile(context, executor, diagnostics, forceWriteProfile) (BackgroundTask kind 2). */
    public static void install(android.content.Context context, java.util.concurrent.Executor executor,
            androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback diagnostics, boolean force) {
        androidx.profileinstaller.ProfileInstaller.writeProfile(context, executor, diagnostics);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Serializer nullable(kotlinx.serialization.KSerializer serializer) {
        return Serializers.of(kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer));
    }

    // mls: kotlinx.coroutines' dispatcherFailure(completion, e): a failure while starting is handed to the completion, then thrown.
    public static Void handleFailure(kotlin.coroutines.Continuation completion, Throwable failure) {
        Throwable reported = failure instanceof kotlinx.coroutines.DispatchException ? failure.getCause() : failure;
        completion.resumeWith(kotlin.ResultKt.createFailure(reported));
        throw (RuntimeException) Icons.<RuntimeException>sneaky(reported);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable e) throws T {
        throw (T) e;
    }

    /** Material3's Icon(imageVector, contentDescription, modifier, tint) under this holder: IconView.icon. */
    public static void icon(Object icon, String contentDescription, Object modifier, long tint, Object composer, int changed, int defaults) {
        IconView.icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /** A merged suspend member whose frame is StateContinuation; its body is not in the tree (nothing builds the frame). */
    public static Object M(Object receiver, kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException("Icons.M: body not in the tree");
    }

    // Material3's CAM16 colour maths (material-color-utilities): the sRGB (D65) to XYZ matrix, XYZ to CAM16 cone
    // responses and back (Cam16Appearance).
    public static final float[][] srgbToXyz = {
            {0.41233895f, 0.35762064f, 0.18051042f},
            {0.2126f, 0.7152f, 0.0722f},
            {0.01932141f, 0.11916382f, 0.95034478f}};
    public static final float[][] xyzToCam16Rgb = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}};
    public static final float[][] cam16RgbToXyz = {
            {1.8620678f, -1.0112547f, 0.14918678f},
            {0.38752654f, 0.62144744f, -0.00897398f},
            {-0.0158415f, -0.03412294f, 1.0499644f}};

    /** An sRGB component (0..255) as a linear value on 0..100. */
    public static float linearized(int component) {
        float normalized = component / 255.0f;
        return normalized <= 0.04045f
                ? normalized / 12.92f * 100.0f
                : (float) Math.pow((normalized + 0.055f) / 1.055f, 2.4f) * 100.0f;
    }
}
