/*
 * Static helpers: HTTP header reads (Content-Length, Content-Type, charset, MIME cleanup), key
 * dispatch below API 28 using reflection results cached in static fields, float-pair packing and
 * corner distances, Job checks on a CoroutineContext, font-family XML parsing, serializer kind
 * choice, and composables for emoji suggestions, mute lists, chips, tabs, grids and selectable
 * rows. Most composables build a dirty mask from the composer's change checks and let composer.R
 * choose between running the body and skipping via U. They keep values in composer slots compared
 * with the lm0.a sentinel, and give the restart scope an object holding their arguments.
 */
package unnamed;

import kotlin.collections.builders.ListBuilder;
import kotlin.coroutines.CoroutineContext;
import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Point;
import android.os.Build;
import android.util.Base64;
import android.util.SparseArray;
import android.util.Xml;
import android.view.Display;
import android.view.DragEvent;
import android.view.KeyEvent;
import android.view.RoundedCorner;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.foundation.layout.LayoutWeightElement;

import dev.ixvedex.app.R;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.DisposableHandle;

public abstract class ComposeHelpers {
    /**
     * Filled on the first call to getFilledEditIcon and returned as it is afterwards; while it is
     * null the icon is rebuilt from its path commands.
     */
    public static q52 editIcon;
    /**
     * Same cache for getFilledGraphicEqIcon.
     */
    public static q52 graphicEqIcon;
    public static TextStyleKey cachedIcon;
    /**
     * Becomes true after the first reflective lookup of onMenuKeyEvent, whether or not the method
     * was found, so later menu key presses do not repeat the lookup; menuKeyEventMethod then stays
     * null when it failed, and dispatchKeyEventCompat skips the call.
     */
    public static boolean menuKeyEventChecked;
    /**
     * Looked up on the class of the first ActionBar that reaches the menu-key path, and reused for
     * every later ActionBar.
     */
    public static Method menuKeyEventMethod;
    /**
     * Same once-only flag, for the reflective read of Dialog's private mOnKeyListener field.
     */
    public static boolean keyListenerChecked;
    /**
     * Made accessible when found; null when the field does not exist, in which case every dialog
     * is treated as having no key listener.
     */
    public static Field keyListenerField;

    /**
     * owner.getClass() serves only as a null check: a null owner throws NullPointerException and
     * nothing from it is kept.
     */
    public ComposeHelpers(qa5 owner) {
        owner.getClass();
    }

    /**
     * Returns null when no Content-Length header is present. A value such as "1024" yields 1024L,
     * while a present but non-numeric value makes Long.parseLong throw NumberFormatException
     * rather than return null.
     */
    public static final Long getContentLength(yw0 message) {
        message.getClass();
        qc5 headers = message.a();
        List headerNames = u22.a;
        String value = headers.d("Content-Length");
        if (value != null) {
            return Long.parseLong(value);
        }
        return null;
    }

    /** The same for a request under its OkHttp name (ProfileFetchCoroutine kind 3): its Content-Type with the parameters as fields. */
    public static final MediaType parseContentType(HttpRequest request) {
        // A missing header gives null instead of an empty MediaType.
        String value = request.headers.getHeader("Content-Type");
        if (value == null) {
            return null;
        }
        mp0 parsed = mp0.parse(value);
        List<HeaderField> fields = new ArrayList<>();
        // Each entry of parsed.c becomes one HeaderField, in the map's iteration order.
        for (java.util.Map.Entry<String, String> entry : parsed.c.entrySet()) {
            fields.add(new HeaderField(entry.getKey(), entry.getValue()));
        }
        // The third argument joins parsed.a and parsed.b with a slash and is kept alongside the
        // two separate parts.
        return new MediaType(parsed.a, parsed.b, parsed.a + "/" + parsed.b, fields);
    }

    /**
     * Returns null when the request lacks Content-Type; otherwise the raw header text is handed to
     * ni0.t0, whose result is returned as it is.
     */
    public static final mp0 parseContentType(n32 request) {
        request.getClass();
        fm0 headers = request.c;
        List headerNames = u22.a;
        String value = headers.k("Content-Type");
        if (value != null) {
            mp0 any = mp0.e;
            return ni0.t0(value);
        }
        return null;
    }

