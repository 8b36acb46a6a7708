/*
 * Combines an encoder base class with a set of static helpers used elsewhere in the app. Every
 * typed encodeX call boxes its value and hands it to encodeValue. Every encodeXElement call first
 * runs the encodeElement hook with the descriptor and index, then the matching typed call, so a
 * subclass mostly needs to override encodeValue and encodeNull. Subclasses must also implement
 * createIntent and decodeResult. The helpers cover launching a biometric prompt from MainActivity,
 * a bring-into-view search up the modifier tree, closing resources, slot-table and pending-list
 * upkeep, settling swipes, hashing keyset ids, and small byte, key and character tests. They share
 * no mutable state except the static sharedState field, which this class never reads or writes.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;
import android.view.KeyEvent;

import dev.ixvedex.app.MainActivity;

import java.io.Closeable;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class AbstractValueEncoder implements Encoder, CompositeEncoder {
    public static SharedState sharedState;
    public static final TypedConstant constantZero = new TypedConstant(0);
    public static final TypedConstant constantOne = new TypedConstant(1);
    /**
     * Content holders built once at class load; each pairs a fixed integer key with a content
     * object picked by case number, and every one passes false as the flag.
     */
    public static final ComposableLambdaHolder screenContent = new ComposableLambdaHolder(1883602728, new SectionContent(1), false);
    public static final ComposableLambdaHolder sectionContent = new ComposableLambdaHolder(1310597257, new SectionContent(4), false);
    public static final ComposableLambdaHolder sectionHeader = new ComposableLambdaHolder(-261161920, new SectionContent(5), false);
    public static final ComposableLambdaHolder sectionBody = new ComposableLambdaHolder(-1629562195, new SectionContent(6), false);
    public static final ComposableLambdaHolder sectionFooter = new ComposableLambdaHolder(2031095652, new SectionContent(7), false);
    public static final ComposableLambdaHolder panelContent = new ComposableLambdaHolder(-29590112, new PanelContent(4), false);
    public static final ComposableLambdaHolder itemContent = new ComposableLambdaHolder(-1670496040, new ItemContent(19), false);
    public static final ComposableLambdaHolder rowContent = new ComposableLambdaHolder(462635822, new RowContent(21), false);
    public static final ComposableLambdaHolder cellContent = new ComposableLambdaHolder(406463143, new CellContent(23), false);
    public static final ComposableLambdaHolder rowHeader = new ComposableLambdaHolder(1851929836, new RowContent(22), false);
    public static final ComposableLambdaHolder rowFooter = new ComposableLambdaHolder(-1748390453, new RowContent(23), false);
    public static final ComposableLambdaHolder cellHeader = new ComposableLambdaHolder(-1649025111, new CellContent(24), false);
    public static final ComposableLambdaHolder cellFooter = new ComposableLambdaHolder(-1681480467, new CellContent(25), false);
    /**
     * Types that isSerializableValue accepts; its loop bound of 7 matches this array's length, so
     * adding an entry here also needs that bound raised.
     */
    public static final Class[] supportedClasses = {Serializable.class, Parcelable.class, String.class, SparseArray.class, Binder.class, Size.class, SizeF.class};
    public static final SingletonToken sharedToken = new SingletonToken(1);
    /**
     * Shared zero-length arrays and an empty collection, so callers that need an empty value reuse
     * one instance instead of allocating.
     */
    public static final ProgressTracker[] emptyHandles = new ProgressTracker[0];
    public static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];
    public static final TaskDispatcher lazyTable = new TaskDispatcher(29, new DispatchAction(20), new RecordMapper(23));
    public static final LongKeyedArray emptyCollection = new LongKeyedArray(0, new long[0], new Object[0]);
    public static final byte[] emptyBytes = new byte[0];
    /** A button label whose lambda body is not in the tree (the update screen's action): shows its key. */
    public static final StaticComposable descriptorK = standin.compose.KeyLabels.text("descriptorK");

    /**
     * Starts a float animation state at value; bit 2 of mask replaces the given velocity with 0,
     * e.g. mask 2 with velocity 5 gives velocity 0. Both frame timestamps start at Long.MIN_VALUE
     * and the state starts not running.
     */
    public static AnimationStateHolder createAnimationState(float value, float velocity, int mask) {
        float initialVelocity = (mask & 2) != 0 ? 0.0f : velocity;
        return new AnimationStateHolder(SchemePairs.floatConverter, Float.valueOf(value), new VelocityVector(initialVelocity), Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    /**
     * Deletes every PendingInvalidation whose location lies in [start, end), and needs the list
     * sorted ascending by location. For example, locations [2, 5, 9] with start 4 and end 9:
     * findLocation returns -2, which decodes to index 1, so 5 is removed and the loop stops at 9.
     */
    public static final void removeRange(List list, int start, int end) {
        int index = findLocation(start, list);
        if (index < 0) {
            // A miss comes back as -(insertion point + 1); this turns it back into the insertion
            // point.
            index = -(index + 1);
        }
        // Each removal shifts later entries down, so index stays put while the loop consumes the
        // range.
        while (index < list.size() && ((PendingInvalidation) list.get(index)).location < end) {
            list.remove(index);
        }
    }

    /** showBiometricPrompt under the spelling ActionLambda2 kind 21 calls (its success callback any Function0). */
    public static void authenticateWithPrompt(MainActivity mainActivity, String title, String description, boolean deviceCredentialOnly, final kotlin.jvm.functions.Function0 onSuccess, SuspendFunction2 onError) {
        showBiometricPrompt(mainActivity, title, description, deviceCredentialOnly, new ActionCallback() {
            @Override
            public Object invoke() {
                return onSuccess.invoke();
            }
        }, onError);
    }

    /**
     * Checks the activity and the arguments, stores the executor and callback in an
     * activity-scoped ImageRequestState, picks an authenticator set from the API level, then calls
     * authenticate. The early activity check and any exception from authenticate reach onError
     * with code -1. Argument errors go through Errors.illegalArgument or an
     * IllegalArgumentException instead.
     */
    public static void showBiometricPrompt(MainActivity mainActivity, String title, String description, boolean deviceCredentialOnly, ActionCallback onSuccess, SuspendFunction2 onError) {
        Integer errorCode = -1;
        mainActivity.getClass();
        ImageRequestHandler imageRequestHandler = mainActivity.fragments;
        // Stops before touching fragments when the activity is finishing, destroyed, past saving
        // its state, or below STARTED; onError then receives -1 and the biometricUnavailable text.
        if (mainActivity.isFinishing() || mainActivity.isDestroyed() || ((HostController) imageRequestHandler.delegate).fragmentManager.isStateSaved() || mainActivity.lifecycleRegistry.state.compareTo(LifecycleState.STARTED) < 0) {
            onError.invoke(errorCode, ChatStrings.biometricUnavailable.text());
            return;
        }
        // API 28 and up take the context's main executor; older levels wrap a Handler on the
        // activity's main looper.
        Executor executor = Build.VERSION.SDK_INT >= 28 ? ContextExecutors.getMainExecutor(mainActivity) : new MainThreadExecutor(new Handler(mainActivity.getMainLooper()), 2);
        PromptCallback promptCallback = new PromptCallback(onSuccess, onError);
        BiometricPromptDelegate biometricPromptDelegate = new BiometricPromptDelegate();
        if (executor == null) {
            Errors.illegalArgument("Executor must not be null.");
            return;
        }
        FragmentHostManager fragmentManager = ((HostController) imageRequestHandler.delegate).fragmentManager;
        ViewModelProvider viewModelProvider = new ViewModelProvider(mainActivity.getViewModelStore(), mainActivity.getDefaultViewModelProviderFactory(), mainActivity.getDefaultViewModelCreationExtras());
        KotlinClassRef stateClass = KotlinClasses.of(ImageRequestState.class);
        String qualifiedName = stateClass.qualifiedName();
        if (qualifiedName == null) {
            Errors.illegalArgument("Local and anonymous classes can not be ViewModels");
            return;
        }
        // Uses the same key form as ViewModelProvider's default key, so every call on one activity
        // gets the same ImageRequestState and overwrites the executor and callback left by the
        // previous call.
        ImageRequestState imageRequestState = (ImageRequestState) viewModelProvider.getOrLoadEntry(stateClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
        biometricPromptDelegate.fragmentManager = fragmentManager;
        imageRequestState.executor = executor;
        imageRequestState.callback = promptCallback;
        // Authenticator sets, named by the message in the unsupported branch below. Below API 30
        // the set is always 33023 (BIOMETRIC_WEAK | DEVICE_CREDENTIAL), so deviceCredentialOnly
        // has no effect there. From API 30 it is 32768 (DEVICE_CREDENTIAL) when
        // deviceCredentialOnly is set, otherwise 32783 (BIOMETRIC_STRONG | DEVICE_CREDENTIAL).
        int authenticators = 33023;
        if (deviceCredentialOnly && Build.VERSION.SDK_INT >= 30) {
            authenticators = 32768;
        } else if (Build.VERSION.SDK_INT >= 30) {
            authenticators = 32783;
        }
        // This title check runs after the ImageRequestState has already taken this call's executor
        // and callback.
        if (TextUtils.isEmpty(title)) {
            Errors.illegalArgument("Title must be set and non-empty.");
            return;
        }
        // An unsupported set throws with a readable name, e.g. 33023 is reported as BIOMETRIC_WEAK
        // | DEVICE_CREDENTIAL; any other value prints as a plain number.
        if (!ComposeUiHelpers2.isSupportedCombination(authenticators)) {
            StringBuilder message = HashUtils.startBuilder(Build.VERSION.SDK_INT, "Authenticator combination is unsupported on API ", ": ");
            message.append(authenticators != 32768 ? authenticators != 32783 ? authenticators != 33023 ? String.valueOf(authenticators) : "BIOMETRIC_WEAK | DEVICE_CREDENTIAL" : "BIOMETRIC_STRONG | DEVICE_CREDENTIAL" : "DEVICE_CREDENTIAL");
            throw new IllegalArgumentException(message.toString());
        }
        boolean credentialAllowed = ComposeUiHelpers2.allowsDeviceCredential(authenticators);
        // No negative button text is passed, so this fires exactly when the chosen set does not
        // allow device credential.
        if (TextUtils.isEmpty(null) && !credentialAllowed) {
            Errors.illegalArgument("Negative text must be set and non-empty.");
            return;
        }
        if (!TextUtils.isEmpty(null) && credentialAllowed) {
            Errors.illegalArgument("Negative text must not be set if device credential authentication is allowed.");
            return;
        }
        RecentQueries recentQueries = new RecentQueries(authenticators, title, description);
        try {
            biometricPromptDelegate.authenticate(recentQueries);
        } catch (Exception e) {
            String message = e.getMessage();
            onError.invoke(errorCode, message == null ? ChatStrings.biometricError.text() : message);
        }
    }

    /**
     * Finds the nearest enclosing BringIntoViewResponderNode and asks it to bring this node's
     * bounds into view. The search starts at this node's parent in its modifier chain, then goes
     * through each parent layout node from the tail of its chain. Returns COROUTINE_SUSPENDED if
     * the responder suspends, otherwise Unit. Returns Unit at once when the node is detached or no
     * responder is found.
     */
    public static final Object bringIntoView(Disposable disposable, ActionCallback boundsProvider, Continuation continuation) {
        if (((ModifierNodeBase) disposable).node.isAttached) {
            ModifierNodeBase self = (ModifierNodeBase) disposable;
            if (!self.node.isAttached) {
                NodeErrors.illegalState("visitAncestors called on an unattached node");
            }
            ModifierNodeBase ancestor = self.node.parent;
            FocusModifier layoutNode = FocusTraversal.requireLayoutNode(disposable);
            while (true) {
                ModifierNodeBase candidate = null;
                search: {
                    if (layoutNode != null) {
                        // Skips a whole layout node when its chain head reports no descendant with
                        // kind bit 524288, instead of walking it node by node.
                        if ((layoutNode.nodes.head.aggregateChildKindSet & 524288) != 0) {
                            for (; ancestor != null; ancestor = ancestor.parent) {
                                if ((ancestor.kindSet & 524288) != 0) {
                                    candidate = ancestor;
                                    ElementVector pending = null;
                                    while (candidate != null) {
                                        if (candidate instanceof BringIntoViewResponderNode) {
                                            break search;
                                        }
                                        // A delegating node is opened up. When two or more
                                        // delegates match, they go onto pending, the first one
                                        // moving there when the second appears, and are examined
                                        // in turn.
                                        if ((candidate.kindSet & 524288) != 0 && candidate instanceof DelegatingModifierNode) {
                                            ModifierNodeBase delegate = ((DelegatingModifierNode) candidate).delegate;
                                            int count = 0;
                                            for (; delegate != null; delegate = delegate.child) {
                                                if ((delegate.kindSet & 524288) != 0) {
                                                    if (++count == 1) {
                                                        candidate = delegate;
                                                    } else {
                                                        if (pending == null) {
                                                            pending = new ElementVector(0, new ModifierNodeBase[16]);
                                                        }
                                                        if (candidate != null) {
                                                            pending.add(candidate);
                                                            candidate = null;
                                                        }
                                                        pending.add(delegate);
                                                    }
                                                }
                                            }
                                            // a single matching delegate is visited directly
                                            if (count == 1) {
                                                continue;
                                            }
                                        }
                                        // Continues with the next node taken from pending.
                                        candidate = FocusTraversal.pop(pending);
                                    }
                                }
                            }
                        }
                        // Once the current chain is used up, moves to the parent layout node and
                        // resumes from the tail of its chain.
                        layoutNode = layoutNode.parentNode();
                        if (layoutNode != null) {
                            ModifierNodeChain chain = layoutNode.nodes;
                            if (chain != null) {
                                ancestor = chain.tail;
                                continue;
                            }
                        }
                        // Past the root, ancestor is cleared. On the next pass layoutNode is null,
                        // so the search block ends with no candidate and the loop breaks.
                        ancestor = null;
                        continue;
                    }
                }
                BringIntoViewResponderNode responder = (BringIntoViewResponderNode) candidate;
                if (responder == null) {
                    break;
                }
                NodeCoordinates coordinates = FocusTraversal.requireCoordinates(disposable);
                Object result = responder.bringChildIntoView(coordinates, new BoundsLambda(6, boundsProvider, coordinates), continuation);
                // Only the first responder found is asked. Its suspension marker is passed back to
                // the caller; otherwise the loop ends and Unit is returned.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * A snapshot state qualifies only under one of the three listed policies, and then by its
     * current value; e.g. a STRUCTURAL state holding a String is accepted through the String
     * entry.
     */
    public static final boolean isSerializableValue(Object obj) {
        if (obj instanceof SnapshotState) {
            SnapshotState snapshotState = (SnapshotState) obj;
            if (snapshotState.policy() != ContentHelper.KIND_17 && snapshotState.policy() != EqualityPolicy.STRUCTURAL && snapshotState.policy() != EqualityPolicy.REFERENTIAL) {
                return false;
            }
            Object value = snapshotState.getValue();
            // Recurses into the held value; a state holding null counts as accepted.
            if (value != null) {
                return isSerializableValue(value);
            }
            return true;
        }
        // Kotlin lambdas that are also Serializable are rejected here. This test must stay before
        // the loop, because the Serializable entry in supportedClasses would otherwise accept
        // them.
        if ((obj instanceof kotlin.Function) && (obj instanceof Serializable)) {
            return false;
        }
        for (int i = 0; i < 7; i++) {
            if (supportedClasses[i].isInstance(obj)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Closes closeable after a block ends; a null closeable does nothing. With no pending cause, a
     * failure from close propagates. With a cause, the close failure is attached to it as
     * suppressed and swallowed, so the original stays the one thrown.
     */
    public static final void closeFinally(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                } catch (Throwable suppressed) {
                    AppUtils.addSuppressedCompat(cause, suppressed);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows even checked exceptions from close unchanged, without a throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same contract for AutoCloseable: null does nothing. When cause is set, the close goes
     * through HashUtils.closeResource, and any failure is added to cause as suppressed.
     */
    public static final void closeResource(AutoCloseable autoCloseable, Throwable cause) {
        try {
            if (autoCloseable == null) {
                return;
            }
            if (cause != null) {
                try {
                    HashUtils.closeResource(autoCloseable);
                    return;
                } catch (Throwable suppressed) {
                    AppUtils.addSuppressedCompat(cause, suppressed);
                    return;
                }
            }
            if (autoCloseable instanceof AutoCloseable) {
                // Without a cause, close() is called directly and any failure is rethrown through
                // sneakyThrow.
                autoCloseable.close();
                return;
            }
            if (!(autoCloseable instanceof ExecutorService)) {
                if (autoCloseable instanceof TypedArray) {
                    ((TypedArray) autoCloseable).recycle();
                    return;
                }
                if (autoCloseable instanceof MediaMetadataRetriever) {
                    ((MediaMetadataRetriever) autoCloseable).release();
                    return;
                } else if (autoCloseable instanceof MediaDrm) {
                    ((MediaDrm) autoCloseable).release();
                    return;
                } else {
                    Failures.unsupportedType();
                    return;
                }
            }
            ExecutorService executorService = (ExecutorService) autoCloseable;
            if (executorService == ForkJoinPool.commonPool()) {
                return;
            }
            boolean terminated = executorService.isTerminated();
            if (terminated) {
                return;
            }
            executorService.shutdown();
            boolean interrupted = false;
            while (!terminated) {
                try {
                    terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException ignored) {
                    if (!interrupted) {
                        executorService.shutdownNow();
                        interrupted = true;
                    }
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Appends the nodes of group and its descendants in table order, stopping descent at the first
     * node on each path, so nodes nested inside a node group are not collected. Groups are 5-int
     * records in reader.groups, and entry 3 of each record is used as the group's span, itself
     * included.
     */
    public static final void collectLeafNodes(SlotTableReader reader, ArrayList arrayList, int group) {
        if (reader.isNode(group)) {
            arrayList.add(reader.node(group));
            return;
        }
        int[] groups = reader.groups;
        int offset = group * 5;
        // E.g. group 0 with span 4 has its first child at 1; if group 1 has span 2, the next child
        // is group 3, and end 4 stops the loop after it.
        int end = groups[offset + 3] + group;
        for (int child = group + 1; child < end; child += groups[(child * 5) + 3]) {
            collectLeafNodes(reader, arrayList, child);
        }
    }

    /**
     * Copies state with selected fields replaced. Bit 1 of mask keeps the current value instead of
     * value, and bit 2 keeps the current velocity instead of velocity; converter, timestamps and
     * running flag are always carried over. E.g. mask 1 with value 10 keeps the old value but
     * takes the new velocity.
     */
    public static AnimationStateHolder copyAnimationState(AnimationStateHolder state, float value, float velocity, int mask) {
        float newValue = (mask & 1) != 0 ? ((Number) state.valueState.getValue()).floatValue() : value;
        float newVelocity = (mask & 2) != 0 ? ((VelocityVector) state.velocityVector).value : velocity;
        long lastFrameTime = state.lastFrameTimeNanos;
        long finishedTime = state.finishedTimeNanos;
        boolean running = state.isRunning;
        return new AnimationStateHolder(state.typeConverter, Float.valueOf(newValue), new VelocityVector(newVelocity), lastFrameTime, finishedTime, running);
    }

    /**
     * toIndex equal to size passes, as an exclusive end bound; only toIndex greater than size
     * reaches indexOutOfBounds.
     */
    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex <= size) {
            return;
        }
        Errors.indexOutOfBounds(FormatUtils.joinWithInts("toIndex (", toIndex, ") is greater than size (", size, ")."));
    }

    /**
     * Reads a fixed 12-byte big-endian record: byte 0, byte 1, unsigned 32-bit values at offsets 2
     * and 6, and a 16-bit trailer at offsets 10 and 11. Any other length goes to
     * Errors.illegalState.
     */
    public static StreamComponentState parseComponentState(byte[] bArr) {
        if (bArr.length != 12) {
            Errors.illegalState(HashUtils.concatInt(bArr.length, "agent text stream component state must be 12 bytes, got "));
            return null;
        }
        int first = bArr[0] & 255;
        int second = bArr[1] & 255;
        long firstValue = readUnsignedInt(2, bArr);
        long secondValue = readUnsignedInt(6, bArr);
        // E.g. bytes 0x01 and 0x02 at offsets 10 and 11 give 258.
        int trailer = (bArr[10] & 255) << 8 | bArr[11] & 255;
        // The constructor order differs from the byte order: the offset-2 value comes first and
        // the offset-6 value last.
        return new StreamComponentState(firstValue, first, second, trailer, secondValue);
    }

    /**
     * Reads four bytes from offset as an unsigned big-endian value held in a long, in the range 0
     * to 4294967295. Masking with 255L stops sign extension, so FF FF FF FF gives 4294967295, not
     * -1. Requires offset + 3 < bArr.length.
     */
    public static final long readUnsignedInt(int offset, byte[] bArr) {
        long high = (bArr[offset] & 255L) << 24 | (bArr[offset + 1] & 255L) << 16 | (bArr[offset + 2] & 255L) << 8;
        return bArr[offset + 3] & 255L | high;
    }

    /**
     * Binary search over a list sorted ascending by location. Returns the index of a matching
     * entry, or -(insertion point + 1) on a miss. E.g. [2, 5, 9] searched for 6 ends with low 2
     * and returns -3; an empty list returns -1. With equal locations, which match comes back
     * depends on where the search lands.
     */
    public static final int findLocation(int location, List list) {
        int high = list.size() - 1;
        int low = 0;
        while (low <= high) {
            // The unsigned shift halves the sum without turning negative if low + high overflows
            // int.
            int mid = (low + high) >>> 1;
            int comparison = ComposeUiHelpers2.compareInts(((PendingInvalidation) list.get(mid)).location, location);
            if (comparison < 0) {
                low = mid + 1;
            } else {
                if (comparison <= 0) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        return -(low + 1);
    }

    /**
     * Distance past which a swipe counts as full: the larger of a share of the item width (45% for
     * PIN, 60% otherwise) and 1.5 reveal widths. E.g. itemWidth 400 and revealWidth 80 give 180
     * for PIN and 240 for DELETE.
     */
    public static float fullSwipeThreshold(SwipeMetrics swipeMetrics, SwipeAction swipeAction) {
        swipeMetrics.getClass();
        return Math.max(swipeMetrics.itemWidth * (swipeAction == SwipeAction.PIN ? 0.45f : 0.6f), swipeMetrics.revealWidth * 1.5f);
    }

    /**
     * Returns 0 for plain, 1 for bold, 2 for italic and 3 for both. Any weight at or above BOLD's
     * counts as bold, and only fontStyle 1 counts as italic.
     */
    public static final int typefaceStyle(FontWeightValue fontWeight, int fontStyle) {
        FontWeightValue bold = FontWeightValue.BOLD;
        int isBold;
        if (ComposeUiHelpers2.compareInts(fontWeight.weight, bold.weight) >= 0) {
            isBold = 1;
        } else {
            isBold = 0;
        }
        int isItalic;
        if (fontStyle == 1) {
            isItalic = 1;
        } else {
            isItalic = 0;
        }
        if (isItalic != 0 && isBold != 0) {
            return 3;
        }
        if (isBold != 0) {
            return 1;
        }
        if (isItalic != 0) {
            return 2;
        }
        return 0;
    }

    public static final long keyOf(KeyEvent event) {
        return KeyCodes.toKey(event.getKeyCode());
    }

    /**
     * Translates the platform action: ACTION_DOWN (0) gives 2, ACTION_UP (1) gives 1, and any
     * other action, such as ACTION_MULTIPLE, gives 0; mapActionType computes the same values.
     */
    public static final int keyEventType(KeyEvent event) {
        int action = event.getAction();
        if (action != 0) {
            if (action != 1) {
                return 0;
            }
            return 1;
        }
        return 2;
    }

    /**
     * Matches the ASCII full stop and the ideographic, fullwidth and halfwidth ideographic full
     * stops; isDotCharacter performs an identical test.
     */
    public static boolean isLabelSeparator(char c) {
        return c == '.' || c == '\u3002' || c == '\uff0e' || c == '\uff61';
    }

    /**
     * True unless name is one of the listed hop-by-hop header names, compared ignoring case; e.g.
     * transfer-encoding gives false and Content-Type gives true.
     */
    public static boolean isEndToEndHeader(String name) {
        return !"Connection".equalsIgnoreCase(name) && !"Keep-Alive".equalsIgnoreCase(name)
                && !"Proxy-Authenticate".equalsIgnoreCase(name) && !"Proxy-Authorization".equalsIgnoreCase(name)
                && !"TE".equalsIgnoreCase(name) && !"Trailers".equalsIgnoreCase(name)
                && !"Transfer-Encoding".equalsIgnoreCase(name) && !"Upgrade".equalsIgnoreCase(name);
    }

    /**
     * Each upper bound is the character just after its range: ':' follows '9', 'g' follows 'f' and
     * 'G' follows 'F'.
     */
    public static boolean isHexDigit(char c) {
        return ('0' <= c && c < ':') || ('a' <= c && c < 'g') || ('A' <= c && c < 'G');
    }

    public static boolean isDotCharacter(char c) {
        return c == '.' || c == '\u3002' || c == '\uff0e' || c == '\uff61';
    }

    /**
     * Sorts the entries with EntryComparator(10) and joins their EntryFormatter(19) forms with no
     * separator. It then hashes the UTF-8 bytes with Digests.hash and returns 00 followed by the
     * first 14 characters of the hex digest, 16 characters in all.
     */
    public static String deriveKeysetIdV0(Map keys) {
        keys.getClass();
        byte[][] parts = new byte[1][];
        String joined = CollectionUtils.joinToString(CollectionUtils.sortedWith((Iterable) keys.entrySet(), new EntryComparator(10)), "", null, null, new EntryFormatter(19), 30);
        parts[0] = FocusTraversal.utf8Bytes(joined);
        return "00".concat(FocusTraversal.toHex(Digests.hash(parts)).substring(0, 14));
    }

    /**
     * Builds a canonical text from the sorted entries, unit, fee and expiry, hashes it, and
     * returns 01 plus the whole lowercase hex digest. E.g. keys parsing to 1 and 2 with values
     * 02AB and 03CD, unit SAT, fee 100 and no expiry give
     * 1:02ab,2:03cd|unit:sat|input_fee_ppk:100.
     */
    public static String deriveKeysetIdV1(Map keys, String unit, Long inputFeePpk, Long finalExpiry) {
        keys.getClass();
        unit.getClass();
        StringBuilder builder = new StringBuilder();
        Iterator iterator = CollectionUtils.sortedWith((Iterable) keys.entrySet(), new EntryComparator(11)).iterator();
        int i = 0;
        int index = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;
            // The running index turns negative only after int overflow, past Integer.MAX_VALUE
            // entries.
            if (index < 0) {
                CollectionErrors.indexOverflow();
                throw null;
            }
            Map.Entry entry = (Map.Entry) next;
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            // A comma goes between entries only, never before the first.
            if (index > 0) {
                builder.append(',');
            }
            // The key is printed as unsigned decimal, so a key parsed to -1 appears as
            // 18446744073709551615.
            builder.append(Long.toUnsignedString(NumberParsing.parseLong(key)));
            builder.append(':');
            String lowerValue = value.toLowerCase(Locale.ROOT);
            lowerValue.getClass();
            builder.append(lowerValue);
            index = nextIndex;
        }
        builder.append("|unit:");
        String lowerUnit = unit.toLowerCase(Locale.ROOT);
        lowerUnit.getClass();
        builder.append(lowerUnit);
        // A null or zero fee leaves its section out, as does a null or zero expiry, so zero and
        // absent produce the same id.
        if (inputFeePpk != null && inputFeePpk.longValue() != 0L) {
            builder.append("|input_fee_ppk:");
            builder.append(inputFeePpk.longValue());
        }
        if (finalExpiry != null && finalExpiry.longValue() != 0L) {
            builder.append("|final_expiry:");
            builder.append(finalExpiry.longValue());
        }
        byte[] digest = Digests.hash(new byte[][]{TextBytes.encode(builder.toString())});
        StringBuilder hex = new StringBuilder(digest.length * 2);
        int length = digest.length;
        byte b;
        // The body appends the digit for the high nibble. The update step passes the low nibble b
        // & 0xf to HashUtils.appendCharAt, whose return value becomes the next i.
        for (; i < length; i = HashUtils.appendCharAt("0123456789abcdef", b & 0xf, hex, i, 1)) {
            b = digest[i];
            hex.append("0123456789abcdef".charAt((b & 0xff) >>> 4));
        }
        return "01".concat(hex.toString());
    }

    /**
     * Resets ring slot index to PoolHolder2.POOL and checks, by identity, that it held expected.
     * The slot is overwritten before the check, so it is cleared even when a mismatch is reported.
     */
    public static final void resetSlot(Ring ring, int index, Object expected) {
        int slot = ring.slotIndex(index);
        Object[] slots = ring.slots;
        Object actual = slots[slot];
        slots[slot] = PoolHolder2.POOL;
        if (expected == actual) {
            return;
        }
        Preconditions2.runtimeError("Slot table is out of sync (expected " + expected + ", got " + actual + ")");
    }

    /**
     * Picks where a released swipe settles. Direction comes from the offset's sign, and DELETE
     * flips velocity so a positive value always means opening further. The result is FULL past
     * fullSwipeThreshold, or at fullVelocityThreshold beyond one reveal width. Otherwise a fling
     * past velocityThreshold decides between CLOSED and OPEN, and a slow release opens only past
     * half the reveal width.
     */
    public static SwipeState resolveSwipeState(float offset, float velocity, SwipeMetrics swipeMetrics) {
        swipeMetrics.getClass();
        float revealWidth = swipeMetrics.revealWidth;
        SwipeAction swipeAction = directionOf(offset);
        SwipeState closed = SwipeState.CLOSED;
        if (swipeAction == null) {
            return closed;
        }
        float distance = Math.abs(offset);
        if (swipeAction == SwipeAction.DELETE) {
            velocity = -velocity;
        }
        SwipeState full = SwipeState.FULL;
        SwipeState open = SwipeState.OPEN;
        if (distance >= fullSwipeThreshold(swipeMetrics, swipeAction)) {
            return full;
        }
        if (velocity >= swipeMetrics.fullVelocityThreshold && distance >= revealWidth) {
            return full;
        }
        float velocityThreshold = swipeMetrics.velocityThreshold;
        // E.g. offset -100, velocity -500, itemWidth 400, revealWidth 80, fullVelocityThreshold
        // 1000 and velocityThreshold 300: the direction is DELETE and velocity becomes 500. Then
        // 100 < 240 and 500 < 1000, so 500 >= 300 gives OPEN.
        return velocity <= (-velocityThreshold) ? closed : velocity >= velocityThreshold ? open : distance >= revealWidth * 0.5f ? open : closed;
    }

    /**
     * A negative offset means DELETE, a positive one PIN, and exactly 0 has no direction.
     */
    public static SwipeAction directionOf(float offset) {
        return offset < 0.0f ? SwipeAction.DELETE : offset > 0.0f ? SwipeAction.PIN : null;
    }

    /**
     * Announces the element, then returns the inline encoder for that element's descriptor, which
     * by default is this encoder.
     */
    @Override
    public Encoder encodeInlineElement(ArrayTypeDescriptor arrayTypeDescriptor, int index) {
        arrayTypeDescriptor.getClass();
        encodeElement(arrayTypeDescriptor, index);
        return encodeInline(arrayTypeDescriptor.getElementDescriptor(index));
    }

    @Override
    public void encodeFloatElement(ArrayTypeDescriptor arrayTypeDescriptor, int index, float value) {
        arrayTypeDescriptor.getClass();
        encodeElement(arrayTypeDescriptor, index);
        encodeFloat(value);
    }

    @Override
    public void encodeString(String str) {
        str.getClass();
        encodeValue(str);
    }

    /**
     * Encodes the enum as its boxed index through encodeValue; the descriptor is only
     * null-checked.
     */
    @Override
    public void encodeEnum(ElementDescriptor elementDescriptor, int index) {
        elementDescriptor.getClass();
        encodeValue(index);
    }

    /**
     * Hook run before each element's value; here it does nothing beyond the null check.
     */
    public void encodeElement(ElementDescriptor elementDescriptor, int index) {
        elementDescriptor.getClass();
    }

    /**
     * Throws SerializationError naming the value's class and this encoder's class, so a subclass
     * must override it, or each typed method it needs.
     */
    public void encodeValue(Object obj) {
        obj.getClass();
        throw new SerializationError("Non-serializable " + KotlinClasses.of(obj.getClass()) + " is not supported by " + KotlinClasses.of(getClass()) + " encoder");
    }

    /**
     * Returns null for every context and input.
     */
    public SynchronousResult getSynchronousResult(Context context, Object input) {
        return null;
    }

    @Override
    public void endStructure(ElementDescriptor elementDescriptor) {
        elementDescriptor.getClass();
    }

    /**
     * Keeps no separate structure state: returns this, and endStructure only null-checks.
     */
    @Override
    public CompositeEncoder beginStructure(ElementDescriptor elementDescriptor) {
        elementDescriptor.getClass();
        return this;
    }

    @Override
    public void encodeDoubleElement(ArrayTypeDescriptor arrayTypeDescriptor, int index, double value) {
        arrayTypeDescriptor.getClass();
        encodeElement(arrayTypeDescriptor, index);
        encodeDouble(value);
    }

    /**
     * Nulls are rejected unless a subclass overrides this; encodeNullableSerializableElement
     * routes null here for non-nullable serializers.
     */
    @Override
    public void encodeNull() {
        throw new SerializationError("'null' is not supported by default");
    }

    @Override
    public void encodeShortElement(ArrayTypeDescriptor arrayTypeDescriptor, int index, short value) {
        arrayTypeDescriptor.getClass();
        encodeElement(arrayTypeDescriptor, index);
        encodeShort(value);
    }

    @Override
    public void encodeDouble(double d) {
        encodeValue(d);
    }

    @Override
    public void encodeShort(short s) {
        encodeValue(s);
    }

    @Override
    public void encodeIntElement(int index, int value, ElementDescriptor elementDescriptor) {
        elementDescriptor.getClass();
        encodeElement(elementDescriptor, index);
        encodeInt(value);
    }

    @Override
    public void encodeLongElement(ElementDescriptor elementDescriptor, int index, long value) {
        elementDescriptor.getClass();
        encodeElement(elementDescriptor, index);
        encodeLong(value);
    }

    @Override
    public void encodeByte(byte b) {
        encodeValue(b);
    }

    @Override
    public void encodeBoolean(boolean z) {
        encodeValue(z);
    }

    @Override
    public Encoder encodeInline(ElementDescriptor elementDescriptor) {
        elementDescriptor.getClass();
        return this;
    }

    @Override
    public void encodeStringElement(ElementDescriptor elementDescriptor, int index, String value) {
        elementDescriptor.getClass();
        value.getClass();
        encodeElement(elementDescriptor, index);
        encodeString(value);
    }

    @Override
    public void encodeBooleanElement(ElementDescriptor elementDescriptor, int index, boolean value) {
        elementDescriptor.getClass();
        encodeElement(elementDescriptor, index);
        encodeBoolean(value);
    }

    @Override
    public void encodeCharElement(ArrayTypeDescriptor arrayTypeDescriptor, int index, char value) {
        arrayTypeDescriptor.getClass();
        encodeElement(arrayTypeDescriptor, index);
        encodeChar(value);
    }

    @Override
    public void encodeInt(int i) {
        encodeValue(i);
    }

    public void encodeSerializableElement(ElementDescriptor elementDescriptor, int index, KSerializer kSerializer, Object obj) {
        elementDescriptor.getClass();
        kSerializer.getClass();
        encodeElement(elementDescriptor, index);
        encodeSerializableValue(kSerializer, obj);
    }

    @Override
    public void encodeFloat(float f) {
        encodeValue(f);
    }

    public void encodeNullableSerializableElement(ElementDescriptor elementDescriptor, int index, KSerializer kSerializer, Object obj) {
        elementDescriptor.getClass();
        kSerializer.getClass();
        encodeElement(elementDescriptor, index);
        // A nullable descriptor lets the serializer handle null itself; otherwise a null value
        // goes to encodeNull, which throws by default.
        if (kSerializer.getDescriptor().isNullable()) {
            encodeSerializableValue(kSerializer, obj);
        } else if (obj == null) {
            encodeNull();
        } else {
            encodeSerializableValue(kSerializer, obj);
        }
    }

    @Override
    public void encodeLong(long j) {
        encodeValue(j);
    }

    @Override
    public void encodeByteElement(ArrayTypeDescriptor arrayTypeDescriptor, int index, byte value) {
        arrayTypeDescriptor.getClass();
        encodeElement(arrayTypeDescriptor, index);
        encodeByte(value);
    }

    @Override
    public void encodeChar(char c) {
        encodeValue(c);
    }

    /**
     * Subclasses build the intent for input here, and in decodeResult turn a result intent and
     * code back into a value.
     */
    public abstract Intent createIntent(Context context, Object input);

    public abstract Object decodeResult(Intent intent, int resultCode);

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked under erasure, so thrown leaves unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /** Compose's KeyEvent.type: 2 KeyDown, 1 KeyUp, 0 Unknown. */
    public static int mapActionType(android.view.KeyEvent event) {
        int action = event.getAction();
        return action == android.view.KeyEvent.ACTION_DOWN ? 2 : action == android.view.KeyEvent.ACTION_UP ? 1 : 0;
    }
}
