package unnamed;

import java.net.URI;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

/**
 * Relay URL helpers and an outlined Kotlin helper (merged name: other roles, e.g. the composables
 * AboutSection/ColoredLabel/..., add their members). RelayLists (WebxdcMessenger's spelling) hands on
 * to the relay ones. Also Coil's size-resolution result (DimsOk is its Ok case).
 */
public class AppUtils {
    /** Coil's Size result role: DimsOk extends it. */
    protected AppUtils() {
    }

    /** The line a member list shows for a typed member's outcome (ActionReducer kind 0): GroupLinks' describeMemberInput. */
    public static String describeAccessRule(Object result, String name) {
        return GroupLinksKt.describeMemberInput(result, name);
    }

    /**
     * The ws:// and wss:// entries of relays, trimmed, without a trailing '/', scheme and host in
     * lowercase, each once, in their order. Blank and other entries are dropped.
     */
    public static List<String> normalizeRelayUrls(List relays) {
        LinkedHashSet<String> out = new LinkedHashSet<>();
        if (relays == null) {
            return new ArrayList<>(out);
        }
        for (Object item : relays) {
            if (!(item instanceof String)) {
                continue;
            }
            String url = ((String) item).trim();
            while (url.endsWith("/")) {
                url = url.substring(0, url.length() - 1);
            }
            int schemeEnd = url.indexOf("://");
            if (schemeEnd < 0) {
                continue;
            }
            int hostEnd = url.indexOf('/', schemeEnd + 3);
            String head = hostEnd < 0 ? url : url.substring(0, hostEnd);
            url = head.toLowerCase(Locale.ROOT) + (hostEnd < 0 ? "" : url.substring(hostEnd));
            if (url.startsWith("wss://") || url.startsWith("ws://")) {
                out.add(url);
            }
        }
        return new ArrayList<>(out);
    }

    /** True when url is a ws:// or wss:// URL with a host and no user info. */
    public static boolean isRelayHostAllowed(String url) {
        try {
            URI uri = new URI(url);
            String scheme = uri.getScheme();
            String host = uri.getHost();
            return ("wss".equalsIgnoreCase(scheme) || "ws".equalsIgnoreCase(scheme))
                    && host != null && !host.isEmpty() && uri.getUserInfo() == null;
        } catch (Exception e) {
            return false;
        }
    }

    /** The group's settings, a negative disappearing-message time taken as off (0). */
    public static MlsGroupManager.Settings normalize(MlsGroupManager.Group group) {
        Long seconds = group.expirySeconds;
        return new MlsGroupManager.Settings(seconds == null ? null : new MlsGroupManager.Expiry(Math.max(0L, seconds)));
    }

    /** Compose's walk of a slot writer's groups from a group (their boundaries): this renderer keeps no slot table, so it throws. */
    public static java.util.List collectSlotTableEntries(Ring ring, Object from, int group, Object to) {
        throw new UnsupportedOperationException("the slot table walk is not in this renderer");
    }

    /** Kotlin's Throwable.addSuppressed (outlined): other is recorded on cause unless they are the same. */
    public static void addSuppressedCompat(Throwable cause, Throwable other) {
        kotlin.ExceptionsKt.addSuppressed(cause, other);
    }

    /**
     * ContentScale.Fit's factor (ui): the smaller of the width and height ratios of dst to src, each
     * size packed as two floats (width in the high half).
     */
    public static float minScaleFactor(long srcSize, long dstSize) {
        float widthScale = Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32));
        float heightScale = Float.intBitsToFloat((int) (dstSize & 4294967295L)) / Float.intBitsToFloat((int) (srcSize & 4294967295L));
        return Math.min(widthScale, heightScale);
    }

    // Composables LambdaAdapter (cases 11, 13) calls whose bodies are not in the tree: each shows its own key.
    public static void AccountItemsList(DialogNavigator navigator, qr1 composer, int changed) {
        km5.b("AppUtils.AccountItemsList", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
    }

    /** How many emojis a found set's preview shows (LookupFound.hasMore: the set has more). */
    public static final int PREVIEW_COUNT = 12;

    /** A found emoji set's preview (ComposeBlock 8, LambdaAdapter 12): its first emojis in a row, each its image. */
    public static void PreviewAvatarRow(ArrayList items, qr1 composer, int changed) {
        standin.compose.Layouts.row(composer, bk3.f, null, null, c -> {
            for (int i = 0; i < Math.min(items.size(), PREVIEW_COUNT); i++) {
                composer.Y(-1795402215, i);
                ComposeHelpers.renderLabel((BoundItem) items.get(i), androidx.compose.foundation.layout.c.l(bk3.f, 22.0F), composer, 48);
                composer.p(false);
            }
        });
    }

    public static void LabelList(List labels, qr1 composer, int changed) {
        km5.b("AppUtils.LabelList", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
    }

    /**
     * A merged role (LayoutCoordinatesWrapper): the root lookahead delegate above a lookahead delegate (its parents'
     * delegates, C0, followed up to the last one); typed by the caller, a LookaheadLayoutNode.
     */
    @SuppressWarnings("unchecked")
    public static <T extends bs2> T resolveRootLayout(bs2 node) {
        bs2 root = node;
        while (root.C0() != null) {
            root = root.C0();
        }
        return (T) root;
    }

    /** ui3: the composing annotations a text field value keeps: only while there is a composition. */
    public static List mergeComposition(zm5 composition, List annotations) {
        return composition == null ? null : annotations;
    }

    /** Kotlin's Throwable.stackTraceToString (WriteTask keeps its creation trace). */
    public static String R(Throwable e) {
        return kotlin.ExceptionsKt.stackTraceToString(e);
    }

    /** The suspend function HiddenLoadContinuation re-enters (target, source, completion): body not in the tree. */
    public static Object awaitAndRespond(Object target, Object source, kotlin.coroutines.Continuation completion) {
        throw new UnsupportedOperationException("AppUtils.awaitAndRespond: body not in the tree");
    }
}