    /**
     * Acts only below API 28 and returns false on newer releases. Per view it keeps an mz5 in the
     * tag R.id.tag_unhandled_key_event_manager: field c weakly holds the last event handled and
     * field b maps key codes to weak view references. A key code found in that map decides the
     * result: false when the referenced view is attached and its list under
     * tag_unhandled_key_listeners is non-empty, true otherwise. With no entry, or when the same
     * KeyEvent object arrives again, the result is false.
     */
    public static boolean dispatchUnhandledKeyEvent(View view, KeyEvent event) {
        WeakHashMap viewState = nz5.a;
        if (Build.VERSION.SDK_INT < 28) {
            ArrayList managerState = mz5.d;
            mz5 manager = (mz5) view.getTag(R.id.tag_unhandled_key_event_manager);
            Reference reference = null;
            // Created the first time this view sees an unhandled key, with all three fields
            // cleared, and stored back in the tag so later events reuse it.
            if (manager == null) {
                manager = new mz5();
                manager.a = null;
                manager.b = null;
                manager.c = null;
                view.setTag(R.id.tag_unhandled_key_event_manager, manager);
            }
            Reference lastEvent = manager.c;
            // Comparing by identity with the weakly held last event means a KeyEvent passed
            // through here twice is processed only the first time; a new event object with equal
            // contents still passes.
            if (lastEvent == null || lastEvent.get() != event) {
                manager.c = new WeakReference<>(event);
                if (manager.b == null) {
                    manager.b = new SparseArray<>();
                }
                SparseArray viewsByKeyCode = manager.b;
                // Action 1 is KeyEvent.ACTION_UP: on key-up the entry for that key code is taken
                // out of the SparseArray, so it serves this event and is gone for the next press.
                if (event.getAction() == 1) {
                    int index = viewsByKeyCode.indexOfKey(event.getKeyCode());
                    if (index >= 0) {
                        reference = (WeakReference) viewsByKeyCode.valueAt(index);
                        viewsByKeyCode.removeAt(index);
                    }
                }
                // On key-down, or when key-up found no entry, the map is only read and any entry
                // stays in place.
                if (reference == null) {
                    reference = (WeakReference) viewsByKeyCode.get(event.getKeyCode());
                }
                if (reference != null) {
                    View target = (View) reference.get();
                    // A view that was collected or is detached from its window no longer counts,
                    // and the method falls through to return true.
                    if (target != null && target.isAttachedToWindow()) {
                        ArrayList listeners = (ArrayList) target.getTag(R.id.tag_unhandled_key_listeners);
                        if (listeners != null) {
                            int last = listeners.size() - 1;
                            if (last >= 0) {
                                listeners.get(last).getClass();
                                ky1.o();
                                return false;
                            }
                        }
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns false at once for a null component, and from API 28 lets component.a(event) decide.
     * Below that it walks the dispatch steps by hand for Activity and Dialog callbacks: action-bar
     * menu key, window, the decor view's unhandled-key pass through nz5.c, then KeyEvent.dispatch.
     * Any other callback tries the view's unhandled-key pass and then the component.
     */
    public static boolean dispatchKeyEventCompat(ne2 component, View view, Window.Callback callback, KeyEvent event) {
        boolean handled = false;
        if (component != null) {
            if (Build.VERSION.SDK_INT >= 28) {
                return component.a(event);
            }
            boolean isActivity = callback instanceof Activity;
            KeyEvent.DispatcherState state = null;
            // result stays true unless KeyEvent.dispatch runs and reports false, so anything
            // consumed earlier in the chain counts as handled.
            boolean result = true;
            if (isActivity) {
                Activity activity = (Activity) callback;
                // Called first, before any consumer sees the event, and even when nothing ends up
                // handling it.
                activity.onUserInteraction();
                Window window = activity.getWindow();
                // Feature 8 is Window.FEATURE_ACTION_BAR and key code 82 is KEYCODE_MENU: only a
                // menu key in a window with an action bar is offered to onMenuKeyEvent.
                if (window.hasFeature(8)) {
                    ActionBar actionBar = activity.getActionBar();
                    if (event.getKeyCode() == 82 && actionBar != null) {
                        if (!menuKeyEventChecked) {
                            try {
                                // A missing method leaves menuKeyEventMethod null with the flag
                                // still set, so no second lookup happens.
                                menuKeyEventMethod = actionBar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
                            } catch (NoSuchMethodException ignored) {}
                            menuKeyEventChecked = true;
                        }
                        Method method = menuKeyEventMethod;
                        if (method != null) {
                            try {
                                // A null or false return, or a failed invocation, leaves handled
                                // false and dispatch goes on to the window.
                                Object value = method.invoke(actionBar, event);
                                if (value != null) {
                                    handled = (Boolean) value;
                                }
                            } catch (IllegalAccessException | InvocationTargetException ignored) {}
                        }
                        if (handled) {
                            return result;
                        }
                    }
                }
                // The window gets the event first; only if it declines does nz5.c run on the decor
                // view, and only if that declines does KeyEvent.dispatch deliver it to the
                // Activity's key callbacks with the decor view's dispatcher state.
                if (!window.superDispatchKeyEvent(event)) {
                    View decorView = window.getDecorView();
                    if (!nz5.c(decorView, event)) {
                        result = event.dispatch(activity, decorView != null ? decorView.getKeyDispatcherState() : state,
                                activity);
                    }
                }
                return result;
            }
            if (callback instanceof Dialog) {
                Dialog dialog = (Dialog) callback;
                // Dialog offers no getter for its OnKeyListener, so the field is read
                // reflectively; the lookup and setAccessible happen once and are cached in the
                // static fields.
                if (!keyListenerChecked) {
                    try {
                        (keyListenerField = Dialog.class.getDeclaredField("mOnKeyListener")).setAccessible(true);
                    } catch (NoSuchFieldException ignored) {}
                    keyListenerChecked = true;
                }
                Field field = keyListenerField;
                DialogInterface.OnKeyListener listener;
                if (field != null) {
                    try {
                        listener = (DialogInterface.OnKeyListener) field.get(dialog);
                    } catch (IllegalAccessException ignored) {
                        listener = null;
                    }
                } else {
                    listener = null;
                }
                // A listener returning true ends dispatch with result true. With no listener, or
                // one returning false, the window, decor view and KeyEvent.dispatch chain runs as
                // for an Activity, but without the menu-key step or onUserInteraction.
                if (listener == null || !listener.onKey(dialog, event.getKeyCode(), event)) {
                    Window window = dialog.getWindow();
                    if (!window.superDispatchKeyEvent(event)) {
                        View decorView = window.getDecorView();
                        if (!nz5.c(decorView, event)) {
                            result = event.dispatch(dialog, decorView != null ? decorView.getKeyDispatcherState() : state,
                                    dialog);
                        }
                    }
                }
                return result;
            }
            // && binds tighter than ||, so component.a runs whenever the view is null or nz5.c
            // declines; a view that consumes the event short-circuits it.
            if (view != null && nz5.c(view, event) || component.a(event)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Gives the smallest distance from point to four corner points: rect.e() and the points packed
     * from (right, top), (rect.a, bottom) and (right, bottom). It is 0 when lf3.p places the point
     * inside rect. Each corner is measured with uy3.e(uy3.f(corner, point)) on packed longs whose
     * high 32 bits hold the x float bits and low 32 bits the y float bits.
     */
    public static final float distanceToNearestEdge(long point, fk4 rect) {
        float bottom = rect.d;
        float right = rect.c;
        if (lf3.p(point, rect)) {
            return 0.0F;
        }
        float distance = uy3.e(uy3.f(rect.e(), point));
        // The negated comparison also catches NaN and positive infinity, which are both replaced
        // by Float.MAX_VALUE so the later comparisons start from a finite value.
        if (!(distance < Float.MAX_VALUE)) {
            distance = Float.MAX_VALUE;
        }
        float top = rect.b;
        // Packing example: right 1.0f and top 2.0f give 0x3F800000 in the high half and 0x40000000
        // in the low half, so 0x3F80000040000000. The & 0xffffffffL keeps a negative y from
        // sign-extending over the x half: -1.0f is 0xBF800000 and would otherwise widen to
        // 0xFFFFFFFFBF800000.
        float topRight = uy3.e(uy3.f((long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL, point));
        if (topRight < distance) {
            distance = topRight;
        }
        float bottomLeft = uy3.e(uy3.f((long) Float.floatToRawIntBits(rect.a) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL, point));
        if (bottomLeft < distance) {
            distance = bottomLeft;
        }
        long rightBits = Float.floatToRawIntBits(right);
        // Same packing with the operands of the OR swapped; the resulting long is identical.
        float bottomRight = uy3.e(uy3.f(Float.floatToRawIntBits(bottom) & 0xffffffffL | rightBits << 32, point));
        // Returning here only skips the final assignment; the result is the minimum of the four
        // values either way.
        if (bottomRight < distance) {
            return bottomRight;
        }
        return distance;
    }

    /**
     * Reads the Job stored under key dy1.j_2. With no Job nothing happens; an inactive Job,
     * whether cancelled or already completed, makes the call throw the result of its
     * getCancellationException(), so the caller stops before doing more work.
     */
    public static final void throwIfJobCancelled(CoroutineContext context) {
        Job job = (Job) context.get(dy1.j_2);
        if (job != null && !job.isActive()) {
            throw job.getCancellationException();
        }
    }

    /**
     * Depth-first, pre-order search: the view itself is tested before its children, and children
     * are visited in index order, so the first match in that order wins. The child identical to
     * skipped is not entered at any level, which lets findNextFocus widen the search to a parent
     * without walking the subtree it already searched. A non-ViewGroup view ends the descent; no
     * match gives null.
     */
    public static final View findMatchingView(View view, qq1 predicate, View skipped) {
        // The cast unboxes the Boolean that predicate.j returns, so a null result would throw
        // NullPointerException here.
        if ((Boolean) predicate.j(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int childCount = group.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = group.getChildAt(i);
                if (child != skipped) {
                    View match = findMatchingView(child, predicate, skipped);
                    if (match != null) {
                        return match;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Adds a nanosecond count, which may be negative or exceed one second, to whole seconds: the
     * excess moves into seconds by floor division and the remainder stays in 0..999,999,999. A sum
     * past the long range, or outside the two bounds below, collapses to t82.h on the low side or
     * t82.i on the high side.
     */
    public static t82 plusSecondsAndNanos(int nanos, long seconds) {
        long nanosLong = nanos;
        long extraSeconds = nanosLong / 1000000000L;
        // Java's / truncates toward zero. XOR with the positive 1,000,000,000 is negative only
        // when nanos is negative, and an inexact division then moves one more second down.
        // Example: nanos -1 divides to 0, which is inexact, so extraSeconds becomes -1.
        if ((nanosLong ^ 0x3b9aca00L) < 0L && extraSeconds * 1000000000L != nanosLong) {
            extraSeconds += -1L;
        }
        long totalSeconds = seconds + extraSeconds;
        // Overflow test: the sum differs in sign from seconds while seconds and extraSeconds share
        // a sign. Because nanos is an int, extraSeconds lies in -3..2, so only seconds close to
        // the long limits can trip it.
        if ((seconds ^ totalSeconds) < 0L && (extraSeconds ^ seconds) >= 0L) {
            if (seconds > 0L) {
                return t82.i;
            }
            return t82.h;
        }
        // Results outside these fixed bounds are clamped to the same two t82 constants used for
        // overflow.
        if (totalSeconds < -31557014167219200L) {
            return t82.h;
        }
        if (totalSeconds > 31556889864403199L) {
            return t82.i;
        }
        long nanoRemainder = nanosLong % 1000000000L;
        // Floor modulus without a branch: % keeps the dividend's sign, and the bit expression adds
        // 1,000,000,000 only when the remainder is non-zero and negative. Example: -1 % 1e9 is -1;
        // (-1 ^ 1e9) and (1 | -1) are both negative, their AND shifted right by 63 is all ones,
        // the mask leaves 1e9, and the nano part becomes 999,999,999 with seconds already lowered
        // by one. A remainder of 0 gives (0 | 0) = 0, so nothing is added.
        return new t82(totalSeconds, (int) (nanoRemainder + (((nanoRemainder ^ 0x3b9aca00L) & (-nanoRemainder | nanoRemainder)) >> 63 & 0x3b9aca00L)));
    }

    /**
     * Builds the icon once and caches it in editIcon, so later calls return the same q52. The path
     * holds two closed subpaths, each ending with e(), and is added to the builder with a z95 fill
     * made from bi0.b before builder.b() produces the icon.
     */
    public static final q52 getFilledEditIcon() {
        q52 icon = editIcon;
        if (icon != null) {
            return icon;
        }
        p52 builder = new p52("Filled.Edit", 96, false);
        int defaultFillType = zx5.a;
        z95 fill = new z95(bi0.b);
        g60 path = new g60(3);
        path.l(3.0F, 17.25F);
        path.p(21.0F);
        path.i(3.75F);
        path.j(17.81F, 9.94F);
        path.k(-3.75F, -3.75F);
        path.j(3.0F, 17.25F);
        path.e();
        path.l(20.71F, 7.04F);
        path.g(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
        path.k(-2.34F, -2.34F);
        path.g(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
        path.k(-1.83F, 1.83F);
        path.k(3.75F, 3.75F);
        path.k(1.83F, -1.83F);
        path.e();
        p52.a(builder, path.a, 0, fill, 14336);
        // Storing the icon in the same expression that returns it is what lets the null check
        // above succeed on the next call.
        return editIcon = builder.b();
    }

    /**
     * Same once-only construction as getFilledEditIcon, here with five closed subpaths, cached in
     * graphicEqIcon.
     */
    public static final q52 getFilledGraphicEqIcon() {
        q52 icon = graphicEqIcon;
        if (icon != null) {
            return icon;
        }
        p52 builder = new p52("Filled.GraphicEq", 96, false);
        int defaultFillType = zx5.a;
        z95 fill = new z95(bi0.b);
        g60 path = new g60(3);
        path.l(7.0F, 18.0F);
        path.i(2.0F);
        path.j(9.0F, 6.0F);
        path.j(7.0F, 6.0F);
        path.q(12.0F);
        path.e();
        path.l(11.0F, 22.0F);
        path.i(2.0F);
        path.j(13.0F, 2.0F);
        path.i(-2.0F);
        path.q(20.0F);
        path.e();
        path.l(3.0F, 14.0F);
        path.i(2.0F);
        path.q(-4.0F);
        path.j(3.0F, 10.0F);
        path.q(4.0F);
        path.e();
        path.l(15.0F, 18.0F);
        path.i(2.0F);
        path.j(17.0F, 6.0F);
        path.i(-2.0F);
        path.q(12.0F);
        path.e();
        path.l(19.0F, 10.0F);
        path.q(4.0F);
        path.i(2.0F);
        path.q(-4.0F);
        path.i(-2.0F);
        path.e();
        p52.a(builder, path.a, 0, fill, 14336);
        return graphicEqIcon = builder.b();
    }

    /**
     * Returns the Job under key dy1.j_2. Without one, j.h is handed the context and the message
     * text, and null is returned if that call comes back, so the declared return type alone does
     * not promise a non-null Job.
     */
    public static final Job getCurrentJob(CoroutineContext context) {
        Job job = (Job) context.get(dy1.j_2);
        if (job != null) {
            return job;
        }
        j.h(context, "Current context doesn't contain Job in it: ");
        return null;
    }

    /**
     * x goes into the high 32 bits and y into the low 32, masked so a negative y cannot overwrite
     * x; this is the same layout as the corner points in distanceToNearestEdge. Example: (0.0f,
     * 1.0f) gives 0x000000003F800000.
     */
    public static final long packDragPosition(a61 dragEvent) {
        DragEvent event = dragEvent.a;
        float x = event.getX();
        float y = event.getY();
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * Display.getRoundedCorner exists only from API 31, so older releases get null, as does a
     * display with no corner at that position. Platform positions 0 to 3 map to the same numbers
     * in nr4; any other value goes to j.p with an "Invalid position: " message and null is
     * returned after it. The radius and center Point are passed on as the RoundedCorner reports
     * them.
     */
    public static nr4 getRoundedCornerInfo(Display display, int cornerPosition) {
        if (Build.VERSION.SDK_INT >= 31) {
            RoundedCorner roundedCorner = display.getRoundedCorner(cornerPosition);
            if (roundedCorner != null) {
                int position = roundedCorner.getPosition();
                int mappedPosition;
                // The nested checks form an identity mapping for 0..3: each level assigns the next
                // number only after the previous one was ruled out.
                if (position != 0) {
                    mappedPosition = 1;
                    if (position != 1) {
                        mappedPosition = 2;
                        if (position != 2) {
                            mappedPosition = 3;
                            if (position != 3) {
                                j.p(ag2.k(position, "Invalid position: "));
                                return null;
                            }
                        }
                    }
                } else {
                    mappedPosition = 0;
                }
                int radius = roundedCorner.getRadius();
                Point center = roundedCorner.getCenter();
                return new nr4(mappedPosition, radius, center);
            }
        }
        return null;
    }

    /**
     * content.getClass() throws NullPointerException for null content; is5.k then gets the fixed 2
     * with the content, and content.g runs with the composer and the fixed change value 1.
     */
    public static final void renderContent(qr1 composer, uq1 content) {
        content.getClass();
        is5.k(2, content);
        content.g(composer, 1);
    }

    /**
     * wb2 jobs take a direct path through f0 with the flag and handler as given. Any other Job
     * uses the public three-argument invokeOnCompletion: handler.j() first, onCancelling second,
     * and an r wrapper that calls the handler's invoke(Throwable) method as the completion
     * callback.
     */
    public static final DisposableHandle invokeOnCompletion(Job job, boolean onCancelling, sb2 handler) {
        if (job instanceof wb2) {
            return ((wb2) job).f0(onCancelling, handler);
        }
        return job.invokeOnCompletion(handler.j(), onCancelling, new r(1, handler, sb2.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0, 0, 8));
    }

    /**
     * A context without a Job counts as active, so code not tied to any Job never stops on this
     * check; with a Job the answer is its isActive().
     */
    public static final boolean isJobActive(CoroutineContext context) {
        Job job = (Job) context.get(dy1.j_2);
        if (job != null) {
            return job.isActive();
        }
        return true;
    }

    /**
     * Chooses how a descriptor is encoded: polymorphic kinds first, then list kind dd5.d, then map
     * kind dd5.e, and every other kind as an object. For maps the key descriptor, element 0, is
     * unwrapped through unwrapOptional with json.b; a key that is neither a PrimitiveKind nor of
     * kind tz4.c makes the method throw the exception ok0.h builds for it.
     */
    public static final vm2 kindOf(zb2 json, pz4 descriptor) {
        descriptor.getClass();
        SerialKind kind = descriptor.c();
        if (kind instanceof PolymorphicKind) {
            return vm2.POLY_OBJ;
        }
        if (la2.B0(kind, dd5.d)) {
            return vm2.LIST;
        }
        if (la2.B0(kind, dd5.e)) {
            pz4 keyDescriptor = unwrapOptional(descriptor.j(0), json.b);
            SerialKind keyKind = keyDescriptor.c();
            if (!(keyKind instanceof PrimitiveKind) && !la2.B0(keyKind, tz4.c)) {
                throw ok0.h(keyDescriptor);
            }
            return vm2.MAP;
        }
        return vm2.OBJ;
    }

    /**
     * Reads one font-family element. When both authority (attribute 0) and providerPackage
     * (attribute 5) are set it returns a pn1 of provider queries; otherwise it collects font
     * children into an nn1. The parser may start anywhere before the family's start tag and ends
     * on its end tag. A document without a start tag throws XmlPullParserException, and a file
     * family without font children gives null.
     */
    public static mn1 parseFontFamily(XmlResourceParser parser, Resources resources) throws IOException, XmlPullParserException {
        int next;
        // Event 2 is START_TAG and 1 is END_DOCUMENT: text and any other events before the first
        // start tag are passed over.
        do {
            next = parser.next();
        } while (next != 2 && next != 1);
        if (next != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        // require throws unless the current event is a start tag named font-family, in any
        // namespace.
        parser.require(2, null, "font-family");
        if (parser.getName().equals("font-family")) {
            TypedArray array = resources.obtainAttributes(Xml.asAttributeSet(parser), hh4.b);
            String authority = array.getString(0);
            String providerPackage = array.getString(5);
            String query = array.getString(6);
            String secondaryQuery = array.getString(2);
            int certificatesId = array.getResourceId(1, 0);
            int fetchStrategy = array.getInteger(3, 1);
            int fetchTimeout = array.getInteger(4, 500);
            String familyName = array.getString(7);
            // Every attribute is copied out before recycle, since a TypedArray must not be read
            // once it is recycled.
            array.recycle();
            if (authority != null && providerPackage != null) {
                List certificates = loadCertificates(resources, certificatesId);
                ArrayList queries = new ArrayList<>();
                // Event 3 is END_TAG. Each child is consumed up to its own end tag inside the
                // loop, so the next END_TAG met here closes font-family itself.
                while (parser.next() != 3) {
                    if (parser.getEventType() != 2) {
                        continue;
                    }
                    if (parser.getName().equals("fallback")) {
                        TypedArray fallbackArray = resources.obtainAttributes(Xml.asAttributeSet(parser), hh4.d);
                        fn1 fallbackQuery;
                        try {
                            String fallbackQueryText = fallbackArray.getString(0);
                            String fallbackExtra = fallbackArray.getString(1);
                            String fallbackExtra2 = fallbackArray.getString(2);
                            // Each fallback needs its own query attribute; one without it aborts
                            // the whole parse, and the finally block still recycles the array.
                            if (fallbackQueryText == null) {
                                throw new XmlPullParserException("query attribute must be set in fallback element");
                            }
                            // Whatever a fallback element contains is consumed and ignored up to
                            // its end tag.
                            while (parser.next() != 3) {
                                skipSubtree(parser);
                            }
                            fallbackQuery = new fn1(authority, providerPackage, fallbackQueryText, certificates, fallbackExtra, fallbackExtra2);
                        } finally {
                            fallbackArray.recycle();
                        }
                        queries.add(fallbackQuery);
                    } else {
                        skipSubtree(parser);
                    }
                }
                // Fallback children, when present, take the place of the family's own query and
                // secondaryQuery, which are used only when no fallback was read.
                if (!queries.isEmpty()) {
                    return new pn1(queries, fetchStrategy, fetchTimeout, familyName);
                }
                // Example: query and secondaryQuery both set give two fn1 entries in that order,
                // sharing the certificates and with null extras.
                if (query != null) {
                    queries.add(new fn1(authority, providerPackage, query, certificates, null, null));
                    if (secondaryQuery != null) {
                        queries.add(new fn1(authority, providerPackage, secondaryQuery, certificates, null, null));
                    }
                    return new pn1(queries, fetchStrategy, fetchTimeout, familyName);
                }
                // With neither fallback children nor a query attribute, j.p receives the message
                // and null is returned after it.
                j.p("The provider font XML requires query attribute or fallback children.");
                return null;
            }
            // File-font branch: each font child yields one on1 and any other child is skipped
            // whole.
            ArrayList fonts = new ArrayList<>();
            while (parser.next() != 3) {
                if (parser.getEventType() != 2) {
                    continue;
                }
                if (parser.getName().equals("font")) {
                    TypedArray fontArray = resources.obtainAttributes(Xml.asAttributeSet(parser), hh4.c);
                    // Each attribute is read at a preferred index with a second index as fallback:
                    // weight 8 then 1 (default 400), italic 6 then 2, variation settings 7 then 4,
                    // ttc index 9 then 3 (default 0), and the font resource 5 then 0.
                    int weightIndex = 8;
                    if (!fontArray.hasValue(8)) {
                        weightIndex = 1;
                    }
                    int weight = fontArray.getInt(weightIndex, 400);
                    // Italic only when the chosen attribute equals 1; a missing value reads as 0,
                    // meaning not italic.
                    boolean italic = 1 == fontArray.getInt(fontArray.hasValue(6) ? 6 : 2, 0);
                    int ttcIndexIndex = 9;
                    if (!fontArray.hasValue(9)) {
                        ttcIndexIndex = 3;
                    }
                    String variationSettings = fontArray.getString(fontArray.hasValue(7) ? 7 : 4);
                    int ttcIndex = fontArray.getInt(ttcIndexIndex, 0);
                    int fontIndex;
                    if (fontArray.hasValue(5)) {
                        fontIndex = 5;
                    } else {
                        fontIndex = 0;
                    }
                    // The same index is read twice, as a resource id (0 when there is none) and as
                    // a string, so both forms of reference reach on1.
                    int fontResourceId = fontArray.getResourceId(fontIndex, 0);
                    String fileName = fontArray.getString(fontIndex);
                    fontArray.recycle();
                    while (parser.next() != 3) {
                        skipSubtree(parser);
                    }
                    fonts.add(new on1(weight, ttcIndex, fontResourceId, fileName, variationSettings, italic));
                    continue;
                }
                skipSubtree(parser);
            }
            // A family without any font child returns null rather than an empty nn1.
            if (fonts.isEmpty()) {
                return null;
            }
            return new nn1((on1[]) fonts.toArray(new on1[0]));
        }
        skipSubtree(parser);
        return null;
    }

    /**
     * Builds a font provider's certificates as a list of lists of decoded bytes; id 0 means none
     * and gives an empty list. If the typed array's first entry is a reference (type 1,
     * TypedValue.TYPE_REFERENCE), every entry is read as its own string-array resource and gives
     * one inner list; otherwise the resource itself is one string array and gives a single inner
     * list. Strings are decoded with Base64 flag 0 (DEFAULT), which throws
     * IllegalArgumentException on malformed input.
     */
    public static List loadCertificates(Resources resources, int resourceId) {
        if (resourceId == 0) {
            return Collections.EMPTY_LIST;
        }
        TypedArray array = resources.obtainTypedArray(resourceId);
        ArrayList result;
        // The finally block recycles the array on every exit, including the early empty return and
        // a failed decode.
        try {
            if (array.length() == 0) {
                return Collections.EMPTY_LIST;
            }
            result = new ArrayList<>();
            if (array.getType(0) == 1) {
                for (int i = 0; i < array.length(); i++) {
                    int arrayId = array.getResourceId(i, 0);
                    // Entries whose resource id is 0 are skipped instead of adding an empty inner
                    // list.
                    if (arrayId != 0) {
                        String[] encoded = resources.getStringArray(arrayId);
                        ArrayList decoded = new ArrayList<>();
                        for (String item : encoded) {
                            decoded.add(Base64.decode(item, 0));
                        }
                        result.add(decoded);
                    }
                }
            } else {
                String[] encoded = resources.getStringArray(resourceId);
                ArrayList decoded = new ArrayList<>();
                for (String item : encoded) {
                    decoded.add(Base64.decode(item, 0));
                }
                result.add(decoded);
            }
        } finally {
            array.recycle();
        }
        return result;
    }

    /**
     * Maps a name to a file name ending in ".json". A name of exactly 64 characters, each 0-9 or
     * lowercase a-f, is kept as it is; any other name, including one with uppercase hex digits, is
     * replaced by the SHA-256 of ad5.d0(name) written in lowercase hex. A null name throws
     * NullPointerException at getClass().
     */
    public static String hashToJsonName(String name) {
        name.getClass();
        int length = name.length();
        int index = 0;
        notHex: {
            // Names that already are 64 lowercase hex digits are used as they are
            if (length == 64) {
                for (int i = 0; i < name.length(); i++) {
                    char c = name.charAt(i);
                    // ':' is the character after '9' and 'g' the one after 'f', so this is true
                    // for any character outside 0-9 and a-f, which leaves the labelled block and
                    // falls through to hashing.
                    if (('0' > c || c >= ':') && ('a' > c || c >= 'g')) {
                        break notHex;
                    }
                }
                return name.concat(".json");
            }
        }
        // The SHA-256 digest is 32 bytes, so the builder is sized for 64 hex characters.
        byte[] digest = Hashing.sha256(new byte[][]{ad5.d0(name)});
        StringBuilder builder = new StringBuilder(digest.length * 2);
        int digestLength = digest.length;
        byte value;
        // The loop body appends the digit for the high nibble; the update step hands the low
        // nibble, the builder and the index to ag2.e, whose return value becomes the next index.
        for (; index < digestLength; index = ag2.e("0123456789abcdef", value & 0xf, builder, index, 1)) {
            value = digest[index];
            // & 0xff undoes the byte's sign extension: 0xA7 is -89 as a byte and -89 >>> 4 is a
            // huge int, while (-89 & 0xff) >>> 4 is 10, which picks 'a'.
            builder.append("0123456789abcdef".charAt((value & 0xff) >>> 4));
        }
        name = builder.toString();
        return name.concat(".json");
    }

    /**
     * Skips the element whose start tag the parser is on, with everything inside it, and leaves
     * the parser on its matching end tag. Depth starts at 1 for that tag; each START_TAG (2) adds
     * one, each END_TAG (3) removes one, and other events are ignored. Example: on <a> of
     * <a><b/></a>, <b> raises depth to 2, </b> lowers it to 1 and </a> to 0, ending the loop.
     */
    public static void skipSubtree(XmlPullParser parser) throws IOException, XmlPullParserException {
        int depth = 1;
        while (depth > 0) {
            int next = parser.next();
            if (next != 2) {
                if (next != 3) {
                    continue;
                }
                depth--;
                continue;
            }
            depth++;
        }
    }

    /**
     * Puts the same float's bits into both halves, a pair whose x and y are equal. Example: 1.0f
     * gives 0x3F8000003F800000; the mask keeps a negative value's sign bits out of the high half.
     */
    public static long packFloatPair(float value) {
        return (long) Float.floatToRawIntBits(value) << 32 | Float.floatToRawIntBits(value) & 0xffffffffL;
    }

    /**
     * Shows one emoji: if3.a gets emoji.url, the text df1.D builds from the shortcode between two
     * colons, and the modifier. Only emoji is compared by the composer (4 or 2); the modifier's
     * bits come from changed as the caller passed them. (dirty & 0x13) != 18 is false only when
     * bit 0 is clear and both groups read 2 and 16, which lets composer.R skip the body.
     */
    public static final void renderLabel(BoundItem emoji, ek3 modifier, qr1 composer, int changed) {
        emoji.getClass();
        modifier.getClass();
        // c0 opens this function's restart group; at the end the scope from composer.t() receives
        // a jo built from the same arguments, so the label can be run again with them.
        composer.c0(1010131867);
        int dirty = (composer.h(emoji) ? 4 : 2) | changed;
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            if3.a(emoji.url, df1.D(":", emoji.shortcode, ":"), modifier, composer, 384, 4088);
        } else {
            composer.U();
        }
        tj4 scope = composer.t();
        if (scope != null) {
            scope.d = new jo(changed, 12, emoji, modifier);
        }
    }

    /**
     * Shows the emoji picker: a remembered list of chip entries built from typed tokens, recent
     * items, emoji sets and standard categories, a remembered selected index and saved state, all
     * handed to i83.d with onDismiss and a pb1 content lambda. Parameters whose bit is set in
     * defaults (0x80 onAction, 0x100 onSetAction, 0x200 onItemAction) are replaced by null when
     * the body runs.
     */
    public static final void renderSuggestions(List tokens, List recent, List sets, Map emojisByShortcode, String selectedPubkey,
            qq1 onPick, fq1 onDismiss, fq1 onAction, qq1 onSetAction, qq1 onItemAction, qr1 composer, int changed,
            int defaults) {
        tokens.getClass();
        recent.getClass();
        sets.getClass();
        emojisByShortcode.getClass();
        onPick.getClass();
        onDismiss.getClass();
        composer.c0(821377671);
        // Each compared parameter takes a three-bit group shifted three places per position: 4 or
        // 2 for tokens, 32 or 16 for recent, up to 131072 or 65536 for onPick, the higher value
        // when the composer reports a difference. onDismiss is null-checked but not compared.
        int dirty = changed | (composer.f(tokens) ? 4 : 2) | (composer.f(recent) ? 32 : 16) | (composer.f(sets) ? 256 : 128)
                | (composer.f(emojisByShortcode) ? 2048 : 1024) | (composer.f(selectedPubkey) ? 16384 : 8192)
                | (composer.h(onPick) ? 131072 : 65536);
        int defaultAction = defaults & 0x80;
        int dirty1;
        fq1 action;
        // A defaulted parameter gets a fixed bit pattern instead of a comparison, since its value
        // is replaced anyway.
        if (defaultAction != 0) {
            dirty1 = dirty | 0xc00000;
            action = onAction;
        } else {
            action = onAction;
            dirty1 = dirty | (composer.h(onAction) ? 8388608 : 4194304);
        }
        int defaultSetAction = defaults & 0x100;
        qq1 setAction;
        if (defaultSetAction != 0) {
            dirty1 |= 0x6000000;
            setAction = onSetAction;
        } else {
            setAction = onSetAction;
            // onSetAction is compared only when the caller left its group at 0, meaning the caller
            // did not already know whether it differs.
            if ((changed & 0x6000000) == 0) {
                dirty1 |= composer.h(onSetAction) ? 67108864 : 33554432;
            }
        }
        int defaultItemAction = defaults & 0x200;
        int dirty2;
        if (defaultItemAction != 0) {
            dirty2 = dirty1 | 0x30000000;
        } else {
            dirty2 = dirty1 | (composer.h(onItemAction) ? 536870912 : 268435456);
        }
        qq1 itemAction;
        // 0x12492493 picks bit 0 and the low bit of each of ten three-bit groups; it equals
        // 306783378 only when bit 0 is clear and all ten groups read 2, in which case composer.R
        // may skip and U is called.
        if (composer.R(dirty2 & 1, (dirty2 & 0x12492493) != 306783378)) {
            if (defaultAction != 0) {
                action = null;
            }
            if (defaultSetAction != 0) {
                setAction = null;
            }
            if (defaultItemAction != 0) {
                itemAction = null;
            } else {
                itemAction = onItemAction;
            }
            // The entries are rebuilt only when tokens, recent, sets, emojisByShortcode or
            // selectedPubkey read as differing, their group equal to 4 at its position (4, 32,
            // 256, 2048, 16384), or when the slot still holds the lm0.a sentinel; onPick and the
            // actions never trigger a rebuild.
            int invalid = ((dirty2 & 0xe000) == 16384 ? 1 : 0) | (((dirty2 & 0xe) != 4 ? 0 : 1) | ((dirty2 & 0x70) != 32 ? 0 : 1)
                    | ((dirty2 & 0x380) != 256 ? 0 : 1) | ((dirty2 & 0x1c00) != 2048 ? 0 : 1));
            Object remembered = composer.O();
            ib empty = lm0.a;
            if (invalid != 0 || remembered == empty) {
                // Entry order is fixed: one ItemsGroupEntry with the token chips, a DividerEntry
                // when recent is non-empty, one SelectableEntry per set, then one CategoryEntry
                // per standard category.
                ListBuilder builder = ud6.u();
                ArrayList chips = new ArrayList<>();
                for (String token : (List<String>) tokens) {
                    int length = token.length();
                    Object chip;
                    // A token of at least three characters that passes ad5.l0 and ad5.e0 with ":"
                    // loses its first and last character and is looked up in emojisByShortcode, so
                    // ":wave:" looks up "wave". The length check keeps the key non-empty, and a
                    // shortcode with no match is dropped rather than shown as text.
                    if (length >= 3 && ad5.l0(token, ":", false) && ad5.e0(token, ":", false)) {
                        BoundItem emoji = (BoundItem) emojisByShortcode.get(token.substring(1, token.length() - 1));
                        if (emoji != null) {
                            chip = new ItemEntry(emoji);
                        } else {
                            chip = null;
                        }
                    } else if (!tc5.D0(token)) {
                        chip = new TextEntry(token);
                    } else {
                        chip = null;
                    }
                    if (chip != null) {
                        chips.add(chip);
                    }
                }
                // The group entry is added even when no chip survived, so entries is never empty
                // and index 0 always exists.
                builder.add(new ItemsGroupEntry(chips));
                if (!recent.isEmpty()) {
                    builder.add(new DividerEntry(recent));
                }
                for (EmojiSet set : (List<EmojiSet>) sets) {
                    // A set is marked selected when its pubkey equals selectedPubkey ignoring
                    // case; a null selectedPubkey marks none.
                    boolean selected = selectedPubkey != null && set.pubkey.equalsIgnoreCase(selectedPubkey);
                    builder.add(new SelectableEntry(set, selected));
                }
                for (EmojiCategory category : (List<EmojiCategory>) StandardEmojis.categories) {
                    builder.add(new CategoryEntry(category));
                }
                remembered = ud6.p(builder);
                composer.k0(remembered);
            }
            List entries = (List) remembered;
            Object rememberedIndex = composer.O();
            // The starting index is computed only while its slot is empty, so later rebuilds of
            // entries keep the index already stored.
            if (rememberedIndex == empty) {
                entries.getClass();
                Object first = vh0.q0(entries);
                ItemsGroupEntry group;
                if (first instanceof ItemsGroupEntry) {
                    group = (ItemsGroupEntry) first;
                } else {
                    group = null;
                }
                int initialIndex;
                // A non-empty token group starts at 0. Otherwise the first DividerEntry or
                // SelectableEntry with emojis is chosen, then the first CategoryEntry, and 0 when
                // neither exists. Example: no chips, no recent items and sets [empty, with emojis]
                // give entries [group, set0, set1, categories…], so the index is 2.
                if (group == null || group.items.isEmpty()) {
                    Iterator iterator = entries.iterator();
                    initialIndex = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            initialIndex = -1;
                            break;
                        }
                        ChipEntry entry = (ChipEntry) iterator.next();
                        if (entry instanceof DividerEntry || entry instanceof SelectableEntry
                                && !((SelectableEntry) entry).emojiSet.emojis.isEmpty()) {
                            break;
                        }
                        initialIndex++;
                    }
                    if (initialIndex < 0) {
                        Iterator categoryIterator = entries.iterator();
                        initialIndex = 0;
                        while (true) {
                            if (!categoryIterator.hasNext()) {
                                initialIndex = -1;
                                break;
                            }
                            if ((ChipEntry) categoryIterator.next() instanceof CategoryEntry) {
                                break;
                            }
                            initialIndex++;
                        }
                        if (initialIndex < 0) {
                            initialIndex = 0;
                        }
                    }
                } else {
                    initialIndex = 0;
                }
                rememberedIndex = new v44(initialIndex);
                composer.k0(rememberedIndex);
            }
            v44 selectedIndex = (v44) rememberedIndex;
            Object[] inputs = new Object[0];
            Object rememberedInit = composer.O();
            if (rememberedInit == empty) {
                rememberedInit = new ck(29);
                composer.k0(rememberedInit);
            }
            // ya3.P creates the saved state with no inputs and the ck(29) initializer, which sits
            // in its own slot so the same initializer object is passed on every run.
            vm3 savedState = (vm3) ya3.P(inputs, null, (fq1) rememberedInit, composer, 0, 6);
            // vh0.r0 looks up the stored index in entries; a null result falls back to
            // vh0.o0(entries).
            ChipEntry current = (ChipEntry) vh0.r0(selectedIndex.g(), entries);
            ChipEntry shown = current == null ? (ChipEntry) vh0.o0(entries) : current;
            i83.d(onDismiss, null, null, false,
                    tk0.W(-1143756756, new pb1(savedState, recent, sets, onPick, entries, action, shown, selectedIndex,
                            setAction, itemAction), composer), composer, 24582, 14);
        } else {
            composer.U();
            itemAction = onItemAction;
        }
        // The restart object receives action, setAction and itemAction as resolved here, so
        // defaulted ones go back as null together with the original defaults bits.
        tj4 scope = composer.t();
        if (scope != null) {
            scope.d = new qb1(tokens, recent, sets, emojisByShortcode, selectedPubkey, onPick, onDismiss, action, setAction,
                    itemAction, changed, defaults);
        }
    }

    /**
     * Keeps one qk2 per key and source across runs, refreshes its index, ties it to the parent qk2
     * read from composition local j84.a, and gives it to content through that same local. The
     * parent link is written inside the snapshot switch made by ya3.v, ya3.G and ya3.Q.
     */
    public static final void observeState(Object key, int index, rk2 source, sk0 content, qr1 composer, int changed) {
        composer.c0(-2079116560);
        int dirty;
        // A parameter's own comparison runs only when the caller left its group at 0; otherwise
        // the caller's bits are used as they are.
        if ((changed & 6) == 0) {
            dirty = (composer.h(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(source) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(content) ? 2048 : 1024;
        }
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            boolean invalid = composer.f(key) | composer.f(source);
            Object remembered = composer.O();
            ib empty = lm0.a;
            // A new key or source gives a fresh qk2, dropping the previous one; a new index alone
            // keeps the same item.
            if (invalid || remembered == empty) {
                remembered = new qk2(key, source);
                composer.k0(remembered);
            }
            qk2 item = (qk2) remembered;
            // The index is written on every run, so an item kept across runs always carries the
            // latest position.
            item.c = index;
            y44 parentState = item.g;
            in0 local = j84.a;
            qk2 parent = (qk2) composer.j(local);
            w85 snapshot = ya3.v();
            qq1 observer;
            if (snapshot != null) {
                observer = snapshot.e();
            } else {
                observer = null;
            }
            // ya3.G switches to snapshot and returns the previous one; the finally block restores
            // it with ya3.Q and the saved observer even if a parent call throws.
            w85 previous = ya3.G(snapshot);
            try {
                if (parent != (qk2) parentState.getValue()) {
                    parentState.setValue(parent);
                    // Only when item.d is above zero does a parent change move the link: b() runs
                    // on the old item.e, a() on the new parent, and item.e is updated; with item.d
                    // at 0 only the parent state changes.
                    if (item.d > 0) {
                        qk2 pinnedParent = item.e;
                        if (pinnedParent != null) {
                            pinnedParent.b();
                        }
                        if (parent != null) {
                            parent.a();
                        } else {
                            parent = null;
                        }
                        item.e = parent;
                    }
                }
            } finally {
                ya3.Q(snapshot, previous, observer);
            }
            boolean itemChanged = composer.f(item);
            Object rememberedEffect = composer.O();
            if (itemChanged || rememberedEffect == empty) {
                rememberedEffect = new n6(23, item);
                composer.k0(rememberedEffect);
            }
            // The n6 effect is remembered per item and registered through ud6.d keyed on item, so
            // it is set up again only when the item object changes.
            ud6.d(item, (qq1) rememberedEffect, composer);
            // dirty >> 6 & 0x70 moves content's group (bits 9 to 11) into the second slot of
            // wj0.a, so 2048 becomes 32; | 8 adds a fixed bit for the first slot.
            wj0.a(local.a(item), content, composer, dirty >> 6 & 0x70 | 8);
        } else {
            composer.U();
        }
        tj4 scope = composer.t();
        if (scope != null) {
            scope.d = new hk2(key, index, source, content, changed);
        }
    }

    /**
     * Fills defaults for grid state, padding, arrangements, fling and overscroll, remembers an au1
     * built from cells and the horizontal arrangement, and hands everything to rj0.b. content
     * keeps its change bits in contentDirty, because bit 0 and ten three-bit groups already use 31
     * bits of dirty.
     */
    public static final void renderPanel(yt1 cells, ek3 modifier, nj2 state, j34 contentPadding, bm verticalArrangement,
            zl horizontalArrangement, fj1 flingBehavior, boolean userScrollEnabled, za overscrollEffect, qq1 content,
            qr1 composer, int changed, int defaults) {
        composer.c0(-2072102870);
        int dirty = changed | (composer.f(cells) ? 4 : 2);
        // 0x6c80 and the later constant ORs set fixed patterns for groups this function never
        // compares.
        int dirty1 = ((changed & 0x30) == 0 ? dirty | (composer.f(modifier) ? 32 : 16) : dirty) | 0x6c80;
        bm vertical;
        if ((changed & 0x30000) == 0) {
            vertical = verticalArrangement;
            // verticalArrangement is compared only when its default bit 0x20 is clear; a defaulted
            // one is recorded as unchanged.
            dirty1 |= (defaults & 0x20) == 0 && composer.f(verticalArrangement) ? 131072 : 65536;
        } else {
            vertical = verticalArrangement;
        }
        int defaultHorizontal = defaults & 0x40;
        zl horizontal;
        if (defaultHorizontal != 0) {
            dirty1 |= 0x180000;
            horizontal = horizontalArrangement;
        } else {
            horizontal = horizontalArrangement;
            if ((changed & 0x180000) == 0) {
                dirty1 |= composer.f(horizontalArrangement) ? 1048576 : 524288;
            }
        }
        int dirty2 = dirty1 | 0x16400000;
        int contentDirty;
        if (composer.h(content)) {
            contentDirty = 4;
        } else {
            contentDirty = 2;
        }
        nj2 gridState;
        j34 padding;
        za overscroll;
        fj1 fling;
        // Besides the usual all-unchanged test, content reading as changed (contentDirty not 2)
        // also forces the body to run.
        if (composer.R(dirty2 & 1, (0x12492493 & dirty2) != 306783378 || (contentDirty & 3) != 2)) {
            composer.W();
            ib empty = lm0.a;
            int dirty3;
            int unchanged;
            // Bit 0 of changed with composer.A() false means defaults were settled on an earlier
            // run: the given values are reused and the default-related bits are cleared from
            // dirty.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
                padding = contentPadding;
                dirty3 = ((defaults & 0x20) != 0 ? dirty2 & ~0x70380 : dirty2 & ~0x380) & 0x8e3fffff;
                unchanged = 0;
                gridState = state;
                fling = flingBehavior;
                overscroll = overscrollEffect;
            } else {
                // This branch sets gridState, padding, fling, overscroll and userScrollEnabled
                // without reading defaults; only the arrangements look at bits 0x20 and 0x40,
                // falling back to i83.c_2 and i83.a_2.
                ej2 stateDefaults = pj2.a;
                Object[] inputs = new Object[0];
                u23 saver = nj2.w;
                boolean stateInvalid = composer.d(0) | composer.d(0);
                Object rememberedInit = composer.O();
                if (stateInvalid || rememberedInit == empty) {
                    rememberedInit = new mj4(0, 17);
                    composer.k0(rememberedInit);
                }
                fq1 init = (fq1) rememberedInit;
                unchanged = 0;
                // The grid state comes from ya3.P with saver nj2.w, and its initializer mj4(0, 17)
                // is rebuilt only when composer.d(0) reports a difference.
                gridState = (nj2) ya3.P(inputs, saver, init, composer, 0, 4);
                int dirty4 = dirty2 & ~0x380;
                padding = new k34(0.0F, 0.0F, 0.0F, 0.0F);
                if ((defaults & 0x20) != 0) {
                    vertical = i83.c_2;
                    dirty4 = dirty2 & ~0x70380;
                }
                horizontal = defaultHorizontal != 0 ? i83.a_2 : horizontal;
                wv0 decay = sa5.a(composer);
                boolean decayChanged = composer.f(decay);
                Object rememberedFling = composer.O();
                // The fling object is rebuilt only when the decay value from sa5.a differs, so
                // repeated runs hand rj0.b the same tw0.
                if (decayChanged || rememberedFling == empty) {
                    rememberedFling = new tw0(decay);
                    composer.k0(rememberedFling);
                }
                tw0 defaultFling = (tw0) rememberedFling;
                overscroll = a34.a(composer);
                dirty3 = dirty4 & 0x8e3fffff;
                fling = defaultFling;
                userScrollEnabled = true;
            }
            composer.q();
            int keyDirty = dirty3 & 0xe | dirty3 >> 15 & 0x70;
            // For cells and horizontal, (group ^ 6) > 4 is true only for group 0, meaning unknown,
            // and then the composer compares the value; group 4 counts as changed outright and 2
            // or 6 as unchanged. Worked values: 0 ^ 6 = 6, 2 ^ 6 = 4, 4 ^ 6 = 2, 6 ^ 6 = 0.
            int invalid = ((keyDirty & 0xe ^ 6) > 4 && composer.f(cells) || (keyDirty & 6) == 4 ? 1 : 0)
                    | ((keyDirty & 0x70 ^ 0x30) > 32 && composer.f(horizontal) || (keyDirty & 0x30) == 32 ? 1 : unchanged);
            Object remembered = composer.O();
            if (invalid != 0 || remembered == empty) {
                // The au1 wraps a k7 holding cells and the horizontal arrangement and is replaced
                // when either differs.
                remembered = new au1(new k7(10, cells, horizontal));
                composer.k0(remembered);
            }
            // The shifts move each group to the slot rj0.b reads; contentDirty << 3 puts content's
            // bits in the second slot of the last argument.
            rj0.b(modifier, gridState, (au1) remembered, padding, fling, userScrollEnabled, overscroll, vertical, horizontal,
                    content, composer, dirty3 >> 3 & 0xe | 0xc36c00 | dirty3 << 12 & 0x70000000,
                    dirty3 >> 18 & 0xe | contentDirty << 3 & 0x70);
        } else {
            composer.U();
            gridState = state;
            padding = contentPadding;
            fling = flingBehavior;
            overscroll = overscrollEffect;
        }
        tj4 scope = composer.t();
        if (scope != null) {
            scope.d = new ri2(cells, modifier, gridState, padding, vertical, horizontal, fling, userScrollEnabled, overscroll,
                    content, changed, defaults);
        }
    }

    /**
     * Toggles muting of pubkey: it reads whether MuteStateHolder.state contains pubkey, disables
     * itself while busy is true, and uses colour field a of li0.a when muted and w otherwise. The
     * click object np2 is rebuilt when muted, scope, syncer or pubkey differ. The modifier
     * argument is not used in the body; bk3.f goes to i83.s and is also handed to the restart
     * object.
     */
    public static final void renderMuteToggle(MuteListSyncer syncer, String pubkey, qq1 onResult, ek3 modifier,
            qr1 composer, int changed) {
        syncer.getClass();
        onResult.getClass();
        composer.c0(127370579);
        int dirty = changed | (composer.h(syncer) ? 4 : 2) | (composer.f(pubkey) ? 32 : 16) | 0xc00;
        boolean unchanged = false;
        ek3 usedModifier;
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            boolean muted = ((MuteListState) kf3.A(MuteStateHolder.state, composer).getValue()).contains(pubkey);
            Object remembered = composer.O();
            ib empty = lm0.a;
            if (remembered == empty) {
                // busy starts false and stays in its slot across runs; np2 receives the same state
                // object.
                remembered = kf3.a0(Boolean.FALSE);
                composer.k0(remembered);
            }
            vm3 busy = (vm3) remembered;
            Object rememberedScope = composer.O();
            if (rememberedScope == empty) {
                // The scope from ud6.t is created once and reused on every later run.
                rememberedScope = ud6.t(composer);
                composer.k0(rememberedScope);
            }
            wr0 scope = (wr0) rememberedScope;
            boolean enabled = !(Boolean) busy.getValue();
            long color;
            if (muted) {
                // Each branch opens its own a0 group and the shared p(false) closes it, so start
                // and end calls stay paired whichever branch runs.
                composer.a0(2144066074);
                color = ((ki0) composer.j(li0.a)).a;
            } else {
                composer.a0(2144067320);
                color = ((ki0) composer.j(li0.a)).w;
            }
            composer.p(false);
            // (dirty & 0x70) == 32 is pubkey's group reading as changed.
            boolean invalid = composer.g(muted) | composer.h(scope) | composer.h(syncer)
                    | ((dirty & 0x70) == 32 ? true : unchanged);
            Object rememberedClick = composer.O();
            boolean isMuted;
            if (!invalid && rememberedClick != empty) {
                isMuted = muted;
            } else {
                np2 toggle = new np2(isMuted = muted, scope, busy, onResult, syncer, pubkey);
                composer.k0(toggle);
                rememberedClick = toggle;
            }
            fq1 onClick = (fq1) rememberedClick;
            sk0 label = tk0.W(128700833, new qw1(1, isMuted), composer);
            bk3 defaultModifier = bk3.f;
            i83.s(onClick, defaultModifier, enabled, color, label, composer, 24624, 0);
            usedModifier = defaultModifier;
        } else {
            composer.U();
            usedModifier = modifier;
        }
        tj4 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new d60(syncer, pubkey, onResult, usedModifier, changed, 9);
        }
    }

    /**
     * Shows syncer's mute list as a column: a title, status lines, one row per muted pubkey and
     * per muted word with a role label and a remove button, then a text field with an add button,
     * then an error line. Six values sit in composer slots and are created once: loading and
     * syncing start true, busy false, error null, the new word empty, plus a coroutine scope. The
     * load effect nb is launched through ud6.g and rebuilt when syncer differs.
     */
    public static final void renderMuteList(MuteListSyncer syncer, qq1 nameOf, qr1 composer, int changed) {
        xl rowArrangement = i83.a_2;
        qs centerVertically = us4.u;
        syncer.getClass();
        nameOf.getClass();
        composer.c0(-496808029);
        int dirty = changed | (composer.h(syncer) ? 4 : 2) | (composer.h(nameOf) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            kb5 muteList = kf3.A(syncer.muteListFlow, composer);
            Object remembered = composer.O();
            ib empty = lm0.a;
            if (remembered == empty) {
                remembered = kf3.a0(Boolean.TRUE);
                composer.k0(remembered);
            }
            kb5 loading = (vm3) remembered;
            Object rememberedSyncing = composer.O();
            if (rememberedSyncing == empty) {
                rememberedSyncing = kf3.a0(Boolean.TRUE);
                composer.k0(rememberedSyncing);
            }
            kb5 syncing = (vm3) rememberedSyncing;
            Object rememberedBusy = composer.O();
            if (rememberedBusy == empty) {
                rememberedBusy = kf3.a0(Boolean.FALSE);
                composer.k0(rememberedBusy);
            }
            vm3 busy = (vm3) rememberedBusy;
            Object rememberedError = composer.O();
            if (rememberedError == empty) {
                rememberedError = kf3.a0(null);
                composer.k0(rememberedError);
            }
            vm3 error = (vm3) rememberedError;
            Object rememberedInput = composer.O();
            if (rememberedInput == empty) {
                rememberedInput = kf3.a0("");
                composer.k0(rememberedInput);
            }
            vm3 newWord = (vm3) rememberedInput;
            Object rememberedScope = composer.O();
            if (rememberedScope == empty) {
                rememberedScope = ud6.t(composer);
                composer.k0(rememberedScope);
            }
            wr0 scope = (wr0) rememberedScope;
            boolean syncerChanged = composer.h(syncer);
            Object rememberedEffect = composer.O();
            List wordList;
            if (!syncerChanged && rememberedEffect != empty) {
                wordList = null;
            } else {
                nb loadEffect = new nb(syncer, syncing, loading, null, 9);
                wordList = null;
                composer.k0(loadEffect);
                rememberedEffect = loadEffect;
            }
            ud6.g((uq1) rememberedEffect, composer, hu5.a);
            bk3 base = bk3.f;
            // Each layout node is emitted in a fixed order: e0 starts it, composer.S set means it
            // is new and built with the factory while n0 reuses an existing one, then policy,
            // locals, hash (only when new or different) and modifier are set before children, and
            // p(true) closes it.
            ek3 columnModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.c.d(base, 1.0F), 0.0F,
                    4.0F, 1);
            vi0 columnPolicy = ti0.a(new am(6.0F, true, le.q), us4.w, composer, 6);
            int hash = ei0.G(composer);
            k74 locals = composer.l();
            ek3 materialized = aj0.W(composer, columnModifier);
            im0.c.getClass();
            fn0 factory = hm0.b;
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            zb3.d0(hm0.f, composer, columnPolicy);
            zb3.d0(hm0.e, composer, locals);
            le setHash = hm0.g;
            if (composer.S || !la2.B0(composer.O(), hash)) {
                df1.A(hash, composer, hash, setHash);
            }
            zb3.d0(hm0.d, composer, materialized);
            String title = ChatStrings.groupTitle.get();
            yb5 typography = zs5.a;
            gn5 titleStyle = ((xs5) composer.j(typography)).o;
            km5.b(title, null, ((ki0) composer.j(li0.a)).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                    composer, 0, 0, 65530);
            // The pending text shows only while loading with no snapshot yet; once a snapshot
            // arrives it is hidden even if loading is still true.
            if ((Boolean) loading.getValue() && (MuteListSnapshot) muteList.getValue() == null) {
                composer.a0(871266390);
                km5.b(ChatStrings.pendingLabel.get(), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((xs5) composer.j(typography)).l, composer, 0, 0, 65534);
            } else {
                composer.a0(1239524469);
            }
            composer.p(false);
            // The empty text needs both loading and syncing finished with still no snapshot.
            if (!(Boolean) loading.getValue() && !(Boolean) syncing.getValue() && (MuteListSnapshot) muteList.getValue() == null) {
                composer.a0(871270394);
                km5.b(ChatStrings.emptyLabel.get(), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((xs5) composer.j(typography)).l, composer, 0, 0, 65534);
            } else {
                composer.a0(1239652437);
            }
            composer.p(false);
            MuteListSnapshot value = (MuteListSnapshot) muteList.getValue();
            List pubkeys;
            // A missing snapshot gives jd1.f, so the row loops below run zero times instead of
            // failing on null.
            if (value != null) {
                pubkeys = vh0.S0((Iterable) value.pubkeys());
            } else {
                pubkeys = null;
            }
            List emptyList = jd1.f;
            if (pubkeys == null) {
                pubkeys = emptyList;
            }
            // Both "nothing here" texts wait for loading to finish, so an empty list during
            // loading shows nothing.
            if (!(Boolean) loading.getValue() && pubkeys.isEmpty()) {
                composer.a0(871276558);
                km5.b(ChatStrings.noMembersLabel.get(), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((xs5) composer.j(typography)).l, composer, 0, 0, 65534);
            } else {
                composer.a0(1239831989);
            }
            composer.p(false);
            composer.a0(871279693);
            for (String pubkey : (List<String>) pubkeys) {
                ek3 rowModifier = androidx.compose.foundation.layout.c.d(base, 1.0F);
                wr4 rowPolicy = vr4.a(rowArrangement, centerVertically, composer, 48);
                int rowHash = ei0.G(composer);
                k74 rowLocals = composer.l();
                ek3 rowMaterialized = aj0.W(composer, rowModifier);
                im0.c.getClass();
                fn0 rowFactory = hm0.b;
                composer.e0();
                if (composer.S) {
                    composer.k(rowFactory);
                } else {
                    composer.n0();
                }
                zb3.d0(hm0.f, composer, rowPolicy);
                zb3.d0(hm0.e, composer, rowLocals);
                le rowSetHash = hm0.g;
                if (composer.S || !la2.B0(composer.O(), rowHash)) {
                    df1.A(rowHash, composer, rowHash, rowSetHash);
                }
                zb3.d0(hm0.d, composer, rowMaterialized);
                // nameOf gives the display name; the row text is that name, a spaced middle dot,
                // and the role.
                Object name = nameOf.j(pubkey);
                String visibility;
                found: {
                    notFound: {
                        // The role is roleAdmin when the snapshot's tags hold an entry of at least
                        // two elements whose first is "p" and whose second matches pubkey through
                        // ad5.f0 with true; otherwise roleMember, which is also what an empty tag
                        // list gives.
                        if (value != null) {
                            pubkey.getClass();
                            List tags = value.tags;
                            if (tags == null || !tags.isEmpty()) {
                                Iterator iterator = tags.iterator();
                                List tag;
                                do {
                                    if (!iterator.hasNext()) {
                                        break notFound;
                                    }
                                    tag = (List) iterator.next();
                                } while (tag.size() < 2 || !la2.B0(tag.get(0), "p")
                                        || !ad5.f0((String) tag.get(1), pubkey, true));
                                visibility = ChatStrings.roleAdmin.get();
                                break found;
                            }
                        }
                    }
                    visibility = ChatStrings.roleMember.get();
                }
                String text = name + "  \u00b7  " + visibility;
                gn5 style = ((xs5) composer.j(zs5.a)).l;
                // LayoutWeightElement(1.0F, true) gives the text the row's remaining width, which
                // keeps the remove button after it.
                km5.b(text, new LayoutWeightElement(1.0F, true), 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0,
                        style, composer, 0, 3120, 55292);
                // The remove click pp2, kind 0 for pubkeys, is rebuilt when scope, syncer or
                // pubkey differ, and the button is disabled while busy is true.
                boolean invalid = composer.h(scope) | composer.h(syncer) | composer.f(pubkey);
                Object rememberedRemove = composer.O();
                Object onRemove;
                vm3 busyState;
                vm3 errorState;
                if (!invalid && rememberedRemove != empty) {
                    onRemove = rememberedRemove;
                    busyState = busy;
                    errorState = error;
                } else {
                    onRemove = new pp2(syncer, pubkey, scope, busyState = busy, errorState = error, 0);
                    composer.k0(onRemove);
                }
                fq1 onClick = (fq1) onRemove;
                boolean enabled = !(Boolean) busyState.getValue();
                sk0 buttonContent = uv0.j_2;
                // busy and error are reassigned to the same state objects on each pass; the loop
                // never swaps them for new ones.
                busy = busyState;
                error = errorState;
                i83.s(onClick, null, enabled, 0L, buttonContent, composer, 24576, 10);
                composer.p(true);
            }
            composer.p(false);
            // From here emptyList holds the word list: the snapshot's words when present, still
            // jd1.f otherwise.
            if (value != null) {
                wordList = vh0.S0((Iterable) value.words());
            }
            if (wordList != null) {
                emptyList = wordList;
            }
            if (!(Boolean) loading.getValue() && emptyList.isEmpty()) {
                composer.a0(871301519);
                km5.b(ChatStrings.noMatches.get(), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((xs5) composer.j(zs5.a)).l, composer, 0, 0, 65534);
            } else {
                composer.a0(1240606741);
            }
            composer.p(false);
            composer.a0(871304636);
            for (String word : (List<String>) emptyList) {
                ek3 rowModifier = androidx.compose.foundation.layout.c.d(base, 1.0F);
                wr4 rowPolicy = vr4.a(rowArrangement, centerVertically, composer, 48);
                int rowHash = ei0.G(composer);
                k74 rowLocals = composer.l();
                ek3 rowMaterialized = aj0.W(composer, rowModifier);
                im0.c.getClass();
                fn0 rowFactory = hm0.b;
                composer.e0();
                if (composer.S) {
                    composer.k(rowFactory);
                } else {
                    composer.n0();
                }
                zb3.d0(hm0.f, composer, rowPolicy);
                zb3.d0(hm0.e, composer, rowLocals);
                le rowSetHash = hm0.g;
                if (composer.S || !la2.B0(composer.O(), rowHash)) {
                    df1.A(rowHash, composer, rowHash, rowSetHash);
                }
                zb3.d0(hm0.d, composer, rowMaterialized);
                // Word rows look for tag name "word" and compare both sides after tc5.b1, through
                // ad5.f0 with true, before choosing roleAdmin; otherwise roleMember.
                String visibility;
                found: {
                    notFound: {
                        if (value != null) {
                            word.getClass();
                            List tags = value.tags;
                            if (tags == null || !tags.isEmpty()) {
                                Iterator iterator = tags.iterator();
                                List tag;
                                do {
                                    if (!iterator.hasNext()) {
                                        break notFound;
                                    }
                                    tag = (List) iterator.next();
                                } while (tag.size() < 2 || !la2.B0(tag.get(0), "word")
                                        || !ad5.f0(tc5.b1((String) tag.get(1)).toString(), tc5.b1(word).toString(),
                                        true));
                                visibility = ChatStrings.roleAdmin.get();
                                break found;
                            }
                        }
                    }
                    visibility = ChatStrings.roleMember.get();
                }
                // The word is wrapped in curly quotes before the dot and role, e.g. “spam”
                // followed by the spaced dot and the role text.
                String text = df1.q("\u201c", word, "\u201d  \u00b7  ", visibility);
                gn5 style = ((xs5) composer.j(zs5.a)).l;
                km5.b(text, new LayoutWeightElement(1.0F, true), 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0,
                        style, composer, 0, 3120, 55292);
                boolean invalid = composer.h(scope) | composer.h(syncer) | composer.f(word);
                Object rememberedRemove = composer.O();
                Object onRemove;
                vm3 busyState;
                vm3 errorState;
                if (!invalid && rememberedRemove != empty) {
                    onRemove = rememberedRemove;
                    busyState = busy;
                    errorState = error;
                } else {
                    // Kind 1 of pp2 marks word removal, against kind 0 for pubkeys.
                    onRemove = new pp2(syncer, word, scope, busyState = busy, errorState = error, 1);
                    composer.k0(onRemove);
                }
                fq1 onClick = (fq1) onRemove;
                boolean enabled = !(Boolean) busyState.getValue();
                sk0 buttonContent = uv0.k;
                busy = busyState;
                i83.s(onClick, null, enabled, 0L, buttonContent, composer, 24576, 10);
                composer.p(true);
                error = errorState;
            }
            composer.p(false);
            ek3 inputModifier = androidx.compose.foundation.layout.c.d(base, 1.0F);
            wr4 inputPolicy = vr4.a(rowArrangement, centerVertically, composer, 48);
            int inputHash = ei0.G(composer);
            k74 inputLocals = composer.l();
            ek3 inputMaterialized = aj0.W(composer, inputModifier);
            im0.c.getClass();
            fn0 inputFactory = hm0.b;
            composer.e0();
            if (composer.S) {
                composer.k(inputFactory);
            } else {
                composer.n0();
            }
            zb3.d0(hm0.f, composer, inputPolicy);
            zb3.d0(hm0.e, composer, inputLocals);
            le inputSetHash = hm0.g;
            if (composer.S || !la2.B0(composer.O(), inputHash)) {
                df1.A(inputHash, composer, inputHash, inputSetHash);
            }
            zb3.d0(hm0.d, composer, inputMaterialized);
            String input = (String) newWord.getValue();
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            Object rememberedChange = composer.O();
            vm3 inputState;
            if (rememberedChange == empty) {
                // The change handler q4 over newWord is created once; the state object it holds
                // never changes, so it needs no key.
                rememberedChange = new q4(inputState = newWord, 8);
                composer.k0(rememberedChange);
            } else {
                inputState = newWord;
            }
            i83.v(input, (qq1) rememberedChange, weight, false, null, null, uv0.l, null, null, null, false, null, null,
                    null, true, 0, 0, composer, 12582960, 12582912, 917368);
            boolean addInvalid = composer.h(scope) | composer.h(syncer);
            Object rememberedAdd = composer.O();
            Object onAdd;
            vm3 busyState;
            if (!addInvalid && rememberedAdd != empty) {
                onAdd = rememberedAdd;
                busyState = busy;
            } else {
                // k4 holds the input state rather than its current text, so it reads the word when
                // clicked; the add button is enabled only while busy is false and tc5.D0 is false
                // for the input.
                onAdd = new k4(inputState, syncer, scope, busyState = busy, error);
                composer.k0(onAdd);
            }
            i83.s((fq1) onAdd, null, !(Boolean) busyState.getValue() && !tc5.D0((String) inputState.getValue()), 0L,
                    uv0.m, composer, 24576, 10);
            composer.p(true);
            String errorText = (String) error.getValue();
            // The error line appears only for a non-null message, drawn with colour field a and
            // style o; the two a0 keys differ so the composer can tell which branch ran.
            if (errorText == null) {
                composer.a0(1241817228);
            } else {
                composer.a0(1241817229);
                gn5 errorStyle = ((xs5) composer.j(zs5.a)).o;
                km5.b(errorText, null, ((ki0) composer.j(li0.a)).a, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        errorStyle, composer, 0, 0, 65530);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.U();
        }
        tj4 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new jo(changed, 18, syncer, nameOf);
        }
    }

    /** launchMuteAction under the spelling ModalActionTask and MultiActionCallback use: task is a suspend step taking value. */
    public static final void startLoading(wr0 scope, vm3 busy, vm3 error, Boolean value, kotlin.jvm.functions.Function2 task) {
        // busy is set to true before the coroutine is launched, so a run that happens before it
        // starts already sees the busy state and disables the buttons that read it. The nb block
        // receives task, value, error and busy, and is5.z is given the scope, two nulls and 3.
        busy.setValue(Boolean.TRUE);
        is5.z(scope, null, null, new nb(task, value, error, busy, null), 3);
    }

    /**
     * Same steps as startLoading, with a qq1 action in place of the Function2 task.
     */
    public static final void launchMuteAction(wr0 scope, vm3 busy, vm3 error, Boolean value, qq1 action) {
        busy.setValue(Boolean.TRUE);
        is5.z(scope, null, null, new nb(action, value, error, busy, null), 3);
    }

    /**
     * Shows card and text in an i83.q container coloured with field p of li0.a, whose content
     * lambda aa0 holds card, text and highlighted. color only reaches the restart object; it is
     * neither compared nor passed to the content.
     */
    public static final void renderCard(CardSpec card, String text, boolean highlighted, long color, qr1 composer,
            int changed) {
        text.getClass();
        composer.c0(-1078845573);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(card) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(highlighted) ? 256 : 128;
        }
        // 0x93 against 146 covers bit 0 and three groups, card, text and highlighted; color has no
        // group here.
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            long containerColor = ((ki0) composer.j(li0.a)).p;
            ((gy) composer.j(fy.d)).getClass();
            i83.q(androidx.compose.foundation.layout.a.n(bk3.f, 0.0F, 2.0F, 1), null, null, false, containerColor, 0L, null,
                    2.0F, 0.0F, 0L, null, null, null, tk0.W(-1480092265, new aa0(card, text, highlighted), composer),
                    composer, 6, 24582, 15214);
        } else {
            composer.U();
        }
        tj4 scope = composer.t();
        if (scope != null) {
            scope.d = new rm0(card, text, highlighted, color, changed);
        }
    }

    /**
     * Row of buttons, one per ItemRow, spaced by 8 and wrapped with uf3.S using uf3.R. An empty
     * list emits nothing: the restart object sp2 is set and the function returns before the row
     * starts, which also skips the restart assignment at the end.
     */
    public static final void renderItemList(List items, qq1 onClick, ek3 modifier, qr1 composer, int changed) {
        items.getClass();
        onClick.getClass();
        composer.c0(-1075095849);
        int dirty = (composer.f(items) ? 4 : 2) | changed | (composer.h(onClick) ? 32 : 16) | 0x180;
        ek3 usedModifier;
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            if (items.isEmpty()) {
                tj4 scope = composer.t();
                if (scope != null) {
                    scope.d = new sp2(items, onClick, changed, 0);
                    return;
                }
                return;
            }
            am spacing = new am(8.0F, true, le.q);
            qs centerVertically = us4.u;
            bk3 base = bk3.f;
            ek3 rowModifier = uf3.S(androidx.compose.foundation.layout.c.d(base, 1.0F), uf3.R(composer), false);
            wr4 rowPolicy = vr4.a(spacing, centerVertically, composer, 54);
            int hash = ei0.G(composer);
            k74 locals = composer.l();
            ek3 materialized = aj0.W(composer, rowModifier);
            im0.c.getClass();
            fn0 factory = hm0.b;
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            zb3.d0(hm0.f, composer, rowPolicy);
            zb3.d0(hm0.e, composer, locals);
            le setHash = hm0.g;
            if (composer.S || !la2.B0(composer.O(), hash)) {
                df1.A(hash, composer, hash, setHash);
            }
            zb3.d0(hm0.d, composer, materialized);
            composer.a0(-564657226);
            for (ItemRow row : (List<ItemRow>) items) {
                // A button's click rp2 (kind 1) is rebuilt when onClick reads as changed, (dirty &
                // 0x70) == 32, or the row object differs.
                boolean invalid = (dirty & 0x70) == 32 | composer.h(row);
                Object remembered = composer.O();
                if (invalid || remembered == lm0.a) {
                    remembered = new rp2(onClick, row, 1);
                    composer.k0(remembered);
                }
                i83.h((fq1) remembered, tk0.W(1425979963, new op2(row, 0), composer), null, false, false, composer, 48, 60);
            }
            composer.p(false);
            composer.p(true);
            // The restart object receives bk3.f rather than the modifier argument, which this
            // branch does not use.
            usedModifier = base;
        } else {
            composer.U();
            usedModifier = modifier;
        }
        tj4 scope = composer.t();
        if (scope != null) {
            scope.d = new j4(items, onClick, usedModifier, changed, 10);
        }
    }

    /** AccountEntryPanel's selector: the selectable rows of renderSelectableItems. */
    public static final void selector(List items, String selectedId, ActionHandler2 onSelect, ek3 modifier, Composer composer, int changed) {
        renderSelectableItems(items, selectedId, onSelect, modifier, composer, changed);
    }

    /** RelayListContent's account selector: the selectable rows of renderSelectableItems. */
    public static final void accountSelector(List items, String selectedId, ActionHandler2 onSelect, ek3 modifier, Composer composer, int changed) {
        renderSelectableItems(items, selectedId, onSelect, modifier, composer, changed);
    }

    /**
     * Row of selectable buttons: first one showing uv0.n whose click qp2 wraps onSelect and which
     * is selected while selectedId is null, then one per ItemRow, selected when la2.B0(selectedId,
     * row.id) holds. As in renderItemList, an empty list stores a restart object and returns
     * before emitting anything.
     */
    public static final void renderSelectableItems(List items, String selectedId, qq1 onSelect, ek3 modifier, qr1 composer,
            int changed) {
        items.getClass();
        onSelect.getClass();
        composer.c0(1986184291);
        int dirty = (composer.f(items) ? 4 : 2) | changed | (composer.f(selectedId) ? 32 : 16) | 0xc00;
        ek3 usedModifier;
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            if (items.isEmpty()) {
                tj4 scope = composer.t();
                if (scope != null) {
                    scope.d = new j4(items, selectedId, onSelect, changed, 11);
                    return;
                }
                return;
            }
            am spacing = new am(8.0F, true, le.q);
            qs centerVertically = us4.u;
            bk3 base = bk3.f;
            ek3 rowModifier = androidx.compose.foundation.layout.a.m(uf3.S(androidx.compose.foundation.layout.c.d(base, 1.0F),
                    uf3.R(composer), false), 16.0F, 4.0F);
            wr4 rowPolicy = vr4.a(spacing, centerVertically, composer, 54);
            int hash = ei0.G(composer);
            k74 locals = composer.l();
            ek3 materialized = aj0.W(composer, rowModifier);
            im0.c.getClass();
            fn0 factory = hm0.b;
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            zb3.d0(hm0.f, composer, rowPolicy);
            zb3.d0(hm0.e, composer, locals);
            le setHash = hm0.g;
            if (composer.S || !la2.B0(composer.O(), hash)) {
                df1.A(hash, composer, hash, setHash);
            }
            zb3.d0(hm0.d, composer, materialized);
            Object remembered = composer.O();
            ib empty = lm0.a;
            if (remembered == empty) {
                // The first button's click qp2 is created only while its slot is empty.
                remembered = new qp2(onSelect, 0);
                composer.k0(remembered);
            }
            i83.h((fq1) remembered, uv0.n, null, selectedId == null, false, composer, 48, 52);
            composer.a0(1317610309);
            for (ItemRow row : (List<ItemRow>) items) {
                boolean rowChanged = composer.h(row);
                Object rememberedRow = composer.O();
                // Per-row click objects rp2 (kind 0) are keyed on the row object.
                if (rowChanged || rememberedRow == empty) {
                    rememberedRow = new rp2(onSelect, row, 0);
                    composer.k0(rememberedRow);
                }
                i83.h((fq1) rememberedRow, tk0.W(-1172377217, new op2(row, 1), composer), null, la2.B0(selectedId, row.id),
                        false, composer, 48, 52);
            }
            composer.p(false);
            composer.p(true);
            usedModifier = base;
        } else {
            composer.U();
            usedModifier = modifier;
        }
        tj4 scope = composer.t();
        if (scope != null) {
            scope.d = new d60(items, selectedId, onSelect, usedModifier, changed, 10);
        }
    }

    /**
     * Column holding a row of chips, one per entry, plus an optional extra chip, followed by a
     * full-width box from c.f(…, 1.0F) drawn with colour field B of li0.a. A chip is selected when
     * its position equals selectedIndex, so an index outside the list selects none.
     */
    public static final void renderTabs(List entries, int selectedIndex, qq1 onSelect, fq1 onExtra, qr1 composer,
            int changed) {
        composer.c0(-1268500197);
        int dirty = changed | (composer.f(entries) ? 4 : 2) | (composer.d(selectedIndex) ? 32 : 16)
                | (composer.h(onExtra) ? 2048 : 1024);
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            vi0 columnPolicy = ti0.a(i83.c_2, us4.w, composer, 0);
            int hash = ei0.G(composer);
            k74 locals = composer.l();
            bk3 base = bk3.f;
            ek3 materialized = aj0.W(composer, base);
            im0.c.getClass();
            fn0 factory = hm0.b;
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            le setPolicy = hm0.f;
            zb3.d0(setPolicy, composer, columnPolicy);
            le setLocals = hm0.e;
            zb3.d0(setLocals, composer, locals);
            le setHash = hm0.g;
            if (composer.S || !la2.B0(composer.O(), hash)) {
                df1.A(hash, composer, hash, setHash);
            }
            le setModifier = hm0.d;
            zb3.d0(setModifier, composer, materialized);
            ek3 rowModifier = androidx.compose.foundation.layout.a.n(uf3.S(androidx.compose.foundation.layout.c.d(base, 1.0F),
                    uf3.R(composer), false), 8.0F, 0.0F, 2);
            wr4 rowPolicy = vr4.a(i83.a_2, us4.t, composer, 0);
            int rowHash = ei0.G(composer);
            k74 rowLocals = composer.l();
            ek3 rowMaterialized = aj0.W(composer, rowModifier);
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            zb3.d0(setPolicy, composer, rowPolicy);
            zb3.d0(setLocals, composer, rowLocals);
            if (composer.S || !la2.B0(composer.O(), rowHash)) {
                df1.A(rowHash, composer, rowHash, setHash);
            }
            zb3.d0(setModifier, composer, rowMaterialized);
            composer.a0(-1111560740);
            Iterator iterator = entries.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index can only turn negative after wrapping past Integer.MAX_VALUE entries; then
                // ud6.O runs and throw null raises NullPointerException.
                if (index < 0) {
                    ud6.O();
                    throw null;
                }
                ChipEntry entry = (ChipEntry) next;
                boolean selected = index == selectedIndex;
                boolean indexChanged = composer.d(index);
                Object remembered = composer.O();
                // The click db0 carries the index and onSelect, and is rebuilt only when the index
                // at this position differs.
                if (indexChanged || remembered == lm0.a) {
                    remembered = new db0(index, 1, onSelect);
                    composer.k0(remembered);
                }
                renderChip(selected, (fq1) remembered, tk0.W(871536381, new ac(14, entry), composer), composer, 384);
                index = nextIndex;
            }
            composer.p(false);
            if (onExtra != null) {
                composer.a0(-97197056);
                // dirty >> 6 & 0x70 moves onExtra's group (1024 or 2048) into the second slot, so
                // 2048 becomes 32, and 0x186 adds fixed bits for the other two arguments.
                renderChip(false, onExtra, v9.m, composer, dirty >> 6 & 0x70 | 0x186);
                composer.p(false);
            } else {
                composer.a0(-97011583);
                composer.p(false);
            }
            composer.p(true);
            rv.a(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.c.d(base,
                    1.0F), 1.0F), ((ki0) composer.j(li0.a)).B, uv0.C), composer, 0);
            composer.p(true);
        } else {
            composer.U();
        }
        tj4 scope = composer.t();
        if (scope != null) {
            scope.d = new da0(entries, selectedIndex, onSelect, onExtra, changed);
        }
    }

    /**
     * Centres message in a full-width box given c.f(…, 280.0F), drawn with colour field s and
     * style k; dirty & 0xe hands only message's own change group to km5.b.
     */
    public static final void renderEmptyMessage(String message, qr1 composer, int changed) {
        composer.c0(-74077622);
        int dirty = changed | (composer.f(message) ? 4 : 2);
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            rs center = us4.o;
            ek3 boxModifier = androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.c.d(bk3.f, 1.0F), 280.0F);
            p83 boxPolicy = rv.d(center, false);
            int hash = ei0.G(composer);
            k74 locals = composer.l();
            ek3 materialized = aj0.W(composer, boxModifier);
            im0.c.getClass();
            fn0 factory = hm0.b;
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            zb3.d0(hm0.f, composer, boxPolicy);
            zb3.d0(hm0.e, composer, locals);
            le setHash = hm0.g;
            if (composer.S || !la2.B0(composer.O(), hash)) {
                df1.A(hash, composer, hash, setHash);
            }
            zb3.d0(hm0.d, composer, materialized);
            km5.b(message, null, ((ki0) composer.j(li0.a)).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((xs5) composer.j(zs5.a)).k, composer, dirty & 0xe, 0, 65530);
            composer.p(true);
        } else {
            composer.U();
        }
        tj4 scope = composer.t();
        if (scope != null) {
            scope.d = new m4(message, changed, 11);
        }
    }

    /**
     * Clickable column holding a box from c.f(base, 48) padded by 16 around content, with an
     * indicator of size c.m(base, 48, 3) under it. The indicator uses colour field a of li0.a when
     * selected and bi0.f otherwise.
     */
    public static final void renderChip(boolean selected, fq1 onClick, sk0 content, qr1 composer, int changed) {
        composer.c0(-337360370);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        int dirty1 = (changed & 0x180) == 0 ? dirty | (composer.h(content) ? 256 : 128) : dirty;
        if (composer.R(dirty1 & 1, (dirty1 & 0x93) != 146)) {
            ps centerHorizontally = us4.x;
            bk3 base = bk3.f;
            ek3 clickable = androidx.compose.foundation.a.f(base, false, null, null, onClick, 7);
            vi0 columnPolicy = ti0.a(i83.c_2, centerHorizontally, composer, 48);
            int hash = ei0.G(composer);
            k74 locals = composer.l();
            ek3 materialized = aj0.W(composer, clickable);
            im0.c.getClass();
            fn0 factory = hm0.b;
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            le setPolicy = hm0.f;
            zb3.d0(setPolicy, composer, columnPolicy);
            le setLocals = hm0.e;
            zb3.d0(setLocals, composer, locals);
            le setHash = hm0.g;
            if (composer.S || !la2.B0(composer.O(), hash)) {
                df1.A(hash, composer, hash, setHash);
            }
            le setModifier = hm0.d;
            zb3.d0(setModifier, composer, materialized);
            rs center = us4.o;
            ek3 boxModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.c.f(base, 48.0F), 16.0F,
                    0.0F, 2);
            p83 boxPolicy = rv.d(center, false);
            int boxHash = ei0.G(composer);
            k74 boxLocals = composer.l();
            ek3 boxMaterialized = aj0.W(composer, boxModifier);
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            zb3.d0(setPolicy, composer, boxPolicy);
            zb3.d0(setLocals, composer, boxLocals);
            if (composer.S || !la2.B0(composer.O(), boxHash)) {
                df1.A(boxHash, composer, boxHash, setHash);
            }
            zb3.d0(setModifier, composer, boxMaterialized);
            // dirty1 >> 6 & 0xe moves content's group (256 or 128) into the first slot, so 256
            // becomes 4.
            content.g(composer, dirty1 >> 6 & 0xe);
            composer.p(true);
            ek3 indicatorModifier = androidx.compose.foundation.layout.c.m(base, 48.0F, 3.0F);
            long indicatorColor;
            if (selected) {
                // The selected branch closes its a0 group after reading the colour and the other
                // branch before; both leave the groups balanced.
                composer.a0(-385380021);
                indicatorColor = ((ki0) composer.j(li0.a)).a;
                composer.p(false);
            } else {
                composer.a0(-385379409);
                composer.p(false);
                indicatorColor = bi0.f;
            }
            rv.a(androidx.compose.foundation.a.b(indicatorModifier, indicatorColor, uv0.C), composer, 0);
            composer.p(true);
        } else {
            composer.U();
        }
        tj4 scope = composer.t();
        if (scope != null) {
            scope.d = new ob1(selected, onClick, content, changed);
        }
    }

    /**
     * Row with title taking the remaining width and trailing content after it. Bit 2 of defaults
     * marks trailing as defaulted, in which case v9.n is used, and that resolved value is what the
     * restart object keeps.
     */
    public static final void renderSectionHeader(String title, uq1 trailing, qr1 composer, int changed, int defaults) {
        composer.c0(-1886623590);
        int dirty = changed | (composer.f(title) ? 4 : 2);
        int defaultTrailing = defaults & 2;
        uq1 usedTrailing;
        if (defaultTrailing != 0) {
            dirty |= 0x30;
            usedTrailing = trailing;
        } else if ((changed & 0x30) == 0) {
            usedTrailing = trailing;
            dirty |= composer.h(trailing) ? 32 : 16;
        } else {
            usedTrailing = trailing;
        }
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            usedTrailing = defaultTrailing != 0 ? v9.n : usedTrailing;
            qs centerVertically = us4.u;
            ek3 rowModifier = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.c.d(bk3.f, 1.0F), 16.0F,
                    4.0F, 8.0F, 0.0F, 8);
            wr4 rowPolicy = vr4.a(i83.a_2, centerVertically, composer, 48);
            int hash = ei0.G(composer);
            k74 locals = composer.l();
            ek3 materialized = aj0.W(composer, rowModifier);
            im0.c.getClass();
            fn0 factory = hm0.b;
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            zb3.d0(hm0.f, composer, rowPolicy);
            zb3.d0(hm0.e, composer, locals);
            le setHash = hm0.g;
            if (composer.S || !la2.B0(composer.O(), hash)) {
                df1.A(hash, composer, hash, setHash);
            }
            zb3.d0(hm0.d, composer, materialized);
            gn5 style = ((xs5) composer.j(zs5.a)).n;
            long color = ((ki0) composer.j(li0.a)).s;
            km5.b(title, new LayoutWeightElement(1.0F, true), color, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    style, composer, dirty & 0xe, 0, 65528);
            // dirty >> 3 & 0xe moves trailing's group (32 or 16) into the first slot, so 32
            // becomes 4.
            usedTrailing.g(composer, dirty >> 3 & 0xe);
            composer.p(true);
        } else {
            composer.U();
        }
        tj4 scope = composer.t();
        if (scope != null) {
            scope.d = new a20(title, usedTrailing, changed, defaults, 1);
        }
    }

    /**
     * Grid of items through renderPanel with wt1 cells and a content builder f4 holding items and
     * onClick, rebuilt when either reads as changed. changed 48 fixes the modifier group, and
     * defaults 1020 (0x3FC) sets bits 2 through 9, which include the 0x20 and 0x40 bits that make
     * renderPanel use its default arrangements.
     */
    public static final void renderGrid(ArrayList items, qq1 onClick, qr1 composer, int changed) {
        composer.c0(-840353224);
        int dirty = (composer.f(items) ? 4 : 2) | changed | (composer.h(onClick) ? 32 : 16);
        int unchanged = 0;
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            wt1 cells = new wt1();
            if (Float.compare(48.0F, 0.0F) <= 0) {
                l72.a("Provided min size should be larger than zero.");
            }
            ek3 gridModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.c.f(bk3.f, 280.0F), 8.0F,
                    0.0F, 2);
            int invalid = ((dirty & 0xe) != 4 ? 0 : 1) | ((dirty & 0x70) == 32 ? 1 : unchanged);
            Object remembered = composer.O();
            if (invalid != 0 || remembered == lm0.a) {
                remembered = new f4(8, items, onClick);
                composer.k0(remembered);
            }
            renderPanel(cells, gridModifier, null, null, null, null, null, false, null, (qq1) remembered, composer, 48, 1020);
        } else {
            composer.U();
        }
        tj4 scope = composer.t();
        if (scope != null) {
            scope.d = new jo(changed, 13, items, onClick);
        }
    }

    /**
     * Splits total into count sizes after reserving spacing between neighbours, giving the first
     * remainder entries one extra unit. Example: total 10, count 3, spacing 0 gives 3 with
     * remainder 1, so [4, 3, 3]; total 100, count 3, spacing 5 leaves 90, so [30, 30, 30]. count 0
     * throws ArithmeticException. A negative available size gives a negative remainder, so each
     * entry gets only base: available -5 and count 3 give [-1, -1, -1].
     */
    public static final ArrayList distributeSizes(int total, int count, int spacing) {
        int available = total - (count - 1) * spacing;
        int base = available / count;
        int remainder = available % count;
        ArrayList sizes = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            sizes.add(Integer.valueOf((i < remainder ? 1 : 0) + base));
        }
        return sizes;
    }

    /**
     * Direction 1 is View.FOCUS_BACKWARD and 2 is FOCUS_FORWARD; any other value gives null.
     * Forward needs the view's nextFocusForwardId and searches with c9 over it; backward needs the
     * view's own id and searches with v4 over root and view. Both start in the view's subtree and
     * climb one parent at a time, searching each parent with the child already searched skipped,
     * until a match, root or a non-View parent ends the search.
     */
    public static final View findNextFocus(View view, View root, int direction) {
        if (direction != 1) {
            if (direction == 2) {
                int nextFocusForwardId = view.getNextFocusForwardId();
                if (nextFocusForwardId != -1) {
                    c9 predicate = new c9(nextFocusForwardId, 1);
                    View skipped = null;
                    while (true) {
                        View match = findMatchingView(view, predicate, skipped);
                        // Reaching root ends the climb even without a match, so views outside root
                        // are never searched.
                        if (match != null || view == root) {
                            return match;
                        }
                        ViewParent parent = view.getParent();
                        if (parent == null || !(parent instanceof View)) {
                            break;
                        }
                        View parentView = (View) parent;
                        skipped = view;
                        view = parentView;
                    }
                    return null;
                }
            }
        } else if (view.getId() != -1) {
            v4 predicate = new v4(25, root, view);
            View skipped = null;
            while (true) {
                View match = findMatchingView(view, predicate, skipped);
                if (match != null || view == root) {
                    return match;
                }
                ViewParent parent = view.getParent();
                if (parent == null || !(parent instanceof View)) {
                    break;
                }
                View parentView = (View) parent;
                skipped = view;
                view = parentView;
            }
            return null;
        }
        return null;
    }

    /**
     * Returns the qg2 held by rg2.a unless it is missing or its e flag is set; the new qg2 made in
     * that case is not stored back in rg2.a.
     */
    public static qg2 getInstance() {
        qg2 cached = (qg2) rg2.a.get();
        if (cached != null && !cached.e) {
            return cached;
        }
        return new qg2();
    }

    /**
     * Cancels the context's Job with cause; a context without a Job is left as it is.
     */
    public static final void cancelJob(CoroutineContext context, CancellationException cause) {
        Job job = (Job) context.get(dy1.j_2);
        if (job != null) {
            job.cancel(cause);
        }
    }

    /**
     * Cleans a content type: takes tc5.V0(value, ';'), trims spaces, tabs, CR and LF at both ends,
     * lowercases ASCII A-Z, and returns null when the result is empty or tc5.s0 finds no '/'.
     * "image/jpg" becomes "image/jpeg". Example: a V0 result of " Image/JPG " trims to
     * "Image/JPG", lowercases to "image/jpg" and returns "image/jpeg".
     */
    public static String normalizeMimeType(String value) {
        value.getClass();
        String type = tc5.V0(value, ';');
        int end = type.length() - 1;
        int index = 0;
        int start = 0;
        int startFound = 0;
        // One loop trims both ends: while startFound is 0 it moves start past whitespace, then it
        // walks end backwards. An all-whitespace value pushes start past end, so the substring
        // below is empty and null is returned.
        while (start <= end) {
            char c = type.charAt(startFound == 0 ? start : end);
            int whitespace;
            if (c != ' ' && c != '\t' && c != '\n' && c != '\r') {
                whitespace = 0;
            } else {
                whitespace = 1;
            }
            if (startFound == 0) {
                if (whitespace == 0) {
                    startFound = 1;
                    continue;
                }
                start++;
                continue;
            }
            if (whitespace == 0) {
                break;
            }
            end--;
        }
        String trimmed = type.subSequence(start, end + 1).toString();
        ArrayList chars = new ArrayList<>(trimmed.length());
        for (; index < trimmed.length(); index++) {
            int c = trimmed.charAt(index);
            // Codes 65 to 90 are 'A' to 'Z'; adding 32 gives the lowercase letter, and non-ASCII
            // letters are left as they are.
            if (65 <= c && c < 91) {
                c += 32;
                c = (char) c;
            }
            chars.add(Character.valueOf((char) c));
        }
        String lower = vh0.v0(chars, "", null, null, null, 62);
        if (lower.length() == 0 || !tc5.s0(lower, '/')) {
            return null;
        }
        return lower.equals("image/jpg") ? "image/jpeg" : lower;
    }

    /**
     * Follows element 0 while descriptor.f() holds and returns the first descriptor for which it
     * does not. A descriptor whose kind equals sz4.c stops the walk at once, after rj0.v is called
     * on it. The module is only null-checked.
     */
    public static final pz4 unwrapOptional(pz4 descriptor, kotlinx.serialization.modules.SerializersModule module) {
        descriptor.getClass();
        module.getClass();
        if (la2.B0(descriptor.c(), sz4.c)) {
            rj0.v(descriptor);
            return descriptor;
        }
        return descriptor.f() ? unwrapOptional(descriptor.j(0), module) : descriptor;
    }

    /**
     * Looks up the charset parameter and returns null when it is absent or Charset.forName rejects
     * it, since IllegalCharsetNameException and UnsupportedCharsetException both extend
     * IllegalArgumentException. Example: "utf-8" gives UTF-8, an unknown name gives null.
     */
    public static final Charset getCharset(mp0 contentType) {
        contentType.getClass();
        String name = contentType.a("charset");
        if (name != null) {
            try {
                Charset defaultCharset = l80.a;
                Charset charset = Charset.forName(name);
                charset.getClass();
                return charset;
            } catch (IllegalArgumentException ignored) {
                return null;
            }
        }
        return null;
    }

    /**
     * Wraps one or more handlers in h5 with the fixed 2; an empty array goes to j.p with "Failed
     * requirement." and null is returned after it.
     */
    public static h5 requireNonEmpty(qq1... handlers) {
        if (handlers.length > 0) {
            return new h5(2, handlers);
        }
        j.p("Failed requirement.");
        return null;
    }

    /**
     * Puts null before any value and treats two nulls as equal; otherwise first.compareTo(second)
     * decides. Example: (null, "a") gives -1 and ("a", null) gives 1.
     */
    public static int compareNullable(Comparable first, Comparable second) {
        if (first == null) {
            if (second == null) {
                return 0;
            }
            return -1;
        }
        if (second == null) {
            return 1;
        }
        return first.compareTo(second);
    }

    public boolean isEnabled() {
        throw null;
    }

    public int resolve(int index, jh2 source) { throw new UnsupportedOperationException("ComposeHelpers.resolve: body not in the tree"); }

    /** renderMuteToggle under the name its restart lambda (ComposableLambda2 kind 9) calls. */
    public static final void renderChip(MuteListSyncer syncer, String pubkey, qq1 onResult, ek3 modifier, qr1 composer, int changed) {
        renderMuteToggle(syncer, pubkey, onResult, modifier, composer, changed);
    }

    /** renderSelectableItems under the name its restart lambda (ComposableLambda2 kind 10) calls. */
    public static final void renderListSection(List items, String selectedId, qq1 onSelect, ek3 modifier, qr1 composer, int changed) {
        renderSelectableItems(items, selectedId, onSelect, modifier, composer, changed);
    }

    /** renderItemList under the minified name ComposeBlock 10's restart calls. */
    public static void j(List items, qq1 onClick, ek3 modifier, qr1 composer, int changed) {
        renderItemList(items, onClick, modifier, composer, changed);
    }

    /** renderSelectableItems under the minified name ComposeBlock 11's restart calls. */
    public static void k(List items, String selectedId, qq1 onSelect, ek3 modifier, qr1 composer, int changed) {
        renderSelectableItems(items, selectedId, onSelect, modifier, composer, changed);
    }

    /** Kotlin's JobKt.ensureActive(context) (ccu: CryptoCborUtils.runWithContext): throws when the context's job is no longer active. */
    public static void ensureActive(kotlin.coroutines.CoroutineContext context) {
        kotlinx.coroutines.JobKt.ensureActive(context);
    }

    public ComposeHelpers() {}

    /**
     * The file name of a stored group in PresetStore's directory (DispatchTask3 kind 23): the SHA-256 of the group id in hex plus
     * ".json", so any id gives a safe, fixed-length name (the loader reads every file there, whatever its name).
     */
    public static String fileNameFor(String groupId) {
        // Unlike hashToJsonName, an id that is already 64 hex digits is hashed as well, so the two
        // methods can give different names for the same string.
        return HexUtils.encode(Digests.sha256(groupId.getBytes(java.nio.charset.StandardCharsets.UTF_8))) + ".json";
    }
}
