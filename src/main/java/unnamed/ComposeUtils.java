/*
 * Static helpers and shared constants for a Compose UI, grouped in one class. They cover
 * composables for picking an audio output, navigation rows and menu rows, with lazily built vector
 * icons cached in static fields of other classes. Text and collection helpers handle URL
 * percent-encoding and decoding, toArray conversions, hex output and bounds checks. Other helpers
 * run a lock-guarded version check for a snapshot-held immutable list, look up serialization
 * element indexes with a per-descriptor alternative-name cache, parse signer requests and check
 * each group leaf's account identity proof. The rest wrap AES-GCM, build coroutine channels and
 * switch canvas Z ordering. The static block builds every composable singleton once at class
 * initialisation, and `lock` is shared by awaitSnapshotRead and compareAndSetVersion.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.text.TextPaint;
import android.util.Base64;

import androidx.compose.foundation.BorderModifierNodeElement;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.collections.builders.ListBuilder;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.CoroutineScope;

/**
 * Abstract and made only of static members, so it acts as a namespace: nothing here needs an
 * instance, and all state lives in static fields.
 */
public abstract class ComposeUtils {
    /** Material3's RippleDefaults.RippleAlpha (dragged, focused, hovered, pressed), as DeferredAction's kind 0 returns it. */
    public static final AlphaSet defaultElevation = new AlphaSet(0.16f, 0.1f, 0.08f, 0.1f);

    /** Throwable.addSuppressed as PresetStore calls it (AppUtils' outlined form). */
    public static void addSuppressedCompat(Throwable cause, Throwable other) {
        // Pure delegation, so any change in how suppressed exceptions are attached belongs in
        // AppUtils, not here.
        AppUtils.addSuppressedCompat(cause, other);
    }

    public static TextStyleKey cachedIcon;
    /**
     * Filled at most once by setCanvasZOrder on devices below API 29; either may stay null when
     * the lookup fails, and callers then skip that call.
     */
    public static Method insertReorderBarrierMethod;
    public static Method insertInorderBarrierMethod;
    /**
     * Set to true after the first lookup attempt whether or not it succeeded, so a failed
     * reflective lookup is never retried.
     */
    public static boolean checkedMethods;

