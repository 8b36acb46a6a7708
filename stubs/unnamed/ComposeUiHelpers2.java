// Stand-in: the R8-merged class ComposeUiHelpers2; its equality members are Kotlin's Intrinsics.areEqual (bundled library code). Other roles may add members.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class ComposeUiHelpers2 {
    public static boolean objectsEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean objectEquals(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** AES keys are 16, 24 or 32 bytes; any other length is an IllegalArgumentException. */
    public static void checkAesKeyLength(byte[] key) {
        if (key.length != 16 && key.length != 24 && key.length != 32) {
            throw new IllegalArgumentException("AES key must be 16, 24 or 32 bytes, got " + key.length);
        }
    }

    // ---- Compose/AndroidX members (the UI toolkit's) ----

    public static boolean isSameKey(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** ContextCompat.checkSelfPermission(context, permission): PERMISSION_GRANTED (0) or DENIED (-1). */
    public static int checkSelfPermission(android.content.Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    public static int checkPermission(android.content.Context context, String permission) {
        return checkSelfPermission(context, permission);
    }

    /** Content holders whose bodies are not in the tree: each shows its key. */
    public static final StaticComposable nameFieldLabel = standin.compose.KeyLabels.text("nameFieldLabel");
    public static final StaticComposable lookupButtonLabel = standin.compose.KeyLabels.text("lookupButtonLabel");
    public static final StaticComposable loadingTop = standin.compose.KeyLabels.text("loadingTop");
    public static final StaticComposable loadingContent = standin.compose.KeyLabels.text("loadingContent");
    public static final StaticComposable topContent = standin.compose.KeyLabels.text("topContent");
    public static final StaticComposable topIcon = standin.compose.KeyLabels.text("topIcon");

    /** state.setValue(value) for a Boolean state (an inlined MutableState<Boolean> setter). */
    public static void setBoolean(vm3 state, boolean value) {
        state.setValue(value);
    }

    public static void setFlag(vm3 state, boolean value) {
        state.setValue(value);
    }

    // As androidx.biometric's AuthenticatorUtils (start part: the unlock prompt).

    /** Whether the authenticator set is one BiometricPrompt accepts on this API level. */
    public static boolean isSupportedCombination(int authenticators) {
        switch (authenticators) {
            case 15:
            case 255:
            case 33023:
                return true;
            case 32768:
                return android.os.Build.VERSION.SDK_INT >= 30;
            case 32783:
                return android.os.Build.VERSION.SDK_INT < 28 || android.os.Build.VERSION.SDK_INT > 29;
            default:
                return authenticators == 0;
        }
    }

    public static boolean isAuthenticatorSupported(int authenticators) {
        return isSupportedCombination(authenticators);
    }

    /** Whether the set allows the device credential (DEVICE_CREDENTIAL, 32768). */
    public static boolean allowsDeviceCredential(int authenticators) {
        return (authenticators & 32768) != 0;
    }

    public static boolean isCredentialSupported(int authenticators) {
        return allowsDeviceCredential(authenticators);
    }

    /** Icons.Default.Close (the vector is not in the tree): a placeholder icon. */
    public static VectorIcon getCloseIcon() {
        return standin.material.Icons.named("Close");
    }

    /** tween(durationMillis, delayMillis, easing). */
    public static TimedSpec tween(int durationMillis, int delayMillis, Object easing, int mask) {
        return new TimedSpec("tween", durationMillis, delayMillis, easing);
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold). */
    public static TimedSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new TimedSpec("spring", dampingRatio, stiffness, visibilityThreshold);
    }

    public static TimedSpec newSpringSpec(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return spring(dampingRatio, stiffness, visibilityThreshold, mask);
    }
}
