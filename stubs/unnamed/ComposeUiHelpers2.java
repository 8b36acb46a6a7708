// Stand-in: the R8-merged class ComposeUiHelpers2; its equality members are Kotlin's Intrinsics.areEqual (bundled library code). Other roles may add members.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class ComposeUiHelpers2 {
    /** Icon contents whose art is lost (ComposeBlock 6 and 7): each shows its key. */
    public static final StaticComposable t = standin.compose.KeyLabels.text("t");
    public static final StaticComposable v = standin.compose.KeyLabels.text("v");

    /** NIP-46 sign_event: the one param is the unsigned event's JSON. */
    public static SignerRequest buildSignEvent(String id, String[] params) {
        return new SignerMethodRequest(id, "sign_event", new String[]{params[0]});
    }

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

    /** The chat's day header (its body is not in the tree): the date in the device's medium format, centred. */
    public static void DateHeader(java.time.LocalDate date, qr1 composer, int changed) {
        composer.c0(-1187349011);
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            String text = java.time.format.DateTimeFormatter.ofLocalizedDate(java.time.format.FormatStyle.MEDIUM).format(date);
            km5.b(text, androidx.compose.foundation.layout.c.d(bk3.f, 1.0f), 0L, 0L, null, null, null, 0L, new sh5(3), 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 130554);
        } else {
            composer.U();
        }
        Releasable scope = composer.t();
        if (scope != null) {
            scope.d = new uq1() {
                @Override
                public Object g(Object c, Object flags) {
                    DateHeader(date, (qr1) c, changed | 1);
                    return kotlin.Unit.INSTANCE;
                }
            };
        }
    }

    // --- MLS array-tree math (RFC 9420 appendix C; node indices, leaves at even indices) ---

    /** The level of a node: the number of trailing 1 bits (0 for leaves). */
    public static int level(int node) {
        int level = 0;
        while (((node >> level) & 1) == 1) {
            level++;
        }
        return level;
    }

    public static int left(int node) {
        int level = level(node);
        if (level == 0) {
            throw new IllegalArgumentException("leaf node has no children");
        }
        return node ^ (1 << (level - 1));
    }

    public static int right(int node) {
        int level = level(node);
        if (level == 0) {
            throw new IllegalArgumentException("leaf node has no children");
        }
        return node ^ (3 << (level - 1));
    }

    /** The parent of a node in the full tree (the width the caller passes bounds nothing: the tree is padded). */
    public static int parent(int node, int width) {
        int level = level(node);
        int bit = (node >> (level + 1)) & 1;
        return (node | (1 << level)) ^ (bit << (level + 1));
    }

    /** The root node of a tree of leafCount leaves: 2^ceil(log2 leafCount) - 1. */
    public static int root(int leafCount) {
        int levels = 0;
        while ((1 << levels) < leafCount) {
            levels++;
        }
        return (1 << levels) - 1;
    }

    public static int leafIndexOf(int node) {
        return node / 2;
    }

    /** The direct path of a leaf: its ancestors from its parent up to the root, as node indices. */
    public static java.util.ArrayList directPath(int leafIndex, int leafCount) {
        java.util.ArrayList path = new java.util.ArrayList();
        int root = root(leafCount);
        int node = leafIndex * 2;
        while (node != root) {
            node = parent(node, 2 * leafCount - 1);
            path.add(node);
        }
        return path;
    }

    /** Kotlin's lateinit check failure: throws UninitializedPropertyAccessException for the property. */
    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Intrinsics.compare(int, int). */
    public static int compareInts(int a, int b) {
        return Integer.compare(a, b);
    }

    /** Intrinsics.compare(long, long). */
    public static int compare(long a, long b) {
        return Long.compare(a, b);
    }

    /** mls: Kotlin's Intrinsics.sanitizeStackTrace: drops the frames up to the last one of className. */
    public static Throwable sanitizeStackTrace(Throwable throwable, String className) {
        StackTraceElement[] stack = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < stack.length; i++) {
            if (className.equals(stack[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(java.util.Arrays.copyOfRange(stack, last + 1, stack.length));
        return throwable;
    }

    /** mls: kotlinx.coroutines' resumeCancellableWith(continuation, value). */
    public static void resumeCancellable(kotlin.coroutines.Continuation continuation, Object value) {
        kotlinx.coroutines.internal.DispatchedContinuationKt.resumeCancellableWith(continuation, value);
    }

    /** The dialog ComposeLambda3 kind 0 re-invokes (nothing in the tree builds that restart): body not in the tree. */
    public static void renderDialog(fq1 onDismiss, Ctx context, Options options, qr1 composer, int changed) {
        throw new UnsupportedOperationException("ComposeUiHelpers2.renderDialog: body not in the tree");
    }

    /** The chat content's message list (ContentComposable, which nothing in the tree builds): body not in the tree. */
    public static void PlatformDialog(java.util.List messages, Object modifier, qr1 composer, int changed) {
        throw new UnsupportedOperationException("ComposeUiHelpers2.PlatformDialog: body not in the tree");
    }

    /** The chat content's preview panel (ContentComposable, which nothing in the tree builds): body not in the tree. */
    public static void PreviewPanel(dh4 preview, ActionCallback onAction, ActionHandler2 onChange, ActionHandler2 onResult,
                                    Object modifier, qr1 composer, int changed) {
        throw new UnsupportedOperationException("ComposeUiHelpers2.PreviewPanel: body not in the tree");
    }

    /** Compose's unsupported-operation throw of the global snapshot (nested activation): it always throws. */
    public static void throwUntypedUnsupported() {
        throw new UnsupportedOperationException();
    }
}
