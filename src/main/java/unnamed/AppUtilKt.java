/*
 * Static helpers for one app, grouped by concern: float-pair geometry packed into a long (x in the
 * high 32 bits, y in the low), URL text built from an rt5 updater, lazily cached vector icons,
 * Compose screens, text cleaning and clipping, binary parsers for TLV payloads and MLS structures,
 * autofill structure filling, and time and duration formatting. The only shared mutable state is
 * the icon caches, filled on first request and reused after that. getBoundsInRoot,
 * nearestCursorOffset and containsPoint all rely on packFloats' bit layout. sanitizeText and
 * clipToLength both run text through stripInvisibleChars and isInvisibleChar first. The composable
 * functions share one pattern: remembered slots, an optional skip, and a restart object stored on
 * the returned scope.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.MediaStore;
import android.text.Spanned;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import dev.ixvedex.app.IxvedexApp;

import java.nio.charset.CharacterCodingException;
import java.text.BreakIterator;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;
import kotlin.Pair;
import kotlin.Result;

public abstract class AppUtilKt implements Entity {

    /**
     * Cache for getMicOffIcon: null until the first call builds the icon, then returned as is on
     * every later call.
     */
    public static q52 micOffIcon;
    /**
     * Cache for getPushPinIcon, filled and reused the same way as micOffIcon.
     */
    public static q52 pushPinIcon;
    public static q52 filledIcon;

    /**
     * Maps a rectangle into another coordinate space by mapping two of its corners through ih.g.
     * One corner comes from the rectangle's e(); the other is its (c, d) corner packed with
     * packFloats. The two mapped points are then unpacked into a new fk4 in left, top, right,
     * bottom order.
     */
    public static final fk4 getBoundsInRoot(ih2 ih) {
        fk4 s = pk0.s(ih);
        long g = ih.g(s.e());
        float c = s.c;
        float d = s.d;
        long g1 = ih.g(packFloats(c, d));
        // Each mapped long carries x in the high 32 bits and y in the low 32 bits, matching
        // packFloats; the mask keeps y's sign bit from leaking into the shift.
        return new fk4(Float.intBitsToFloat((int) (g >> 32)), Float.intBitsToFloat((int) (g & 0xffffffffL)),
                Float.intBitsToFloat((int) (g1 >> 32)), Float.intBitsToFloat((int) (g1 & 0xffffffffL)));
    }

    /**
     * Turns the updater's segment list h into path text. An empty list gives "" and a list holding
     * one empty segment gives "/". One non-empty segment is returned unchanged, and several are
     * joined with "/", so ["a", "b"] gives "a/b" and ["", "a"] gives "/a". setPathSegments
     * produces these lists, so the two round-trip a leading slash.
     */
    public static final String joinPath(rt5 updater) {
        List segments = updater.h;
        if (segments.isEmpty()) {
            return "";
        }
        if (segments.size() == 1) {
            if (((CharSequence) vh0.o0(segments)).length() == 0) {
                return "/";
            }
            return (String) vh0.o0(segments);
        }
        return vh0.v0(segments, "/", null, null, null, 62);
    }

    public static final void appendUri(rt5 updater, StringBuilder sb) {
        sb.append(updater.c().f);
        switch (updater.c().f) {
            case "mailto": {
                StringBuilder sb2 = new StringBuilder();
                String user = updater.e;
                String password = updater.f;
                if (user != null) {
                    sb2.append(user);
                    if (password != null) {
                        sb2.append(':').append(password);
                    }
                    sb2.append("@");
                }
                sb.append(":").append(sb2.toString()).append(updater.a);
                return;
            }
            case "tel":
                sb.append(":").append(updater.a);
                return;
            case "data":
                sb.append(":").append(updater.a);
                return;
            // file URIs skip getAuthority, so user, password and port never appear; only the host
            // field a goes after "://".
            case "file": {
                String authority = updater.a;
                String joinToString = joinPath(updater);
                sb.append("://").append(authority);
                if (!tc5.R0(joinToString, '/')) {
                    sb.append('/');
                }
                sb.append(joinToString);
                return;
            }
            case "about":
                sb.append(":").append(updater.a);
                return;
            default:
                break;
        }
        sb.append("://").append(getAuthority(updater));
        String pth = joinPath(updater);
        fm0 query = updater.i;
        boolean trailingQuestionmark = updater.b;

        // A separating slash is added only when the path is non-empty per the two checks, so an
        // empty path leaves the authority directly followed by any query.
        if (!tc5.D0(pth) && !ad5.l0(pth, "/", false)) {
            sb.append('/');
        }
        sb.append(pth);
        // A "?" is written when the query map f has entries or when flag b is set, so a URI can
        // keep a trailing "?" with no parameters after it.
        if (!((Map) query.f).isEmpty() || trailingQuestionmark) {
            sb.append("?");
        }
        // One key=value pair per value; a key without values still appears once
        Iterable entries = (Iterable) query.a();
        ArrayList pairs = new ArrayList<>();
        for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
            String key = (String) entry.getKey();
            List values = (List) entry.getValue();
            List keyPairs;
            // A key with an empty value list still yields one pair with a null value, so it is not
            // dropped from the query text.
            if (values.isEmpty()) {
                keyPairs = ud6.F(new Pair(key, null));
            } else {
                ArrayList mapped = new ArrayList<>(wh0.Y(values, 10));
                for (String value : (List<String>) values) {
                    mapped.add(new Pair(key, value));
                }
                keyPairs = mapped;
            }
            ai0.c0(pairs, keyPairs);
        }
        // The flattened pairs are rendered by st4(29) and joined with "&" straight into sb.
        vh0.u0(pairs, sb, "&", new st4(29), 60);
        // The fragment g is appended after "#" only when it is non-empty; an empty fragment leaves
        // no "#".
        if (updater.g.length() > 0) {
            sb.append('#').append(updater.g);
        }
    }

    /** NavGraphBuilder.composable(route, arguments, content); mask marks the defaulted parameters. */
    public static final void addFilter(NavGraphBuilder builder, String route, List arguments, Object content, int mask) {
        builder.composable(route, arguments, content);
    }

    /**
     * Builds the "Filled.MicOff" icon once. The path is recorded command by command in
     * pathBuilder, attached to builder with a solid fill of colour bi0.b, and the result of
     * builder.b() is stored in the static cache. Later calls return that same instance.
     */
    public static final q52 getMicOffIcon() {
        q52 micOffIcon;
        micOffIcon = AppUtilKt.micOffIcon;

        if (micOffIcon != null) {
            return micOffIcon;
        }

        p52 builder = new p52("Filled.MicOff", 96, false);

        int colorId = zx5.a;

        z95 solidColor = new z95(bi0.b);
        g60 pathBuilder = new g60(3);
        pathBuilder.l(19.0F, 11.0F);
        pathBuilder.i(-1.7F);
        pathBuilder.g(0.0F, 0.74F, -0.16F, 1.43F, -0.43F, 2.05F);
        pathBuilder.k(1.23F, 1.23F);
        pathBuilder.g(0.56F, -0.98F, 0.9F, -2.09F, 0.9F, -3.28F);
        // Each e() call ends one sub-path, so this icon is made of three closed shapes drawn with
        // one fill.
        pathBuilder.e();
        pathBuilder.l(14.98F, 11.17F);
        pathBuilder.g(0.0F, -0.06F, 0.02F, -0.11F, 0.02F, -0.17F);
        pathBuilder.j(15.0F, 5.0F);
        pathBuilder.g(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
        pathBuilder.m(9.0F, 3.34F, 9.0F, 5.0F);
        pathBuilder.q(0.18F);
        pathBuilder.k(5.98F, 5.99F);
        pathBuilder.e();
        pathBuilder.l(4.27F, 3.0F);
        pathBuilder.j(3.0F, 4.27F);
        pathBuilder.k(6.01F, 6.01F);
        pathBuilder.j(9.01F, 11.0F);
        pathBuilder.g(0.0F, 1.66F, 1.33F, 3.0F, 2.99F, 3.0F);
        pathBuilder.g(0.22F, 0.0F, 0.44F, -0.03F, 0.65F, -0.08F);
        pathBuilder.k(1.66F, 1.66F);
        pathBuilder.g(-0.71F, 0.33F, -1.5F, 0.52F, -2.31F, 0.52F);
        pathBuilder.g(-2.76F, 0.0F, -5.3F, -2.1F, -5.3F, -5.1F);
        pathBuilder.j(5.0F, 11.0F);
        pathBuilder.g(0.0F, 3.41F, 2.72F, 6.23F, 6.0F, 6.72F);
        pathBuilder.j(11.0F, 21.0F);
        pathBuilder.i(2.0F);
        pathBuilder.q(-3.28F);
        pathBuilder.g(0.91F, -0.13F, 1.77F, -0.45F, 2.54F, -0.9F);
        pathBuilder.j(19.73F, 21.0F);
        pathBuilder.j(21.0F, 19.73F);
        pathBuilder.j(4.27F, 3.0F);
        pathBuilder.e();

        // The path list is handed to the builder with 0 as its second argument, whereas
        // getPushPinIcon passes 1; the colour and 14336 match.
        p52.a(builder, pathBuilder.a, 0, solidColor, 14336);
        AppUtilKt.micOffIcon = builder.b();
        return AppUtilKt.micOffIcon;
    }

    /**
     * Account section of the settings screen. The session manager is taken once from the
     * application container and its enabledFlow and entriesFlow are collected into state. The
     * screen draws a header, a row with a weighted title and description column, and a control
     * bound to the enabled value. When enabled, it adds details text and a list of entries. A
     * remembered nullable error text appears in the error colour whenever the enable callback sets
     * it.
     */
    public static final void AccountSettingsSection(int i, qr1 composer) {
        sk0 sectionHeader = ka2.J;
        composer.c0(-1470603871);

        // When R returns false the whole body is skipped through U(); the restart registration at
        // the end still runs on both paths.
        if (composer.R(i & 1, (i & 3) != 2)) {

            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            Object objN = composer.O();
            ib empty = lm0.a;

            // The empty marker lm0.a means nothing is remembered yet. The lookup runs only on the
            // first pass and is stored with k0, so later passes reuse the same manager.
            if (objN == empty) {
                Context applicationContext = context.getApplicationContext();
                // The cast throws ClassCastException unless the application object is a
                // IxvedexApp.
                objN = ((IxvedexApp) applicationContext).getContainer().sessionManager;
                composer.k0(objN);
            }

            SessionManager sessionManager = (SessionManager) objN;
            kb5 enabledState = kf3.A(sessionManager.enabledFlow, composer);
            vm3 entriesState = kf3.A(sessionManager.entriesFlow, composer);
            Object objN2 = composer.O();
            if (objN2 == empty) {
                // Remembered holder for the profile error text, starting at null so no error line
                // is drawn until the toggle callback writes one.
                objN2 = kf3.a0(null);
                composer.k0(objN2);
            }

            kb5 profileErrorState = (vm3) objN2;

            sectionHeader.e(AppStrings.accountSectionHeader.get(), composer, 48);
            qs verticalAlignment = us4.u;
            wr4 rowPolicy = vr4.a(i83.arrangementStart, verticalAlignment, composer, 48);
            int rowKeyHash = ei0.G(composer);
            k74 rowLocals = composer.l();

            bk3 modifierCompanion = bk3.f;
            ek3 rowModifier = aj0.W(composer, modifierCompanion);

            im0.c.getClass();
            fn0 nodeFactory = hm0.b;
            composer.e0();

            // When composer.S is set a new layout node is created from nodeFactory, otherwise the
            // existing one is reused through n0. The measure policy, locals, key hash and modifier
            // are then written in that order.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }

            le setMeasurePolicy = hm0.f;
            zb3.d0(setMeasurePolicy, composer, rowPolicy);

            le setLocals = hm0.e;
            zb3.d0(setLocals, composer, rowLocals);

            le setKeyHash = hm0.g;

            // The key hash is written only while inserting or when the stored value differs, which
            // avoids rewriting an unchanged node.
            if (composer.S || !la2.B0(composer.O(), rowKeyHash)) {
                df1.A(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }

            le setModifier = hm0.d;
            zb3.d0(setModifier, composer, rowModifier);

            // Weight 1 with fill true makes the text column take the row's free width, leaving the
            // control at the row's end.
            LayoutWeightElement element = new LayoutWeightElement(1.0f, true);
            vi0 columnPolicy = ti0.a(i83.arrangementTop, us4.w, composer, 0);
            int columnKeyHash = ei0.G(composer);
            k74 columnLocals = composer.l();

            ek3 modifier = aj0.W(composer, element);
            composer.e0();

            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }

            zb3.d0(setMeasurePolicy, composer, columnPolicy);
            zb3.d0(setLocals, composer, columnLocals);

            if (composer.S || !la2.B0(composer.O(), columnKeyHash)) {
                df1.A(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }

            zb3.d0(setModifier, composer, modifier);

            String title = AppStrings.accountOptionTitle.get();
            yb5 typography = zs5.a;
            km5.b(title, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((xs5) composer.j(typography)).k, composer, 0, 0, 65534);

            String description = AppStrings.accountOptionDescription.get();
            gn5 descriptionStyle = ((xs5) composer.j(typography)).o;
            yb5 colors = li0.a;
            km5.b(description, null, ((ki0) composer.j(colors)).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    descriptionStyle, composer, 0, 0, 65530);

            composer.p(true);
            boolean zBooleanValue = (Boolean) enabledState.getValue();
            // The callback is rebuilt only when composer.h reports that sessionManager or context
            // changed, or on the first pass; otherwise the remembered f7 is reused.
            boolean z = composer.h(sessionManager) | composer.h(context);
            Object objN4 = composer.O();
            if (z || objN4 == empty) {
                objN4 = new f7(sessionManager, context, profileErrorState, 21);
                composer.k0(objN4);
            }

            // The control receives the enabled value read from the collected state and the
            // callback holding the session manager, context and error holder.
            i83.r(zBooleanValue, (qq1) objN4, null, false, composer, 0, 12);
            composer.p(true);

            // The two branches open groups with different keys, so the details block appears or
            // disappears as a unit when the enabled value flips.
            if ((Boolean) enabledState.getValue()) {
                composer.a0(-2091163522);
                String details = AppStrings.accountOptionDetails.get();
                gn5 detailsStyle = ((xs5) composer.j(typography)).n;
                long detailsColor = ((ki0) composer.j(colors)).s;
                km5.b(details, androidx.compose.foundation.layout.a.p(modifierCompanion, 0.0f, 8.0f, 0.0f, 0.0f, 13),
                        detailsColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, detailsStyle, composer, 48, 0,
                        65528);

                // The entries list is built from a lambda that captures the session manager and
                // entriesState, so it updates when entriesFlow emits.
                ni0.d(null, new am(8.0f, true, le.q), null, null, 0, 0,
                        tk0.W(-1554407647, new l4(13, sessionManager, entriesState), composer), composer, 1572912, 61);

                composer.p(false);
            } else {
                composer.a0(-2090607103);
                composer.p(false);
            }

            // The error line exists only while the holder is non-null; it is drawn in colour w
            // with 4 units of top padding.
            String str = (String) profileErrorState.getValue();
            if (str == null) {
                composer.a0(-2090586582);
                composer.p(false);
            } else {
                composer.a0(-2090586581);
                gn5 errorStyle = ((xs5) composer.j(typography)).o;
                long errorColor = ((ki0) composer.j(colors)).w;
                km5.b(str, androidx.compose.foundation.layout.a.p(modifierCompanion, 0.0f, 4.0f, 0.0f, 0.0f, 13),
                        errorColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, errorStyle, composer, 48, 0,
                        65528);
                composer.p(false);
            }

            i83.i(6, 0, composer, androidx.compose.foundation.layout.a.p(modifierCompanion, 0.0f, 8.0f, 0.0f, 0.0f, 13));
        } else {
            composer.U();
        }

        tj4 scope = composer.t();
        if (scope != null) {
            // The restart object keeps the same flags i, so this section can be run again on its
            // own with the same input.
            scope.d = new tt4(i, 16);
        }
    }

    /**
     * Builds the "Filled.PushPin" icon once, the same way as getMicOffIcon but with a single
     * closed path, and caches it in pushPinIcon.
     */
    public static final q52 getPushPinIcon() {
        q52 pushPinIcon = AppUtilKt.pushPinIcon;
        if (pushPinIcon != null) {
            return pushPinIcon;
        }

        p52 builder = new p52("Filled.PushPin", 96, false);
        z95 solidColor = new z95(bi0.b);
        g60 pathBuilder = new g60(3);
        pathBuilder.l(16.0F, 9.0F);
        pathBuilder.p(4.0F);
        pathBuilder.k(1.0F, 0.0F);
        pathBuilder.g(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
        pathBuilder.q(0.0F);
        pathBuilder.g(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
        pathBuilder.h(7.0F);
        pathBuilder.f(6.45F, 2.0F, 6.0F, 2.45F, 6.0F, 3.0F);
        pathBuilder.q(0.0F);
        pathBuilder.g(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
        pathBuilder.k(1.0F, 0.0F);
        pathBuilder.q(5.0F);
        pathBuilder.g(0.0F, 1.66F, -1.34F, 3.0F, -3.0F, 3.0F);
        pathBuilder.i(0.0F);
        pathBuilder.q(2.0F);
        pathBuilder.i(5.97F);
        pathBuilder.q(7.0F);
        pathBuilder.k(1.0F, 1.0F);
        pathBuilder.k(1.0F, -1.0F);
        pathBuilder.q(-7.0F);
        pathBuilder.h(19.0F);
        pathBuilder.q(-2.0F);
        pathBuilder.i(0.0F);
        pathBuilder.f(17.34F, 12.0F, 16.0F, 10.66F, 16.0F, 9.0F);
        pathBuilder.e();

        p52.a(builder, pathBuilder.a, 1, solidColor, 14336);
        AppUtilKt.pushPinIcon = builder.b();
        return AppUtilKt.pushPinIcon;
    }

    /**
     * Short bracketed label for a signing preview. A kind preview gives its lowercased kind label,
     * e.g. "[<label>]". An event preview adds its content clipped to 32 characters after ": ",
     * with the colon left out when the clipped text is empty. A profile gives "[profile]" and the
     * secret-key singleton gives "[secret key hidden]". Any other value reaches j.b().
     */
    public static String describeKey(SigningPreview key) {
        if (key instanceof KindPreview) {
            String str = describeErrorCode(((KindPreview) key).kind).toLowerCase(Locale.ROOT);
            return "[" + str + "]";

        } else if (key instanceof EventPreview) {
            // clipToLength collapses whitespace and control runs before counting, so up to 32
            // visible characters reach the label.
            String clipped = clipToLength(32, ((EventPreview) key).content);
            String str = describeErrorCode(((EventPreview) key).kind).toLowerCase(Locale.ROOT);
            return "[" + str + (clipped.length() > 0 ? ": ".concat(clipped) : "") + "]";

        } else if (key instanceof ProfilePreview) {
            return "[profile]";

        } else if (key.equals(SecretKeyPreview.INSTANCE)) {
            return "[secret key hidden]";

        } else {
            j.b();
            return null;
        }
    }

    public static final void logRequest(Logger logger, lh5 request, ph5 type, String name) {
        // The name is left-aligned and padded to 22 characters, so the ": " separators line up; a
        // 3-letter name gets 19 trailing spaces.
        logger.fine(type.b + " " + String.format("%-22s", Arrays.copyOf(new Object[]{name}, 1)) + ": " + request.a);
    }

    /**
     * Returns the table itself when its field f reports a count n above zero after f.b() is
     * called, and otherwise returns the shared v45.g instance instead.
     */
    public static v45 orEmpty(v45 table) {
        zt2 d = table.f;
        d.b();
        return d.n > 0 ? table : v45.g;
    }

    /**
     * Runs ad5.j0 with "\r\n" and "\n", then stripInvisibleChars, then a filter, then xu3.a.f and
     * tc5.b1. Any throwable raised along the way is rethrown unchanged through sneakyThrow.
     */
    public static String sanitizeText(String text) {
        try {
            xu3 safePolicy = xu3.a;
            String cleaned = stripInvisibleChars(ad5.j0(text, "\r\n", "\n", false));
            StringBuilder sb = new StringBuilder();
            int length = cleaned.length();
            int c = 0;

            while (c < length) {
                char chr = cleaned.charAt(c);
                if (chr == '\n' || chr == '\t' || (chr >= ' ' && chr != 127)) {
                    sb.append(chr);
                }
                c++;
            }
            return tc5.b1(safePolicy.f(sb.toString())).toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Puts x's raw bits in the high 32 bits and y's in the low 32. The mask stops a negative y
     * from sign-extending over x. For x = 1.0f (0x3F800000) and y = -1.0f (0xBF800000) the result
     * is 0x3F800000BF800000.
     */
    public static final long packFloats(float x, float y) {
        long jFloatToRawIntBits = Float.floatToRawIntBits(x);
        return (((long) Float.floatToRawIntBits(y)) & 0xFFFFFFFFL) | (jFloatToRawIntBits << 32);
    }

    /** The photo picker's request for images only (StateMachine kind 13: the mini app icon picker). */
    public static androidx.activity.result.PickVisualMediaRequest buildPhotoPickerRequest() {
        return new androidx.activity.result.PickVisualMediaRequest.Builder()
                .setMediaType(androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                .build();
    }

    /**
     * A success value passes through untouched; a failure's stored exception is thrown as is,
     * checked or not.
     */
    public static final void throwIfFailed(Object result) {
        if (result instanceof Result.Failure) {
            throw sneakyThrow(((Result.Failure) result).exception);
        }
    }

    /** describeErrorCode(kind) as the event card names it (its summary's kind name). */
    public static String kindName(Integer kind) {
        return describeErrorCode(kind);
    }

    /**
     * The int is boxed to Integer, so a primitive caller never reaches describeErrorCode's null
     * branch.
     */
    public static String kindName(int kind) {
        return describeErrorCode(kind);
    }

    /** clipToLength(maxLength, line) as the event card names it. */
    public static String truncate(int maxLength, String line) {
        return clipToLength(maxLength, line);
    }

    /** formatRelativeTime(epochSeconds) as the event card names it. */
    public static String formatTime(long epochSeconds) {
        return formatRelativeTime(epochSeconds);
    }

    /**
     * Maps a kind code to a display label. Null and 1 share kind1Label, and five further codes
     * have their own labels. Any other code is shown through otherKindLabel.format, so code 7
     * gives otherKindLabel.format(7).
     */
    public static String describeErrorCode(Integer code) {
        if (code == null) return AppStrings.kind1Label.get();

        int intCode = code.intValue();
        if (intCode == 1) return AppStrings.kind1Label.get();
        return (intCode == 30023) ? AppStrings.kind30023Label.get()
                : intCode == 30030 ? AppStrings.kind30030Label.get()
                : intCode == 30063 ? AppStrings.kind30063Label.get()
                : intCode == 32267 ? AppStrings.kind32267Label.get()
                : intCode == 30311 ? AppStrings.kind30311Label.get()
                : AppStrings.otherKindLabel.format(code);
    }

    /**
     * Passes only when both values are positive. Otherwise the message is passed to j.f. Equal
     * values use the single-size wording built by ag2.l, so (0, 0) and (-2, -2) both name only the
     * size. Different values name both, so (3, -1) gives "Both size 3 and step -1 must be greater
     * than zero."
     */
    public static final void requirePositive(int element, int step) {
        if (element > 0 && step > 0) {
            return;
        }
        String message;
        if (element == step) {
            message = ag2.l(element, "size ", " must be greater than zero.");
        } else {
            message = "Both size " + element + " and step " + step + " must be greater than zero.";
        }
        j.f(message);
    }

    public static final String getAuthority(rt5 updater) {
        StringBuilder builder = new StringBuilder();

        StringBuilder auth = new StringBuilder();
        String str2 = updater.f;
        if (updater.e != null) {
            auth.append(updater.e);
            if (str2 != null) {
                auth.append(':').append(str2);
            }
            auth.append("@");
        }
        builder.append(auth.toString());

        builder.append(updater.a);
        int i = updater.c;
        if (i != 0 && i != updater.c().g) {
            builder.append(":");
            builder.append(String.valueOf(updater.c));
        }

        return builder.toString();
    }

    /**
     * Offset is -f2 when hx.q() holds, and the main-axis position otherwise. The result is true
     * when that offset is not greater than zero, which includes zero and NaN: position 0 gives
     * true and position 5 gives false.
     */
    public static final boolean isAtStartEdge(hx0 hx, float f2) {
        hx.l();
        boolean z = false;
        float directionAwareEdgeOffset = hx.q() ? -f2 : getMainAxisPosition(hx);
        if (!(directionAwareEdgeOffset > 0.0f)) {
            z = true;
        }
        return z;
    }

    /**
     * Finds where a handle's text offset sits on screen and returns that point packed as x and y,
     * or the sentinel 9205357640488583168L on failure. The offset comes from field h of bpm.d():
     * handle cases 1 and 2 read its high 32 bits and case 3 the low 32. The point's x is fV, kf3.v
     * applied to the touch x and the sorted left and right edges of the offset's line. Its y is
     * the vertical middle of that line. The point is then moved by the bounds in root and
     * converted into the decoration coordinates.
     */
    public static final long nearestCursorOffset(pq5 bpm, sl5 travel, pm5 state, long width) {
        long l = travel.n();
        // The position must be specified and the text non-empty
        if ((0x7fffffff7fffffffL & l) != 9205357640488583168L && bpm.d().g.length() != 0) {
            long jM2129getSizeYbymL2g = bpm.d().h;

            py1 py1VarM = travel.m();
            // A null handle gives index -1, which skips straight to the sentinel; an index outside
            // 1 to 3 reaches j.b() and returns 0.
            int handleIndex = py1VarM == null ? -1 : bk5.$SwitchMap$unnamed$py1[py1VarM.ordinal()];
            if (handleIndex != -1) {
                long offsetBits;
                if (handleIndex != 1 && handleIndex != 2) {
                    if (handleIndex != 3) {
                        j.b();
                        return 0L;
                    }
                    int i3 = zm5.c;
                    offsetBits = jM2129getSizeYbymL2g & 4294967295L;
                } else {
                    int i2 = zm5.c;
                    offsetBits = jM2129getSizeYbymL2g >> 32;
                }
                int i4 = (int) offsetBits;
                nm5 layoutResult = state.b();

                if (layoutResult != null) {

                    hl3 paragraph = layoutResult.b;
                    float fIntBitsToFloat = Float.intBitsToFloat((int) (l >> 32));

                    int lineForOffset = paragraph.d(i4);
                    float lineLeft = layoutResult.e(lineForOffset);
                    float lineRight = layoutResult.f(lineForOffset);

                    float fV = kf3.v(fIntBitsToFloat, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));
                    // Width zero accepts any distance. Otherwise the point is rejected when x lies
                    // more than half of width's high 32 bits from fV. That half uses integer
                    // division, so a width of 41 allows a distance of 20.
                    if (p92.a(width, 0L) || !(Math.abs(fIntBitsToFloat - fV) > ((int) (width >> 32)) / 2)) {
                        float lineTop = paragraph.f(lineForOffset);
                        // y is halfway between the line's top f and bottom b; for top 10 and
                        // bottom 30 it is 20.
                        long position = packFloats(fV, (paragraph.b(lineForOffset) - lineTop) / 2.0F + lineTop);

                        ih2 coordinates = state.d();
                        if (coordinates != null && coordinates.D()) {
                            position = if3.x(position, getBoundsInRoot(coordinates));
                        }

                        ih2 textCoordinates = state.d();
                        if (textCoordinates != null && textCoordinates.D()) {
                            // The second conversion applies only when both the text and decoration
                            // coordinates report D(); if either does not, the position keeps the
                            // earlier adjustment.
                            ih2 decorationCoordinates = (ih2) state.e.getValue();
                            uy3 converted = null;
                            if (decorationCoordinates != null && decorationCoordinates.D()) {
                                converted = new uy3(decorationCoordinates.v(textCoordinates, position));
                            }
                            if (converted != null) {
                                position = converted.a;
                            }
                        }
                        return position;
                    }
                }
            }
        }
        return 9205357640488583168L;
    }

    /**
     * True for each listed code unit and range; every range's upper bound is exclusive, and the
     * check is per UTF-16 unit, not per code point.
     */
    public static boolean isInvisibleChar(char c) {
        return ('\u200b' <= c && c < 8208) || (8234 <= c && c < 8239) || (8288 <= c && c < 8293) || (8294 <= c && c < 8304) || c == 1564 || c == 65279 || c == 173 || (65529 <= c && c < 65532);
    }

    /**
     * Picks the packed coordinate along the main axis: the high 32 bits (x) for Horizontal
     * orientation, otherwise the low 32 bits (y).
     */
    public static final float getMainAxisPosition(hx0 hx) {
        if (hx.l().e == l24.Horizontal) {
            return Float.intBitsToFloat((int) (hx.p() >> 32));
        }
        return Float.intBitsToFloat((int) (hx.p() & 0xffffffffL));
    }

    /**
     * Both edges are inclusive on each axis, so with rect (0, 0, 10, 10) the point (10, 5) is
     * inside while (10.1, 5) is not. The y test runs only after x passes.
     */
    public static final boolean containsPoint(long j, fk4 rect) {
        float f = rect.a;
        float f2 = rect.c;
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        if (f <= intBitsToFloat && intBitsToFloat <= f2) {
            float f3 = rect.b;
            float f4 = rect.d;
            float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
            return f3 <= intBitsToFloat2 && intBitsToFloat2 <= f4;
        }
        return false;
    }

    /**
     * Looks up a column by exact name first and, only if that fails, by the form built by
     * ag2.i('`', "`", name). The first matching index of either pass is returned, and -1 when
     * neither matches.
     */
    public static final int findColumnIndex(is4 stmt, String name) {
        int count = stmt.getColumnCount();
        int i = 0;
        while (true) {
            if (i >= count) {
                i = -1;
                break;
            }
            if (name.equals(stmt.getColumnName(i))) {
                break;
            }
            i++;
        }
        if (i >= 0) {
            return i;
        }
        String escaped = ag2.i('`', "`", name);
        int count2 = stmt.getColumnCount();
        int i2 = 0;
        while (true) {
            if (i2 >= count2) {
                i2 = -1;
                break;
            }
            if (escaped.equals(stmt.getColumnName(i2))) {
                break;
            }
            i2++;
        }
        if (i2 >= 0) {
            return i2;
        }
        return -1;
    }

    /**
     * The byte is signed, so this is false for -128..-65, the 0x80..0xBF continuation range, and
     * true for ASCII and lead bytes 0xC0..0xFF.
     */
    public static boolean isUtf8LeadByte(byte b2) {
        return b2 > -65;
    }

    /**
     * Like findColumnIndex but never returns -1. A missing column throws IllegalArgumentException
     * whose message lists every column name the statement reports, in order.
     */
    public static final int requireColumnIndex(is4 stmt, String name) {
        int i = findColumnIndex(stmt, name);
        if (i >= 0) {
            return i;
        }
        int count = stmt.getColumnCount();
        ArrayList columns = new ArrayList(count);
        for (int j = 0; j < count; j++) {
            columns.add(stmt.getColumnName(j));
        }
        String joined = vh0.v0(columns, null, null, null, null, 63);
        throw new IllegalArgumentException("Column '" + name + "' does not exist. Available columns: [" + joined + "]");
    }

    /**
     * Fast path: the first scan stops at the first invisible char, and a string with none is
     * returned as the same instance with no copy.
     */
    public static String stripInvisibleChars(String s) {
        boolean z;
        int i = 0;
        while (true) {
            if (i >= s.length()) {
                z = false;
                break;
            }
            if (isInvisibleChar(s.charAt(i))) {
                z = true;
                break;
            }
            i++;
        }

        if (!z) {
            return s;
        }

        StringBuilder builder = new StringBuilder(s.length());
        int length = s.length();
        for (int j1 = 0; j1 < length; j1++) {
            char c = s.charAt(j1);
            if (!isInvisibleChar(c)) {
                builder.append(c);
            } else if (c == 8205 && builder.length() > 0) {
                // Keep a zero-width joiner only where it can join an emoji sequence
                char prevChar = builder.charAt(builder.length() - 1);
                if (Character.isLowSurrogate(prevChar) || prevChar == '\ufe0f'
                        || ('\u2600' <= prevChar && prevChar < '\u27c0')) {
                    builder.append(c);
                }
            }
        }

        return builder.toString();
    }

    /**
     * Returns at most maxLength chars of cleaned text. The text goes through stripInvisibleChars
     * and xu3.a.f, then keeps chars that i83.V rejects and that are at least space and not DEL.
     * Separators between kept chars collapse into one space, and leading and trailing ones vanish.
     * For the text "ab\t\tcde" with maxLength 5 the result is "ab cd". The length check follows
     * each append, so maxLength 0 or less still keeps one char.
     */
    public static String clipToLength(int maxLength, String line) {
        StringBuilder sb = new StringBuilder();
        String normalized = xu3.a.f(stripInvisibleChars(line));
        int length = normalized.length();
        boolean pendingSpace = false;

        for (int index = 0; index < length; index++) {
            char c = normalized.charAt(index);

            if (!i83.V(c) && c >= ' ' && c != 127) {
                if (pendingSpace) {
                    sb.append(' ');
                }
                sb.append(c);
                if (sb.length() >= maxLength) {
                    break;
                }
            } else if (sb.length() > 0) {
                // Runs of whitespace and control characters collapse into one space
                pendingSpace = true;
                continue;
            }
            // Resetting here also clears a pending space after a leading separator, since that
            // branch ran with an empty builder.
            pendingSpace = false;
        }
        return sb.toString();
    }

    /**
     * Replaces the updater's segments with one of three values: jd1.f when tc5.D0 holds for the
     * fragment, st5.a for exactly "/", and otherwise a new mutable list from tc5.O0 split on '/'.
     * joinPath turns these back into text.
     */
    public static final void setPathSegments(rt5 updater, String fragment) {
        List segments;
        if (tc5.D0(fragment)) {
            segments = jd1.f;
        } else if (fragment.equals("/")) {
            segments = st5.a;
        } else {
            segments = new ArrayList<>(tc5.O0(fragment, new char[]{'/'}, 6));
        }
        updater.h = segments;
    }

    /**
     * Draws a laid-out paragraph onto the canvas. Clipping applies when layoutResult.d() holds and
     * field f is not 3; in that case the canvas is saved with l() and clipped to bounds from the
     * layout size. Missing decoration, shadow and draw style fall back to bi5.b, q55.d and ji1.a.
     * A brush draws with the foreground's alpha, or 1.0 when the foreground is zl5.a; with no
     * brush a colour is used, bi0.b for zl5.a.
     */
    public static void paintTextLayout(k40 canvas, nm5 layoutResult) {
        hl3 paragraph = layoutResult.b;
        boolean clip = layoutResult.d() && layoutResult.a.f != 3;
        if (clip) {
            long size = layoutResult.c;
            long widthBits = Float.floatToRawIntBits((int) (size >> 32));
            fk4 bounds = if3.e(0L, Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL | widthBits << 32);
            canvas.l();
            k40.k(canvas, bounds);
        }
        ja5 style = layoutResult.a.b.a;
        bi5 decoration = style.m == null ? bi5.b : style.m;
        am5 foreground = style.a;
        q55 shadow = style.n == null ? q55.d : style.n;
        p71 drawStyle = style.p == null ? ji1.a : style.p;
        try {
            nw brush = foreground.c();
            zl5 unspecified = zl5.a;
            if (brush != null) {
                hl3.j(paragraph, canvas, brush, foreground != unspecified ? foreground.a() : 1.0F, shadow, decoration,
                        drawStyle);
            } else {
                long color = foreground != unspecified ? foreground.b() : bi0.b;
                hl3.i(paragraph, canvas, color, shadow, decoration, drawStyle);
            }
        } finally {
            // The restore runs in finally, so a failed draw still undoes the clip from earlier.
            if (clip) {
                canvas.i();
            }
        }
    }

    /**
     * Parses a TLV byte array into an AddressPointer, or null. An empty array is null at once.
     * Parsing stops at the first entry whose header or value runs past the end. The first
     * identifier, the first author and only the first kind entry are kept, while relay entries
     * accumulate. The result is null when author or kind is missing, the author is not 64 chars,
     * or kind is outside 0..65535. A missing identifier becomes "" and missing relays become
     * jd1.f.
     */
    public static AddressPointer parseAddressTlv(byte[] bytes) throws CharacterCodingException {
        if (bytes.length != 0) {
            int offset = 0;
            boolean kindSeen = false;
            String author = null;
            Integer kind = null;
            String identifier = null;
            ArrayList relays = null;
            List relayList = null;
            // Each entry is a type byte, a length byte and the value
            while (true) {
                int valueStart = offset + 2;
                if (valueStart > bytes.length) {
                    break;
                }
                byte type = bytes[offset];
                // The length byte is masked, so lengths run 0..255; an entry of length 3 at offset
                // 0 makes the next entry start at offset 5.
                int length = bytes[offset + 1] & 0xff;
                int valueEnd = valueStart + length;
                if (valueEnd > bytes.length) {
                    break;
                }
                if (type == TlvType.SPECIAL.getCode()) {
                    if (identifier == null) {
                        identifier = ad5.c0(valueStart, valueEnd, 4, bytes);
                    }
                } else if (type == TlvType.RELAY.getCode()) {
                    relays = aj0.n(valueStart, valueEnd, relays, bytes);
                    relayList = relays;
                } else if (type == TlvType.AUTHOR.getCode()) {
                    if (author == null) {
                        author = qz1.c(bytes, valueStart, valueEnd).intern();
                    }
                } else if (type == TlvType.KIND.getCode() && !kindSeen) {
                    kindSeen = true;
                    if (valueEnd - valueStart == 4) {
                        kind = uf3.O(valueStart, bytes);
                    }
                }
                offset += length + 2;
            }
            if (author == null || kind == null) {
                return null;
            }
            int kindValue = kind;
            if (author.length() != 64 || kindValue < 0 || kindValue >= 65536) {
                return null;
            }
            return new AddressPointer(kindValue, author, identifier == null ? "" : identifier,
                    relayList == null ? jd1.f : relayList);
        }
        return null;
    }

    /**
     * Fills an autofill ViewStructure from a semantics node in three stages. The first pass over
     * the node's own properties records values and sets description, focus and click flags
     * directly. A merged config, built by walking descendants, supplies the disabled flag and the
     * text list. The ids, autofill type, hints and checkable state are then set. The remaining
     * fields depend on aj0.L(ip0.b) returning at least one hint: they cover sensitivity,
     * visibility, text, class name, max length and value. When it returns none, kx4.d is reached
     * instead.
     */
    public static final void populateAutofillStructure(ViewStructure structure, xh2 node, AutofillId parentId,
            String packageName, hk4 manager) {
        Number autofillType = 1;
        fa textAction = null;
        boolean hasSetTextAction = false;
        ap5 toggleState = null;
        np0 contentType = null;
        Boolean selected = null;
        xq4 role = null;
        boolean isPassword = false;
        Number maxLength = null;
        lg editableText = null;

        gy4 config = node.w();
        pm3 properties;
        if (config != null && (properties = config.f) != null) {
            Object[] keys = properties.b;
            Object[] values = properties.c;
            long[] metadata = properties.a;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                // Walks the occupied slots of the scatter map, eight per metadata word
                while (true) {
                    long slots = metadata[group];
                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        // Groups before the last one check 8 slots. For the last group, group -
                        // lastGroup is 0 and ~0 >>> 31 is 1, so 7 slots are checked and the loop
                        // then ends.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            // A slot is read only when its low metadata byte is below 128; the
                            // byte shift then moves to the next slot's byte.
                            if ((slots & 0xffL) < 128L) {
                                int index = (group << 3) + slot;
                                Object keyObject = keys[index];
                                Object value = values[index];
                                sy4 key = (sy4) keyObject;
                                if (la2.B0(key, py4.r)) {
                                    textAction = (fa) value;
                                } else if (la2.B0(key, py4.a)) {
                                    String description = (String) vh0.q0((List) value);
                                    if (description != null) {
                                        structure.setContentDescription(description);
                                    }
                                } else if (la2.B0(key, py4.q)) {
                                    contentType = (np0) value;
                                } else if (la2.B0(key, py4.E)) {
                                    editableText = (lg) value;
                                } else if (la2.B0(key, py4.k)) {
                                    structure.setFocused((Boolean) value);
                                } else if (la2.B0(key, py4.N)) {
                                    maxLength = (Integer) value;
                                } else if (la2.B0(key, py4.J)) {
                                    isPassword = true;
                                } else if (la2.B0(key, py4.x)) {
                                    role = (xq4) value;
                                } else if (la2.B0(key, py4.H)) {
                                    selected = (Boolean) value;
                                } else if (la2.B0(key, py4.I)) {
                                    toggleState = (ap5) value;
                                } else if (la2.B0(key, fy4.b)) {
                                    structure.setClickable(true);
                                } else if (la2.B0(key, fy4.c)) {
                                    structure.setLongClickable(true);
                                } else if (la2.B0(key, fy4.v)) {
                                    structure.setFocusable(true);
                                } else if (la2.B0(key, fy4.j)) {
                                    hasSetTextAction = true;
                                }
                            }
                            slots >>= 8;
                        }
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
        }

        gy4 mergedConfig = node.w();
        // Merging happens only when the config has h set and i clear. A copy is taken, then
        // descendants are visited depth-first through a stack. Children with h set are skipped,
        // and a child with i set is merged but its own children are not.
        if (mergedConfig != null && mergedConfig.h && !mergedConfig.i) {
            mergedConfig = mergedConfig.a();
            im3 stack = new im3(((xm3) node.n()).f.h);
            stack.b(node.n());
            while (stack.h()) {
                xh2 child = (xh2) stack.j(stack.b - 1);
                gy4 childConfig = child.w();
                if (childConfig != null && !childConfig.h) {
                    mergedConfig.c(childConfig);
                    if (!childConfig.i) {
                        stack.b(child.n());
                    }
                }
            }
        }

        List textList = null;
        if (mergedConfig != null) {
            pm3 mergedProperties = mergedConfig.f;
            if (mergedProperties != null) {
                Object[] keys = mergedProperties.b;
                Object[] values = mergedProperties.c;
                long[] metadata = mergedProperties.a;
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = metadata[group];
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((slots & 0xffL) < 128L) {
                                    int index = (group << 3) + slot;
                                    Object keyObject = keys[index];
                                    Object value = values[index];
                                    sy4 key = (sy4) keyObject;
                                    if (la2.B0(key, py4.i)) {
                                        structure.setEnabled(false);
                                    } else if (la2.B0(key, py4.A)) {
                                        textList = (List) value;
                                    }
                                }
                                slots >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
            }
        }

        // The virtual id is node.g unless node.u() is null, in which case -1 is used.
        Integer semanticsId = node.g;
        if (node.u() == null) {
            semanticsId = null;
        }
        int virtualId;
        if (semanticsId != null) {
            virtualId = semanticsId;
        } else {
            virtualId = -1;
        }
        structure.setAutofillId(parentId, virtualId);
        structure.setId(virtualId, packageName, null, null);
        // Type stays 1 when there is a text action, becomes 2 for a toggle with no text action,
        // and is left unset when neither exists.
        if (textAction == null && !hasSetTextAction) {
            if (toggleState != null) {
                autofillType = 2;
            } else {
                autofillType = null;
            }
        }
        if (autofillType != null) {
            structure.setAutofillType(autofillType.intValue());
        }
        if (contentType != null) {
            String[] hints = aj0.L(contentType);
            if (hints != null) {
                structure.setAutofillHints(hints);
            }
        }
        manager.a.l(node.g, new ui2(2, structure));
        if (selected != null) {
            structure.setSelected(selected);
        }
        if (toggleState != null) {
            structure.setCheckable(true);
            structure.setChecked(toggleState == ap5.On);
        } else if (selected != null && (role == null || role.a != 4)) {
            structure.setCheckable(true);
            structure.setChecked(selected);
        }
        String[] passwordHints = aj0.L(ip0.b);
        if (passwordHints.length != 0) {
            String passwordHint = passwordHints[0];
            String[] hints;
            boolean hasPasswordHint = contentType != null && (hints = aj0.L(contentType)) != null
                    && om.k0(hints, passwordHint);
            // Data is marked sensitive when the node carries the J property or its content-type
            // hints include the first hint of ip0.b.
            boolean sensitive = isPassword || hasPasswordHint;
            if (sensitive) {
                structure.setDataIsSensitive(true);
            }
            structure.setVisibility(!node.J.d.f1() ? 0 : 4);
            // The text joins every part's g through df1.u with '\n' and marks the class as
            // TextView. Later setClassName calls overwrite it: a role-based name for nodes with no
            // children, then EditText when a set-text action exists.
            if (textList != null) {
                int size = textList.size();
                String text = "";
                for (int index = 0; index < size; index++) {
                    lg part = (lg) textList.get(index);
                    text = df1.u(new StringBuilder().append(text), part.g, '\n');
                }
                structure.setText(text);
                structure.setClassName("android.widget.TextView");
            }
            if (((xm3) node.n()).isEmpty() && role != null) {
                String className = p93.c0(role.a);
                if (className != null) {
                    structure.setClassName(className);
                }
            }
            if (hasSetTextAction) {
                structure.setClassName("android.widget.EditText");
                // Max text length is set only on SDK 28 and above, and only for nodes with the
                // set-text action.
                if (Build.VERSION.SDK_INT >= 28 && maxLength != null) {
                    structure.setMaxTextLength(maxLength.intValue());
                }
                if (editableText != null) {
                    structure.setAutofillValue(AutofillValue.forText(editableText.g));
                }
                if (sensitive) {
                    structure.setInputType(129);
                }
            }
            return;
        }
        kx4.d("Array is empty.");
    }

    /**
     * The set holds just the one element and is immutable, so add and remove throw.
     */
    public static Set setOf(Object element) {
        return Collections.singleton(element);
    }

    /**
     * Dialog for choosing an amount. Presets are 21, 100 and 1000, with 21 selected at first, and
     * a custom text entry starts empty. chosen is the selected preset when there is one. Otherwise
     * it is ad5.q0 of the custom text, or 0 when that gives null. The dialog content sx3 receives
     * the incoming amount, chosen, onConfirm, the label, the presets and both state holders, and
     * onDismiss goes to the dialog itself.
     */
    public static final void AmountPickerDialog(String label, long amount, qq1 onConfirm, fq1 onDismiss,
            qr1 composer, int changed) {
        Long defaultAmount = 21L;
        composer.c0(-212080002);
        // Each parameter gets a pair of bits in dirty, the higher one meaning composer reported it
        // changed: 4/2 for label, 32/16 for amount, 256/128 for onConfirm.
        int dirty = changed | (composer.f(label) ? 4 : 2) | (composer.e(amount) ? 32 : 16)
                | (composer.h(onConfirm) ? 256 : 128);
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            List presets = ud6.G(new Long[]{defaultAmount, 100L, 1000L});
            Object selectedSlot = composer.O();
            ib empty = lm0.a;
            if (selectedSlot == empty) {
                selectedSlot = kf3.a0(defaultAmount);
                composer.k0(selectedSlot);
            }
            vm3 selectedAmount = (vm3) selectedSlot;
            Object customSlot = composer.O();
            if (customSlot == empty) {
                customSlot = kf3.a0("");
                composer.k0(customSlot);
            }
            vm3 customAmount = (vm3) customSlot;
            Long value = (Long) selectedAmount.getValue();
            long chosen;
            if (value == null && (value = ad5.q0((String) customAmount.getValue())) == null) {
                chosen = 0L;
            } else {
                chosen = value;
            }
            i83.d(onDismiss, null, null, false,
                    tk0.W(-989970951, new sx3(amount, chosen, onConfirm, label, presets, selectedAmount, customAmount),
                            composer),
                    composer, 24582, 14);
        } else {
            composer.U();
        }
        tj4 scope = composer.t();
        if (scope != null) {
            // The restart object carries the original changed flags, not dirty, so a rerun
            // recomputes which inputs changed.
            scope.d = new tx3(label, amount, onConfirm, onDismiss, changed);
        }
    }

    /**
     * Card for one list item. The container colour is field c of fy.c when the item is selected
     * and field p of li0.a otherwise. The content lambda s4 captures the item, and the card uses
     * elevation 2.0.
     */
    public static final void ListItemCard(ListItemState item, ek3 modifier, qr1 composer, int changed) {
        composer.c0(1998277262);
        int dirty = changed | (composer.h(item) ? 4 : 2) | (composer.f(modifier) ? 32 : 16);
        ek3 usedModifier;
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            long containerColor;
            // The two colour branches use different group keys, so switching selection swaps a
            // whole group instead of reusing slots.
            if (item.selected) {
                composer.a0(494071860);
                containerColor = ((sw) composer.j(fy.c)).c;
            } else {
                composer.a0(494073077);
                containerColor = ((ki0) composer.j(li0.a)).p;
            }
            composer.p(false);
            composer.j(fy.d);
            sk0 content = tk0.W(685500074, new s4(12, item), composer);
            usedModifier = modifier;
            i83.q(usedModifier, null, null, false, containerColor, 0L, null, 2.0F, 0.0F, 0L, null, null, null, content,
                    composer, (dirty >> 3) & 14, 24582, 15214);
        } else {
            composer.U();
            usedModifier = modifier;
        }
        tj4 scope = composer.t();
        if (scope != null) {
            scope.d = new jo(changed, 27, item, usedModifier);
        }
    }

    /**
     * Returns a g84 whose a ends as p3.a and whose b is us4.h. The
     * MediaStore.getPickImagesMaxLimit calls run only on SDK 33+, or SDK 30+ with s1.a() at least
     * 2, and their return values are not used.
     */
    public static g84 buildPickImageRequest() {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 33 || sdk >= 30 && s1.a() >= 2) {
            MediaStore.getPickImagesMaxLimit();
        }
        us4 tab = us4.h;
        if (sdk >= 33 || sdk >= 30 && s1.a() >= 2) {
            MediaStore.getPickImagesMaxLimit();
        }
        g84 request = new g84();
        request.a = o3.a;
        if (sdk >= 33 || sdk >= 30 && s1.a() >= 2) {
            MediaStore.getPickImagesMaxLimit();
        }
        request.a = p3.a;
        request.b = tab;
        return request;
    }

    /**
     * Profile form with save and optional cancel. The starting form is built once from current,
     * and live form, saving and error states are remembered. Each pass compares the live form with
     * the starting one to get changed fields and per-field errors. One text field is drawn per
     * entry of ProfileForm.FIELDS, followed by an incomplete-form hint, any error message and a
     * row holding Save and Cancel.
     */
    public static final void ProfileEditor(ProfileMetadata current, boolean editing, uq1 onSave, qq1 onResult,
            fq1 onCancel, qr1 composer, int changed) {
        composer.c0(-1940605397);
        int dirty;
        // A parameter's bits are filled only when the caller's changed flags left them at zero;
        // otherwise the caller's answer is kept. Each uses its own pair: 4/2, 32/16, 256/128,
        // 2048/1024, 16384/8192.
        if ((changed & 6) == 0) {
            dirty = (composer.h(current) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(editing) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onSave) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onResult) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onCancel) ? 16384 : 8192;
        }
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object initialSlot = composer.O();
            ProfileField website = ProfileField.WEBSITE;
            ProfileField lud16 = ProfileField.LUD16;
            ProfileField nip05 = ProfileField.NIP05;
            ProfileField banner = ProfileField.BANNER;
            ProfileField picture = ProfileField.PICTURE;
            ProfileField about = ProfileField.ABOUT;
            ib empty = lm0.a;
            // The starting form is built only on the first pass, so a new current passed later
            // does not reset the fields or the change tracking. Null profile values become "" for
            // all eight fields.
            if (initialSlot == empty) {
                String displayName = current != null ? current.displayName : null;
                String name = current != null ? current.name : null;
                String aboutText = current != null ? current.about : null;
                String pictureUrl = current != null ? current.picture : null;
                String bannerUrl = current != null ? current.banner : null;
                String nip05Address = current != null ? current.nip05 : null;
                String lud16Address = current != null ? current.lud16 : null;
                String websiteUrl = current != null ? current.website : null;
                Pair[] entries = new Pair[8];
                entries[0] = new Pair(ProfileField.DISPLAY_NAME, displayName == null ? "" : displayName);
                entries[1] = new Pair(ProfileField.NAME, name == null ? "" : name);
                entries[2] = new Pair(about, aboutText == null ? "" : aboutText);
                entries[3] = new Pair(picture, pictureUrl == null ? "" : pictureUrl);
                entries[4] = new Pair(banner, bannerUrl == null ? "" : bannerUrl);
                entries[5] = new Pair(nip05, nip05Address == null ? "" : nip05Address);
                entries[6] = new Pair(lud16, lud16Address == null ? "" : lud16Address);
                entries[7] = new Pair(website, websiteUrl == null ? "" : websiteUrl);
                Map values = ku2.Z(entries);
                initialSlot = new ProfileForm(values);
                composer.k0(initialSlot);
            }
            ProfileForm initial = (ProfileForm) initialSlot;
            Object formSlot = composer.O();
            if (formSlot == empty) {
                formSlot = kf3.a0(initial);
                composer.k0(formSlot);
            }
            kb5 form = (vm3) formSlot;
            Object savingSlot = composer.O();
            if (savingSlot == empty) {
                savingSlot = kf3.a0(Boolean.FALSE);
                composer.k0(savingSlot);
            }
            vm3 saving = (vm3) savingSlot;
            Object errorSlot = composer.O();
            if (errorSlot == empty) {
                errorSlot = kf3.a0(null);
                composer.k0(errorSlot);
            }
            vm3 errorMessage = (vm3) errorSlot;
            LinkedHashMap changes = ProfileFormValidator.changedFields(initial, (ProfileForm) form.getValue());
            Map errors = ProfileFormValidator.fieldErrors(initial, (ProfileForm) form.getValue());
            bk3 modifierCompanion = bk3.f;
            ek3 columnModifier = androidx.compose.foundation.layout.a.p(
                    androidx.compose.foundation.layout.c.d(modifierCompanion, 1.0F), 0.0F, 16.0F, 0.0F, 0.0F, 13);
            vi0 columnPolicy = ti0.a(i83.arrangementTop, us4.w, composer, 0);
            int columnKeyHash = ei0.G(composer);
            k74 columnLocals = composer.l();
            ek3 columnMaterialized = aj0.W(composer, columnModifier);
            im0.c.getClass();
            fn0 nodeFactory = hm0.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            zb3.d0(hm0.f, composer, columnPolicy);
            zb3.d0(hm0.e, composer, columnLocals);
            le setKeyHash = hm0.g;
            if (composer.S || !la2.B0(composer.O(), columnKeyHash)) {
                df1.A(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            zb3.d0(hm0.d, composer, columnMaterialized);
            String title = editing ? AppStrings.editProfileTitle.get() : AppStrings.newProfileTitle.get();
            yb5 typography = zs5.a;
            km5.b(title, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((xs5) composer.j(typography)).h, composer, 0, 0, 65534);
            String subtitle = editing ? AppStrings.editProfileSubtitle.get() : AppStrings.newProfileSubtitle.get();
            gn5 subtitleStyle = ((xs5) composer.j(typography)).l;
            long subtitleColor = ((ki0) composer.j(li0.a)).s;
            km5.b(subtitle, androidx.compose.foundation.layout.a.p(modifierCompanion, 0.0F, 4.0F, 0.0F, 0.0F, 13),
                    subtitleColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 48, 0,
                    65528);
            uf3.m(composer, androidx.compose.foundation.layout.c.f(modifierCompanion, 12.0F));
            composer.a0(1581378930);
            for (ProfileField field : (List<ProfileField>) ProfileForm.FIELDS) {
                FieldError error = (FieldError) errors.get(field);
                String value = ((ProfileForm) form.getValue()).get(field);
                boolean enabled = !(Boolean) saving.getValue();
                sk0 supportingText;
                if (error != null) {
                    composer.a0(1778436602);
                    supportingText = tk0.W(-834414510, new ac(22, error), composer);
                    composer.p(false);
                } else {
                    composer.a0(1778523681);
                    composer.p(false);
                    supportingText = null;
                }
                boolean isError = error != null;
                xf2 keyboardOptions;
                // Picture, banner and website get xf2(5, 0, 121), nip05 and lud16 get xf2(6, 0,
                // 121), and every other field uses xf2.g.
                if (field != picture && (field != banner && field != website)) {
                    keyboardOptions = field != nip05 && field != lud16 ? xf2.g : new xf2(6, 0, 121);
                } else {
                    keyboardOptions = new xf2(5, 0, 121);
                }
                // Only about is multi-line, with at least 3 lines; every other field is
                // single-line with 1 line.
                boolean singleLine = !(field == about);
                int minLines = field == about ? 3 : 1;
                ek3 fieldModifier = androidx.compose.foundation.layout.c.d(modifierCompanion, 1.0F);
                // The change callback is rebuilt only when the field's ordinal differs from what
                // composer last saw; each callback captures the field and the form state.
                boolean fieldChanged = composer.d(field.ordinal());
                Object changeSlot = composer.O();
                if (fieldChanged || changeSlot == empty) {
                    changeSlot = new dz3(3, field, form);
                    composer.k0(changeSlot);
                }
                i83.v(value, (qq1) changeSlot, fieldModifier, enabled, null,
                        tk0.W(1084404337, new ac(23, field), composer), null, null, null, supportingText, isError, null,
                        keyboardOptions, null, singleLine, 0, minLines, composer, 1573248, 0, 348080);
                uf3.m(composer, androidx.compose.foundation.layout.c.f(modifierCompanion, 8.0F));
            }
            composer.p(false);
            // The incomplete hint shows only once something changed and the form is still
            // incomplete per ProfileFormValidator, so an untouched form shows no hint.
            if (!changes.isEmpty()) {
                if (!ProfileFormValidator.isComplete((ProfileForm) form.getValue())) {
                    composer.a0(1779325341);
                    String hint = AppStrings.profileValidationHint.get();
                    gn5 hintStyle = ((xs5) composer.j(zs5.a)).o;
                    km5.b(hint, null, ((ki0) composer.j(li0.a)).w, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            hintStyle, composer, 0, 0, 65530);
                    composer.p(false);
                } else {
                    composer.a0(1779504397);
                    composer.p(false);
                }
            } else {
                composer.a0(1779504397);
                composer.p(false);
            }
            String message = (String) errorMessage.getValue();
            if (message == null) {
                composer.a0(1779527770);
                composer.p(false);
            } else {
                composer.a0(1779527771);
                gn5 messageStyle = ((xs5) composer.j(zs5.a)).o;
                long messageColor = ((ki0) composer.j(li0.a)).w;
                km5.b(message, androidx.compose.foundation.layout.a.p(modifierCompanion, 0.0F, 6.0F, 0.0F, 0.0F, 13),
                        messageColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, messageStyle, composer, 48, 0,
                        65528);
                composer.p(false);
            }
            le centered = le.q;
            am spacing = new am(12.0F, true, centered);
            ek3 rowModifier = androidx.compose.foundation.layout.a.p(modifierCompanion, 0.0F, 12.0F, 0.0F, 0.0F, 13);
            wr4 rowPolicy = vr4.a(spacing, us4.t, composer, 6);
            int rowKeyHash = ei0.G(composer);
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
            le setRowKeyHash = hm0.g;
            if (composer.S || !la2.B0(composer.O(), rowKeyHash)) {
                df1.A(rowKeyHash, composer, rowKeyHash, setRowKeyHash);
            }
            zb3.d0(hm0.d, composer, rowMaterialized);
            // saveChanged means onSave's bits in dirty equal 256. The save callback is rebuilt
            // when that holds, when changes differs, or when onResult's bits equal 2048.
            boolean saveChanged = (dirty & 0x380) == 256;
            boolean invalidate = composer.h(changes) | saveChanged | (dirty & 0x1c00) == 2048;
            Object saveSlot = composer.O();
            if (invalidate || saveSlot == empty) {
                saveSlot = new k4(onSave, changes, saving, errorMessage, onResult, 4);
                composer.k0(saveSlot);
            }
            fq1 save = (fq1) saveSlot;
            boolean canSave;
            // Save is enabled only while not saving, with at least one change, no field errors and
            // a complete form; the validator runs again on the current form here.
            if (!(Boolean) saving.getValue()) {
                ProfileForm currentForm = (ProfileForm) form.getValue();
                canSave = !ProfileFormValidator.changedFields(initial, currentForm).isEmpty()
                        && ProfileFormValidator.fieldErrors(initial, currentForm).isEmpty()
                        && ProfileFormValidator.isComplete(currentForm);
            } else {
                canSave = false;
            }
            i83.e(save, null, canSave, null, null, tk0.W(-1210628053, new dc0(saving, 5), composer), composer, 196608,
                    26);
            // Cancel is drawn only when onCancel is non-null and is disabled while a save is in
            // progress.
            if (onCancel == null) {
                composer.a0(1887992903);
                composer.p(false);
            } else {
                composer.a0(1887992904);
                boolean cancelEnabled = !(Boolean) saving.getValue();
                sk0 cancelLabel = oe2.i;
                i83.e(onCancel, null, cancelEnabled, rw.Secondary, null, cancelLabel, composer, 199680, 18);
                composer.p(false);
            }
            // Two closing calls: the first ends the button row and the second ends the outer
            // column opened earlier.
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        tj4 scope = composer.t();
        if (scope != null) {
            scope.d = new gx(current, editing, onSave, onResult, onCancel, changed);
        }
    }

    public static final Result.Failure createFailure(Throwable exception) {
        return new Result.Failure(exception);
    }

    /**
     * Registers a destination on the builder. When bit 2 of defaults is set, jd1.f replaces the
     * argument list. The navigator is looked up from provider f by the vl0 class, a wl0
     * destination is made for the route and content, and each argument's name is put into
     * destination.c with its ko3 value. destination.a() is then appended to builder.h.
     */
    public static void composable(gp3 builder, String route, List arguments, sk0 content, int defaults) {
        List usedArguments = (defaults & 2) != 0 ? jd1.f : arguments;
        bq3 provider = builder.f;
        vl0 navigator = (vl0) provider.b(xa3.x(vl0.class));
        wl0 destination = new wl0(navigator, route, content);
        for (ho3 argument : (List<ho3>) usedArguments) {
            String name = argument.a;
            ko3 navArgument = argument.b;
            destination.c.put(name, navArgument);
        }
        builder.h.add(destination.a());
    }

    /**
     * Reads a 16-bit version, which must be 1, and then a 16-bit wire-format code matched against
     * WireFormat.ENTRIES by code. Everything left in the reader becomes the body. A wrong version
     * goes to j.f and an unknown code to j.p, and both paths return null after that call.
     */
    public static MlsMessage readMlsMessage(TlsReader reader) {
        int version = reader.readUint16();
        if (version == 1) {
            int wireFormatCode = reader.readUint16();
            Iterator iterator = WireFormat.ENTRIES.iterator();
            WireFormat wireFormat = null;
            while (iterator.hasNext()) {
                WireFormat candidate = (WireFormat) iterator.next();
                if (candidate.code == wireFormatCode) {
                    wireFormat = candidate;
                    break;
                }
            }
            if (wireFormat != null) {
                byte[] body = reader.readBytes(reader.remaining());
                return new MlsMessage(version, wireFormat, body);
            }
            j.p(ag2.k(wireFormatCode, "Unknown WireFormat: "));
            return null;
        }
        j.f(ag2.k(version, "Unsupported MLS version: "));
        return null;
    }

    /**
     * Reads a vector of optional nodes. Presence 0 adds null, and presence 1 is followed by a node
     * type: 1 is a leaf read by ei0.u, and 2 is a parent with encryption key, parent hash and a
     * vector of 32-bit unmerged leaf indices. Any other presence or node type is rejected. A
     * non-empty tree must have an odd node count. leafCount is the larger of (size + 1) / 2 and
     * the last present leaf index + 1.
     */
    public static RatchetTree readRatchetTree(TlsReader reader) {
        byte[] encodedNodes = reader.readVector();
        TlsReader nodesReader = new TlsReader(encodedNodes);
        ArrayList nodes = new ArrayList<>();
        while (nodesReader.hasRemaining()) {
            int position = nodes.size();
            int present = nodesReader.readUint8();
            if (present != 0) {
                if (present == 1) {
                    int nodeType = nodesReader.readUint8();
                    TreeNode node;
                    if (nodeType != 1) {
                        if (nodeType != 2) {
                            j.p(ag2.k(nodeType, "Unknown node type: "));
                            return null;
                        }
                        byte[] encryptionKey = nodesReader.readVector();
                        byte[] parentHash = nodesReader.readVector();
                        byte[] encodedLeaves = nodesReader.readVector();
                        TlsReader leavesReader = new TlsReader(encodedLeaves);
                        ArrayList unmergedLeaves = new ArrayList<>();
                        while (leavesReader.hasRemaining()) {
                            unmergedLeaves.add(Integer.valueOf(leavesReader.readUint32()));
                        }
                        ParentNode parent = new ParentNode(encryptionKey, parentHash, unmergedLeaves);
                        node = new ParentTreeNode(parent);
                    } else {
                        LeafNode leaf = ei0.u(nodesReader);
                        node = new LeafTreeNode(leaf);
                    }
                    // Leaves sit at even positions, parents at odd ones
                    boolean isLeaf = node instanceof LeafTreeNode;
                    boolean evenPosition = position % 2 == 0;
                    if (isLeaf == evenPosition) {
                        nodes.add(node);
                        continue;
                    }
                    j.f(ag2.l(position, "ratchet_tree node ", " has the wrong node type for its position"));
                    return null;
                }
                j.p(ag2.k(present, "Invalid optional<Node> presence flag: "));
                return null;
            }
            nodes.add(null);
        }
        // An empty tree passes this check and yields leafCount max(0, 0) = 0.
        if (!nodes.isEmpty() && nodes.size() % 2 != 1) {
            j.f(ag2.l(nodes.size(), "ratchet_tree has an even node count (", "); it must end on a leaf"));
            return null;
        }
        RatchetTree tree = new RatchetTree(0);
        tree.nodes.addAll(nodes);
        int size = nodes.size();
        int lastLeaf = -1;
        for (int index = 0; index < size; index++) {
            int parity = index % 2;
            if (parity == 0 && nodes.get(index) != null) {
                if (parity != 0) {
                    j.f(ag2.l(index, "Node ", " is not a leaf"));
                    return null;
                }
                lastLeaf = index / 2;
            }
        }
        // For nodes [leaf, parent, leaf, null, leaf], (5 + 1) / 2 is 3 and the last present leaf
        // is index 4 / 2 = 2, so leafCount is 3.
        tree.leafCount = Math.max((nodes.size() + 1) / 2, lastLeaf + 1);
        return tree;
    }

    /**
     * Finds the offset after the character at offset. When da1.d() holds and the instance reports
     * c() == 1, an existing ts5 span's end is used, or else processor.B scanning up to 16 chars on
     * each side. A result of -1 falls back to BreakIterator.following. For offset 20 in a 100-char
     * text the scan covers 4 to 36.
     */
    public static final int nextCharacterOffset(int offset, String text) {
        Integer result = null;
        da1 emojiCompat = null;
        if (da1.d()) {
            emojiCompat = da1.a();
            if (emojiCompat.c() != 1) {
                emojiCompat = null;
            }
        }
        if (emojiCompat != null) {
            if (emojiCompat.c() != 1) {
                j.r("Not initialized yet");
                return 0;
            }
            nf3.l(text, "charSequence cannot be null");
            qg0 processor = emojiCompat.e.b;
            int spanEnd;
            findEnd: {
                if (offset >= 0 && offset < text.length()) {
                    if ((Object) text instanceof Spanned) {
                        Spanned spanned = (Spanned) (Object) text;
                        ts5[] spans = spanned.getSpans(offset, offset + 1, ts5.class);
                        if (spans.length > 0) {
                            spanEnd = spanned.getSpanEnd(spans[0]);
                            break findEnd;
                        }
                    }
                    spanEnd = ((sb1) processor.B(text, Math.max(0, offset - 16), Math.min(text.length(), offset + 16),
                            Integer.MAX_VALUE, true, new sb1(offset))).h;
                } else {
                    spanEnd = -1;
                }
            }
            if (spanEnd != -1) {
                result = spanEnd;
            }
        }
        if (result != null) {
            return result;
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(text);
        return characterInstance.following(offset);
    }

    /**
     * Finds the start of the character before offset. When da1.d() holds and the instance reports
     * c() == 1, emojiCompat.b is asked at offset - 1 (never below 0); otherwise, or when it
     * returns -1, BreakIterator.preceding(offset) is used.
     */
    public static final int previousCharacterOffset(int offset, String text) {
        Integer result = null;
        da1 emojiCompat = null;
        if (da1.d()) {
            emojiCompat = da1.a();
            if (emojiCompat.c() != 1) {
                emojiCompat = null;
            }
        }
        if (emojiCompat != null) {
            int start = emojiCompat.b(Math.max(0, offset - 1), text);
            if (start != -1) {
                result = start;
            }
        }
        if (result != null) {
            return result;
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(text);
        return characterInstance.preceding(offset);
    }

    /**
     * Picks seconds, milliseconds or microseconds by magnitude and rounds half away from zero
     * before the integer division. 1_500_000 ns gives (1_500_000 + 500_000) / 1_000_000 = 2 ms,
     * and -2_000_000 ns gives -2_500_000 / 1_000_000 = -2 ms. Zero falls in the microsecond branch
     * as 0. The formatted text is right-aligned in at least 6 chars.
     */
    public static final String formatDuration(long nanos) {
        String formatted;
        // Thresholds sit 500 units below each boundary, so 999_600 ns rounds to 1 ms instead of
        // showing 1000 µs.
        if (nanos <= -999500000L) {
            formatted = ag2.n((nanos - 500000000L) / 1000000000L, " s ", new StringBuilder());
        } else if (nanos <= -999500L) {
            formatted = ag2.n((nanos - 500000L) / 1000000L, " ms", new StringBuilder());
        } else if (nanos <= 0L) {
            formatted = ag2.n((nanos - 500L) / 1000L, " \u00b5s", new StringBuilder());
        } else if (nanos < 999500L) {
            formatted = ag2.n((nanos + 500L) / 1000L, " \u00b5s", new StringBuilder());
        } else if (nanos < 999500000L) {
            formatted = ag2.n((nanos + 500000L) / 1000000L, " ms", new StringBuilder());
        } else {
            formatted = ag2.n((nanos + 500000000L) / 1000000000L, " s ", new StringBuilder());
        }
        return String.format("%6s", Arrays.copyOf(new Object[]{formatted}, 1));
    }

    /**
     * Labels a past time relative to now in whole units. Under 60 s gives justNow; minutes, hours
     * and days then use floor division. Exactly 1 hour or 1 day has its own string, so 7200 s
     * gives hoursAgo.format(2) and 90_000 s gives oneDayAgo. From 7 days on, the date is shown as
     * month/day in the system zone. A future time clamps to 0 and shows justNow.
     */
    public static String formatRelativeTime(long epochSeconds) {
        long elapsed = System.currentTimeMillis() / 1000L - epochSeconds;
        if (elapsed < 0L) {
            elapsed = 0L;
        }
        if (elapsed < 60L) {
            return AppStrings.justNow.get();
        }
        if (elapsed < 3600L) {
            return AppStrings.minutesAgo.format(elapsed / 60L);
        }
        if (elapsed < 86400L) {
            long hours = elapsed / 3600L;
            if (hours == 1L) {
                return AppStrings.oneHourAgo.get();
            }
            return AppStrings.hoursAgo.format(hours);
        }
        if (elapsed < 604800L) {
            long days = elapsed / 86400L;
            if (days == 1L) {
                return AppStrings.oneDayAgo.get();
            }
            return AppStrings.daysAgo.format(days);
        }
        return Instant.ofEpochSecond(epochSeconds).atZone(ZoneId.systemDefault())
                .format(DateTimeFormatter.ofPattern("M/d"));
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Callers write throw sneakyThrow(x) so the compiler sees the path end; the method never
        // returns normally, and the cast lets a checked exception pass as unchecked.
        throw (T) thrown;
    }

    /**
     * ProfileEditor under the name ThreeWayInvoker 2 re-invokes it by: the same five parameters (the profile, whether it
     * is edited, the save, the result, the cancel).
     */
    public static void ProfileMetadataForm(Profile2 profile, boolean enabled, SuspendFunction2 onChange, ActionHandler2 onAction, ActionCallback callback, Composer composer, int changed) {
        ProfileEditor(profile, enabled, onChange, onAction, callback, composer, changed);
    }

    /** An naddr's TLV payload (Nip19Parser): identifier (0), author (2) and kind (3) are required (else null), relays (1) optional. */
    public static NostrAddress parseEvent(byte[] tlvBytes) {
        java.util.ArrayList tlvs = CodecUtils.parseTlvs(tlvBytes);
        byte[] identifier = firstTlv(tlvs, 0);
        byte[] author = firstTlv(tlvs, 2);
        byte[] kind = firstTlv(tlvs, 3);
        if (identifier == null || author == null || kind == null) {
            return null;
        }
        // The identifier is read as UTF-8 text, the author is turned into hex, and the kind and
        // relay URLs come from the CodecUtils helpers.
        return new NostrAddress(new String(identifier, java.nio.charset.StandardCharsets.UTF_8), CodecUtils.toHexString(author),
                CodecUtils.parseKind(kind), CodecUtils.extractRelayUrls(tlvs));
    }

    /** The value of the first TLV of a type (CodecUtils.parseTlvs' pairs), or null. */
    public static byte[] firstTlv(java.util.List tlvs, int type) {
        for (Object tlv : tlvs) {
            if (((Number) ((Pair) tlv).getFirst()).intValue() == type) {
                return (byte[]) ((Pair) tlv).getSecond();
            }
        }
        return null;
    }
}
