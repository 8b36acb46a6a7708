package unnamed;

import kotlin.coroutines.CoroutineContext;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.BaseBundle;
import android.os.Build;
import android.os.LocaleList;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import dev.ixvedex.app.IxvedexApp;

import java.io.InputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public abstract class UiUtils {
    /** A boolean state's value (ContactCardContent's busy flag). */
    public static boolean isBusy(StateValue state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static q52 cachedIcon;
    public static q52 filledSearchIcon;

    public static Intent getParentActivityIntent(Context context, ComponentName componentName) {
        String parentName = getParentActivityName(context, componentName);
        if (parentName == null) {
            return null;
        }
        ComponentName parent = new ComponentName(componentName.getPackageName(), parentName);
        // A parent that has no parent of its own is launched through makeMainActivity, which adds
        // ACTION_MAIN and CATEGORY_LAUNCHER. Any other parent gets a plain component intent. Both
        // use componentName's package.
        if (getParentActivityName(context, parent) == null) {
            return Intent.makeMainActivity(parent);
        }
        return new Intent().setComponent(parent);
    }

    public static String getParentActivityName(Context context, ComponentName componentName) {
        try {
            ActivityInfo activityInfo = context.getPackageManager()
                    .getActivityInfo(componentName, Build.VERSION.SDK_INT >= 29 ? 269222528 : 787072);
            String parentActivityName = activityInfo.parentActivityName;
            if (parentActivityName != null) {
                return parentActivityName;
            }
            BaseBundle metaData = activityInfo.metaData;
            if (metaData == null) {
                return null;
            }
            // The manifest parentActivityName wins, and the meta-data entry is read only when it
            // is absent.
            String parent = metaData.getString("android.support.PARENT_ACTIVITY");
            if (parent == null) {
                return null;
            }
            // A leading '.' is relative to context.getPackageName(), not componentName's package.
            // Example: ".Main" becomes the package name followed by ".Main".
            if (parent.charAt(0) == '.') {
                return context.getPackageName() + parent;
            }
            return parent;
        } catch (Throwable undeclared) {
            // Any Throwable is rethrown unchanged, so NameNotFoundException for an unknown
            // component reaches the caller unwrapped.
            throw rethrow(undeclared);
        }
    }

    // Last element of the progression from start to end with the given step.
    public static final int getProgressionLastElement(int start, int end, int step) {
        // Both branches use floor-mod, so negative operands work: -3 % 4 is -3 in Java, and adding
        // the step makes it 1. If start is already past end in the step's direction, end is
        // returned unchanged.
        if (step > 0) {
            if (start < end) {
                int endMod = end % step;
                int endRem = endMod < 0 ? endMod + step : endMod;
                int startMod = start % step;
                // Example: start 1, end 10, step 4. end mod 4 is 2 and start mod 4 is 1, so diff
                // is 1 and the result is 9, the last value of 1, 5, 9.
                int diff = (endRem - (startMod < 0 ? startMod + step : startMod)) % step;
                return end - (diff < 0 ? diff + step : diff);
            }
        } else {
            // Only a zero step gets here. The 0 below is returned only if the call before it comes
            // back.
            if (step >= 0) {
                j.p("Step is zero.");
                return 0;
            }
            if (start > end) {
                int negStep = -step;
                int startMod = start % negStep;
                int startRem = startMod < 0 ? startMod + negStep : startMod;
                int endMod = end % negStep;
                // Example: start 10, end 1, step -4. 10 mod 4 is 2 and 1 mod 4 is 1, so diff is 1
                // and the result is 2, the last value of 10, 6, 2.
                int diff = (startRem - (endMod < 0 ? endMod + negStep : endMod)) % negStep;
                return (diff < 0 ? diff + negStep : diff) + end;
            }
        }
        return end;
    }

    public static final q52 getSearchIcon() {
        // The icon is built on the first call and stored in filledSearchIcon; later calls return
        // that same object.
        q52 cached = UiUtils.filledSearchIcon;
        if (cached != null) {
            return cached;
        }
        p52 builder = new p52("Filled.Search", 96, false);
        int defaultFillType = zx5.a;
        z95 fill = new z95(bi0.b);
        g60 path = new g60(3);
        path.l(15.5F, 14.0F);
        path.i(-0.79F);
        path.k(-0.28F, -0.27F);
        path.f(15.41F, 12.59F, 16.0F, 11.11F, 16.0F, 9.5F);
        path.f(16.0F, 5.91F, 13.09F, 3.0F, 9.5F, 3.0F);
        path.m(3.0F, 5.91F, 3.0F, 9.5F);
        path.m(5.91F, 16.0F, 9.5F, 16.0F);
        path.g(1.61F, 0.0F, 3.09F, -0.59F, 4.23F, -1.57F);
        path.k(0.27F, 0.28F);
        path.q(0.79F);
        path.k(5.0F, 4.99F);
        path.j(20.49F, 19.0F);
        path.k(-4.99F, -5.0F);
        path.e();
        path.l(9.5F, 14.0F);
        path.f(7.01F, 14.0F, 5.0F, 11.99F, 5.0F, 9.5F);
        path.m(7.01F, 5.0F, 9.5F, 5.0F);
        path.m(14.0F, 7.01F, 14.0F, 9.5F);
        path.m(11.99F, 14.0F, 9.5F, 14.0F);
        path.e();
        p52.a(builder, path.a, 0, fill, 14336);
        return UiUtils.filledSearchIcon = builder.b();
    }

    public static final lg getSelectedText(yl5 value) {
        lg text = value.a;
        long selection = value.b;
        text.getClass();
        return text.subSequence(zm5.f(selection), zm5.e(selection));
    }

    public static final lg getTextAfterSelection(yl5 value, int maxChars) {
        lg text = value.a;
        long selection = value.b;
        // The end is clamped to the text length. Example: selection end 8, maxChars 5, length 10
        // gives 8..10.
        return text.subSequence(zm5.e(selection), Math.min(zm5.e(selection) + maxChars, value.a.g.length()));
    }

    public static final lg getTextBeforeSelection(yl5 value, int maxChars) {
        lg text = value.a;
        long selection = value.b;
        // The start is clamped at 0. Example: selection start 3, maxChars 5 gives 0..3.
        return text.subSequence(Math.max(0, zm5.f(selection) - maxChars), zm5.f(selection));
    }

    public static final nm5 getTextLayoutResult(gy4 node) {
        ArrayList results = new ArrayList<>();
        sy4 key = fy4.a;
        Object value = node.f.g(key);
        e1 action = (e1) (value == null ? null : value);
        if (action != null) {
            qq1 block = (qq1) action.b;
            // results is read only when the action returns true, and element 0 is taken as the
            // answer.
            if (block != null && (Boolean) block.j(results)) {
                return (nm5) results.get(0);
            }
        }
        return null;
    }

    /**
     * change.c and extendedTouchPadding each pack two floats as raw bits, x in the high half and y
     * in the low half. size packs two ints the same way. Padding applies only when change.i == 1;
     * otherwise factor is 0 and the exact bounds are used.
     */
    public static final boolean isOutOfBounds(da4 change, long size, long extendedTouchPadding) {
        int isTouch = change.i == 1 ? 1 : 0;
        long position = change.c;
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) (position & 0xffffffffL));
        float paddingX = Float.intBitsToFloat((int) (extendedTouchPadding >> 32));
        float factor = isTouch;
        float horizontal = paddingX * factor;
        float vertical = Float.intBitsToFloat((int) (extendedTouchPadding & 0xffffffffL)) * factor;
        // The edges count as inside. Example: size 100x50 with padding 10 and change.i 1 accepts x
        // from -10 to 110. With change.i 0, x = 101 is out.
        return x > (int) (size >> 32) + horizontal | x < -horizontal | y < -vertical
                | y > (int) (size & 0xffffffffL) + vertical;
    }

    public static final boolean hasUniformCornerRadius(lr4 rect) {
        long radius = rect.e;
        // The check compares raw bits. The x and y halves of e must be identical, and e must equal
        // f, g and h, so 0.0 and -0.0 count as different.
        return radius >>> 32 == (0xffffffffL & radius) && radius == rect.f && radius == rect.g && radius == rect.h;
    }

    public static final void throwMissingSavedState(String key) {
        // This method always throws. A null key fails at getClass before the message is built.
        key.getClass();
        throw new IllegalArgumentException(df1.D("No valid saved state was found for the key '", key,
                "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
    }

    // Places the update path keys on the filtered direct path and returns the resulting parent hash.
    public static byte[] applyUpdatePath(RatchetTree tree, int leafIndex, ArrayList pathKeys) {
        tree.getClass();
        List filteredPath = (List) tree.pathInfo(leafIndex).filteredDirectPath;
        if (pathKeys.size() == filteredPath.size()) {
            // Every direct path node is set to null first, so nodes dropped by the filter end up
            // blank. If this loop ran after the next one, it would erase the keys just written.
            ArrayList directPath = la2.N0(leafIndex, tree.leafCount);
            int size = directPath.size();
            int index = 0;
            while (index < size) {
                Object node = directPath.get(index);
                index++;
                tree.setNode(((Number) node).intValue(), null);
            }
            // keyIndex follows the iterator, so filteredPath element k gets pathKeys element k.
            // Each node starts with an empty parent hash that the loop below replaces.
            Iterator iterator = filteredPath.iterator();
            int keyIndex = 0;
            while (iterator.hasNext()) {
                tree.setNode(((Number) iterator.next()).intValue(),
                        new ParentNode((byte[]) pathKeys.get(keyIndex), new byte[0], jd1.f));
                keyIndex++;
            }
            // The walk runs from the last filtered entry down to the first, because each node
            // stores the digest computed at the entry after it. The last entry keeps the empty
            // array as its parent hash.
            byte[] parentHash = new byte[0];
            int position = filteredPath.size() - 1;
            if (position >= 0) {
                while (true) {
                    int next = position - 1;
                    int nodeIndex = ((Number) filteredPath.get(position)).intValue();
                    TreeNode current = (TreeNode) tree.getNode(nodeIndex);
                    current.getClass();
                    // The parent hash is stored before hashing so the digest covers it. The node
                    // is read back because setNode replaced the object held at nodeIndex.
                    tree.setNode(nodeIndex, ParentNode.copy(((ParentTreeNode) current).node, parentHash, null, 5));
                    TreeNode updated = (TreeNode) tree.getNode(nodeIndex);
                    updated.getClass();
                    ParentNode parent = ((ParentTreeNode) updated).node;
                    // The leaf's own node index is leafIndex * 2. If that is below nodeIndex, the
                    // sibling hash comes from la2.d1(nodeIndex), otherwise from la2.T0(nodeIndex).
                    // Example: leafIndex 1 is node 2; under node 3 that takes la2.d1(3), and under
                    // node 1 it takes la2.T0(1).
                    byte[] siblingHash = tree.treeHash(leafIndex * 2 < nodeIndex ? la2.d1(nodeIndex) : la2.T0(nodeIndex));
                    CipherSuite suite = CipherSuites.DEFAULT;
                    byte[] encryptionKey = parent.encryptionKey;
                    byte[] ownParentHash = parent.parentHash;
                    encryptionKey.getClass();
                    // The digest input is the encryption key, then this node's parent hash, then
                    // the sibling tree hash, in that order. Changing the order changes every
                    // parent hash below this node.
                    ByteWriter writer = new ByteWriter('\0', 3);
                    writer.write(encryptionKey);
                    writer.write(ownParentHash);
                    writer.write(siblingHash);
                    parentHash = Hashing.digest(writer.toByteArray());
                    // Position 0 is the first filtered node; its digest is the value returned to
                    // the caller.
                    if (next < 0) {
                        return parentHash;
                    }
                    position = next;
                }
            }
            return parentHash;
        }
        j.f(df1.n("UpdatePath node count (", pathKeys.size(), ") doesn't match filtered direct path length (",
                filteredPath.size(), ")"));
        return null;
    }

    public static final ho3 createNamedArgument(String name, qq1 configure) {
        lo3 builder = new lo3();
        // configure runs before anything is read. A type set explicitly in argument.c is kept as
        // is.
        configure.j(builder);
        md0 argument = builder.a;
        yp3 type = (yp3) argument.c;
        if (type == null) {
            Object defaultValue = argument.d;
            // The array checks must come before the non-null case, which catches every other
            // value.
            if (defaultValue instanceof int[]) {
                type = yp3.b;
            } else if (defaultValue instanceof long[]) {
                type = yp3.d;
            } else if (defaultValue instanceof float[]) {
                type = yp3.f;
            } else if (defaultValue != null) {
                type = yp3.g;
            } else if (defaultValue instanceof boolean[]) {
                type = yp3.h;
            } else if (defaultValue == null) {
                type = yp3.i;
            } else {
                type = null;
            }
            resolve: {
                if (type == null) {
                    if (defaultValue instanceof Object[] && (Object[]) defaultValue instanceof String[]) {
                        type = yp3.j_2;
                    } else {
                        defaultValue.getClass();
                        if (defaultValue.getClass().isArray()) {
                            Class componentType = defaultValue.getClass().getComponentType();
                            componentType.getClass();
                            if (Parcelable.class.isAssignableFrom(componentType)) {
                                type = new up3(Objects.requireNonNull(defaultValue.getClass().getComponentType()));
                                break resolve;
                            }
                        }
                        if (defaultValue.getClass().isArray()) {
                            Class componentType = defaultValue.getClass().getComponentType();
                            componentType.getClass();
                            if (Serializable.class.isAssignableFrom(componentType)) {
                                type = new wp3(Objects.requireNonNull(defaultValue.getClass().getComponentType()));
                                break resolve;
                            }
                        }
                        if (defaultValue instanceof Parcelable) {
                            type = new vp3(defaultValue.getClass());
                        } else {
                            type = new xp3(defaultValue.getClass());
                        }
                    }
                }
            }
        }
        Boolean defaultValue = (Boolean) argument.d;
        boolean nullable = argument.b;
        ko3 navArgument = new ko3(type, defaultValue, nullable);
        return new ho3(name, navArgument);
    }

    public static final void placeCursorAtEnd(ii5 state) {
        x70 text = state.g;
        int length = text.length();
        int limit = text.length() + 1;
        // The check always passes because length lies in [0, length + 1). The result is a
        // collapsed selection at the end, so "abc" gives 3..3.
        if (length < 0 || length >= limit) {
            l72.a("Expected " + length + " to be in [0, " + limit + ")");
        }
        state.i = nf3.i(length, length);
    }

    public static final long getPositionChange(da4 change, boolean ignoreConsumed) {
        long previousPosition = change.g;
        long offset = uy3.f(change.c, previousPosition);
        // A consumed change reports 0 unless ignoreConsumed is set.
        if (!ignoreConsumed && change.b()) {
            return 0L;
        }
        return offset;
    }

    public static String readString(ca5 source, Charset charset, int defaults) {
        // If bit 0 of defaults is set, charset is replaced by l80.a even when one was passed.
        if ((defaults & 1) != 0) {
            charset = l80.a;
        }
        source.getClass();
        charset.getClass();
        // l80.a takes the nf3.B path; any other charset is decoded with a new decoder on every
        // call.
        if (charset.equals(l80.a)) {
            return nf3.B(source);
        }
        return hi0.w(charset.newDecoder(), source);
    }

    /**
     * Returns a copy of style in which every unset field is replaced by a fixed default. Only the
     * text direction also depends on layoutDirection. A layoutDirection ordinal other than 0 or 1
     * returns null after j.b().
     */
    public static final gn5 resolveDefaults(gn5 style, jh2 layoutDirection) {
        Object styleDefaults = gn5.d;
        ja5 spanStyle = style.a;
        am5 defaultColor = ka5.d;
        am5 color = spanStyle.a;
        // zl5.a marks an unset color and is replaced by ka5.d. Any other color is kept.
        am5 resolvedColor = color.equals(zl5.a) ? ka5.d : color;
        long fontSize = spanStyle.b;
        mn5[] unitTypes = ln5.b;
        // Bits 32..39 of a packed unit hold its type, and all zero there means unset, whatever the
        // low 32 bits hold. The same test is used for letter spacing and line height below.
        long resolvedFontSize = (fontSize & 0xff00000000L) == 0L ? ka5.a : fontSize;
        vn1 fontWeight = spanStyle.c;
        vn1 resolvedWeight = fontWeight == null ? vn1.h : fontWeight;
        tn1 fontStyle = spanStyle.d;
        int fontStyleValue = fontStyle != null ? fontStyle.a : 0;
        tn1 resolvedFontStyle = new tn1(fontStyleValue);
        un1 synthesis = spanStyle.e;
        // A missing font style becomes 0, and missing synthesis becomes 65535.
        int synthesisValue = synthesis != null ? synthesis.a : 65535;
        un1 resolvedSynthesis = new un1(synthesisValue);
        xm1 fontFamily = spanStyle.f;
        xm1 resolvedFamily = fontFamily == null ? xm1.a : fontFamily;
        String featureSettings = spanStyle.g;
        String resolvedFeatures = featureSettings == null ? "" : featureSettings;
        long letterSpacing = spanStyle.h;
        long resolvedSpacing = (letterSpacing & 0xff00000000L) == 0L ? ka5.b : letterSpacing;
        dr baselineShift = spanStyle.i;
        float shiftValue = baselineShift != null ? baselineShift.a : 0.0F;
        dr resolvedShift = new dr(shiftValue);
        bm5 geometricTransform = spanStyle.j;
        bm5 resolvedTransform = geometricTransform == null ? bm5.c : geometricTransform;
        mq2 localeList = spanStyle.k;
        // A null locale list is replaced by y84.a.q() on every call.
        if (localeList == null) {
            mq2 emptyLocales = mq2.h;
            localeList = y84.a.q();
        }
        long background = spanStyle.l;
        // 16L is the unset sentinel for background. setColorSpan skips the same value.
        long resolvedBackground = background == 16L ? ka5.c : background;
        bi5 decoration = spanStyle.m;
        bi5 resolvedDecoration = decoration == null ? bi5.b : decoration;
        q55 shadow = spanStyle.n;
        q55 resolvedShadow = shadow == null ? q55.d : shadow;
        l94 platformStyle = spanStyle.o;
        p71 drawStyle = spanStyle.p;
        p71 resolvedDrawStyle = drawStyle == null ? ji1.a : drawStyle;
        ja5 resolvedSpanStyle = new ja5(resolvedColor, resolvedFontSize, resolvedWeight, resolvedFontStyle,
                resolvedSynthesis, resolvedFamily, resolvedFeatures, resolvedSpacing, resolvedShift, resolvedTransform,
                localeList, resolvedBackground, resolvedDecoration, resolvedShadow, platformStyle, resolvedDrawStyle);
        p44 paragraph = style.b;
        int unspecifiedHeight = q44.b;
        int textAlign = paragraph.a;
        int textDirection = 5;
        // An unset text align (Integer.MIN_VALUE) becomes 5.
        if (textAlign == Integer.MIN_VALUE) {
            textAlign = 5;
        }
        int direction = paragraph.b;
        // Direction 3 becomes 4 for layout ordinal 0 and stays 5 for ordinal 1. An unset direction
        // becomes 1 for ordinal 0 and 2 for ordinal 1. Any other direction is kept.
        if (direction == 3) {
            int ordinal = layoutDirection.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    j.b();
                    return null;
                }
            } else {
                textDirection = 4;
            }
        } else if (direction == Integer.MIN_VALUE) {
            int ordinal = layoutDirection.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    j.b();
                    return null;
                }
                textDirection = 2;
            } else {
                textDirection = 1;
            }
        } else {
            textDirection = direction;
        }
        long lineHeight = paragraph.c;
        long resolvedLineHeight = (lineHeight & 0xff00000000L) == 0L ? q44.a : lineHeight;
        dm5 textIndent = paragraph.d;
        dm5 resolvedIndent = textIndent == null ? dm5.c : textIndent;
        h94 platformParagraph = paragraph.e;
        tn2 lineHeightStyle = paragraph.f;
        int lineBreak = paragraph.g;
        // A line break of 0 becomes nn2.b, and unset hyphens (Integer.MIN_VALUE) become 1.
        int resolvedLineBreak = lineBreak == 0 ? nn2.b : lineBreak;
        int hyphens = paragraph.h;
        int resolvedHyphens = hyphens == Integer.MIN_VALUE ? 1 : hyphens;
        xm5 textMotion = paragraph.i;
        xm5 resolvedMotion = textMotion == null ? xm5.c : textMotion;
        p44 resolvedParagraph = new p44(textAlign, textDirection, resolvedLineHeight, resolvedIndent, platformParagraph,
                lineHeightStyle, resolvedLineBreak, resolvedHyphens, resolvedMotion);
        s94 platform = style.c;
        return new gn5(resolvedSpanStyle, resolvedParagraph, platform);
    }

    /**
     * The unit type tag is 1L << 32 (4294967296) or 2L << 32 (8589934592), the same tags
     * setFontSizeSpan tests. Any other type, including unset, gives NaN, so callers must test with
     * Float.isNaN because NaN never equals itself.
     */
    public static final float resolveLineHeight(long lineHeight, float fontSize, mz0 density) {
        long type = ln5.b(lineHeight);
        float scale;
        if (mn5.a(type, 4294967296L)) {
            // When density.q() is at most 1.05, type 1 goes straight to density.s0. Above that,
            // the result is the ratio of lineHeight to density.z0(fontSize), multiplied by
            // fontSize.
            if (!(density.q() > 1.05)) {
                return density.s0(lineHeight);
            }
            long fontSizeSp = density.z0(fontSize);
            scale = ln5.c(lineHeight) / ln5.c(fontSizeSp);
        } else {
            if (!mn5.a(type, 8589934592L)) {
                return Float.NaN;
            }
            // Type 2 is a plain multiplier. Example: 1.5 with fontSize 16 gives 24.
            scale = ln5.c(lineHeight);
        }
        return scale * fontSize;
    }

    public static final ie findViewHolder(oe view, int semanticsId) {
        // This is a linear scan returning the first entry whose key's g equals semanticsId, or
        // null if there is none.
        Iterator iterator = ((Iterable) view.getLayoutNodeToHolder().entrySet()).iterator();
        Object candidate;
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (((xh2) ((Map.Entry) candidate).getKey()).g != semanticsId);
        Map.Entry entry = (Map.Entry) candidate;
        if (entry != null) {
            return (ie) entry.getValue();
        }
        return null;
    }

    public static final void setColorSpan(Spannable spannable, long color, int start, int end) {
        if (color != 16L) {
            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the span
            // is not covered. The other span setters use the same flag.
            spannable.setSpan(new ForegroundColorSpan(ei0.d0(color)), start, end, 33);
        }
    }

    public static final void setFontSizeSpan(Spannable spannable, long fontSize, mz0 density, int start, int end) {
        long type = ln5.b(fontSize);
        if (mn5.a(type, 4294967296L)) {
            // dip is false, so AbsoluteSizeSpan takes the value after i83.c0 as pixels. Type 2
            // becomes a RelativeSizeSpan multiplier, and any other type adds no span.
            spannable.setSpan(new AbsoluteSizeSpan(i83.c0(density.s0(fontSize)), false), start, end, 33);
            return;
        }
        if (mn5.a(type, 8589934592L)) {
            spannable.setSpan(new RelativeSizeSpan(ln5.c(fontSize)), start, end, 33);
        }
    }

    public static final void setLocaleSpan(Spannable spannable, mq2 localeList, int start, int end) {
        if (localeList != null) {
            // Entries are converted in list order, and a null list adds no span.
            // LocaleList(Locale...) requires API 24.
            ArrayList locales = new ArrayList<>(wh0.Y(localeList, 10));
            for (lq2 locale : (List<lq2>) localeList.f) {
                locales.add(locale.a);
            }
            Locale[] array = (Locale[]) locales.toArray(new Locale[0]);
            Locale[] copy = Arrays.copyOf(array, array.length);
            LocaleList platformLocales = new LocaleList(copy);
            spannable.setSpan(new LocaleSpan(platformLocales), start, end, 33);
        }
    }

    public static final void setSelectionCoerced(ii5 state, int start, int end) {
        // Each end is clamped to [0, length] on its own, and the order is not swapped. Examples:
        // -3..50 on length 10 gives 0..10, and 8..2 stays 8..2.
        state.f(nf3.i(kf3.w(start, 0, state.g.length()), kf3.w(end, 0, state.g.length())));
    }

    public static final a82 sourceOf(InputStream stream) {
        stream.getClass();
        return new a82(stream, new no5());
    }

    public static final kp4 stripBody(kp4 response) {
        response.getClass();
        jp4 builder = response.c();
        op4 body;
        builder.g = new yu5((body = response.l).d(), body.c());
        return builder.a();
    }

    public static final void ProfileSection(String pubkey, fq1 onBack, qr1 composer, int changed) {
        onBack.getClass();
        composer.c0(1578301417);
        int dirty = changed | (composer.f(pubkey) ? 4 : 2) | (composer.h(onBack) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            // The composer.O() reads must happen in the same order on every pass. A value equal to
            // lm0.a (empty), or a changed input listed beside it, is what makes a slot rebuild.
            // Adding, removing or reordering a read, or making one conditional, shifts every read
            // after it.
            Object profileSearchSlot = composer.O();
            ib empty = lm0.a;
            if (profileSearchSlot == empty) {
                Context applicationContext = context.getApplicationContext();
                applicationContext.getClass();
                profileSearchSlot = ((IxvedexApp) applicationContext).getServices().getProfileSearch();
                composer.k0(profileSearchSlot);
            }
            ProfileSearch profileSearch = (ProfileSearch) profileSearchSlot;
            Object profileSlot = composer.O();
            if (profileSlot == empty) {
                profileSlot = kf3.a0(profileSearch.getCachedProfile(pubkey));
                composer.k0(profileSlot);
            }
            vm3 profileState = (vm3) profileSlot;
            boolean changedSearch = composer.h(profileSearch);
            // dirty & 0xe is 4 when composer.f(pubkey) was true or the caller passed that bit in
            // changed. pubkeyDirty == 4 rebuilds the load effect, npub, dmKey and the status slot.
            int pubkeyDirty = dirty & 0xe;
            boolean invalidLoad = changedSearch | pubkeyDirty == 4;
            Object loadSlot = composer.O();
            if (invalidLoad || loadSlot == empty) {
                loadSlot = new d31(profileSearch, pubkey, profileState, null);
                composer.k0(loadSlot);
            }
            ud6.g((uq1) loadSlot, composer, pubkey);
            int changedPubkey = pubkeyDirty == 4 ? 1 : 0;
            Object npubSlot = composer.O();
            if (changedPubkey != 0 || npubSlot == empty) {
                int[] generators = Bech32.GENERATORS;
                // pubkey must be hex decoding to exactly 32 bytes. Any other length is reported
                // with the actual count, and the function returns.
                byte[] bytes = AppUtils2.hexToBytes(pubkey);
                if (bytes.length != 32) {
                    j.f(ag2.k(bytes.length, "pubkey must be 32 bytes, got "));
                    return;
                }
                npubSlot = Bech32.encode("npub", bytes);
                composer.k0(npubSlot);
            }
            String npub = (String) npubSlot;
            Object servicesSlot = composer.O();
            if (servicesSlot == empty) {
                Context applicationContext = context.getApplicationContext();
                applicationContext.getClass();
                servicesSlot = ((IxvedexApp) applicationContext).getServices();
                composer.k0(servicesSlot);
            }
            AppServices services = (AppServices) servicesSlot;
            vm3 currentPubkey = kf3.z(services.accountStore.currentPubkey, null, null, composer, 48, 2);
            kb5 mutedKeys = kf3.z(services.accountStore.mutedKeys, pd1.f, null, composer, 48, 2);
            int changedForDm = pubkeyDirty == 4 ? 1 : 0;
            Object dmKeySlot = composer.O();
            if (changedForDm != 0 || dmKeySlot == empty) {
                // The mute key is "dm:" plus the pubkey lowercased with Locale.ROOT, so hex in any
                // case matches one entry. Locale.ROOT avoids language rules such as the Turkish
                // dotless i.
                String lower = pubkey.toLowerCase(Locale.ROOT);
                lower.getClass();
                dmKeySlot = "dm:".concat(lower);
                composer.k0(dmKeySlot);
            }
            String dmKey = (String) dmKeySlot;
            boolean muted = ((Set) mutedKeys.getValue()).contains(dmKey);
            Object scopeSlot = composer.O();
            if (scopeSlot == empty) {
                scopeSlot = ud6.t(composer);
                composer.k0(scopeSlot);
            }
            wr0 scope = (wr0) scopeSlot;
            xg0 clipboard = (xg0) composer.j(gn0.e);
            qq1 openUri = LazyFactory.rememberOpenUri(composer);
            boolean isSelf;
            // The comparison ignores case, and isSelf is false while currentPubkey is null.
            if ((String) currentPubkey.getValue() != null && pubkey.equalsIgnoreCase((String) currentPubkey.getValue())) {
                isSelf = true;
            } else {
                isSelf = false;
            }
            MessagingService messaging = services.messaging;
            int changedForStatus = pubkeyDirty == 4 ? 1 : 0;
            Object statusSlot = composer.O();
            if (changedForStatus != 0 || statusSlot == empty) {
                statusSlot = kf3.a0(null);
                composer.k0(statusSlot);
            }
            vm3 statusState = (vm3) statusSlot;
            Object busySlot = composer.O();
            if (busySlot == empty) {
                busySlot = kf3.a0(Boolean.FALSE);
                composer.k0(busySlot);
            }
            vm3 busyState = (vm3) busySlot;
            Object confirmSlot = composer.O();
            if (confirmSlot == empty) {
                confirmSlot = kf3.a0(Boolean.FALSE);
                composer.k0(confirmSlot);
            }
            vm3 confirmState = (vm3) confirmSlot;
            Object actionSlot = composer.O();
            if (actionSlot == empty) {
                actionSlot = kf3.a0(null);
                composer.k0(actionSlot);
            }
            vm3 actionState = (vm3) actionSlot;
            String currentValue = (String) currentPubkey.getValue();
            boolean invalidStatus = composer.f(currentPubkey) | composer.g(isSelf) | composer.h(messaging)
                    | pubkeyDirty == 4 | composer.f(statusState);
            Object statusEffect = composer.O();
            if (invalidStatus || statusEffect == empty) {
                statusEffect = new m93(isSelf, currentPubkey, messaging, pubkey, busyState, statusState, null);
                composer.k0(statusEffect);
            }
            ud6.h(pubkey, currentValue, (uq1) statusEffect, composer);
            Map names = (Map) kf3.A(DisplayNames.names, composer).getValue();
            String lowerPubkey = pubkey.toLowerCase(Locale.ROOT);
            lowerPubkey.getClass();
            // Custom names are looked up by the same Locale.ROOT lowercase pubkey.
            String customName = (String) names.get(lowerPubkey);
            Object editNameSlot = composer.O();
            if (editNameSlot == empty) {
                editNameSlot = kf3.a0(Boolean.FALSE);
                composer.k0(editNameSlot);
            }
            vm3 editNameState = (vm3) editNameSlot;
            ProfileAction pendingAction = (ProfileAction) actionState.getValue();
            Object actionEffect = composer.O();
            if (actionEffect == empty) {
                actionEffect = new ea0(actionState, null, 1);
                composer.k0(actionEffect);
            }
            ud6.g((uq1) actionEffect, composer, pendingAction);
            nk4 dialogRef = new nk4(0);
            // dialogRef.f holds a b31 that receives dialogRef itself, so that object can reach its
            // own holder.
            dialogRef.f = new b31(scope, busyState, statusState, messaging, pubkey, confirmState, dialogRef, actionState);
            if ((Boolean) confirmState.getValue()) {
                composer.a0(-2120947943);
                Object dismissSlot = composer.O();
                if (dismissSlot == empty) {
                    dismissSlot = new xb0(confirmState, 16);
                    composer.k0(dismissSlot);
                }
                i83.b((fq1) dismissSlot, tk0.W(376025986, new jo(22, dialogRef, confirmState), composer), null,
                        tk0.W(664845376, new a30(confirmState, 6), composer), i83.z, i83.A, composer, 1772598, 20);
                composer.p(false);
            } else {
                composer.a0(-2120332903);
                composer.p(false);
            }
            String loggedInPubkey = (String) currentPubkey.getValue();
            // Name editing is offered only to a logged-in account viewing someone else.
            if ((Boolean) editNameState.getValue() && loggedInPubkey != null && !isSelf) {
                composer.a0(-2120246940);
                String initialName = customName == null ? "" : customName;
                Profile2 profile = (Profile2) profileState.getValue();
                String fallbackName;
                if (profile == null || (fallbackName = profile.displayName()) == null) {
                    // The fallback applies when the profile is not loaded yet or has no display
                    // name.
                    fallbackName = tc5.Y0(12, npub);
                }
                boolean invalidSave = composer.h(scope) | composer.h(services) | composer.f(loggedInPubkey)
                        | pubkeyDirty == 4;
                Object saveSlot = composer.O();
                if (invalidSave || saveSlot == empty) {
                    lb0 save = new lb0(scope, editNameState, services, loggedInPubkey, pubkey);
                    composer.k0(save);
                    saveSlot = save;
                }
                qq1 onSave = (qq1) saveSlot;
                Object dismissSlot = composer.O();
                if (dismissSlot == empty) {
                    dismissSlot = new xb0(editNameState, 17);
                    composer.k0(dismissSlot);
                }
                // NameEditDialog fills its text slot from initialName only while the slot is
                // empty. A later customName change does not replace text already being edited.
                NameEditDialog(3072, (fq1) dismissSlot, onSave, composer, initialName, fallbackName);
                composer.p(false);
            } else {
                composer.a0(-2119888487);
                composer.p(false);
            }
            ya3.i(null, tk0.W(1990286509, new e4(10, onBack), composer), null,
                    tk0.W(-577535825, new a30(actionState, 7), composer), null, 0, 0L, 0L, null,
                    tk0.W(-155048072,
                    new k93(npub, customName, pubkey, isSelf, services, openUri, profileState, clipboard, currentPubkey,
                            statusState, busyState, dialogRef, actionState, editNameState, muted, scope, dmKey, context),
                    composer), composer, 805309488, 501);
        } else {
            composer.U();
        }
        tj4 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new c31(pubkey, onBack, changed, 1);
        }
    }

    public static final byte[] encodeToByteArray(String text, Charset charset) {
        try {
            text.getClass();
            charset.getClass();
            Charset utf8 = l80.a;
            if (charset.equals(utf8)) {
                int length = text.length();
                is5.o(0, length, text.length());
                // Malformed or unmappable input throws a CharacterCodingException under REPORT,
                // and it is rethrown unchecked. writeUtf8 writes '?' for the same input instead.
                CharsetEncoder encoder = utf8.newEncoder();
                CodingErrorAction action = CodingErrorAction.REPORT;
                ByteBuffer buffer = encoder.onMalformedInput(action).onUnmappableCharacter(action)
                        .encode(CharBuffer.wrap(text, 0, length));
                // The encoder's own array is returned only when it starts at offset 0 and is
                // exactly full. Otherwise the remaining bytes are copied into a new array of that
                // size.
                if (buffer.hasArray() && buffer.arrayOffset() == 0) {
                    int remaining = buffer.remaining();
                    byte[] backing = buffer.array();
                    backing.getClass();
                    if (remaining == backing.length) {
                        byte[] result = buffer.array();
                        result.getClass();
                        return result;
                    }
                }
                byte[] bytes = new byte[buffer.remaining()];
                buffer.get(bytes);
                return bytes;
            }
            // Charsets other than l80.a go through is5.s with a fresh encoder.
            return is5.s(charset.newEncoder(), text, 0, text.length());
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static final boolean getBooleanValue(vm3 state) {
        // A null state value throws a NullPointerException on unboxing.
        return (Boolean) state.getValue();
    }

    public static final void copyChars(CharSequence text, char[] destination, int destinationIndex, int start, int end) {
        // ji5 is unwrapped to its g, recursively. destination needs end - start free slots from
        // destinationIndex, or an ArrayIndexOutOfBoundsException is thrown. start >= end copies
        // nothing.
        if (text instanceof ji5) {
            copyChars(((ji5) text).g, destination, destinationIndex, start, end);
            return;
        }
        while (start < end) {
            destination[destinationIndex] = text.charAt(start);
            start++;
            destinationIndex++;
        }
    }

    public static final void RelayCard(ScreenArgs args, String label, String description, ScreenConfig config,
            fq1 onBack, qq1 onCreated, qr1 composer, int changed) {
        args.getClass();
        onBack.getClass();
        composer.c0(-305820364);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(args) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(description) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.f(config) : composer.h(config)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onBack) ? 16384 : 8192;
        }
        int dirtyAll = (0x30000 & changed) == 0 ? dirty | (composer.h(onCreated) ? 131072 : 65536) : dirty;
        if (composer.R(dirtyAll & 1, (0x12493 & dirtyAll) != 74898)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            boolean changedArgs = composer.f(args);
            Object controllerSlot = composer.O();
            ib empty = lm0.a;
            // The controller is rebuilt only when args changes per composer.f. Changes to label,
            // description or config alone keep the old one. onCreated sees each new controller
            // before it is stored.
            if (changedArgs || controllerSlot == empty) {
                ScreenController created = new ScreenController(context, args, label, description, config);
                onCreated.j(created);
                composer.k0(created);
                controllerSlot = created;
            }
            ScreenController controller = (ScreenController) controllerSlot;
            boolean changedController = composer.h(controller);
            Object disposeSlot = composer.O();
            if (changedController || disposeSlot == empty) {
                disposeSlot = new jg3(controller, 0);
                composer.k0(disposeSlot);
            }
            ud6.d(controller, (qq1) disposeSlot, composer);
            boolean changedContext = composer.h(context);
            Object contextEffectSlot = composer.O();
            if (changedContext || contextEffectSlot == empty) {
                contextEffectSlot = new vb0(context, 2);
                composer.k0(contextEffectSlot);
            }
            qq1 contextEffect = (qq1) contextEffectSlot;
            ud6.d(hu5.a, contextEffect, composer);
            // dirtyAll >> 9 & 0x70 moves onBack's bits into is5.b's second parameter slot.
            // Example: 0x4000 becomes 0x20.
            is5.b(false, onBack, composer, dirtyAll >> 9 & 0x70, 1);
            xg0 clipboard = (xg0) composer.j(gn0.e);
            Object eventSlot = composer.O();
            if (eventSlot == empty) {
                eventSlot = kf3.a0(null);
                composer.k0(eventSlot);
            }
            vm3 eventState = (vm3) eventSlot;
            kb5 counterState = kf3.A(controller.state.counter, composer);
            Object dismissedSlot = composer.O();
            if (dismissedSlot == empty) {
                dismissedSlot = kf3.a0(Boolean.FALSE);
                composer.k0(dismissedSlot);
            }
            vm3 dismissedState = (vm3) dismissedSlot;
            Integer count = ((Number) counterState.getValue()).intValue();
            boolean changedCounter = composer.f(counterState);
            Object counterEffect = composer.O();
            if (changedCounter || counterEffect == empty) {
                counterEffect = new nl(counterState, dismissedState, eventState, null, 8);
                composer.k0(counterEffect);
            }
            // The counter effect is keyed by the current count value.
            ud6.g((uq1) counterEffect, composer, count);
            ScreenEvent event = (ScreenEvent) eventState.getValue();
            Object eventEffect = composer.O();
            if (eventEffect == empty) {
                eventEffect = new ea0(eventState, null, 2);
                composer.k0(eventEffect);
            }
            ud6.g((uq1) eventEffect, composer, event);
            boolean invalidAction = composer.h(controller) | composer.h(clipboard);
            Object actionSlot = composer.O();
            if (invalidAction || actionSlot == empty) {
                actionSlot = new io_2(controller, clipboard, eventState, 21);
                composer.k0(actionSlot);
            }
            fq1 onAction = (fq1) actionSlot;
            ya3.i(null, tk0.W(-227549192, new j4(args, onAction, onBack, 13), composer), null, null, null, 0, 0L, 0L,
                    null, tk0.W(-444047037, new fo(controller, onAction, eventState, 6), composer), composer,
                    805306416, 509);
        } else {
            composer.U();
        }
        tj4 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new kg3(args, label, description, config, onBack, onCreated, changed);
        }
    }

    public static final String getRoleClassName(int role) {
        if (role == 0) {
            return "android.widget.Button";
        }
        if (role == 1) {
            return "android.widget.CheckBox";
        }
        if (role == 3) {
            return "android.widget.RadioButton";
        }
        if (role == 5) {
            return "android.widget.ImageView";
        }
        if (role == 6) {
            return "android.widget.Spinner";
        }
        if (role == 7) {
            return "android.widget.NumberPicker";
        }
        // Roles 2, 4 and any value not listed return null.
        return null;
    }

    public static final void NameEditDialog(int changed, fq1 onDismiss, qq1 onSave, qr1 composer, String initialName,
            String placeholder) {
        composer.c0(179152768);
        int dirty = (composer.f(initialName) ? 4 : 2) | changed | (composer.f(placeholder) ? 32 : 16)
                | (composer.h(onSave) ? 256 : 128);
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            Object nameSlot = composer.O();
            if (nameSlot == lm0.a) {
                nameSlot = kf3.a0(initialName);
                composer.k0(nameSlot);
            }
            vm3 nameState = (vm3) nameSlot;
            i83.b(onDismiss, tk0.W(-1575137346, new jo(20, onSave, nameState), composer), null,
                    tk0.W(1102389500, new j4(initialName, onSave, onDismiss, 12), composer), i83.H,
                    tk0.W(823712473, new jo(21, placeholder, nameState), composer), composer, 1772598, 20);
        } else {
            composer.U();
        }
        tj4 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new i93(initialName, placeholder, onSave, onDismiss, changed);
        }
    }

    // Writes the text as UTF-8, replacing unpaired surrogates with '?'.
    public static void writeUtf8(jy buffer, CharSequence text) {
        int length = text.length();
        Charset utf8 = l80.a;
        text.getClass();
        utf8.getClass();
        String string = text.toString();
        string.getClass();
        la2.G0(string.length(), 0L, length);
        int index = 0;
        // Each pass consumes either a whole ASCII run, or one char as 2 or 3 bytes, or a surrogate
        // pair as 4 bytes, or one bad surrogate as '?'.
        while (index < length) {
            char ch = string.charAt(index);
            if (ch < '\u0080') {
                bx4 segment = buffer.q(1);
                byte[] data = segment.a;
                // offset is minus the run's first index, so index + offset counts the bytes
                // written so far in this run. segment.c + (index + offset) is then the next free
                // byte. Example: a run starting at index 5 puts char 7 at segment.c + 2.
                int offset = -index;
                // A run stops at the first of three points: the end of the string, segment.a()
                // bytes after the run start, or the first char at or above U+0080.
                int limit = Math.min(length, segment.a() + index);
                int next = index + 1;
                data[segment.c + (index + offset)] = (byte) ch;
                while (true) {
                    index = next;
                    if (index >= limit) {
                        break;
                    }
                    char nextChar = string.charAt(index);
                    if (nextChar >= '\u0080') {
                        break;
                    }
                    next = index + 1;
                    data[segment.c + (index + offset)] = (byte) nextChar;
                }
                // written is the number of ASCII chars copied, one byte each. Both segment.c and
                // buffer.h grow by that amount. Example: "abcé" copies 3 bytes here, and 'é' is
                // handled on the next pass.
                int written = offset + index;
                if (written == 1) {
                    segment.c += written;
                    buffer.h += (long) written;
                    continue;
                }
                if (written < 0 || written > segment.a()) {
                    String message = ag2.q(written, "Invalid number of bytes written: ", ". Should be in 0..")
                            .append(segment.a()).toString();
                    throw new IllegalStateException(message.toString());
                }
                if (written != 0) {
                    segment.c += written;
                    buffer.h += (long) written;
                    continue;
                }
                if (segment.b() == 0) {
                    buffer.j();
                }
                continue;
            }
            long size;
            long count;
            // The two-byte form covers U+0080..U+07FF. Example: 'é' (U+00E9) gives 0xE9 >> 6 |
            // 0xC0 = 0xC3 and 0xE9 & 0x3F | 0x80 = 0xA9.
            if (ch < '\u0800') {
                bx4 segment = buffer.q(2);
                byte[] data = segment.a;
                int position = segment.c;
                data[position] = (byte) (ch >> 6 | 0xc0);
                data[position + 1] = (byte) (ch & 0x3f | 0x80);
                segment.c = position + 2;
                size = buffer.h;
                count = 2L;
            } else {
                // Past the end of the string, low is set to '\0', which never passes the
                // low-surrogate test. A trailing high surrogate therefore falls through to '?'.
                if (ch >= '\ud800' && ch <= '\udfff') {
                    int nextIndex = index + 1;
                    char low;
                    if (nextIndex < length) {
                        low = string.charAt(nextIndex);
                    } else {
                        low = '\0';
                    }
                    if (ch <= '\udbff' && '\udc00' <= low && low < '\ue000') {
                        // Example: U+1F600 arrives as D83D DE00. (0x03D << 10 | 0x200) + 0x10000 =
                        // 0x1F600, which is written as F0 9F 98 80.
                        int codePoint = ((ch & 0x3ff) << 10 | low & 0x3ff) + 65536;
                        bx4 segment = buffer.q(4);
                        byte[] data = segment.a;
                        int position = segment.c;
                        data[position] = (byte) (codePoint >> 18 | 0xf0);
                        data[position + 1] = (byte) (codePoint >> 12 & 0x3f | 0x80);
                        data[position + 2] = (byte) (codePoint >> 6 & 0x3f | 0x80);
                        data[position + 3] = (byte) (codePoint & 0x3f | 0x80);
                        segment.c = position + 4;
                        buffer.h += 4L;
                        index += 2;
                        continue;
                    }
                    // A lone low surrogate, or a high surrogate not followed by a low one, becomes
                    // byte 63 ('?'). Only that one char is consumed, so the next char is encoded
                    // on its own.
                    buffer.v((byte) 63);
                    index = nextIndex;
                    continue;
                }
                // The three-byte form covers the rest of U+0800..U+FFFF. Example: '€' (U+20AC)
                // gives E2 82 AC.
                bx4 segment = buffer.q(3);
                byte[] data = segment.a;
                int position = segment.c;
                data[position] = (byte) (ch >> 12 | 0xe0);
                data[position + 1] = (byte) (0x3f & ch >> 6 | 0x80);
                data[position + 2] = (byte) (ch & 0x3f | 0x80);
                segment.c = position + 3;
                size = buffer.h;
                count = 3L;
            }
            // This tail is shared by the two- and three-byte forms: it adds the byte count to
            // buffer.h and consumes exactly one char.
            buffer.h = size + count;
            index++;
        }
    }

    public static final void EventCard(EntityReference reference, qq1 onOpenEvent, qq1 onOpenAction, qr1 composer,
            int changed) {
        qs verticalCenter = us4.u;
        ReferenceLoading loading = ReferenceLoading.INSTANCE;
        onOpenEvent.getClass();
        composer.c0(1496495874);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(reference) : composer.h(reference)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onOpenEvent) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onOpenAction) ? 256 : 128;
        }
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            Object repositorySlot = composer.O();
            ib empty = lm0.a;
            // The repository is read once and stored. It is null when the application context is
            // not a IxvedexApp, and the card then stays on the loading state.
            if (repositorySlot == empty) {
                Context applicationContext = context.getApplicationContext();
                IxvedexApp app;
                if (applicationContext instanceof IxvedexApp) {
                    app = (IxvedexApp) applicationContext;
                } else {
                    app = null;
                }
                if (app != null) {
                    repositorySlot = (SearchRepository) app.getServices().searchRepository.getValue();
                } else {
                    repositorySlot = null;
                }
                composer.k0(repositorySlot);
            }
            SearchRepository repository = (SearchRepository) repositorySlot;
            ReferenceState cachedState;
            if (repository != null) {
                // Reads of the cache hold repository.lock.
                synchronized (repository.lock) {
                    cachedState = repository.getCached(reference.getKey());
                }
                if (cachedState == null) {
                    cachedState = loading;
                }
            } else {
                cachedState = loading;
            }
            String key = reference.getKey();
            boolean changedRepository = composer.h(repository);
            int referenceDirty = dirty & 0xe;
            boolean invalidLoad = changedRepository | (referenceDirty == 4 || (dirty & 8) != 0 && composer.h(reference));
            Object loadSlot = composer.O();
            if (invalidLoad || loadSlot == empty) {
                loadSlot = new ob(repository, reference, null, 29);
                composer.k0(loadSlot);
            }
            kb5 state = kf3.e0(cachedState, key, repository, (uq1) loadSlot, composer, 0);
            Object[] saveKeys = {reference.getKey()};
            Object expandedFactory = composer.O();
            if (expandedFactory == empty) {
                expandedFactory = new o63(15);
                composer.k0(expandedFactory);
            }
            vm3 expanded = (vm3) ya3.P(saveKeys, null, (fq1) expandedFactory, composer, 3072, 6);
            boolean changedKey = composer.f(reference.getKey());
            Object copiedSlot = composer.O();
            // copied goes back to false whenever the reference key changes.
            if (changedKey || copiedSlot == empty) {
                copiedSlot = kf3.a0(Boolean.FALSE);
                composer.k0(copiedSlot);
            }
            kb5 copied = (vm3) copiedSlot;
            int referenceChanged = referenceDirty != 4 && ((dirty & 8) == 0 || !composer.f(reference)) ? 0 : 1;
            Object uriSlot = composer.O();
            if (referenceChanged != 0 || uriSlot == empty) {
                ContentFormatter formatter = ContentFormatter.INSTANCE;
                // A profile without relays becomes an npub, otherwise encodeProfile. A note
                // without relays, author or kind becomes a note, otherwise encodeEvent. An address
                // uses encodeAddress, and NostrInvalidRef gives null.
                try {
                    if (reference instanceof NostrProfileRef) {
                        String encoded;
                        if (((NostrProfileRef) reference).relays.isEmpty()) {
                            String pubkey = ((NostrProfileRef) reference).pubkey;
                            int[] generators = Bech32.GENERATORS;
                            byte[] bytes = AppUtils2.hexToBytes(pubkey);
                            if (bytes.length != 32) {
                                String message = ("pubkey must be 32 bytes, got " + bytes.length).toString();
                                throw new IllegalArgumentException(message);
                            }
                            encoded = Bech32.encode("npub", bytes);
                        } else {
                            encoded = CodecUtils.encodeProfile(((NostrProfileRef) reference).pubkey,
                                    ((NostrProfileRef) reference).relays);
                        }
                        uriSlot = "nostr:".concat(encoded);
                    } else if (reference instanceof NostrNoteRef) {
                        String encoded;
                        if (((NostrNoteRef) reference).relays.isEmpty() && ((NostrNoteRef) reference).author == null
                                && ((NostrNoteRef) reference).kind == null) {
                            String id = ((NostrNoteRef) reference).id;
                            int[] generators = Bech32.GENERATORS;
                            byte[] bytes = AppUtils2.hexToBytes(id);
                            if (bytes.length != 32) {
                                String message = ("event id must be 32 bytes, got " + bytes.length).toString();
                                throw new IllegalArgumentException(message);
                            }
                            encoded = Bech32.encode("note", bytes);
                        } else {
                            encoded = CodecUtils.encodeEvent(((NostrNoteRef) reference).id,
                                    ((NostrNoteRef) reference).relays, ((NostrNoteRef) reference).author,
                                    ((NostrNoteRef) reference).kind);
                        }
                        uriSlot = "nostr:".concat(encoded);
                    } else if (reference instanceof NostrAddressRef) {
                        String identifier = ((NostrAddressRef) reference).identifier;
                        String pubkey = ((NostrAddressRef) reference).pubkey;
                        uriSlot = "nostr:".concat(CodecUtils.encodeAddress(((NostrAddressRef) reference).kind,
                                identifier, pubkey, ((NostrAddressRef) reference).relays));
                    } else {
                        if (!reference.equals(NostrInvalidRef.INSTANCE)) {
                            throw new vj0(0);
                        }
                        uriSlot = null;
                    }
                } catch (Exception e) {
                    // Any exception while building the URI leaves it null, including a bad hex
                    // length or an unknown reference type (vj0). A null URI hides the copy button.
                    uriSlot = null;
                }
                composer.k0(uriSlot);
            }
            String nostrUri = (String) uriSlot;
            ReferenceState current = (ReferenceState) state.getValue();
            ReferenceLoaded loaded;
            if (current instanceof ReferenceLoaded) {
                loaded = (ReferenceLoaded) current;
            } else {
                loaded = null;
            }
            ReferencedEvent event;
            if (loaded != null) {
                event = loaded.event;
            } else {
                event = null;
            }
            Object action;
            if (event != null) {
                action = event.action;
            } else if (reference instanceof NostrAddressRef) {
                NostrAddressRef address = (NostrAddressRef) reference;
                // Before its event loads, an address of kind 30030 already offers an
                // OpenListAction built from its relays, pubkey and identifier. Once an event
                // loads, event.action is used.
                if (address.kind == 30030) {
                    Object defaults = ListAddress.DEFAULT;
                    String pubkey = address.pubkey;
                    String identifier = address.identifier;
                    List relays = address.relays;
                    ListAddress listAddress = new ListAddress(relays, pubkey, identifier);
                    action = new OpenListAction(listAddress);
                } else {
                    action = NoListAction.INSTANCE;
                }
            } else {
                action = NoListAction.INSTANCE;
            }
            long secondaryColor = ni0.Q(composer).s;
            // The copy callback is rebuilt when nostrUri, context or copied changes.
            boolean invalidCopy = composer.f(nostrUri) | composer.h(context) | composer.f(copied);
            Object copySlot = composer.O();
            if (invalidCopy || copySlot == empty) {
                copySlot = new io_2(nostrUri, context, copied, 24);
                composer.k0(copySlot);
            }
            fq1 onCopy = (fq1) copySlot;
            bk3 modifierBase = bk3.f;
            ek3 cardModifier = androidx.compose.foundation.a.b(i83.C(uv0.m(androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.a.p(modifierBase,
                    0.0F, 6.0F, 0.0F, 0.0F, 13), 1.0F), i83.R(composer)), null, composer, 1), ni0.Q(composer).p, uv0.C);
            String toggleLabel = ((Boolean) expanded.getValue()).booleanValue() ? ChatStrings.showLess.get()
                    : ChatStrings.showMore.get();
            xq4 role = new xq4(0);
            boolean changedExpanded = composer.f(expanded);
            Object toggleSlot = composer.O();
            if (changedExpanded || toggleSlot == empty) {
                toggleSlot = new xb0(expanded, 26);
                composer.k0(toggleSlot);
            }
            ek3 clickableModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.f(cardModifier,
                    false, toggleLabel, role, (fq1) toggleSlot, 1), 10.0F, 8.0F);
            vi0 columnPolicy = ti0.a(i83.c_2, us4.w, composer, 0);
            int columnHash = ei0.G(composer);
            k74 columnLocals = composer.l();
            ek3 columnModifier = aj0.W(composer, clickableModifier);
            im0.c.getClass();
            fn0 constructor = hm0.b;
            composer.e0();
            // Node pattern, repeated below: composer.e0(), then composer.k(constructor) or
            // composer.n0() depending on composer.S, then policy, locals, hash and modifier. The
            // hash is written only when composer.S is set or the stored value differs. Each node
            // is closed by composer.p(true).
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            le setPolicy = hm0.f;
            zb3.d0(setPolicy, composer, columnPolicy);
            le setLocals = hm0.e;
            zb3.d0(setLocals, composer, columnLocals);
            le setHash = hm0.g;
            kb5 expandedState = expanded;
            if (composer.S || !la2.B0(composer.O(), columnHash)) {
                df1.A(columnHash, composer, columnHash, setHash);
            }
            le setModifier = hm0.d;
            zb3.d0(setModifier, composer, columnModifier);
            if (event != null) {
                composer.a0(1551964263);
                String authorName = DisplayNames.displayName(DisplayNames.INSTANCE, loaded.author, event.pubkey);
                String openLabel = ChatStrings.openEvent.get();
                boolean changedOpen = (dirty & 0x70) == 32;
                boolean invalidOpen = composer.h(event) | changedOpen;
                Object openSlot = composer.O();
                if (invalidOpen || openSlot == empty) {
                    openSlot = new us2(10, onOpenEvent, event);
                    composer.k0(openSlot);
                }
                ek3 headerClickable = androidx.compose.foundation.a.f(modifierBase, false, openLabel, null,
                        (fq1) openSlot, 5);
                wr4 rowPolicy = vr4.a(i83.a_2, verticalCenter, composer, 48);
                int rowHash = ei0.G(composer);
                k74 rowLocals = composer.l();
                ek3 rowModifier = aj0.W(composer, headerClickable);
                composer.e0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.n0();
                }
                zb3.d0(setPolicy, composer, rowPolicy);
                zb3.d0(setLocals, composer, rowLocals);
                if (composer.S || !la2.B0(composer.O(), rowHash)) {
                    df1.A(rowHash, composer, rowHash, setHash);
                }
                zb3.d0(setModifier, composer, rowModifier);
                LazyFactory.Avatar(authorName, loaded.pictureUrl, event.pubkey, 20.0F, null, composer, 3072, 16);
                gn5 nameStyle = ni0.Z(composer).m;
                vn1 semiBold = vn1.k;
                long primaryColor = ni0.Q(composer).q;
                km5.b(authorName,
                        androidx.compose.foundation.layout.a.p(modifierBase, 6.0F, 0.0F, 0.0F, 0.0F, 14)
                        .L(new LayoutWeightElement(1.0F, false)), primaryColor, 0L, null, semiBold, null, 0L, null, 0L,
                        2, false, 1, 0, nameStyle, composer, 196608, 3120, 55256);
                km5.b(" \u00b7 ".concat(AppUtilKt.formatTime(event.createdAt)), null, secondaryColor, 0L, null, null,
                        null, 0L, null, 0L, 0, false, 1, 0, ni0.Z(composer).o, composer, 0, 3072, 57338);
                composer.p(true);
                // The kind label is shown for every kind except 1.
                if (event.kind != 1) {
                    composer.a0(1553043063);
                    String kindLabel = event.kindLabel;
                    gn5 labelStyle = ni0.Z(composer).o;
                    km5.b(kindLabel, androidx.compose.foundation.layout.a.p(modifierBase, 0.0F, 4.0F, 0.0F, 0.0F, 13),
                            secondaryColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer,
                            48, 0, 65528);
                    composer.p(false);
                } else {
                    composer.a0(1553271254);
                    composer.p(false);
                }
                String title = event.title;
                if (title == null) {
                    composer.a0(1553309042);
                    composer.p(false);
                } else {
                    composer.a0(1553309043);
                    gn5 titleStyle = ni0.Z(composer).i;
                    long titleColor = ni0.Q(composer).q;
                    km5.b(title, androidx.compose.foundation.layout.a.p(modifierBase, 0.0F, 2.0F, 0.0F, 0.0F, 13),
                            titleColor, 0L, null, semiBold, null, 0L, null, 0L, 2, false, 2, 0, titleStyle, composer,
                            196656, 3120, 55256);
                    composer.p(false);
                }
                String body;
                // When expanded, the full content is shown with no line limit. When collapsed, the
                // preview is shown, capped at 3 lines.
                if ((Boolean) expandedState.getValue()) {
                    body = event.content;
                } else {
                    body = event.preview;
                }
                if (!tc5.D0(body)) {
                    composer.a0(1553829254);
                    boolean changedBody = composer.f(body);
                    Object formattedSlot = composer.O();
                    if (changedBody || formattedSlot == empty) {
                        // Formatting is cached per body string and redone only when the body
                        // changes.
                        formattedSlot = NostrContentParser.INSTANCE.replaceEntities(body, new ug3(26));
                        composer.k0(formattedSlot);
                    }
                    String formatted = (String) formattedSlot;
                    gn5 bodyStyle = ni0.Z(composer).k;
                    long bodyColor = ni0.Q(composer).q;
                    int maxLines = ((Boolean) expandedState.getValue()).booleanValue() ? Integer.MAX_VALUE : 3;
                    km5.b(formatted, androidx.compose.foundation.layout.a.p(modifierBase, 0.0F, 4.0F, 0.0F, 0.0F, 13),
                            bodyColor, 0L, null, null, null, 0L, null, 0L, 2, false, maxLines, 0, bodyStyle, composer,
                            48, 48, 55288);
                    composer.p(false);
                } else {
                    composer.a0(1554336662);
                    composer.p(false);
                }
                composer.p(false);
            } else {
                composer.a0(1554370576);
                // For an unloaded note, the summary is its kind name. For an address, it is the
                // kind name, plus " · " and the identifier cut to 80 when the identifier is
                // non-empty. Other references get an empty summary.
                String summary = "";
                if (reference instanceof NostrNoteRef) {
                    summary = AppUtilKt.kindName(((NostrNoteRef) reference).kind);
                } else if (reference instanceof NostrAddressRef) {
                    NostrAddressRef address = (NostrAddressRef) reference;
                    String identifier = AppUtilKt.truncate(80, address.identifier);
                    String kindName = AppUtilKt.kindName(address.kind);
                    if (identifier.length() > 0) {
                        summary = " \u00b7 ".concat(identifier);
                    }
                    summary = kindName.concat(summary);
                }
                gn5 summaryStyle = ni0.Z(composer).m;
                vn1 semiBold = vn1.k;
                km5.b(summary, null, ni0.Q(composer).q, 0L, null, semiBold, null, 0L, null, 0L, 2, false, 1, 0,
                        summaryStyle, composer, 196608, 3120, 55258);
                // The loading text shows only while the state equals the loading singleton; any
                // other unloaded state shows not found.
                km5.b(la2.B0((ReferenceState) state.getValue(), loading) ? ChatStrings.loadingEvent.get()
                        : ChatStrings.eventNotFound.get(), null, secondaryColor, 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, ni0.Z(composer).o, composer, 0, 0, 65530);
                composer.p(false);
            }
            int showAction;
            // The action button needs an OpenListAction and a non-null onOpenAction. The copy
            // button needs a URI, plus either the expanded state or ReferenceFailed.
            if (action instanceof OpenListAction && onOpenAction != null) {
                showAction = 1;
            } else {
                showAction = 0;
            }
            int showCopy;
            if (nostrUri != null && ((Boolean) expandedState.getValue()
                    || la2.B0((ReferenceState) state.getValue(), ReferenceFailed.INSTANCE))) {
                showCopy = 1;
            } else {
                showCopy = 0;
            }
            if (showAction == 0 && showCopy == 0) {
                composer.a0(1555857398);
                composer.p(false);
            } else {
                composer.a0(1555174778);
                le spacingAlignment = le.q;
                am arrangement = new am(8.0F, true, spacingAlignment);
                ek3 actionsPadding = androidx.compose.foundation.layout.a.p(modifierBase, 0.0F, 6.0F, 0.0F, 0.0F, 13);
                wr4 actionsPolicy = vr4.a(arrangement, verticalCenter, composer, 54);
                int actionsHash = ei0.G(composer);
                k74 actionsLocals = composer.l();
                ek3 actionsModifier = aj0.W(composer, actionsPadding);
                composer.e0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.n0();
                }
                zb3.d0(setPolicy, composer, actionsPolicy);
                zb3.d0(setLocals, composer, actionsLocals);
                if (composer.S || !la2.B0(composer.O(), actionsHash)) {
                    df1.A(actionsHash, composer, actionsHash, setHash);
                }
                zb3.d0(setModifier, composer, actionsModifier);
                if (showAction != 0) {
                    composer.a0(59620825);
                    boolean invalidAction = (dirty & 0x380) == 256 | composer.h(action);
                    Object actionSlot = composer.O();
                    if (invalidAction || actionSlot == empty) {
                        actionSlot = new us2(11, onOpenAction, action);
                        composer.k0(actionSlot);
                    }
                    i83.e((fq1) actionSlot, null, false, null, new k34(14.0F, 6.0F, 14.0F, 6.0F), uv0.o, composer,
                            221184, 14);
                    composer.p(false);
                } else {
                    composer.a0(59915852);
                    composer.p(false);
                }
                if (showCopy != 0) {
                    composer.a0(59949053);
                    i83.s(onCopy, null, false, 0L, uv0.p, composer, 24576, 14);
                    composer.p(false);
                } else {
                    composer.a0(60055724);
                    composer.p(false);
                }
                composer.p(true);
                composer.p(false);
            }
            if ((Boolean) copied.getValue()) {
                composer.a0(1555900705);
                String copiedLabel = ChatStrings.linkCopied.get();
                gn5 copiedStyle = ni0.Z(composer).o;
                km5.b(copiedLabel, null, ni0.Q(composer).w, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        copiedStyle, composer, 0, 0, 65530);
                composer.p(false);
            } else {
                composer.a0(1556084566);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.U();
        }
        tj4 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new da0(reference, onOpenEvent, onOpenAction, changed, 4);
        }
    }

    public static final void MessageReferences(ParsedContent content, qq1 onOpenEvent, qq1 onOpenAction,
            qr1 composer, int changed) {
        onOpenEvent.getClass();
        composer.c0(374958879);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onOpenEvent) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onOpenAction) ? 256 : 128;
        }
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            // Secret keys only trigger this warning; the key values themselves are never passed to
            // any composable here.
            if (!content.secretKeys.isEmpty()) {
                composer.a0(-809789116);
                gn5 warningStyle = ((xs5) composer.j(zs5.a)).o;
                long warningColor = ((ki0) composer.j(li0.a)).w;
                km5.b("This message contained a secret key (nsec). ixvedex never shows, opens or copies it \u2014 whoever sent it should treat that key as leaked and move to a new one.",
                        androidx.compose.foundation.layout.a.p(bk3.f, 0.0F, 4.0F, 0.0F, 0.0F, 13), warningColor, 0L,
                        null, null, null, 0L, null, 0L, 0, false, 0, 0, warningStyle, composer, 54, 0, 65528);
                composer.p(false);
            } else {
                composer.a0(-809568861);
                composer.p(false);
            }
            for (EntityReference reference : (List<EntityReference>) content.references) {
                composer.Y(-1167884165, reference.getKey());
                // dirty & 0x3f0 forwards the onOpenEvent (0x70) and onOpenAction (0x380) bits,
                // which sit at the same positions in EventCard. The low bits are dropped because
                // EventCard's first argument is a different object than content.
                EventCard(reference, onOpenEvent, onOpenAction, composer, dirty & 0x3f0);
                composer.p(false);
            }
        } else {
            composer.U();
        }
        tj4 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new da0(content, onOpenEvent, onOpenAction, changed, 3);
        }
    }

    public static final void BackHandlerEffect(boolean enabled, uq1 onBack, qr1 composer, int changed) {
        composer.c0(-642000585);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onBack) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.U();
        } else {
            // currentOnBack follows the latest onBack. callback.e and callback.d are refreshed
            // when the handler or scope changes, without rebuilding the callback or its
            // registration.
            kb5 currentOnBack = kf3.g0(onBack, composer);
            Object scopeSlot = composer.O();
            ib empty = lm0.a;
            if (scopeSlot == empty) {
                wr0 createdScope = ud6.t(composer);
                hn0 holder = new hn0(createdScope);
                composer.k0(holder);
                scopeSlot = holder;
            }
            wr0 scope = ((hn0) scopeSlot).f;
            Object callbackSlot = composer.O();
            if (callbackSlot == empty) {
                uq1 currentHandler = (uq1) currentOnBack.getValue();
                rb4 created = new rb4(enabled);
                callbackSlot = created;
                created.d = scope;
                created.e = currentHandler;
                composer.k0(callbackSlot);
            }
            rb4 callback = (rb4) callbackSlot;
            boolean invalidCallback = composer.f((uq1) currentOnBack.getValue()) | composer.f(scope);
            Object syncSlot = composer.O();
            if (invalidCallback || syncSlot == empty) {
                callback.e = (uq1) currentOnBack.getValue();
                callback.d = scope;
                composer.k0(hu5.a);
            }
            Boolean enabledKey = enabled;
            boolean invalidEnabled = (dirty & 0xe) == 4 | composer.h(callback);
            Object enabledSlot = composer.O();
            if (invalidEnabled || enabledSlot == empty) {
                // This effect is rebuilt when enabled changes or a new callback object appears.
                enabledSlot = new cd0(callback, enabled, null);
                composer.k0(enabledSlot);
            }
            ud6.g((uq1) enabledSlot, composer, enabledKey);
            c04 dispatcherOwner = hq2.a(composer);
            // Without a dispatcher owner, the message is reported and the function returns.
            if (dispatcherOwner == null) {
                j.r("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner");
                return;
            }
            b04 dispatcher = dispatcherOwner.b();
            en2 lifecycleOwner = (en2) composer.j(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            boolean invalidRegistration = composer.h(dispatcher) | composer.h(lifecycleOwner) | composer.h(callback);
            Object registrationSlot = composer.O();
            // Registration is redone when the dispatcher, the lifecycle owner or the callback
            // changes.
            if (invalidRegistration || registrationSlot == empty) {
                registrationSlot = new ee(dispatcher, lifecycleOwner, callback, 18);
                composer.k0(registrationSlot);
            }
            ud6.e(lifecycleOwner, dispatcher, (qq1) registrationSlot, composer);
        }
        tj4 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new er0(enabled, onBack, changed);
        }
    }

    public static final void SearchField(qq1 onAdd, qr1 composer, int changed) {
        composer.c0(-1114603545);
        int dirty = changed | (composer.h(onAdd) ? 4 : 2);
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            Object textSlot = composer.O();
            ib empty = lm0.a;
            if (textSlot == empty) {
                textSlot = kf3.a0("");
                composer.k0(textSlot);
            }
            vm3 textState = (vm3) textSlot;
            Object errorSlot = composer.O();
            sk0 supportingText = null;
            if (errorSlot == empty) {
                errorSlot = kf3.a0(null);
                composer.k0(errorSlot);
            }
            vm3 errorState = (vm3) errorSlot;
            qs verticalCenter = us4.u;
            ek3 fill = androidx.compose.foundation.layout.c.d(bk3.f, 1.0F);
            wr4 rowPolicy = vr4.a(i83.a_2, verticalCenter, composer, 48);
            int rowHash = ei0.G(composer);
            k74 rowLocals = composer.l();
            ek3 rowModifier = aj0.W(composer, fill);
            im0.c.getClass();
            fn0 constructor = hm0.b;
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            zb3.d0(hm0.f, composer, rowPolicy);
            zb3.d0(hm0.e, composer, rowLocals);
            le setHash = hm0.g;
            if (composer.S || !la2.B0(composer.O(), rowHash)) {
                df1.A(rowHash, composer, rowHash, setHash);
            }
            zb3.d0(hm0.d, composer, rowModifier);
            String text = (String) textState.getValue();
            // isError is true exactly when an error string is set, and the supporting text exists
            // only in that case.
            boolean isError = (String) errorState.getValue() != null;
            String error = (String) errorState.getValue();
            if (error == null) {
                composer.a0(-1498483134);
            } else {
                composer.a0(-1498483133);
                supportingText = tk0.W(728732331, new m4(error, 21), composer);
            }
            composer.p(false);
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            Object changeSlot = composer.O();
            if (changeSlot == empty) {
                changeSlot = new n4(textState, errorState, 9);
                composer.k0(changeSlot);
            }
            i83.v(text, (qq1) changeSlot, weight, false, null, null, nv.B, null, null, supportingText, isError, null,
                    null, null, true, 0, 0, composer, 12582960, 12582912, 905080);
            int changedAdd = (dirty & 0xe) == 4 ? 1 : 0;
            Object addSlot = composer.O();
            if (changedAdd != 0 || addSlot == empty) {
                addSlot = new io_2(onAdd, textState, errorState, 28);
                composer.k0(addSlot);
            }
            i83.s((fq1) addSlot, null, !tc5.D0((String) textState.getValue()), 0L, nv.C, composer, 24576, 10);
            composer.p(true);
        } else {
            composer.U();
        }
        tj4 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new ac(changed, 25, onAdd);
        }
    }

    public static final void DetailsSection(ThemedContent2 settings, List defaultRelays, qr1 composer, int changed) {
        qs top = us4.t;
        qs verticalCenter = us4.u;
        le spacingAlignment = le.q;
        settings.getClass();
        defaultRelays.getClass();
        composer.c0(-676184192);
        int dirty = changed | (composer.h(settings) ? 4 : 2) | (composer.f(defaultRelays) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            kb5 listsState = kf3.A((nb5) settings.state, composer);
            Object loadingSlot = composer.O();
            ib empty = lm0.a;
            if (loadingSlot == empty) {
                loadingSlot = kf3.a0(Boolean.FALSE);
                composer.k0(loadingSlot);
            }
            vm3 loadingState = (vm3) loadingSlot;
            Object failedSlot = composer.O();
            if (failedSlot == empty) {
                failedSlot = kf3.a0(Boolean.FALSE);
                composer.k0(failedSlot);
            }
            vm3 failedState = (vm3) failedSlot;
            Object savingSlot = composer.O();
            if (savingSlot == empty) {
                savingSlot = kf3.a0(Boolean.FALSE);
                composer.k0(savingSlot);
            }
            vm3 savingState = (vm3) savingSlot;
            Object errorSlot = composer.O();
            if (errorSlot == empty) {
                errorSlot = kf3.a0(null);
                composer.k0(errorSlot);
            }
            vm3 errorState = (vm3) errorSlot;
            Object scopeSlot = composer.O();
            if (scopeSlot == empty) {
                scopeSlot = ud6.t(composer);
                composer.k0(scopeSlot);
            }
            wr0 scope = (wr0) scopeSlot;
            boolean invalidLoad = composer.h(settings) | composer.h(scope);
            Object loadSlot = composer.O();
            if (invalidLoad || loadSlot == empty) {
                un loader = new un(settings, scope, loadingState, failedState, null, 6);
                composer.k0(loader);
                loadSlot = loader;
            }
            ud6.g((uq1) loadSlot, composer, hu5.a);
            bk3 modifierBase = bk3.f;
            ek3 columnPadding = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.c.d(modifierBase,
                    1.0F), 0.0F, 12.0F, 0.0F, 4.0F, 5);
            kb5 loading = loadingState;
            am columnArrangement = new am(6.0F, true, spacingAlignment);
            ps start = us4.w;
            kb5 failed = failedState;
            vi0 columnPolicy = ti0.a(columnArrangement, start, composer, 6);
            int columnHash = ei0.G(composer);
            k74 columnLocals = composer.l();
            ek3 columnModifier = aj0.W(composer, columnPadding);
            im0.c.getClass();
            fn0 constructor = hm0.b;
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            zb3.d0(hm0.f, composer, columnPolicy);
            zb3.d0(hm0.e, composer, columnLocals);
            le setHash = hm0.g;
            if (composer.S || !la2.B0(composer.O(), columnHash)) {
                df1.A(columnHash, composer, columnHash, setHash);
            }
            zb3.d0(hm0.d, composer, columnModifier);
            composer.a0(397330127);
            ListCollector lists = (ListCollector) listsState.getValue();
            if (lists == null) {
                composer.a0(397235948);
                String title = ChatStrings.relaysTitle.get();
                yb5 typography = zs5.a;
                gn5 titleStyle = ((xs5) composer.j(typography)).i;
                km5.b(title, null, 0L, 0L, null, vn1.k, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608,
                        0, 65502);
                // The failure text shows only when failed is true and loading is false. Every
                // other combination shows the loading text, including neither flag set. The retry
                // button uses the same condition.
                String status = !((Boolean) loading.getValue()).booleanValue()
                        && ((Boolean) failed.getValue()).booleanValue() ? ChatStrings.relaysLoadFailed.get()
                        : ChatStrings.relaysLoading.get();
                gn5 statusStyle = ((xs5) composer.j(typography)).o;
                km5.b(status, null, ((ki0) composer.j(li0.a)).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        statusStyle, composer, 0, 0, 65530);
                if ((Boolean) failed.getValue() && !(Boolean) loading.getValue()) {
                    composer.a0(-818456884);
                    boolean invalidRetry = composer.h(scope) | composer.h(settings);
                    Object retrySlot = composer.O();
                    if (invalidRetry || retrySlot == empty) {
                        pb0 retry = new pb0(scope, loading, settings, failed, 10);
                        composer.k0(retry);
                        retrySlot = retry;
                    }
                    i83.s((fq1) retrySlot, null, false, 0L, nv.u, composer, 24576, 14);
                } else {
                    composer.a0(397703800);
                }
                composer.p(false);
                composer.p(false);
                composer.p(false);
            } else {
                List secondaryRelays = lists.secondaryRelays;
                List relays = lists.relays;
                composer.a0(397739512);
                composer.p(false);
                ListEvent relayListEvent = lists.relayListEvent;
                boolean changedRelayEvent = composer.f(relayListEvent != null ? relayListEvent.id : null);
                Object relaysSlot = composer.O();
                // relaysState is reset to lists.relays whenever the relay list event id changes,
                // including to or from null. Unsaved edits are dropped at that point.
                if (changedRelayEvent || relaysSlot == empty) {
                    relaysSlot = kf3.a0(relays);
                    composer.k0(relaysSlot);
                }
                vm3 relaysState = (vm3) relaysSlot;
                String title = ChatStrings.relaysTitle.get();
                yb5 typography = zs5.a;
                gn5 titleStyle = ((xs5) composer.j(typography)).i;
                km5.b(title, null, 0L, 0L, null, vn1.k, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608,
                        0, 65502);
                String description = ChatStrings.relaysDescription.get();
                gn5 descriptionStyle = ((xs5) composer.j(typography)).o;
                km5.b(description, null, ((ki0) composer.j(li0.a)).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0,
                        0, descriptionStyle, composer, 0, 0, 65530);
                if (((List) relaysState.getValue()).isEmpty()) {
                    composer.a0(-818439790);
                    km5.b(ChatStrings.listEmpty.get(), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            ((xs5) composer.j(typography)).l, composer, 0, 0, 65534);
                } else {
                    composer.a0(398239480);
                }
                composer.p(false);
                composer.a0(-818435974);
                for (RelayEntry entry : (List<RelayEntry>) relaysState.getValue()) {
                    am rowArrangement = new am(6.0F, true, spacingAlignment);
                    ek3 rowFill = androidx.compose.foundation.layout.c.d(modifierBase, 1.0F);
                    wr4 rowPolicy = vr4.a(rowArrangement, verticalCenter, composer, 54);
                    int rowHash = ei0.G(composer);
                    k74 rowLocals = composer.l();
                    ek3 rowModifier = aj0.W(composer, rowFill);
                    im0.c.getClass();
                    fn0 rowConstructor = hm0.b;
                    composer.e0();
                    if (composer.S) {
                        composer.k(rowConstructor);
                    } else {
                        composer.n0();
                    }
                    zb3.d0(hm0.f, composer, rowPolicy);
                    zb3.d0(hm0.e, composer, rowLocals);
                    le rowSetHash = hm0.g;
                    if (composer.S || !la2.B0(composer.O(), rowHash)) {
                        df1.A(rowHash, composer, rowHash, rowSetHash);
                    }
                    zb3.d0(hm0.d, composer, rowModifier);
                    String url = entry.url;
                    gn5 urlStyle = ((xs5) composer.j(zs5.a)).l;
                    km5.b(url, new LayoutWeightElement(1.0F, true), 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 1,
                            0, urlStyle, composer, 0, 3120, 55292);
                    boolean invalidRead = composer.f(relaysState) | composer.h(entry);
                    Object readSlot = composer.O();
                    if (invalidRead || readSlot == empty) {
                        readSlot = new pl4(relaysState, entry, 0);
                        composer.k0(readSlot);
                    }
                    i83.h((fq1) readSlot, nv.v, null, entry.read, false, composer, 48, 52);
                    boolean invalidWrite = composer.f(relaysState) | composer.h(entry);
                    Object writeSlot = composer.O();
                    if (invalidWrite || writeSlot == empty) {
                        writeSlot = new pl4(relaysState, entry, 1);
                        composer.k0(writeSlot);
                    }
                    i83.h((fq1) writeSlot, nv.w, null, entry.write, false, composer, 48, 52);
                    boolean invalidRemove = composer.f(relaysState) | composer.h(entry);
                    Object removeSlot = composer.O();
                    if (invalidRemove || removeSlot == empty) {
                        removeSlot = new pl4(relaysState, entry, 2);
                        composer.k0(removeSlot);
                    }
                    i83.s((fq1) removeSlot, null, false, 0L, nv.x, composer, 24576, 14);
                    composer.p(true);
                }
                composer.p(false);
                boolean changedRelays = composer.f(relaysState);
                Object addRelaySlot = composer.O();
                if (changedRelays || addRelaySlot == empty) {
                    addRelaySlot = new q4(relaysState, 21);
                    composer.k0(addRelaySlot);
                }
                SearchField((qq1) addRelaySlot, composer, 0);
                wr4 buttonsPolicy = vr4.a(new am(8.0F, true, spacingAlignment), top, composer, 6);
                int buttonsHash = ei0.G(composer);
                k74 buttonsLocals = composer.l();
                ek3 buttonsModifier = aj0.W(composer, modifierBase);
                im0.c.getClass();
                fn0 buttonsConstructor = hm0.b;
                composer.e0();
                if (composer.S) {
                    composer.k(buttonsConstructor);
                } else {
                    composer.n0();
                }
                zb3.d0(hm0.f, composer, buttonsPolicy);
                zb3.d0(hm0.e, composer, buttonsLocals);
                le buttonsSetHash = hm0.g;
                if (composer.S || !la2.B0(composer.O(), buttonsHash)) {
                    df1.A(buttonsHash, composer, buttonsHash, buttonsSetHash);
                }
                zb3.d0(hm0.d, composer, buttonsModifier);
                boolean changedRelaysForReset = composer.f(relaysState);
                int defaultsDirty = dirty & 0x70;
                // defaultsDirty == 32 means defaultRelays changed, so the reset callback is
                // rebuilt with the new list.
                boolean invalidReset = changedRelaysForReset | defaultsDirty == 32;
                Object resetSlot = composer.O();
                if (invalidReset || resetSlot == empty) {
                    resetSlot = new r4(defaultRelays, relaysState, 2);
                    composer.k0(resetSlot);
                }
                i83.s((fq1) resetSlot, null, false, 0L, nv.y, composer, 24576, 14);
                boolean invalidSave = composer.h(scope) | composer.h(settings) | composer.f(relaysState)
                        | composer.h(lists);
                Object saveSlot = composer.O();
                if (invalidSave || saveSlot == empty) {
                    ol4 save = new ol4(scope, savingState, settings, lists, relaysState, errorState, 0);
                    composer.k0(save);
                    saveSlot = save;
                }
                // Save is enabled only while not saving and the edited list, after uf3.K, differs
                // from lists.relays.
                i83.e((fq1) saveSlot, null,
                        !(Boolean) savingState.getValue() && !uf3.K((List) relaysState.getValue()).equals(relays), null,
                        null, tk0.W(-1874374272, new dc0(savingState, 6), composer), composer, 196608, 26);
                composer.p(true);
                i83.i(6, 0, composer, androidx.compose.foundation.layout.a.n(modifierBase, 0.0F, 6.0F, 1));
                ListEvent secondaryListEvent = lists.secondaryListEvent;
                boolean changedSecondaryEvent = composer.f(secondaryListEvent != null ? secondaryListEvent.id : null);
                Object secondarySlot = composer.O();
                if (changedSecondaryEvent || secondarySlot == empty) {
                    secondarySlot = kf3.a0(secondaryRelays);
                    composer.k0(secondarySlot);
                }
                vm3 secondaryState = (vm3) secondarySlot;
                String secondaryTitle = ChatStrings.secondaryRelaysTitle.get();
                yb5 secondaryTypography = zs5.a;
                gn5 secondaryTitleStyle = ((xs5) composer.j(secondaryTypography)).i;
                km5.b(secondaryTitle, null, 0L, 0L, null, vn1.k, null, 0L, null, 0L, 0, false, 0, 0,
                        secondaryTitleStyle, composer, 196608, 0, 65502);
                String secondaryDescription = ChatStrings.secondaryRelaysDescription.get();
                gn5 secondaryDescriptionStyle = ((xs5) composer.j(secondaryTypography)).o;
                km5.b(secondaryDescription, null, ((ki0) composer.j(li0.a)).s, 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, secondaryDescriptionStyle, composer, 0, 0, 65530);
                if (((List) secondaryState.getValue()).isEmpty()) {
                    composer.a0(-818356494);
                    km5.b(ChatStrings.listEmpty.get(), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            ((xs5) composer.j(secondaryTypography)).l, composer, 0, 0, 65534);
                } else {
                    composer.a0(400821656);
                }
                composer.p(false);
                composer.a0(-818353340);
                for (String url : (List<String>) secondaryState.getValue()) {
                    ek3 rowFill = androidx.compose.foundation.layout.c.d(modifierBase, 1.0F);
                    wr4 rowPolicy = vr4.a(i83.a_2, verticalCenter, composer, 48);
                    int rowHash = ei0.G(composer);
                    k74 rowLocals = composer.l();
                    ek3 rowModifier = aj0.W(composer, rowFill);
                    im0.c.getClass();
                    fn0 rowConstructor = hm0.b;
                    composer.e0();
                    if (composer.S) {
                        composer.k(rowConstructor);
                    } else {
                        composer.n0();
                    }
                    zb3.d0(hm0.f, composer, rowPolicy);
                    zb3.d0(hm0.e, composer, rowLocals);
                    le rowSetHash = hm0.g;
                    if (composer.S || !la2.B0(composer.O(), rowHash)) {
                        df1.A(rowHash, composer, rowHash, rowSetHash);
                    }
                    zb3.d0(hm0.d, composer, rowModifier);
                    gn5 urlStyle = ((xs5) composer.j(zs5.a)).l;
                    km5.b(url, new LayoutWeightElement(1.0F, true), 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 1,
                            0, urlStyle, composer, 0, 3120, 55292);
                    boolean invalidRemove = composer.f(secondaryState) | composer.f(url);
                    Object removeSlot = composer.O();
                    if (invalidRemove || removeSlot == empty) {
                        removeSlot = new p4(url, secondaryState, 1);
                        composer.k0(removeSlot);
                    }
                    i83.s((fq1) removeSlot, null, false, 0L, nv.z, composer, 24576, 14);
                    composer.p(true);
                }
                composer.p(false);
                boolean changedSecondary = composer.f(secondaryState);
                Object addSecondarySlot = composer.O();
                if (changedSecondary || addSecondarySlot == empty) {
                    addSecondarySlot = new q4(secondaryState, 20);
                    composer.k0(addSecondarySlot);
                }
                SearchField((qq1) addSecondarySlot, composer, 0);
                wr4 secondaryButtonsPolicy = vr4.a(new am(8.0F, true, spacingAlignment), top, composer, 6);
                int secondaryButtonsHash = ei0.G(composer);
                k74 secondaryButtonsLocals = composer.l();
                ek3 secondaryButtonsModifier = aj0.W(composer, modifierBase);
                im0.c.getClass();
                fn0 secondaryButtonsConstructor = hm0.b;
                composer.e0();
                if (composer.S) {
                    composer.k(secondaryButtonsConstructor);
                } else {
                    composer.n0();
                }
                zb3.d0(hm0.f, composer, secondaryButtonsPolicy);
                zb3.d0(hm0.e, composer, secondaryButtonsLocals);
                le secondaryButtonsSetHash = hm0.g;
                if (composer.S || !la2.B0(composer.O(), secondaryButtonsHash)) {
                    df1.A(secondaryButtonsHash, composer, secondaryButtonsHash, secondaryButtonsSetHash);
                }
                zb3.d0(hm0.d, composer, secondaryButtonsModifier);
                boolean invalidSecondaryReset = composer.f(secondaryState) | defaultsDirty == 32;
                Object secondaryResetSlot = composer.O();
                if (invalidSecondaryReset || secondaryResetSlot == empty) {
                    secondaryResetSlot = new r4(defaultRelays, secondaryState, 1);
                    composer.k0(secondaryResetSlot);
                }
                i83.s((fq1) secondaryResetSlot, null, false, 0L, nv.A, composer, 24576, 14);
                boolean invalidSecondarySave = composer.h(scope) | composer.h(settings) | composer.f(secondaryState)
                        | composer.h(lists);
                Object secondarySaveSlot = composer.O();
                if (invalidSecondarySave || secondarySaveSlot == empty) {
                    ol4 save = new ol4(scope, savingState, settings, lists, secondaryState, errorState, 1);
                    composer.k0(save);
                    secondarySaveSlot = save;
                }
                i83.e((fq1) secondarySaveSlot, null,
                        !(Boolean) savingState.getValue()
                                && !hi0.K((List) secondaryState.getValue()).equals(secondaryRelays),
                        null, null, tk0.W(-1106449175, new dc0(savingState, 7), composer), composer, 196608, 26);
                composer.p(true);
                // Both save buttons share the one errorState, so the last error from either save
                // is shown here.
                String error = (String) errorState.getValue();
                if (error == null) {
                    composer.a0(402048635);
                    composer.p(false);
                } else {
                    composer.a0(402048636);
                    gn5 errorStyle = ((xs5) composer.j(zs5.a)).o;
                    km5.b(error, null, ((ki0) composer.j(li0.a)).a, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            errorStyle, composer, 0, 0, 65530);
                    composer.p(false);
                }
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.U();
        }
        tj4 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new jo(changed, 29, settings, defaultRelays);
        }
    }

    public static final lr4 createRoundRect(float left, float top, float right, float bottom, long cornerRadius) {
        float radiusX = Float.intBitsToFloat((int) (cornerRadius >> 32));
        float radiusY = Float.intBitsToFloat((int) (cornerRadius & 0xffffffffL));
        // x and y are repacked unchanged, and all four corners share the one value. Such a rect
        // passes hasUniformCornerRadius whenever x and y have the same bits.
        long radius = (long) Float.floatToRawIntBits(radiusX) << 32
                | 0xffffffffL & Float.floatToRawIntBits(radiusY);
        return new lr4(left, top, right, bottom, radius, radius, radius, radius);
    }

    public static final void PendingPromptDialog(int changed, qr1 composer) {
        composer.c0(-970735358);
        tj4 restartScope;
        tt4 restart;
        if (composer.R(changed & 1, changed != 0)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            Object storeSlot = composer.O();
            ib empty = lm0.a;
            if (storeSlot == empty) {
                Context applicationContext = context.getApplicationContext();
                applicationContext.getClass();
                storeSlot = ((IxvedexApp) applicationContext).getServices().accountStore;
                composer.k0(storeSlot);
            }
            AccountStore accountStore = (AccountStore) storeSlot;
            kb5 visible = kf3.z(accountStore.promptVisible, Boolean.FALSE, null, composer, 48, 2);
            Object scopeSlot = composer.O();
            if (scopeSlot == empty) {
                scopeSlot = ud6.t(composer);
                composer.k0(scopeSlot);
            }
            wr0 scope = (wr0) scopeSlot;
            // Both the early return and the normal path store a restart: tt4(changed, 17) here and
            // tt4(changed, 18) at the end.
            if (!(Boolean) visible.getValue()) {
                restartScope = composer.t();
                if (restartScope != null) {
                    restart = new tt4(changed, 17);
                    restartScope.d = restart;
                    return;
                }
                return;
            }
            boolean invalidDismiss = composer.h(scope) | composer.h(accountStore);
            Object dismissSlot = composer.O();
            if (invalidDismiss || dismissSlot == empty) {
                dismissSlot = new us2(20, scope, accountStore);
                composer.k0(dismissSlot);
            }
            fq1 onDismiss = (fq1) dismissSlot;
            i83.b(onDismiss, tk0.W(965240768, new e4(18, onDismiss), composer), null, null, la2.F, la2.G, composer,
                    1769520, 28);
        } else {
            composer.U();
        }
        restartScope = composer.t();
        if (restartScope == null) {
            return;
        }
        restart = new tt4(changed, 18);
        restartScope.d = restart;
    }

    public static final void SectionSurface(ek3 modifier, uq1 action, uq1 dismissAction, s55 shape,
            long containerColor, long contentColor, long actionContentColor, long dismissActionContentColor,
            sk0 content, qr1 composer, int changed) {
        composer.c0(-1235788955);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(action) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(dismissAction) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // This parameter slot is always checked against the constant false.
            dirty |= composer.g(false) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(shape) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.e(containerColor) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.e(contentColor) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.e(actionContentColor) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.e(dismissActionContentColor) ? 67108864 : 33554432;
        }
        int dirtyAll = (0x30000000 & changed) == 0 ? dirty | (composer.h(content) ? 536870912 : 268435456) : dirty;
        if ((dirtyAll & 0x12492493) == 306783378 && composer.D()) {
            composer.U();
        } else {
            composer.W();
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
            }
            composer.q();
            sk0 surfaceContent = tk0.W(-1829663446,
                    new h85(action, content, dismissAction, actionContentColor, dismissActionContentColor), composer);
            // shifted = dirtyAll >> 9 moves three sets of bits: shape from 0xe000 to 0x70,
            // containerColor from 0x70000 to 0x380, and contentColor from 0x380000 to 0x1c00.
            // These match ue5.a's second, third and fourth parameters. modifier keeps its 0xe
            // bits.
            int shifted = dirtyAll >> 9;
            ue5.a(modifier, shape, containerColor, contentColor, 0.0F, 6.0F, surfaceContent, composer,
                    dirtyAll & 0xe | 0xc30000 | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00, 80);
        }
        tj4 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new i85(modifier, action, dismissAction, shape, containerColor, contentColor,
                    actionContentColor, dismissActionContentColor, content, changed);
        }
    }

    public static final void Panel(a85 data, ek3 modifier, s55 shape, long containerColor, long contentColor,
            long actionColor, long actionContentColor, long dismissActionContentColor, qr1 composer, int changed) {
        composer.c0(274621471);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(data) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyDefaults = dirty | 0x1b0;
        if ((changed & 0xc00) == 0) {
            dirtyDefaults = dirty | 0x5b0;
        }
        if ((changed & 0x6000) == 0) {
            dirtyDefaults |= 0x2000;
        }
        if ((0x30000 & changed) == 0) {
            dirtyDefaults |= 0x10000;
        }
        if ((0x180000 & changed) == 0) {
            dirtyDefaults |= 0x80000;
        }
        if ((0xc00000 & changed) == 0) {
            dirtyDefaults |= 0x400000;
        }
        if ((0x6000000 & changed) == 0) {
            dirtyDefaults |= 0x2000000;
        }
        ek3 resolvedModifier;
        s55 resolvedShape;
        if ((0x2492493 & dirtyDefaults) == 38347922 && composer.D()) {
            composer.U();
            resolvedModifier = modifier;
            resolvedShape = shape;
        } else {
            composer.W();
            int surfaceDirty;
            // Unless bit 1 of changed is set and composer.A() is false, the passed modifier, shape
            // and colors are replaced by bk3.f and the x55.a and li0.d defaults.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
                resolvedShape = shape;
                surfaceDirty = dirtyDefaults & 0xf00003ff;
                resolvedModifier = modifier;
            } else {
                resolvedShape = x55.a(3, composer);
                containerColor = li0.d(6, composer);
                contentColor = li0.d(4, composer);
                actionColor = li0.d(5, composer);
                actionContentColor = li0.d(5, composer);
                dismissActionContentColor = li0.d(4, composer);
                surfaceDirty = dirtyDefaults & 0xf00003ff;
                resolvedModifier = bk3.f;
            }
            composer.q();
            String actionLabel = data.a.b();
            composer.a0(1561344786);
            sk0 none = null;
            long labelColor;
            sk0 actionContent;
            if (actionLabel != null) {
                // Action content is built only when data.a.b() returns a label. Dismiss content is
                // built only when data.a.c() is true.
                actionContent = tk0.W(-1378313599, new nz(1, labelColor = actionColor, data, actionLabel), composer);
            } else {
                labelColor = actionColor;
                actionContent = null;
            }
            composer.p(false);
            composer.a0(1561358724);
            sk0 dismissContent = data.a.c() ? tk0.W(-1812633777, new j85(data, 1), composer) : none;
            composer.p(false);
            SectionSurface(androidx.compose.foundation.layout.a.l(resolvedModifier, 12.0F), actionContent,
                    dismissContent, resolvedShape, containerColor, contentColor, actionContentColor,
                    dismissActionContentColor, tk0.W(-1266389126, new j85(data, 0), composer), composer,
                    surfaceDirty << 3 & 0x1c00 | 0x30000000);
            actionColor = labelColor;
        }
        tj4 restartScope = composer.t();
        if (restartScope != null) {
            // The restart lambda receives the resolved modifier, shape and colors rather than the
            // values passed in.
            restartScope.d = new k85(data, resolvedModifier, resolvedShape, containerColor, contentColor, actionColor,
                    actionContentColor, dismissActionContentColor, changed);
        }
    }

    /** Panel (the snackbar) under the spelling RenderLambda restarts it with. */
    public static final void render(Source data, Content modifier, ShapeSpec shape, long containerColor, long contentColor,
            long actionColor, long actionContentColor, long dismissActionContentColor, ComposerHandle composer, int changed) {
        Panel(data, modifier, shape, containerColor, contentColor, actionColor, actionContentColor, dismissActionContentColor,
                (qr1) composer, changed);
    }

    public static final void addAddressTag(TagBuilder tags, AddressPointer pointer) {
        pointer.getClass();
        AddressPointerFactory companion = AddressPointer.Companion;
        String[] values = new String[3];
        values[0] = "a";
        int kind = pointer.kind;
        String pubkey = pointer.pubkey;
        String identifier = pointer.identifier;
        companion.getClass();
        pubkey.getClass();
        identifier.getClass();
        // Example: kind 30023, pubkey "ab12", identifier "post" give "30023:ab12:post". An empty
        // identifier leaves a trailing colon. The third element is always null.
        values[1] = kind + ":" + pubkey + ":" + identifier;
        values[2] = null;
        tags.add(la2.C0(values));
    }

    public static final void PanelContent(sk0 text, uq1 action, uq1 dismissAction, gn5 actionTextStyle,
            long actionContentColor, long dismissActionContentColor, qr1 composer, int changed) {
        composer.c0(-903235475);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(action) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(dismissAction) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(actionTextStyle) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.e(actionContentColor) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.e(dismissActionContentColor) ? 131072 : 65536;
        }
        if ((0x12493 & dirty) == 74898 && composer.D()) {
            composer.U();
        } else {
            // The end padding is 8 only when there is no dismiss action.
            float endPadding = dismissAction == null ? 8.0F : 0.0F;
            bk3 modifierBase = bk3.f;
            ek3 padded = androidx.compose.foundation.layout.a.p(modifierBase, 16.0F, 0.0F, endPadding, 0.0F, 10);
            Object policySlot = composer.O();
            if (policySlot == lm0.a) {
                policySlot = new ta(10);
                composer.k0(policySlot);
            }
            p83 policy = (p83) policySlot;
            int hash = ei0.G(composer);
            k74 locals = composer.l();
            ek3 materialized = aj0.W(composer, padded);
            im0.c.getClass();
            fn0 constructor = hm0.b;
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            le setPolicy = hm0.f;
            zb3.d0(setPolicy, composer, policy);
            le setLocals = hm0.e;
            zb3.d0(setLocals, composer, locals);
            le setHash = hm0.g;
            if (composer.S || !la2.B0(composer.O(), hash)) {
                df1.A(hash, composer, hash, setHash);
            }
            le setModifier = hm0.d;
            zb3.d0(setModifier, composer, materialized);
            ek3 textModifier = androidx.compose.foundation.layout.a.n(androidx.compose.ui.layout.a.c(modifierBase, "text"),
                    0.0F, 6.0F, 1);
            rs topStart = us4.k;
            p83 textPolicy = rv.d(topStart, false);
            int textHash = ei0.G(composer);
            k74 textLocals = composer.l();
            ek3 textMaterialized = aj0.W(composer, textModifier);
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            zb3.d0(setPolicy, composer, textPolicy);
            zb3.d0(setLocals, composer, textLocals);
            if (composer.S || !la2.B0(composer.O(), textHash)) {
                df1.A(textHash, composer, textHash, setHash);
            }
            zb3.d0(setModifier, composer, textMaterialized);
            text.g(composer, dirty & 0xe);
            composer.p(true);
            // The action and dismiss groups are opened and closed even when their content is null,
            // so the group layout is the same either way.
            composer.a0(-904778058);
            if (action != null) {
                ek3 actionModifier = androidx.compose.ui.layout.a.c(modifierBase, "action");
                p83 actionPolicy = rv.d(topStart, false);
                int actionHash = ei0.G(composer);
                k74 actionLocals = composer.l();
                ek3 actionMaterialized = aj0.W(composer, actionModifier);
                composer.e0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.n0();
                }
                zb3.d0(setPolicy, composer, actionPolicy);
                zb3.d0(setLocals, composer, actionLocals);
                if (composer.S || !la2.B0(composer.O(), actionHash)) {
                    df1.A(actionHash, composer, actionHash, setHash);
                }
                zb3.d0(setModifier, composer, actionMaterialized);
                AppUtils2.b(new sh[]{uo0.a.a(new bi0(actionContentColor)), km5.a.a(actionTextStyle)}, action, composer,
                        8 | dirty & 0x70);
                composer.p(true);
            }
            composer.p(false);
            composer.a0(-904766579);
            if (dismissAction != null) {
                ek3 dismissModifier = androidx.compose.ui.layout.a.c(modifierBase, "dismissAction");
                p83 dismissPolicy = rv.d(topStart, false);
                int dismissHash = ei0.G(composer);
                k74 dismissLocals = composer.l();
                ek3 dismissMaterialized = aj0.W(composer, dismissModifier);
                composer.e0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.n0();
                }
                zb3.d0(setPolicy, composer, dismissPolicy);
                zb3.d0(setLocals, composer, dismissLocals);
                if (composer.S || !la2.B0(composer.O(), dismissHash)) {
                    df1.A(dismissHash, composer, dismissHash, setHash);
                }
                zb3.d0(setModifier, composer, dismissMaterialized);
                AppUtils2.a(uo0.a.a(new bi0(dismissActionContentColor)), dismissAction, composer,
                        8 | dirty >> 3 & 0x70);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
        }
        tj4 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new f85(text, action, dismissAction, actionTextStyle, actionContentColor,
                    dismissActionContentColor, changed);
        }
    }

    // Moves a selection range after replacing [start, end) with newLength characters.
    public static final long adjustRange(int start, int end, int newLength, long range) {
        // The edit replaces [start, end) with newLength chars, and delta = newLength - (end -
        // start). The variable start is reused for the new range end, so the result is
        // (rangeStart, start).
        int rangeStart = zm5.f(range);
        int rangeEnd = zm5.e(range);
        // A range that ends before the edit is unchanged. Example: range 2..4 with an edit at 6..8
        // stays 2..4. A range ending exactly at start goes to the cases below.
        if (rangeEnd < start) {
            return range;
        }
        int delta;
        // When the edit lies inside the range, the end moves by delta; the start moves only if the
        // range is collapsed. Example: range 2..10, replacing 4..6 with 5 chars gives 2..13. A
        // cursor at 5..5 with 2 chars inserted at 5 gives 7..7.
        if (rangeStart <= start && end <= rangeEnd) {
            delta = newLength - (end - start);
            if (rangeStart == rangeEnd) {
                rangeStart += delta;
            }
            start = rangeEnd + delta;
        } else if (rangeStart > start && rangeEnd < end) {
            start += newLength;
            rangeStart = start;
        } else if (rangeStart < end) {
            if (start < rangeStart) {
                // A range that starts inside the edit and ends after it starts at the end of the
                // new text, and its end shifts by delta. Example: range 5..10, edit 3..7 with 1
                // char gives 4..7.
                rangeStart = start + newLength;
                start = newLength - (end - start) + rangeEnd;
            }
        } else {
            // A range starting at or after the edit end shifts whole by delta. Example: range
            // 10..12, edit 2..4 with 5 chars gives 13..15.
            delta = newLength - (end - start);
            rangeStart += delta;
            start = rangeEnd + delta;
        }
        return nf3.i(rangeStart, start);
    }

    public static void updateScopeOwners(t75 table, List anchors, bn0 owner) {
        if (!anchors.isEmpty()) {
            int size = anchors.size();
            for (int index = 0; index < size; index++) {
                int group = table.c((kr1) anchors.get(index));
                int address = table.r(group);
                int slotStart = table.N(table.b, address);
                Object slot;
                // A group has slots when its first slot index is before the next group's.
                // Otherwise lm0.a stands in and the owner is left as it was.
                if (slotStart < table.g(table.b, table.r(group + 1))) {
                    int slotIndex = table.h(slotStart);
                    slot = table.c[slotIndex];
                } else {
                    slot = lm0.a;
                }
                tj4 scope;
                if (slot instanceof tj4) {
                    scope = (tj4) slot;
                } else {
                    scope = null;
                }
                if (scope != null) {
                    scope.a = owner;
                }
            }
        }
    }

    /** Okio.buffer(source) as PresetStore reads its seen-keys file. */
    public static BufferedInput buffer(DataSource source) {
        return new BufferedInput(source);
    }

    /** Okio.buffer(sink) as the text writers use it (StateMachine kind 15). */
    public static TextSink buffered(StreamWriter sink) {
        return new TextSink(sink);
    }

    public static final ii4 bufferSink(h75 sink) {
        sink.getClass();
        return new ii4(sink);
    }

    public static final ji4 bufferSource(ba5 source) {
        source.getClass();
        return new ji4(source);
    }

    public static final boolean isNewPress(da4 change) {
        return !change.h && change.d;
    }

    public static final boolean isReleasedUnconsumed(da4 change) {
        return !change.b() && change.h && !change.d;
    }

    public static final boolean isReleased(da4 change) {
        return change.h && !change.d;
    }

    // Resolutions of the copath nodes, without the leaves in excludedLeaves.
    public static ArrayList collectCopathResolutions(RatchetTree tree, int leafIndex, Set excludedLeaves) {
        // Even node indices are leaves, and node n is leaf n / 2. So node 6 is tested against
        // excludedLeaves as leaf 3, while odd nodes are always kept.
        tree.getClass();
        Iterable copath = (List) tree.pathInfo(leafIndex).copath;
        // The result has one list per copath node, in copath order. A list is empty when every
        // leaf in that resolution is excluded.
        ArrayList resolutions = new ArrayList<>(wh0.Y(copath, 10));
        for (Number number : (Iterable<Number>) copath) {
            Iterable resolution = tree.resolution(number.intValue());
            ArrayList filtered = new ArrayList<>();
            for (Object candidate : resolution) {
                Object element = candidate;
                int nodeIndex = ((Number) candidate).intValue();
                int parity = nodeIndex % 2;
                if (parity == 0) {
                    if (parity != 0) {
                        j.f(ag2.l(nodeIndex, "Node ", " is not a leaf"));
                        return null;
                    }
                    // nodeIndex / 2 is boxed as an Integer, so excludedLeaves only matches Integer
                    // elements.
                    if (excludedLeaves.contains(nodeIndex / 2)) {
                        continue;
                    }
                }
                filtered.add(element);
            }
            resolutions.add(filtered);
        }
        return resolutions;
    }

    public static final xd getMonotonicFrameClock(CoroutineContext context) {
        xd clock = (xd) context.get(dy1.t);
        if (clock != null) {
            return clock;
        }
        j.r("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
        return null;
    }

    /** Compose's RoundRect.isSimple (IceConfigHolder prepares no path then): the four corners share one radius whose x equals its y. */
    public static boolean isCircular(LrConfig r) {
        float x = Float.intBitsToFloat((int) (r.topLeftRadius >> 32));
        long[] corners = {r.topLeftRadius, r.topRightRadius, r.bottomRightRadius, r.bottomLeftRadius};
        for (long corner : corners) {
            if (Float.intBitsToFloat((int) (corner >> 32)) != x || Float.intBitsToFloat((int) corner) != x) {
                return false;
            }
        }
        return true;
    }

    // The outline role (Payload, IceConfigHolder) has no body for these three: calling one there throws.
    public void apply(ky1 target) { throw new UnsupportedOperationException(); }

    public void clear() { throw new UnsupportedOperationException(); }

    public fk4 create() { throw new UnsupportedOperationException(); }

    /** The outline role's bounds (Compose's Outline.bounds). */
    public abstract RectBounds getPendingState();

    /**
     * The unchecked cast lets a checked exception leave without a throws clause. This method never
     * returns, and the throw at call sites only ends control flow for the caller.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** BackHandler(enabled, onBack) as ComposeInvokeLambda 1 re-invokes it: BackHandlerEffect. */
    public static void BackHandler(boolean enabled, SuspendFunction2 onBack, qr1 composer, int changed) {
        BackHandlerEffect(enabled, onBack, composer, changed);
    }

    /** A composable re-invoked by LambdaBlock's restart; nothing in the tree builds it: body not in the tree. */
    public static void labeledRow(String text, boolean enabled, boolean selected, String label, ActionCallback leading, ActionCallback trailing, ActionCallback content, UiComposer composer, int changed) {
        throw new UnsupportedOperationException("UiUtils.labeledRow: body not in the tree");
    }
}
