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
}