    /**
     * Vectors of one to four components, all positive infinity, built once and shared; callers get
     * the same instance every time, so they must not be changed in place.
     */
    public static final FloatVector1 positiveInfinityVector1 = new FloatVector1(Float.POSITIVE_INFINITY);
    public static final FloatVector2 positiveInfinityVector2 = new FloatVector2(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final FloatVector3 positiveInfinityVector3 = new FloatVector3(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY,
            Float.POSITIVE_INFINITY);
    public static final FloatVector4 positiveInfinityVector4 = new FloatVector4(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY,
            Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);

    /**
     * Negative-infinity counterparts of the vectors above, one per dimension from one to four,
     * also shared single instances.
     */
    public static final FloatVector1 negativeInfinityVector1 = new FloatVector1(Float.NEGATIVE_INFINITY);
    public static final FloatVector2 negativeInfinityVector2 = new FloatVector2(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final FloatVector3 negativeInfinityVector3 = new FloatVector3(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY,
            Float.NEGATIVE_INFINITY);
    public static final FloatVector4 negativeInfinityVector4 = new FloatVector4(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY,
            Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);

    /**
     * Returned by toObjectArray for every empty collection, so empty results need no allocation;
     * its length is zero, so a caller can never write into it.
     */
    public static final Object[] emptyObjectArray = new Object[0];

    /**
     * Declared without initialisers and assigned in the static block below; each wraps a lambda
     * object in a StaticComposable with a fixed int key and false as the third argument.
     */
    public static final StaticComposable rowLambda17;
    public static final StaticComposable textLambda22;
    public static final StaticComposable textLambda23;
    public static final StaticComposable textLambda24;
    public static final StaticComposable rowLambda20;
    public static final StaticComposable textLambda25;
    public static final StaticComposable textLambda26;
    public static final StaticComposable textLambda18;
    public static final StaticComposable textLambda19;
    public static final StaticComposable textLambda20;
    public static final StaticComposable textLambda21;
    public static final StaticComposable rowLambda18;
    public static final StaticComposable rowLambda19;
    public static final StaticComposable boxLambda27;
    public static final StaticComposable columnLambda17;
    public static final StaticComposable columnLambda18;
    public static final StaticComposable itemLambda1;
    public static final StaticComposable itemLambda2;
    public static final StaticComposable itemLambda11;
    public static final StaticComposable itemLambda12;
    public static final StaticComposable slotLambda9;
    public static final StaticComposable slotLambda10;
    public static final StaticComposable slotLambda12;
    public static final StaticComposable slotLambda13;
    public static final StaticComposable slotLambda14;
    public static final StaticComposable slotLambda15;
    public static final StaticComposable slotLambda16;
    public static final StaticComposable slotLambda17;
    public static final StaticComposable slotLambda11;
    public static final StaticComposable itemLambda15;
    public static final StaticComposable itemLambda16;
    public static final StaticComposable slotLambda18;
    public static final StaticComposable itemLambda17;
    public static final StaticComposable itemLambda18;
    public static final StaticComposable slotLambda19;
    public static final StaticComposable slotLambda20;
    public static final StaticComposable slotLambda21;
    public static final StaticComposable slotLambda4;
    public static final StaticComposable slotLambda5;
    public static final StaticComposable slotLambda6;
    public static final StaticComposable slotLambda7;
    public static final StaticComposable itemLambda13;
    public static final StaticComposable itemLambda14;
    public static final StaticComposable slotLambda8;
    /** The content LambdaAdapter case 20 hands to i83.s; its body is not in the tree (it shows its key). */
    public static final StaticComposable cachedLambda16 = standin.compose.KeyLabels.text("cachedLambda16");
    /**
     * The settings list's fixed items (RelaySettingsScreen; 33 and 34 head the Blossom and relay lists): their bodies are
     * not in the tree (each shows its key); 22, 23 and 28 hold the sections nothing else builds (SettingsSection).
     */
    public static final StaticComposable cachedLambda22 = new StaticComposable(22, new SettingsSection(22), false); // which item it is: not in the tree
    public static final StaticComposable cachedLambda23 = new StaticComposable(23, new SettingsSection(23), false); // which item it is: not in the tree
    public static final StaticComposable cachedLambda28 = new StaticComposable(28, new SettingsSection(28), false); // which item it is: not in the tree
    public static final StaticComposable cachedLambda29 = standin.compose.KeyLabels.text("cachedLambda29");
    public static final StaticComposable cachedLambda33 = standin.compose.KeyLabels.text("blossom"); // the Blossom list's header: shows the key RelaySettingsScreen gives the list
    public static final StaticComposable cachedLambda34 = standin.compose.KeyLabels.text("relays"); // the relay list's header: shows the key RelaySettingsScreen gives the list
    public static final StaticComposable cachedLambda35 = standin.compose.KeyLabels.text("cachedLambda35");
    public static final StaticComposable cachedLambda36 = standin.compose.KeyLabels.text("cachedLambda36");
    public static final StaticComposable cachedLambda37 = standin.compose.KeyLabels.text("cachedLambda37");
    public static final StaticComposable cachedLambda38 = standin.compose.KeyLabels.text("cachedLambda38");
    /** Arrangement.Top, Arrangement.Center and Arrangement.Start (ContactCardContent's column and rows). */
    public static final Alignment TOP = HorizontalAlignment.START;
    public static final HorizontalAlignment CENTER = HorizontalAlignment.CENTER;
    public static final HorizontalAlignment START = HorizontalAlignment.START;
    /** The contact card's copy button content (ComposableSingletons): its body is not in the tree (it shows its key). */
    public static final StaticComposable COPY_BUTTON_CONTENT = standin.compose.KeyLabels.text("COPY_BUTTON_CONTENT");

    /** The app kit's IconButton(onClick, modifier, enabled, flag, color, content) as Spacer.iconButton. */
    public static void iconButton(Object onClick, Object modifier, boolean enabled, boolean flag, long color, Object content,
                                  Object composer, int changed, int defaults) {
        Spacer.iconButton(onClick, modifier, enabled, flag, color, content, composer, changed, defaults);
    }

    /** The app kit's Button(onClick, modifier, enabled, style, colors, content) as the Material stand-in's filled button. */
    public static void button(Object onClick, Object modifier, boolean enabled, Object style, Object colors, Object content,
                              Object composer, int changed, int defaults) {
        // The Material call receives only the composer, onClick, modifier, enabled and content;
        // style and colors are dropped. Bit 4 of defaults marks enabled as omitted, so it then
        // counts as true whatever value was passed.
        standin.material.Material.button(composer, onClick, modifier, (defaults & 4) != 0 || enabled, 16L, content);
    }

    /** The app kit's hint line (a muted text; style, color and modifier unused by the plain views). */
    public static void hint(String text, Object modifier, Object style, Object color, Object align, Object extra,
                            Object composer, int changed, int defaults) {
        // Only the text and modifier reach the Material text call, with a fixed 0L colour; the
        // style, color, align and extra arguments and the change and default masks are not read.
        standin.material.Material.text(composer, text, modifier, 0L);
    }

    /** Switch(checked, onCheckedChange, modifier, enabled). */
    public static void toggle(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object composer,
                              int changed, int defaults) {
        // Bit 8 of defaults marks enabled as omitted, which makes the switch enabled; the first
        // boolean passed on is always false.
        standin.material.Material.toggle(composer, false, checked, onCheckedChange, modifier, (defaults & 8) != 0 || enabled);
    }

    /** HorizontalDivider(modifier). */
    public static void divider(int changed, int defaults, Object composer, Object modifier) {
        // Only the modifier and composer are used; the change and default masks do not affect the
        // divider.
        standin.material.Material.divider(composer, modifier);
    }
    /**
     * Like the fields above, these finals are assigned in the static block rather than at their
     * declarations.
     */
    public static final CountedLambda countedLambda24;
    public static final OrdinalLambda ordinalLambda15;
    public static final CacheKey mapKey;
    /**
     * Two named markers with the same second argument; they differ only by name, so code must
     * compare them by identity, not by that number.
     */
    public static final NamedSymbol NULL_SYMBOL;
    public static final NamedSymbol UNINITIALIZED_SYMBOL;
    /**
     * Holds the same four alpha values as defaultElevation but is a separate object, so an
     * identity comparison between the two is false.
     */
    public static final AlphaSet defaultAlphas;
    /**
     * Monitor held while reading or updating a PoolHolder2State's version and list, so
     * awaitSnapshotRead always sees a matching pair and compareAndSetVersion's check and write are
     * one atomic step.
     */
    public static final Object lock;
    /**
     * Upper-case hex digits, indexed by nibble value, that urlEncode uses to write each %XX
     * escape.
     */
    public static final char[] hexDigits;

    static {
        // Runs once at class initialisation in this order; each lambda's int argument picks its
        // variant, and the large number is the key the composable is stored under.
        rowLambda17 = new StaticComposable(-811137466, new RowLambda(17), false);
        textLambda22 = new StaticComposable(-372785233, new TextLambda((byte) 0, 22), false);
        textLambda23 = new StaticComposable(2123907636, new TextLambda((byte) 0, 23), false);
        textLambda24 = new StaticComposable(1287632344, new TextLambda((byte) 0, 24), false);
        rowLambda20 = new StaticComposable(-401883638, new RowLambda(20), false);
        textLambda25 = new StaticComposable(-1706170369, new TextLambda((byte) 0, 25), false);
        textLambda26 = new StaticComposable(-1592543487, new TextLambda((byte) 0, 26), false);
        textLambda18 = new StaticComposable(68303411, new TextLambda((byte) 0, 18), false);
        textLambda19 = new StaticComposable(-584161481, new TextLambda((byte) 0, 19), false);
        textLambda20 = new StaticComposable(-1842223244, new TextLambda((byte) 0, 20), false);
        textLambda21 = new StaticComposable(1800279160, new TextLambda((byte) 0, 21), false);
        rowLambda18 = new StaticComposable(-1045995628, new RowLambda(18), false);
        rowLambda19 = new StaticComposable(1680783816, new RowLambda(19), false);
        boxLambda27 = new StaticComposable(-17816567, new BoxLambda(27), false);
        columnLambda17 = new StaticComposable(1117173278, new ColumnLambda(17), false);
        columnLambda18 = new StaticComposable(1178903148, new ColumnLambda(18), false);
        itemLambda1 = new StaticComposable(2015410556, new ItemLambda(1), false);
        itemLambda2 = new StaticComposable(567403709, new ItemLambda(2), false);
        itemLambda11 = new StaticComposable(282996956, new ItemLambda(11), false);
        itemLambda12 = new StaticComposable(-360076573, new ItemLambda(12), false);
        slotLambda9 = new StaticComposable(1606930450, new SlotLambda(9), false);
        slotLambda10 = new StaticComposable(-2088453790, new SlotLambda(10), false);
        slotLambda12 = new StaticComposable(679309411, new SlotLambda(12), false);
        slotLambda13 = new StaticComposable(-1397328207, new SlotLambda(13), false);
        slotLambda14 = new StaticComposable(630017672, new SlotLambda(14), false);
        slotLambda15 = new StaticComposable(617307117, new SlotLambda(15), false);
        slotLambda16 = new StaticComposable(-1866229478, new SlotLambda(16), false);
        slotLambda17 = new StaticComposable(392664422, new SlotLambda(17), false);
        slotLambda11 = new StaticComposable(-1134539673, new SlotLambda(11), false);
        itemLambda15 = new StaticComposable(1055221998, new ItemLambda(15), false);
        itemLambda16 = new StaticComposable(516438307, new ItemLambda(16), false);
        slotLambda18 = new StaticComposable(1083790005, new SlotLambda(18), false);
        itemLambda17 = new StaticComposable(1180372866, new ItemLambda(17), false);
        itemLambda18 = new StaticComposable(-881802759, new ItemLambda(18), false);
        slotLambda19 = new StaticComposable(106019433, new SlotLambda(19), false);
        slotLambda20 = new StaticComposable(-1421184662, new SlotLambda(20), false);
        slotLambda21 = new StaticComposable(-1489101660, new SlotLambda(21), false);
        slotLambda4 = new StaticComposable(1278661541, new SlotLambda(4), false);
        slotLambda5 = new StaticComposable(-1432087826, new SlotLambda(5), false);
        slotLambda6 = new StaticComposable(-577610971, new SlotLambda(6), false);
        slotLambda7 = new StaticComposable(284222631, new SlotLambda(7), false);
        itemLambda13 = new StaticComposable(862655415, new ItemLambda(13), false);
        itemLambda14 = new StaticComposable(1293572216, new ItemLambda(14), false);
        slotLambda8 = new StaticComposable(-885357126, new SlotLambda(8), false);
        // Plain lambda singletons with no composable wrapper or key.
        countedLambda24 = new CountedLambda(24);
        ordinalLambda15 = new OrdinalLambda(15);
        // One shared key object: findElementIndex stores each descriptor's alternative-name map
        // under it, so every lookup must use this same instance.
        mapKey = new CacheKey();
        NULL_SYMBOL = new NamedSymbol("NULL", 9);
        UNINITIALIZED_SYMBOL = new NamedSymbol("UNINITIALIZED", 9);
        // Same dragged, focused, hovered and pressed alphas as defaultElevation.
        defaultAlphas = new AlphaSet(0.16F, 0.1F, 0.08F, 0.1F);
        lock = new Object();
        // Position i holds the digit for value i, so hexDigits[10] is 'A'.
        hexDigits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    }

    /**
     * Lists which moves apply to itemId within its own group, meaning the items whose membership
     * in `set` matches itemId's. Example: list [a, b, c, d], set {b}, itemId c gives the group [a,
     * c, d] at index 1, so the result is [TOP, UP, DOWN]. The first item gets only DOWN and the
     * last only TOP and UP.
     */
    public static List getMoveDirections(List list, HashSet set, String itemId) {
        ArrayList sameGroup = new ArrayList<>();
        for (Object next : list) {
            // Each element is cast to String, so a non-String element throws ClassCastException;
            // comparing the two booleans keeps both in-set and out-of-set items together.
            if (set.contains((String) next) == set.contains(itemId)) {
                sameGroup.add(next);
            }
        }
        int indexOf = sameGroup.indexOf(itemId);
        if (indexOf < 0) {
            // itemId is absent from the list, so no move is offered.
            return EmptyLists.INSTANCE;
        }
        ListBuilder builder = CollectionUtil.newListBuilder();
        // TOP and UP share one condition: any item that is not first can go up one place or
        // straight to the top.
        if (indexOf > 0) {
            builder.add(MoveDirection.TOP);
        }
        if (indexOf > 0) {
            builder.add(MoveDirection.UP);
        }
        // DOWN only when at least one item of the same group follows; no move to the bottom is
        // ever offered.
        if (indexOf < sameGroup.size() - 1) {
            builder.add(MoveDirection.DOWN);
        }
        return CollectionUtil.build(builder);
    }

    /**
     * Optimistic update loop. It reads the current version and list under `lock`, lets the block
     * edit a builder outside the lock, and tries to publish the result only if it differs. When
     * another writer bumped the version in between, the loop runs again with fresh data and calls
     * the block again. The block can therefore run more than once, so it should change nothing but
     * the builder. It returns the block's last result cast to Boolean.
     */
    public static final boolean awaitSnapshotRead(ItemSet items, ActionHandler2 block) {
        while (true) {
            int version;
            ImmutableListBase list;
            // Version and list are read together under the same monitor compareAndSetVersion
            // writes under, so the version always belongs to the list that is read.
            synchronized (lock) {
                PoolHolder2State record = items.firstRecord;
                PoolHolder2State current = (PoolHolder2State) SnapshotSupport.current(record);
                version = current.version;
                list = current.list;
            }
            ImmutableListBuilder builder = list.builder();
            // The block runs without any lock held, so slow work here does not stall writers but
            // may be repeated.
            Object result = block.invoke(builder);
            ImmutableListBase updated = builder.build();
            // An unchanged list is returned without any write, so no version bump or write notice
            // happens for a no-op edit.
            if (!ComposeUiHelpers2.objectsEqual(updated, list)) {
                PoolHolder2State record = items.firstRecord;
                SnapshotHandle snapshot;
                boolean written;
                // SnapshotSupport.lock is taken first and `lock` second, inside
                // compareAndSetVersion; keep this nesting order wherever both are needed.
                synchronized (SnapshotSupport.lock) {
                    snapshot = SnapshotSupport.currentSnapshot();
                    // The record is taken writable for the current snapshot, and true as the last
                    // argument marks the change as structural, so modCount rises with the version.
                    written = compareAndSetVersion((PoolHolder2State) SnapshotSupport.writable(record, items, snapshot), version,
                            updated, true);
                }
                // The write notice goes out after the snapshot lock is released, and whether or
                // not the version check passed.
                SnapshotSupport.notifyWrite(snapshot, items);
                if (!written) {
                    // The version moved since the read, so the loop reads again and reruns the
                    // block on the newer list.
                    continue;
                }
            }
            return (Boolean) result;
        }
    }

    public static final void assertIdentity(Json json, ElementDescriptor descriptor) {
        ComposeUiHelpers2.objectsEqual(descriptor.kind(), TypefaceFamily.GENERIC_SANS);
    }

    /**
     * Turns a method name and raw params into a request object. Parameterless methods drop any
     * params given, and the four encrypt and decrypt methods keep only the first two params minus
     * nulls. connect and sign_event are built by helpers, and unknown names keep their params
     * untouched. Example: nip44_encrypt with ["pk", null, "x"] yields params ["pk"].
     */
    public static SignerRequest buildSignerRequest(String id, String method, String[] params) {
        try {
            if (method.equals("connect")) {
                return CacheUtil.connectRequest(id, params);
            }
            if (method.equals("get_public_key")) {
                return new SignerMethodRequest(id, "get_public_key", new String[0]);
            }
            if (method.equals("get_relays")) {
                return new SignerMethodRequest(id, "get_relays", new String[0]);
            }
            if (method.equals("logout")) {
                return new SignerMethodRequest(id, "logout", new String[0]);
            }
            if (method.equals("nip04_decrypt")) {
                // Reading params[0] and params[1] throws when fewer than two params are given; the
                // catch below then returns a request with the original params.
                return new SignerMethodRequest(id, "nip04_decrypt",
                        (String[]) ArrayUtils.filterNotNull(new String[]{params[0], params[1]}).toArray(new String[0]));
            }
            if (method.equals("nip04_encrypt")) {
                return new SignerMethodRequest(id, "nip04_encrypt",
                        (String[]) ArrayUtils.filterNotNull(new String[]{params[0], params[1]}).toArray(new String[0]));
            }
            if (method.equals("nip44_decrypt")) {
                return new SignerMethodRequest(id, "nip44_decrypt",
                        (String[]) ArrayUtils.filterNotNull(new String[]{params[0], params[1]}).toArray(new String[0]));
            }
            if (method.equals("nip44_encrypt")) {
                return new SignerMethodRequest(id, "nip44_encrypt",
                        (String[]) ArrayUtils.filterNotNull(new String[]{params[0], params[1]}).toArray(new String[0]));
            }
            if (method.equals("ping")) {
                return new SignerMethodRequest(id, "ping", new String[0]);
            }
            if (method.equals("sign_event")) {
                return ComposeUiHelpers2.buildSignEvent(id, params);
            }
            if (method.equals("switch_relays")) {
                return new SignerMethodRequest(id, "switch_relays", new String[0]);
            }
            // Any name not matched above becomes a generic request with all params kept as given.
            return new SignerRequest(id, method, params);
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e2) {
            if (e2.getMessage() == null) {
                ClassRefs.of(e2.getClass()).simpleName();
            }
            // The fallback keeps the raw method name and params, so a parse failure still yields a
            // request with the caller's id.
            return new SignerMethodRequest(id, method, params);
        }
    }

    /**
     * Percent-decodes str between pos and limit. Bit 1 of defaults resets pos to 0, bit 2 sets
     * limit to the string's length, and with bit 4 clear '+' decodes to a space. Example with '+'
     * as space: "a%41+b" becomes "aA b". When the range holds no '%' (and no '+' while '+' means
     * space), the substring is returned with no buffer made.
     */
    public static String urlDecode(String str, int pos, int limit, int defaults) {
        boolean plusIsSpace = false;
        if ((defaults & 1) != 0) {
            pos = 0;
        }
        if ((defaults & 2) != 0) {
            limit = str.length();
        }
        if ((defaults & 4) == 0) {
            plusIsSpace = true;
        }
        int i = pos;
        // Fast scan: stops at the first character that needs decoding and leaves the loop
        // untouched otherwise.
        while (i < limit) {
            char charAt = str.charAt(i);
            if (charAt != '%' && (charAt != '+' || !plusIsSpace)) {
                i++;
                continue;
            }
            TextBuffer out = new TextBuffer();
            // Characters before the first escape are copied unchanged, so decoding starts exactly
            // at that '%' or '+'.
            out.writeRange(str, pos, i);
            while (i < limit) {
                int codePointAt = str.codePointAt(i);
                int second;
                // An escape needs both digits inside the range: with limit 3, "%41" at index 0
                // decodes, but "%4" at the end is too short and its '%' is kept as a literal.
                if (codePointAt == 37 && (second = i + 2) < limit) {
                    int high = Closer.hexDigitValue(str.charAt(i + 1));
                    int low = Closer.hexDigitValue(str.charAt(second));
                    // A '%' followed by a non-hex digit is not an escape; it falls through and is
                    // written as a literal code point.
                    if (high != -1 && low != -1) {
                        out.writeByte((high << 4) + low);
                        // Skips the '%' and both digits: charCount('%') is 1, and second is i + 2,
                        // so i moves to i + 3.
                        i = Character.charCount(codePointAt) + second;
                        continue;
                    }
                } else if (codePointAt == 43 && plusIsSpace) {
                    out.writeByte(32);
                    i++;
                    continue;
                }
                // Code points are written whole, so characters outside the BMP advance i by two
                // chars.
                out.writeCodePoint(codePointAt);
                i += Character.charCount(codePointAt);
            }
            return out.readString();
        }
        return str.substring(pos, limit);
    }

    /**
     * True only when the list's required dictionary lists component id 32777 among the ids parsed
     * from its entry 1. A missing entry 1 counts as an empty list, and any exception from the
     * lookup or the parse gives false rather than propagating.
     */
    public static boolean hasAccountIdentityProof(List list) {
        try {
            AppDataDictionary dictionary = Keys.requireDictionary(list);
            byte[] components = dictionary.get(1);
            return (components != null ? Exceptions.parseComponentIds(components) : EmptyLists.INSTANCE).contains(32777);
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * Sets the paint's alpha from a 0 to 1 fraction: NaN leaves the paint unchanged, and other
     * values are clamped to 0 to 1, scaled by 255 and rounded. Example: 0.5 gives
     * Math.round(127.5), which is 128, and 1.7 gives 255.
     */
    public static final void applyAlpha(TextPaint textPaint, float f) {
        if (!Float.isNaN(f)) {
            if (f < 0.0F) {
                f = 0.0F;
            }
            textPaint.setAlpha(Math.round((f > 1.0F ? 1.0F : f) * 255.0F));
        }
    }

    /**
     * Treats j as two floats packed as raw bits, the first in the high 32 bits and the second in
     * the low 32. It subtracts f from each, floors the result at zero and packs them again.
     * Example: (10, 3) with f = 4 gives (6, 0).
     */
    public static final long subtractFromPackedSize(float f, long j) {
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
        // The low word is masked after widening so a set sign bit in its int cannot spread over
        // the high word.
        return (((long) Float.floatToRawIntBits(Math.max(0.0f, intBitsToFloat - f))) << 32) | (((long) Float.floatToRawIntBits(Math.max(0.0f, intBitsToFloat2 - f))) & 4294967295L);
    }

    /**
     * Splits the items by whether their key is in the map, sorts only the items whose key is
     * present with EntryComparator(1, map), and appends the rest in their original order.
     */
    public static final ArrayList sortByKeyPresence(HashMap map, List list) {
        ArrayList present = new ArrayList<>();
        ArrayList absent = new ArrayList<>();
        for (Object next : list) {
            // Every element must be a NullableLongItem, or the cast throws.
            NullableLongItem item = (NullableLongItem) next;
            if (map.containsKey(item.key)) {
                present.add(next);
            } else {
                absent.add(next);
            }
        }
        return ListUtils2.plus(ListUtils2.sortedWith(present, new EntryComparator(1, map)), absent);
    }

    /**
     * Copies a collection into a new Object[] and treats size() only as a first guess. When the
     * iterator yields fewer elements the array is trimmed, and when it yields more the array
     * grows. This keeps the result correct if the collection changes while being copied.
     */
    public static final Object[] toObjectArray(Collection collection) {
        int size = collection.size();
        if (size == 0) {
            return emptyObjectArray;
        }
        Iterator iterator = collection.iterator();
        if (!iterator.hasNext()) {
            return emptyObjectArray;
        }
        // The array is sized from size(); its length is checked again after every element because
        // the iterator may run past that count.
        Object[] result = new Object[size];
        int i = 0;
        while (true) {
            int next = i + 1;
            result[i] = iterator.next();
            if (next >= result.length) {
                if (!iterator.hasNext()) {
                    return result;
                }
                // grow by half again, capped just below the maximum array size
                int newSize = next * 3 + 1 >>> 1;
                // The growth arithmetic can wrap for huge arrays (e.g. next = 4 gives 13 >>> 1 =
                // 6, but near 2^31 the result falls below next). The size is then capped at
                // 2147483645, and OutOfMemoryError is thrown when even that cannot hold one more
                // element.
                if (newSize <= next) {
                    newSize = 2147483645;
                    if (next >= 2147483645) {
                        throw new OutOfMemoryError();
                    }
                }
                result = Arrays.copyOf(result, newSize);
            } else if (!iterator.hasNext()) {
                // The iterator ended before the array filled, so it is trimmed to the count
                // actually read.
                return Arrays.copyOf(result, next);
            }
            i = next;
        }
    }

    /**
     * Follows the Collection.toArray(T[]) contract. The caller's array is reused when it is long
     * enough, and a null goes right after the last element when room remains. Otherwise a new
     * array of the same component type is made. An empty collection returns the caller's array
     * with slot 0 set to null.
     */
    public static final Object[] toTypedArray(Collection collection, Object[] array) {
        int size = collection.size();
        if (size == 0) {
            if (array.length > 0) {
                array[0] = null;
            }
            return array;
        }
        Iterator iterator = collection.iterator();
        if (iterator.hasNext()) {
            // The new array takes the caller's component type, so a String[] argument always
            // yields a String[].
            Object[] result = size <= array.length ? array : (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
            int i = 0;
            while (true) {
                int next = i + 1;
                result[i] = iterator.next();
                if (next >= result.length) {
                    if (!iterator.hasNext()) {
                        return result;
                    }
                    int newSize = next * 3 + 1 >>> 1;
                    if (newSize <= next) {
                        newSize = 2147483645;
                        if (next >= 2147483645) {
                            throw new OutOfMemoryError();
                        }
                    }
                    result = Arrays.copyOf(result, newSize);
                } else if (!iterator.hasNext()) {
                    // Elements fit in the caller's array with room to spare, so index next is in
                    // range and the null marks where the data ends.
                    if (result == array) {
                        array[next] = null;
                        return array;
                    }
                    // A grown or new array that outran the real count is trimmed to the elements
                    // read.
                    return Arrays.copyOf(result, next);
                }
                i = next;
            }
        } else {
            if (array.length > 0) {
                array[0] = null;
            }
            return array;
        }
    }

    /**
     * Builds plain-text ClipData from the styled text. When the text has span styles, each span is
     * written to a Parcel as a tag byte followed by that field's data, for fields that differ from
     * unspecified or null. The Parcel bytes are Base64-encoded and attached as an Annotation keyed
     * "androidx.compose.text.SpanStyle" over the span's range. Readers must use the same tag
     * numbers, from 1 for colour to 12 for shadow.
     */
    public static final TagList toAnnotatedClipData(StyledText styledText) {
        List spans = styledText.spanStyles;
        List list = spans == null ? EmptyLists.INSTANCE : spans;
        CharSequence text = styledText.text;
        // With no span styles the text goes into the clip as-is, with no Parcel or SpannableString
        // created.
        if (!list.isEmpty()) {
            SpannableString spannableString = new SpannableString(text);
            ParcelWriter writer = new ParcelWriter(1);
            writer.parcel = Parcel.obtain();
            if (spans == null) {
                spans = EmptyLists.INSTANCE;
            }
            int size = spans.size();
            for (int i = 0; i < size; i++) {
                IndexedItem indexedItem = (IndexedItem) spans.get(i);
                TextSpanStyle style = (TextSpanStyle) indexedItem.item;
                int start = indexedItem.start;
                int end = indexedItem.end;
                // A fresh Parcel per span keeps each annotation to that span's fields only;
                // reusing one would carry earlier spans' bytes into later annotations.
                writer.parcel.recycle();
                writer.parcel = Parcel.obtain();
                ColorSource colorSource = style.colorSource;
                long background = style.background;
                long letterSpacing = style.letterSpacing;
                long fontSize = style.fontSize;
                if (!ColorValue.same(colorSource.color(), ColorValue.UNSPECIFIED)) {
                    writer.writeByte((byte) 1);
                    long color = style.colorSource.color();
                    writer.parcel.writeLong(color);
                }
                if (!TextUnits.same(fontSize, TextUnits.UNSPECIFIED)) {
                    writer.writeByte((byte) 2);
                    writer.writeColor(fontSize);
                }
                FontWeight fontWeight = style.fontWeight;
                if (fontWeight != null) {
                    writer.writeByte((byte) 3);
                    int weight = fontWeight.weight;
                    writer.parcel.writeInt(weight);
                }
                FontStyleValue fontStyle = style.fontStyle;
                if (fontStyle != null) {
                    int value = fontStyle.value;
                    writer.writeByte((byte) 4);
                    // Only a style value of 1 is written as 1; every other value, 0 included, is
                    // written as 0.
                    writer.writeByte(value == 0 || value != 1 ? (byte) 0 : (byte) 1);
                }
                FontSynthesisValue synthesis = style.synthesis;
                if (synthesis != null) {
                    int value = synthesis.value;
                    writer.writeByte((byte) 5);
                    // Maps the synthesis value to one byte: 0 gives 0, 65535 gives 1, 1 gives 2, 2
                    // gives 3, and any other value also gives 0.
                    writer.writeByte((byte) (value != 0 ? value != 65535 ? value != 1 ? value != 2 ? 0 : 3 : 2 : 1 : 0));
                }
                String featureSettings = style.featureSettings;
                if (featureSettings != null) {
                    writer.writeByte((byte) 6);
                    writer.parcel.writeString(featureSettings);
                }
                if (!TextUnits.same(letterSpacing, TextUnits.UNSPECIFIED)) {
                    writer.writeByte((byte) 7);
                    writer.writeColor(letterSpacing);
                }
                ShiftValue baselineShift = style.baselineShift;
                if (baselineShift != null) {
                    float multiplier = baselineShift.multiplier;
                    writer.writeByte((byte) 8);
                    writer.writeFloat(multiplier);
                }
                SkewTransform transform = style.transform;
                if (transform != null) {
                    writer.writeByte((byte) 9);
                    writer.writeFloat(transform.scaleX);
                    writer.writeFloat(transform.skewX);
                }
                if (!ColorValue.same(background, ColorValue.UNSPECIFIED)) {
                    writer.writeByte((byte) 10);
                    writer.parcel.writeLong(background);
                }
                DecorationMask decoration = style.decoration;
                if (decoration != null) {
                    writer.writeByte((byte) 11);
                    int mask = decoration.mask;
                    writer.parcel.writeInt(mask);
                }
                Shadow shadow = style.shadow;
                if (shadow != null) {
                    writer.writeByte((byte) 12);
                    long color = shadow.color;
                    writer.parcel.writeLong(color);
                    long offset = shadow.offset;
                    // The offset packs x in its high 32 bits and y in its low 32, so x is written
                    // first, then y, then the blur radius.
                    writer.writeFloat(Float.intBitsToFloat((int) (offset >> 32)));
                    writer.writeFloat(Float.intBitsToFloat((int) (offset & 4294967295L)));
                    writer.writeFloat(shadow.blurRadius);
                }
                String encodeToString = Base64.encodeToString(writer.parcel.marshall(), 0);
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge of the
                // range does not join the annotation.
                spannableString.setSpan(new Annotation("androidx.compose.text.SpanStyle", encodeToString), start, end, 33);
            }
            text = spannableString;
        }
        ClipData data = ClipData.newPlainText("plain text", text);
        return new TagList(data);
    }

    /**
     * Formats i as up to eight hex digits with leading zeros removed; 0 is special-cased because
     * stripping would leave nothing. Example: 419 gives nibbles 0,0,0,0,0,1,10,3; five leading
     * zeros are dropped, leaving the digits for 1, 10 and 3. Negative values keep all eight digits
     * because their top nibble is non-zero.
     */
    public static final String toHexString(int i) {
        if (i == 0) {
            return "0";
        }
        char[] digits = Icons.HEX_DIGITS;
        // The shift is signed, but masking with 15 keeps only one nibble, so sign extension never
        // reaches the index.
        char c = digits[(i >> 28) & 15];
        char c2 = digits[(i >> 24) & 15];
        char c3 = digits[(i >> 20) & 15];
        char c4 = digits[(i >> 16) & 15];
        char c5 = digits[(i >> 12) & 15];
        char c6 = digits[(i >> 8) & 15];
        char c7 = digits[(i >> 4) & 15];
        char c8 = digits[i & 15];
        char[] chars = new char[8];
        chars[0] = c;
        chars[1] = c2;
        chars[2] = c3;
        chars[3] = c4;
        chars[4] = c5;
        chars[5] = c6;
        chars[6] = c7;
        chars[7] = c8;
        int start = 0;
        while (start < 8 && chars[start] == '0') {
            start++;
        }
        return StringUtils.concatToString(chars, start, 8);
    }

    /**
     * Returns null unless the group context requires the account identity proof. When it does, it
     * reports the context itself carrying entry 32777, or else the first leaf whose proof check
     * fails, as "leaf N (identity): problem". It checks every leaf, unlike findGroupMismatch,
     * which checks only new or changed ones.
     */
    public static String describeGroupError(GroupState group) {
        if (hasAccountIdentityProof(group.context.extensions)) {
            // requireDictionary already succeeded inside hasAccountIdentityProof on the same
            // extensions, so this call is expected to find the dictionary too.
            if (Keys.requireDictionary(group.context.extensions).contains(32777)) {
                return "the GroupContext carries a 0x8009 entry";
            }
            for (Object next : group.leaves()) {
                PairValue pairValue = (PairValue) next;
                int intValue = ((Number) pairValue.first).intValue();
                LeafNode leaf = (LeafNode) pairValue.second;
                String problem = describeProofOrError(leaf);
                if (problem != null) {
                    String identity = decodeIdentityString(leaf.credential);
                    // Leaves without a readable identity are named "?" so the message still says
                    // which leaf index failed.
                    return "leaf " + intValue + " (" + (identity == null ? "?" : identity) + "): " + problem;
                }
            }
        }
        return null;
    }

    /**
     * Gives the block a ByteBuffer over the free tail of the channel's current segment. It then
     * counts the bytes written from the buffer's position change and commits that count to the
     * segment and buffer size. Example: limit 100 and 20 bytes written leave the position at 120,
     * so written is 20 and the limit becomes 120. Finally it flushes.
     */
    public static Object writeToBuffer(WriteChannel channel, ContentLambda block, SuspendTaskCoroutine continuation) {
        BufferedChannelWriter writer = (BufferedChannelWriter) channel;
        WebSocketFrameHolder buffer = writer.writeBuffer();
        // Asks for a segment with room for at least one byte, so the wrapped buffer is never
        // zero-length.
        ByteSlice segment = buffer.writableSegment(1);
        byte[] data = segment.data;
        int limit = segment.limit;
        Buffer byteBuffer = ByteBuffer.wrap(data, limit, data.length - limit);
        block.invoke(byteBuffer);
        int written = byteBuffer.position() - limit;
        // A single byte is committed like any other valid count; it just skips the range check
        // below.
        if (written == 1) {
            segment.limit += written;
            buffer.size += (long) written;
        } else if (written < 0 || written > segment.capacity()) {
            throw new IllegalStateException(HashUtils.appendBetween(written, "Invalid number of bytes written: ", ". Should be in 0..").append(segment.capacity()).toString().toString());
        } else if (written != 0) {
            segment.limit += written;
            buffer.size += (long) written;
        } else if (segment.length() == 0) {
            buffer.releaseTail();
        }
        Object result = writer.flush(continuation);
        // COROUTINE_SUSPENDED is passed up unchanged so the caller suspends until the flush
        // resumes it; otherwise the write completes with Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Stores f clamped to 0 to 1 at values[i] and returns 1, unless clamping moved it by more than
     * 1.05e-6, in which case NaN is stored and 0 returned. Example: 1.0000005 stores 1.0 and
     * returns 1, while 1.1 stores NaN and returns 0. A NaN input also stores NaN and returns 0,
     * because every comparison with NaN is false.
     */
    public static final int clampAndStore(float f, float[] values, int i) {
        float clamped;
        if (f < 0.0f) {
            clamped = 0.0f;
        } else {
            clamped = f;
        }
        if (clamped > 1.0f) {
            clamped = 1.0f;
        }
        if (Math.abs(clamped - f) > 1.05E-6f) {
            clamped = Float.NaN;
        }
        values[i] = clamped;
        return !Float.isNaN(clamped) ? 1 : 0;
    }

    /**
     * Each call boxes f into a new Listener2 with the primary scheme pair, a 0.01 value and 8.
     */
    public static Listener2 createFloatSlider(float f) {
        return new Listener2(Float.valueOf(f), SchemePairs.primaryPair, Float.valueOf(0.01f), 8);
    }

    /**
     * Audio output picker. An icon button shows the selected route with its label, and a tap opens
     * a dropdown menu of routes. Change bits are 4/2 for viewModel, 32/16 for textPair and 256/128
     * for color. An omitted color (bit 4 of defaults) reads as unchanged and is filled from the
     * DimensKey.LOCAL contentColor. The remembered slots must keep their order, since each
     * rememberedValue call reads the next slot.
     */
    public static final void ContentPanel(AudioRouteUi viewModel, TextPair textPair, long color, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-694953812);
        int flags = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(textPair) ? 32 : 16);
        int colorFlag;
        if ((defaults & 4) == 0 && composer.changedLong(color)) {
            colorFlag = 256;
        } else {
            colorFlag = 128;
        }
        int allFlags = flags | colorFlag;
        // 147 masks the force bit plus the "unchanged" bit of each parameter's slot; 146 means
        // every parameter reported unchanged, so the body can be skipped unless bit 1 forces it.
        if (composer.shouldExecute(allFlags & 1, (allFlags & 147) != 146)) {
            composer.startDefaults();
            // On a recomposition with valid defaults the default-filling code is skipped, so a
            // defaulted color keeps its earlier value.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                int colorDefault = defaults & 4;
            } else if ((defaults & 4) != 0) {
                color = ((Dimens) composer.consume(DimensKey.LOCAL)).contentColor;
            }
            composer.endDefaults();
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = PoolHolder2.POOL;
            // First composition only: the menu's open flag starts false and is then reused from
            // the slot table.
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState expanded = (MutableState) remembered;
            ScopeHandle handle = Finalizer.rememberHandle(composer);
            AudioOption option = viewModel.selectedRoute();
            // With no selected route the label is looked up under the name "default".
            String name = option != null ? option.name : "default";
            String label = ChatStrings.routeLabels.resolve(name);
            MeasurePolicy policy = BoxPolicies.create(MlsMessageUtil.TOP_START, false);
            int keyHash = Exceptions2.compositeKeyHash(composer);
            LocalMap locals = composer.currentLocals();
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Content content = Finalizer.materialize(composer, modifier);
            DefaultScopeSource factory = NodeOps.nodeFactory;
            composer.startReusableNode();
            // Standard layout-node sequence: a new node is created while inserting, otherwise the
            // existing one is reused; then its measure policy, locals, key hash and modifier are
            // applied in that order.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            DescriptorBuilder.update(NodeOps.setMeasurePolicy, composer, policy);
            DescriptorBuilder.update(NodeOps.setLocals, composer, locals);
            Options setKeyHash = NodeOps.setKeyHash;
            // The key hash is written only while inserting or when the stored value differs, which
            // avoids a node update on every recomposition.
            if (composer.inserting || !ComposeUiHelpers2.objectsEqual(composer.rememberedValue(), keyHash)) {
                FormatUtils.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            DescriptorBuilder.update(NodeOps.setModifier, composer, content);
            boolean handleChanged = composer.changedInstance(handle);
            Object onClick = composer.rememberedValue();
            // The click action captures handle and the expanded state, so it is rebuilt when
            // handle changes; the 3 selects the variant that sets the flag.
            if (handleChanged || onClick == empty) {
                onClick = new DispatchTask3(3, handle, expanded);
                composer.updateRememberedValue(onClick);
            }
            // 196608 and 30 are the change and default masks passed to iconButton, so only onClick
            // and content count as supplied.
            Spacer.iconButton((fq1) onClick, null, false, false, 0L,
                    LambdaFactory.remember(-1241451575, new RouteButtonContent(option, label, color), composer), composer, 196608, 30);
            boolean booleanValue = (Boolean) expanded.getValue();
            Object onDismiss = composer.rememberedValue();
            // The dismiss action captures only the expanded state, which never changes identity,
            // so it is made once.
            if (onDismiss == empty) {
                onDismiss = new ClickLambda(expanded, 1);
                composer.updateRememberedValue(onDismiss);
            }
            MenuWidgets.dropdownMenu(booleanValue, (ActionCallback) onDismiss,
                    Spacer.dropdownModifier(androidx.compose.foundation.layout.c.q(modifier, 240.0F, 320.0F), null, composer, 1),
                    0L, null, null, null, 0L, 0.0F,
                    LambdaFactory.remember(273931991, new RouteMenuContent(viewModel, textPair, expanded, 0), composer), composer, 48);
            composer.endNodeGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope gets a restart action that re-invokes this composable with the same
        // arguments and masks.
        Releasable scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ContentPanelRestart(viewModel, textPair, color, changed, defaults);
        }
    }

    public static final void assignBoolean(MutableState state, boolean z) {
        state.setValue(Boolean.valueOf(z));
    }

    /**
     * Builds a channel from a capacity and an overflow policy. Bit 1 of defaults sets capacity 0
     * and bit 2 sets the suspending policy. A suspending policy gives a CloseHandler with the
     * chosen buffer size, and any other policy gives a DroppingChannel. Example: capacity 5 with a
     * dropping policy gives DroppingChannel(5, policy). Integer.MAX_VALUE always gives an
     * unbounded CloseHandler whatever the policy.
     */
    public static CloseHandler createChannel(int capacity, int defaults, BufferOverflow onBufferOverflow) {
        if ((defaults & 1) != 0) {
            capacity = 0;
        }
        BufferOverflow suspend = OverflowPolicy.SUSPEND;
        if ((defaults & 2) != 0) {
            onBufferOverflow = suspend;
        }
        // -2 asks for the default buffer size, but a non-suspending policy overrides it with a
        // one-slot dropping channel.
        if (capacity == -2) {
            if (onBufferOverflow == suspend) {
                return new CloseHandler(Constants.defaultBufferCapacity);
            }
            return new DroppingChannel(1, onBufferOverflow);
        } else if (capacity == -1) {
            if (onBufferOverflow == suspend) {
                return new DroppingChannel(1, OverflowPolicy.DROP_OLDEST);
            }
            Errors.illegalArgument("CONFLATED capacity cannot be used with non-default onBufferOverflow");
            return null;
        } else if (capacity == 0) {
            if (onBufferOverflow == suspend) {
                return new CloseHandler(0);
            }
            return new DroppingChannel(1, onBufferOverflow);
        } else if (capacity != Integer.MAX_VALUE) {
            if (onBufferOverflow == suspend) {
                return new CloseHandler(capacity);
            }
            return new DroppingChannel(capacity, onBufferOverflow);
        } else {
            return new CloseHandler(Integer.MAX_VALUE);
        }
    }

    /**
     * Density comes from the display metrics and font scale from the configuration; a linear
     * converter is used when FontScaleConverters has none for that scale.
     */
    public static final ScreenDensity createDensity(Context context) {
        float fontScale = context.getResources().getConfiguration().fontScale;
        FontScaleConverter converter;
        return new ScreenDensity(context.getResources().getDisplayMetrics().density, fontScale,
                (converter = FontScaleConverters.forScale(fontScale)) == null ? new LinearFontScaleConverter(fontScale) : converter);
    }

    /**
     * Navigation list row with the title over the subtitle as headline, the icon as leading
     * content and a chevron when z is true. Change bits come in pairs per parameter: 4/2 icon,
     * 32/16 title, 256/128 subtitle, 2048/1024 z and 16384/8192 onClick. 9363 masks the force bit
     * plus every "unchanged" bit, and 9362 means all five are unchanged.
     */
    public static final void NavItemComposable(TextStyleKey icon, String title, String subtitle, boolean z, ActionCallback onClick, Composer composer, int changed) {
        composer.startRestartGroup(1567777280);
        int flags = changed | (composer.changed(icon) ? 4 : 2) | (composer.changed(title) ? 32 : 16) | (composer.changed(subtitle) ? 256 : 128) |
                (composer.changedBoolean(z) ? 2048 : 1024) | (composer.changedInstance(onClick) ? 16384 : 8192);
        if (composer.shouldExecute(flags & 1, (flags & 9363) != 9362)) {
            StaticComposable trailing = z ? Spacer.chevronLambda : null;
            // (flags >> 9) & 112 moves onClick's change bits (8192 and 16384) down to 16 and 32,
            // the slot for listItem's second argument; 3078 and 484 are fixed bits for the other
            // arguments.
            MenuWidgets.listItem(LambdaFactory.remember(2024851920, new ComposeContentLambda(0, title, subtitle), composer), onClick, null,
                    LambdaFactory.remember(1790881107, new LambdaAdapter(2, icon), composer), trailing, false, null, null, composer,
                    ((flags >> 9) & 112) | 3078, 484);
        } else {
            composer.skipToGroupEnd();
        }
        Releasable scope = composer.endRestartGroup();
        if (scope != null) {
            // The trailing 0 is passed as the defaults mask; this composable has no defaulted
            // parameters.
            scope.updateScope = new NavItemRestart(icon, title, subtitle, z, onClick, changed, 0);
        }
    }

    /**
     * Reports an index outside [0, size) through Errors.indexOutOfBounds; example index 5, size 5
     * gives "index (5) is out of bound of [0, 5)". A size of 0 rejects every index.
     */
    public static final void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            Errors.indexOutOfBounds(FormatUtils.concatWithInts("index (", index, ") is out of bound of [0, ", size, ")"));
        }
    }

    /**
     * Compares count bytes of bytes starting at offset with other starting at otherOffset,
     * stopping at the first mismatch. A count of 0 gives true. Ranges are not checked beforehand,
     * so an out-of-range span throws ArrayIndexOutOfBoundsException.
     */
    public static final boolean regionEquals(int offset, int otherOffset, int count, byte[] bytes, byte[] other) {
        for (int i = 0; i < count; i++) {
            if (bytes[i + offset] != other[i + otherOffset]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Publishes list only when the record's version still equals expectedVersion, then bumps the
     * version by one, and modCount too for a structural change. Example: expected 7 with version 7
     * stores the list and sets the version to 8; a second caller also holding 7 then gets false.
     * Only equality is tested, so a wrapped int version still works.
     */
    public static final boolean compareAndSetVersion(PoolHolder2State record, int expectedVersion, ImmutableListBase list, boolean structural) {
        synchronized (lock) {
            int version = record.version;
            if (version == expectedVersion) {
                record.list = list;
                if (structural) {
                    record.modCount++;
                }
                record.version = version + 1;
                return true;
            }
            return false;
        }
    }

    /**
     * Maps a route kind to its filled icon. Each vector is built on first use and cached in a
     * static field that later calls return. A null kind and switch index 4 both use the fallback
     * icon. In each path, moveTo and lineTo are absolute, the *Relative forms are offsets from the
     * current point, a reflective curve mirrors the previous control point, and close ends the
     * subpath.
     */
    public static final TextStyleKey getIconForKind(AudioRouteKind kind) {
        int index;
        if (kind == null) {
            index = -1;
        } else {
            index = AudioRouteKindMap.$SwitchMap$unnamed$AudioRouteKind[kind.ordinal()];
        }
        if (index != -1) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index != 4) {
                            if (index != 5) {
                                // The switch map produced an index with no branch.
                                Errors.unreachable();
                                return null;
                            } else if (CodecUtils.secondaryScheduler != null) {
                                return CodecUtils.secondaryScheduler;
                            } else {
                                ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.SettingsInputComponent", 96, false);
                                int fillType = PathDefaults.fillType;
                                SolidBrush fill = new SolidBrush(ColorValue.BLACK);
                                PathBuilder path = new PathBuilder(3);
                                path.moveTo(5.0f, 2.0f);
                                path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                                path.reflectiveCurveToRelative(-1.0f, 0.45f, -1.0f, 1.0f);
                                path.verticalLineToRelative(4.0f);
                                path.lineTo(1.0f, 6.0f);
                                path.verticalLineToRelative(6.0f);
                                path.horizontalLineToRelative(6.0f);
                                path.lineTo(7.0f, 6.0f);
                                path.lineTo(5.0f, 6.0f);
                                path.lineTo(5.0f, 2.0f);
                                path.close();
                                path.moveTo(9.0f, 16.0f);
                                path.curveToRelative(0.0f, 1.3f, 0.84f, 2.4f, 2.0f, 2.82f);
                                path.lineTo(11.0f, 23.0f);
                                path.horizontalLineToRelative(2.0f);
                                path.verticalLineToRelative(-4.18f);
                                path.curveToRelative(1.16f, -0.41f, 2.0f, -1.51f, 2.0f, -2.82f);
                                path.verticalLineToRelative(-2.0f);
                                path.lineTo(9.0f, 14.0f);
                                path.verticalLineToRelative(2.0f);
                                path.close();
                                path.moveTo(1.0f, 16.0f);
                                path.curveToRelative(0.0f, 1.3f, 0.84f, 2.4f, 2.0f, 2.82f);
                                path.lineTo(3.0f, 23.0f);
                                path.horizontalLineToRelative(2.0f);
                                path.verticalLineToRelative(-4.18f);
                                path.curveTo(6.16f, 18.4f, 7.0f, 17.3f, 7.0f, 16.0f);
                                path.verticalLineToRelative(-2.0f);
                                path.lineTo(1.0f, 14.0f);
                                path.verticalLineToRelative(2.0f);
                                path.close();
                                path.moveTo(21.0f, 6.0f);
                                path.lineTo(21.0f, 2.0f);
                                path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                                path.reflectiveCurveToRelative(-1.0f, 0.45f, -1.0f, 1.0f);
                                path.verticalLineToRelative(4.0f);
                                path.horizontalLineToRelative(-2.0f);
                                path.verticalLineToRelative(6.0f);
                                path.horizontalLineToRelative(6.0f);
                                path.lineTo(23.0f, 6.0f);
                                path.horizontalLineToRelative(-2.0f);
                                path.close();
                                path.moveTo(13.0f, 2.0f);
                                path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                                path.reflectiveCurveToRelative(-1.0f, 0.45f, -1.0f, 1.0f);
                                path.verticalLineToRelative(4.0f);
                                path.lineTo(9.0f, 6.0f);
                                path.verticalLineToRelative(6.0f);
                                path.horizontalLineToRelative(6.0f);
                                path.lineTo(15.0f, 6.0f);
                                path.horizontalLineToRelative(-2.0f);
                                path.lineTo(13.0f, 2.0f);
                                path.close();
                                path.moveTo(17.0f, 16.0f);
                                path.curveToRelative(0.0f, 1.3f, 0.84f, 2.4f, 2.0f, 2.82f);
                                path.lineTo(19.0f, 23.0f);
                                path.horizontalLineToRelative(2.0f);
                                path.verticalLineToRelative(-4.18f);
                                path.curveToRelative(1.16f, -0.41f, 2.0f, -1.51f, 2.0f, -2.82f);
                                path.verticalLineToRelative(-2.0f);
                                path.horizontalLineToRelative(-6.0f);
                                path.verticalLineToRelative(2.0f);
                                path.close();
                                // All subpaths go in as one path with the black solid fill; 14336
                                // is the flag set for the arguments left at their defaults.
                                ImageVectorBuilder.addPath(imageVectorBuilder, path.nodes, 0, fill, 14336);
                                TextStyleKey icon = imageVectorBuilder.build();
                                // The built icon is cached so the path is assembled only once.
                                CodecUtils.secondaryScheduler = icon;
                                return icon;
                            }
                        } else {
                            return DefaultIcons.fallback();
                        }
                    } else if (TypefaceProvider.cachedInstance != null) {
                        return TypefaceProvider.cachedInstance;
                    } else {
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.PhoneInTalk", 96, false);
                        int fillType = PathDefaults.fillType;
                        SolidBrush fill = new SolidBrush(ColorValue.BLACK);
                        PathBuilder path = new PathBuilder(3);
                        path.moveTo(20.0f, 15.5f);
                        path.curveToRelative(-1.25f, 0.0f, -2.45f, -0.2f, -3.57f, -0.57f);
                        path.curveToRelative(-0.35f, -0.11f, -0.74f, -0.03f, -1.02f, 0.24f);
                        path.lineToRelative(-2.2f, 2.2f);
                        path.curveToRelative(-2.83f, -1.44f, -5.15f, -3.75f, -6.59f, -6.59f);
                        path.lineToRelative(2.2f, -2.21f);
                        path.curveToRelative(0.28f, -0.26f, 0.36f, -0.65f, 0.25f, -1.0f);
                        path.curveTo(8.7f, 6.45f, 8.5f, 5.25f, 8.5f, 4.0f);
                        path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        path.lineTo(4.0f, 3.0f);
                        path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        path.curveToRelative(0.0f, 9.39f, 7.61f, 17.0f, 17.0f, 17.0f);
                        path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        path.verticalLineToRelative(-3.5f);
                        path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        path.close();
                        path.moveTo(19.0f, 12.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.curveToRelative(0.0f, -4.97f, -4.03f, -9.0f, -9.0f, -9.0f);
                        path.verticalLineToRelative(2.0f);
                        path.curveToRelative(3.87f, 0.0f, 7.0f, 3.13f, 7.0f, 7.0f);
                        path.close();
                        path.moveTo(15.0f, 12.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.curveToRelative(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f);
                        path.verticalLineToRelative(2.0f);
                        path.curveToRelative(1.66f, 0.0f, 3.0f, 1.34f, 3.0f, 3.0f);
                        path.close();
                        ImageVectorBuilder.addPath(imageVectorBuilder, path.nodes, 0, fill, 14336);
                        TextStyleKey icon = imageVectorBuilder.build();
                        TypefaceProvider.cachedInstance = icon;
                        return icon;
                    }
                } else if (ComposeHelpers.cachedIcon != null) {
                    return ComposeHelpers.cachedIcon;
                } else {
                    ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Headset", 96, false);
                    int fillType = PathDefaults.fillType;
                    SolidBrush fill = new SolidBrush(ColorValue.BLACK);
                    PathBuilder path = new PathBuilder(3);
                    path.moveTo(12.0f, 1.0f);
                    path.curveToRelative(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f);
                    path.verticalLineToRelative(7.0f);
                    path.curveToRelative(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
                    path.horizontalLineToRelative(3.0f);
                    path.verticalLineToRelative(-8.0f);
                    path.horizontalLineTo(5.0f);
                    path.verticalLineToRelative(-2.0f);
                    path.curveToRelative(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f);
                    path.reflectiveCurveToRelative(7.0f, 3.13f, 7.0f, 7.0f);
                    path.verticalLineToRelative(2.0f);
                    path.horizontalLineToRelative(-4.0f);
                    path.verticalLineToRelative(8.0f);
                    path.horizontalLineToRelative(3.0f);
                    path.curveToRelative(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
                    path.verticalLineToRelative(-7.0f);
                    path.curveToRelative(0.0f, -4.97f, -4.03f, -9.0f, -9.0f, -9.0f);
                    path.close();
                    ImageVectorBuilder.addPath(imageVectorBuilder, path.nodes, 0, fill, 14336);
                    TextStyleKey icon = imageVectorBuilder.build();
                    ComposeHelpers.cachedIcon = icon;
                    return icon;
                }
            } else if (Keys.bluetoothAudioIcon != null) {
                return Keys.bluetoothAudioIcon;
            } else {
                ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.BluetoothAudio", 96, false);
                int fillType = PathDefaults.fillType;
                SolidBrush fill = new SolidBrush(ColorValue.BLACK);
                PathBuilder path = new PathBuilder(3);
                path.moveTo(14.24f, 12.01f);
                path.lineToRelative(2.32f, 2.32f);
                path.curveToRelative(0.28f, -0.72f, 0.44f, -1.51f, 0.44f, -2.33f);
                path.curveToRelative(0.0f, -0.82f, -0.16f, -1.59f, -0.43f, -2.31f);
                path.lineToRelative(-2.33f, 2.32f);
                path.close();
                path.moveTo(19.53f, 6.71f);
                path.lineToRelative(-1.26f, 1.26f);
                path.curveToRelative(0.63f, 1.21f, 0.98f, 2.57f, 0.98f, 4.02f);
                path.reflectiveCurveToRelative(-0.36f, 2.82f, -0.98f, 4.02f);
                path.lineToRelative(1.2f, 1.2f);
                path.curveToRelative(0.97f, -1.54f, 1.54f, -3.36f, 1.54f, -5.31f);
                path.curveToRelative(-0.01f, -1.89f, -0.55f, -3.67f, -1.48f, -5.19f);
                path.close();
                path.moveTo(15.71f, 7.71f);
                path.lineTo(10.0f, 2.0f);
                path.lineTo(9.0f, 2.0f);
                path.verticalLineToRelative(7.59f);
                path.lineTo(4.41f, 5.0f);
                path.lineTo(3.0f, 6.41f);
                path.lineTo(8.59f, 12.0f);
                path.lineTo(3.0f, 17.59f);
                path.lineTo(4.41f, 19.0f);
                path.lineTo(9.0f, 14.41f);
                path.lineTo(9.0f, 22.0f);
                path.horizontalLineToRelative(1.0f);
                path.lineToRelative(5.71f, -5.71f);
                path.lineToRelative(-4.3f, -4.29f);
                path.lineToRelative(4.3f, -4.29f);
                path.close();
                path.moveTo(11.0f, 5.83f);
                path.lineToRelative(1.88f, 1.88f);
                path.lineTo(11.0f, 9.59f);
                path.lineTo(11.0f, 5.83f);
                path.close();
                path.moveTo(12.88f, 16.29f);
                path.lineTo(11.0f, 18.17f);
                path.verticalLineToRelative(-3.76f);
                path.lineToRelative(1.88f, 1.88f);
                path.close();
                ImageVectorBuilder.addPath(imageVectorBuilder, path.nodes, 0, fill, 14336);
                TextStyleKey icon = imageVectorBuilder.build();
                Keys.bluetoothAudioIcon = icon;
                return icon;
            }
        } else {
            return DefaultIcons.fallback();
        }
    }

    /**
     * Appends a border of width f, a solid brush of the given colour and the given shape after the
     * modifiers already in content.
     */
    public static final Content borderModifier(Content content, float f, long color, ClipShape shape) {
        SolidBrush brush = new SolidBrush(color);
        return content.then(new BorderModifierNodeElement(f, brush, shape));
    }

    /**
     * Percent-encodes {@code str} between {@code pos} and {@code limit}. Bits 1 and 2 of {@code defaults}
     * reset the bounds; bits 8, 16, 32 and 64 switch off the already-encoded, strict, plus-is-space and
     * unicode-allowed options, which are on otherwise.
     */
    public static String urlEncode(String str, int pos, int limit, String encodeSet, int defaults) {
        // Like urlDecode, bits 1 and 2 reset pos and limit. A fast scan stops at the first code
        // point that needs encoding; when there is none, the substring comes back with no buffer
        // built.
        boolean unicodeAllowed = false;
        if ((defaults & 1) != 0) {
            pos = 0;
        }
        if ((defaults & 2) != 0) {
            limit = str.length();
        }
        boolean alreadyEncoded;
        if ((defaults & 8) != 0) {
            alreadyEncoded = false;
        } else {
            alreadyEncoded = true;
        }
        boolean strict;
        if ((defaults & 16) != 0) {
            strict = false;
        } else {
            strict = true;
        }
        boolean plusIsSpace;
        if ((defaults & 32) != 0) {
            plusIsSpace = false;
        } else {
            plusIsSpace = true;
        }
        if ((defaults & 64) == 0) {
            unicodeAllowed = true;
        }
        int i = pos;
        while (i < limit) {
            int codePointAt = str.codePointAt(i);
            // A code point passes as-is when all of these hold: it is printable (32 or more, not
            // 127), it is ASCII or non-ASCII is allowed, it is not in encodeSet, a '%' is kept
            // only with already-encoded on and (not strict or a valid escape follows), and a '+'
            // is kept only when plus-is-space is off.
            if (codePointAt >= 32 && codePointAt != 127 && (codePointAt < 128 || unicodeAllowed)
                    && !StringsKt.containsChar(encodeSet, (char) codePointAt)
                    && (codePointAt != 37 || alreadyEncoded && (!strict || isPercentEncodedAt(str, i, limit)))
                    && (codePointAt != 43 || !plusIsSpace)) {
                i += Character.charCount(codePointAt);
                continue;
            }
            TextBuffer out = new TextBuffer();
            // The prefix that needed no encoding is copied unchanged; the escaping starts exactly
            // at the first code point that needs it.
            out.writeRange(str, pos, i);
            TextBuffer utf8 = null;
            int codePoint;
            for (; i < limit; i += Character.charCount(codePoint)) {
                codePoint = str.codePointAt(i);
                // With already-encoded on, tab, line feed, form feed and carriage return are
                // dropped entirely instead of being escaped.
                if (!alreadyEncoded || codePoint != 9 && codePoint != 10 && codePoint != 12 && codePoint != 13) {
                    String plus = "+";
                    // A space becomes '+' only when encodeSet is the very same String object as
                    // this literal; Java interns string literals, so callers passing that constant
                    // match, but an equal string built at run time does not.
                    if (codePoint == 32 && encodeSet == " !\"#$&'()+,/:;<=>?@[\\]^`{|}~") {
                        out.writeString("+");
                    } else if (codePoint == 43 && plusIsSpace) {
                        if (!alreadyEncoded) {
                            plus = "%2B";
                        }
                        out.writeString(plus);
                    } else if (codePoint >= 32 && codePoint != 127 && (codePoint < 128 || unicodeAllowed)
                            && !StringsKt.containsChar(encodeSet, (char) codePoint)
                            && (codePoint != 37 || alreadyEncoded && (!strict || isPercentEncodedAt(str, i, limit)))) {
                        out.writeCodePoint(codePoint);
                    } else {
                        // The byte buffer is made lazily, only once a code point actually needs
                        // escaping, and reused for later ones.
                        if (utf8 == null) {
                            utf8 = new TextBuffer();
                        }
                        utf8.writeCodePoint(codePoint);
                        // Each byte the buffer yields for the code point becomes '%' plus two
                        // upper-case hex digits; a byte of 0x22, for example, becomes %22.
                        while (!utf8.exhausted()) {
                            byte readByte = utf8.readByte();
                            out.writeByte(37);
                            char[] hex = hexDigits;
                            // Masking with 255 first turns the signed byte into 0 to 255, so the
                            // shift gives the high nibble without sign bits.
                            out.writeByte(hex[((readByte & 255) >> 4) & 15]);
                            out.writeByte(hex[readByte & 15]);
                        }
                    }
                }
            }
            return out.readString();
        }
        return str.substring(pos, limit);
    }

    /** kotlin.math.roundToInt(value) (DispatchTask2's decode scale). */
    public static int roundToInt(double value) {
        // Delegates to Kotlin's roundToInt, which rounds halves up and throws
        // IllegalArgumentException for NaN.
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** state.value = value for a Boolean state (DispatchTask3 kind 3: the menu's expanded flag). */
    public static void setBoolean(vm3 state, boolean value) {
        state.setValue(value);
    }

    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // OR-ing offset and byteCount is negative when either is, so one test catches both;
        // comparing size - offset with byteCount avoids the overflow offset + byteCount could
        // cause. Example: size 10, offset 8, count 3 gives 2 < 3 and throws.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException(HashUtils.appendLongBetween(size, "size=", " offset=").append(offset).append(" byteCount=").append(byteCount).toString());
        }
    }

    /**
     * Turns Z ordering on or off for canvas drawing. API 29 and up calls the public enableZ and
     * disableZ. Older versions look up the two barrier methods once by reflection and invoke
     * whichever matches z, doing nothing when a lookup failed.
     */
    public static void setCanvasZOrder(Canvas canvas, boolean z) {
        if (Build.VERSION.SDK_INT >= 29) {
            if (z) {
                canvas.enableZ();
                return;
            } else {
                canvas.disableZ();
                return;
            }
        } else if (!checkedMethods) {
            try {
                // On API 28 the lookup goes through a reflective call to Class.getDeclaredMethod
                // itself, while older versions call getDeclaredMethod directly.
                if (Build.VERSION.SDK_INT == 28) {
                    Method declaredMethod = Class.class.getDeclaredMethod("getDeclaredMethod", new Class[]{String.class, new Class[0].getClass()});
                    insertReorderBarrierMethod = (Method) declaredMethod.invoke(Canvas.class, new Object[]{"insertReorderBarrier", new Class[0]});
                    insertInorderBarrierMethod = (Method) declaredMethod.invoke(Canvas.class, new Object[]{"insertInorderBarrier", new Class[0]});
                } else {
                    insertReorderBarrierMethod = Canvas.class.getDeclaredMethod("insertReorderBarrier", new Class[0]);
                    insertInorderBarrierMethod = Canvas.class.getDeclaredMethod("insertInorderBarrier", new Class[0]);
                }
                Method method = insertReorderBarrierMethod;
                if (method != null) {
                    method.setAccessible(true);
                }
                Method method2 = insertInorderBarrierMethod;
                if (method2 != null) {
                    method2.setAccessible(true);
                }
            } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException unused) {
            }
            // Marked done even after a failed lookup, so later calls go straight to the invoke
            // step, which skips null methods.
            checkedMethods = true;
        }
        try {
            if (z) {
                Method method3 = insertReorderBarrierMethod;
                if (method3 != null) {
                    method3.invoke(canvas, new Object[0]);
                }
            }
            if (!z) {
                Method method4 = insertInorderBarrierMethod;
                if (method4 != null) {
                    method4.invoke(canvas, new Object[0]);
                }
            }
        } catch (IllegalAccessException | InvocationTargetException unused2) {
        }
    }

    /**
     * Runs AES in GCM mode with no padding and a 128-bit tag for the given Cipher mode (encrypt or
     * decrypt), key and IV, over data in one doFinal. As in standard JCA, encryption appends the
     * tag, and decryption checks it and throws on mismatch. Every failure, checked or not, is
     * rethrown unchanged through sneakyThrow.
     */
    public static final byte[] aesGcmProcess(int mode, byte[] key, byte[] iv, byte[] data) {
        try {
            Cipher instance = Cipher.getInstance("AES/GCM/NoPadding");
            // The key must have a valid AES length (16, 24 or 32 bytes); the IV is passed through
            // as the GCM nonce.
            instance.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
            byte[] doFinal = instance.doFinal(data);
            return doFinal;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the descriptor's index for name, or -3 when it has none. Only when the direct lookup
     * gives -3 and alternative names are on does it consult a name-to-index map cached per
     * descriptor in the schema cache. That map is computed on first use and stored under the
     * shared mapKey.
     */
    public static final int findElementIndex(ElementDescriptor descriptor, Json json, String name) {
        assertIdentity(json, descriptor);
        int index = descriptor.elementIndex(name);
        int unknown = -3;
        if (index != -3 || !json.configuration.alternativeNames) {
            return index;
        }
        MemoryCache cache = json.schemaCache;
        // The compute object is created on every call, even when the cached map is used.
        DispatchTask3 compute = new DispatchTask3(27, descriptor, json);
        ConcurrentHashMap entries = cache.entries;
        Map cached = (Map) entries.get(descriptor);
        Object names = null;
        Object found;
        if (cached != null) {
            found = cached.get(mapKey);
        } else {
            found = null;
        }
        if (found != null) {
            names = found;
        }
        if (names == null) {
            // The get and put below are separate steps, so two threads missing together may both
            // compute the map, and the later put replaces the earlier one.
            names = compute.compute();
            Object perDescriptor = entries.get(descriptor);
            if (perDescriptor == null) {
                perDescriptor = new ConcurrentHashMap<>(2);
                entries.put(descriptor, perDescriptor);
            }
            ((Map) perDescriptor).put(mapKey, names);
        }
        Integer num = (Integer) ((Map) names).get(name);
        // A name found in neither lookup also gives -3, the same sentinel getElementIndex checks.
        return num != null ? num.intValue() : unknown;
    }

    /**
     * Same lookup as findElementIndex, but a missing name throws SerializationError naming the
     * descriptor and the element, with suffix appended as is.
     */
    public static final int getElementIndex(ElementDescriptor descriptor, Json json, String name, String suffix) {
        int index = findElementIndex(descriptor, json, name);
        if (index == -3) {
            throw new SerializationError(descriptor.serialName() + " does not contain element with name '" + name + "'" + suffix);
        }
        return index;
    }

    /**
     * Returns the record readable in the current snapshot for the set.
     */
    public static final PoolHolder2State currentRecord(ItemSet items) {
        PoolHolder2State record = items.firstRecord;
        return (PoolHolder2State) SnapshotSupport.readable(record, items);
    }

    /**
     * Reads modCount from the record SnapshotSupport.current returns, the same lookup
     * awaitSnapshotRead uses, so it rises with each structural write made through
     * compareAndSetVersion.
     */
    public static final int getRecordGeneration(ItemSet items) {
        PoolHolder2State record = items.firstRecord;
        return ((PoolHolder2State) SnapshotSupport.current(record)).modCount;
    }

    /**
     * Only a BasicCredential with a non-null identity gives a string, its bytes each rendered by
     * ByteHexFunction and joined with no separator; every other case returns null.
     */
    public static String decodeIdentityString(IndexedSource source) {
        BasicCredential credential;
        if (source instanceof BasicCredential) {
            credential = (BasicCredential) source;
        } else {
            credential = null;
        }
        if (credential != null) {
            byte[] identity = credential.identity;
            if (identity != null) {
                return ArrayUtils.joinToString(identity, "", new ByteHexFunction(1), 30);
            }
        }
        return null;
    }

    /**
     * True when the configuration marks all elements, or when any of the descriptor's annotations
     * is a MarkerAnnotation; an empty annotation list gives false.
     */
    public static final boolean hasMarkerAnnotation(Json json, ElementDescriptor descriptor) {
        if (!json.configuration.allMarked) {
            List annotations = descriptor.getAnnotations();
            if (annotations == null || !annotations.isEmpty()) {
                Iterator iterator = annotations.iterator();
                do {
                    if (!iterator.hasNext()) {
                        return false;
                    }
                } while (!((java.lang.annotation.Annotation) iterator.next() instanceof MarkerAnnotation));
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Finds key in a table whose entries are sorted by hash. It binary-searches for the hash, then
     * checks the run of equal hashes forward and then backward for an equal key. Example: hashes
     * [3, 5, 5, 5, 9] with no matching key at hash 5 returns ~4, which is -5, the insertion point
     * just after that run.
     */
    public static final int findEntryIndex(IndexedTable table, Object key, int hash) {
        int size = table.size;
        if (size == 0) {
            return -1;
        }
        int index;
        try {
            index = Keys.binarySearch(size, hash, table.hashes);
        } catch (IndexOutOfBoundsException unused) {
            // A search that reads past the arrays means the table changed size during the lookup,
            // so it is reported as a concurrent modification.
            throw new ConcurrentModificationException();
        }
        // A negative search result means no entry has this hash and is returned as is.
        if (index < 0 || ComposeUiHelpers2.objectsEqual(key, table.keys[index])) {
            return index;
        }
        int end;
        for (end = index + 1; end < size && table.hashes[end] == hash; end++) {
            if (ComposeUiHelpers2.objectsEqual(key, table.keys[end])) {
                return end;
            }
        }
        for (int start = index - 1; start >= 0 && table.hashes[start] == hash; start--) {
            if (ComposeUiHelpers2.objectsEqual(key, table.keys[start])) {
                return start;
            }
        }
        return ~end;
    }

    /**
     * Compares the current group with its welcome state. It reports the proof requirement being
     * dropped, or a 32777 entry in the group context. Otherwise it reports the first new or
     * changed leaf whose proof check fails. Leaves whose encoding is byte-for-byte the same as in
     * previousLeaves are not checked again. It returns null when nothing is wrong.
     */
    public static String findGroupMismatch(List welcomeExtensions, ArrayList previousLeaves, GroupState group) {
        boolean hadProof = hasAccountIdentityProof(welcomeExtensions);
        boolean hasProof = hasAccountIdentityProof(group.context.extensions);
        if (hadProof && !hasProof) {
            return "the group stopped requiring the account identity proof (0x8009)";
        }
        if (hasProof) {
            if (Keys.requireDictionary(group.context.extensions).contains(32777)) {
                return "the GroupContext carries a 0x8009 entry";
            }
            // The map is sized from the previous leaf count (10 when no size is known), with at
            // least 16 slots.
            int capacity = MapSizing.capacityFor(CollectionSizes.sizeOrDefault(previousLeaves, 10));
            if (capacity < 16) {
                capacity = 16;
            }
            LinkedHashMap encodedLeaves = new LinkedHashMap<>(capacity);
            for (Object next : previousLeaves) {
                PairValue pairValue = (PairValue) next;
                int intValue = ((Number) pairValue.first).intValue();
                Encodable leaf = (LeafNode) pairValue.second;
                encodedLeaves.put(intValue, leaf.encode());
            }
            for (Object next : group.leaves()) {
                PairValue pairValue = (PairValue) next;
                int intValue = ((Number) pairValue.first).intValue();
                LeafNode leaf = (LeafNode) pairValue.second;
                byte[] previous = (byte[]) encodedLeaves.get(intValue);
                // An identical encoding at the same leaf index means the leaf was already
                // accepted, so its proof is not checked again.
                if (previous != null && Arrays.equals(previous, leaf.encode())) {
                    continue;
                }
                String problem = describeProofOrError(leaf);
                if (problem != null) {
                    String identity = decodeIdentityString(leaf.credential);
                    return "leaf " + intValue + " (" + (identity == null ? "?" : identity) + "): " + problem;
                }
            }
        }
        return null;
    }

    /**
     * True when str holds a '%' at i followed by two hex digits, all before limit; example: "%41"
     * with limit 3 passes, since i + 2 = 2 < 3.
     */
    public static final boolean isPercentEncodedAt(String str, int i, int limit) {
        int last = i + 2;
        return last < limit && str.charAt(i) == '%' && Closer.hexDigitValue(str.charAt(i + 1)) != -1
                && Closer.hexDigitValue(str.charAt(last)) != -1;
    }

    /**
     * Turns any exception from the proof check into a message carrying the exception's message, so
     * callers get one string per leaf instead of a throw.
     */
    public static String describeProofOrError(LeafNode leaf) {
        try {
            return describeAccountProof(leaf);
        } catch (Exception e) {
            return FormatUtils.concat3("its account identity proof cannot be read (", e.getMessage(), ")");
        }
    }

    /**
     * Returns null when the leaf's account identity proof verifies, and otherwise a message naming
     * the first failed check. The checks run in this order: a BasicCredential, a 32-byte identity,
     * no legacy 62193 extension, a 32777 entry, 32777 listed in the components, an available
     * cipher suite, then verification. A leaf without the dictionary or the entry falls through to
     * the final message.
     */
    public static String describeAccountProof(LeafNode leaf) {
        IndexedSource source = leaf.credential;
        List extensions = leaf.extensions;
        BasicCredential credential;
        if (source instanceof BasicCredential) {
            credential = (BasicCredential) source;
        } else {
            credential = null;
        }
        if (credential == null) {
            return "its credential is not a BasicCredential";
        }
        byte[] identity = credential.identity;
        if (identity.length != 32) {
            return "its credential identity is not a 32-byte account key";
        }
        // An empty extension list skips the legacy check; a null one fails at iterator(), and
        // describeProofOrError turns that into a message.
        if (extensions == null || !extensions.isEmpty()) {
            Iterator iterator = extensions.iterator();
            while (iterator.hasNext()) {
                if (((Extension) iterator.next()).type == 62193) {
                    return "it carries the legacy proof extension 0xf2f1 in a current-profile group";
                }
            }
        }
        AppDataDictionary dictionary = Keys.findDictionary(extensions);
        if (dictionary != null) {
            byte[] proof = dictionary.get(32777);
            if (proof != null) {
                byte[] components = dictionary.get(1);
                if (!(components != null ? Exceptions.parseComponentIds(components) : EmptyLists.INSTANCE).contains(32777)) {
                    return "its account identity proof (0x8009) is not advertised in its app_components";
                }
                CipherSuite suite = JsonObjectParser.defaultCipherSuite();
                if (suite == null) {
                    return "no ciphersuite to check its account identity proof against";
                }
                // Ordinal 0 is success; ordinal 1 falls through to the final "carries no account
                // identity proof" message, and ordinals 2 to 4 get the messages below.
                int ordinal = MlsMessageUtil.verifyAuthorizationProof(proof, identity, leaf.signatureKey, suite).ordinal();
                if (ordinal == 0) {
                    return null;
                }
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal == 4) {
                                return "its account identity proof does not verify for its account and its signature key";
                            }
                            Errors.unreachable();
                            return null;
                        }
                        return "its account identity proof was signed by another account than the one its credential names";
                    }
                    return "its account identity proof (0x8009) is malformed";
                }
            }
        }
        return "it carries no account identity proof (0x8009)";
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast never fails and any Throwable, checked or not, is
        // thrown unchanged; the RuntimeException return type lets callers write `throw
        // sneakyThrow(e)` to satisfy the compiler.
        throw (T) thrown;
    }

    /** A composable re-invoked by TextFieldLambda; nothing in the tree builds it: body not in the tree. */
    public static void TextField(Content value, Clock onValueChange, Clock interactionSource, boolean enabled, long startTime, long endTime, Shape shape, float minWidth, float minHeight, long duration, FontSpec fontWeight, String label, Graph colors, Options content, Composer composer, int changed, int changed1, int changed2) {
        // Any call throws UnsupportedOperationException; none of its parameters are read.
        throw new UnsupportedOperationException("ComposeUtils.TextField: body not in the tree");
    }

    /** Labels of CallScreenContent's buttons and field whose art is lost: each shows its key. */
    public static final StaticComposable memberPrimaryLabel = standin.compose.KeyLabels.text("memberPrimaryLabel");
    public static final StaticComposable memberSecondaryLabel = standin.compose.KeyLabels.text("memberSecondaryLabel");
    public static final StaticComposable serverFieldLabel = standin.compose.KeyLabels.text("serverFieldLabel");
    public static final StaticComposable saveButtonLabel = standin.compose.KeyLabels.text("saveButtonLabel");
    public static final StaticComposable resetButtonLabel = standin.compose.KeyLabels.text("resetButtonLabel");

    /**
     * An output menu row of CallScreenContent 0: the output's icon (in the accent colour when it is the selected one),
     * its title over its subtitle; a tap runs onClick.
     */
    public static void optionRow(VectorIcon icon, String title, String subtitle, boolean selected, ActionCallback onClick, UiComposer composer, int changed) {
        // The tint is picked once per call: for the selected option it is field a of the value
        // read through the composer from li0.a, otherwise bi0.g.
        long tint = selected ? ((ki0) composer.j(li0.a)).a : bi0.g;
        // The leading slot draws the icon in that tint, captured as a value, so a later theme
        // change needs a new call to update it.
        kotlin.jvm.functions.Function2<Object, Object, Object> leading = (c, flags) -> {
            standin.material.Material.icon(c, icon, null, null, tint);
            return hu5.a;
        };
        // Title and subtitle go in one column; the subtitle's colour is field s of the same
        // composition local, read through the column's composer.
        kotlin.jvm.functions.Function2<Object, Object, Object> text = (c, flags) -> {
            standin.compose.Layouts.column(c, bk3.f, i83.c_2, us4.w, column -> {
                km5.b(title, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, column, 0, 0, 131070);
                km5.b(subtitle, null, ((ki0) ((qr1) column).j(li0.a)).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, column, 0, 0, 131070);
            });
            return hu5.a;
        };
        // The item is always enabled, and the changed mask is not used.
        standin.material.Material.menuItem(composer, text, onClick, null, leading, null, true);
    }

    /** The icon of an output's device category (CallScreenContent 0): getIconForKind of the route kind of the same name (wired and USB: WIRED_HEADSET; others: OTHER). */
    public static VectorIcon outputIcon(AudioDeviceCategory category) {
        // Wired and USB share the headset icon, and every category without a case gets the OTHER
        // icon; a null category throws NullPointerException, as a Java switch on a null enum does.
        switch (category) {
            case BLUETOOTH:
                return getIconForKind(AudioRouteKind.BLUETOOTH);
            case WIRED:
            case USB:
                return getIconForKind(AudioRouteKind.WIRED_HEADSET);
            case EARPIECE:
                return getIconForKind(AudioRouteKind.EARPIECE);
            case SPEAKER:
                return getIconForKind(AudioRouteKind.SPEAKER);
            default:
                return getIconForKind(AudioRouteKind.OTHER);
        }
    }
}
