// Stand-in: an R8-merged holder of Compose members under the readable name Spacer (bundled library code): arrangements, the Arrangement placement helpers, Spacer/Divider, Material buttons, text field, chip, and char helpers. Other roles of the merged class (app composables) are not here.
package unnamed;

import standin.compose.Arrangement;

public final class Spacer {
    /** The list item's trailing chevron (its art is lost: ComposableSingletons): shows its key. */
    public static final StaticComposable chevronLambda = standin.compose.KeyLabels.text("chevronLambda");

    /** The follows picker's header and loading items (their art is lost: ComposableSingletons): show their keys. */
    public static final StaticComposable headerContent = standin.compose.KeyLabels.text("headerContent");
    public static final StaticComposable loadingContent = standin.compose.KeyLabels.text("loadingContent");

    /** AnimationVector.copy(): a copy of the vector. */
    public static Resource copyOf(Resource vector) {
        return vector.copy();
    }

    private Spacer() {
    }

    // ---- arrangements (main axis) ----
    public static final Arrangement.Of top = Arrangement.Of.START;
    public static final Arrangement.Of start = Arrangement.Of.START;
    public static final Arrangement.Of startSpacer = Arrangement.Of.START;
    public static final Arrangement.Of endSpacer = Arrangement.Of.END;
    public static final Arrangement.Of columnArrangement = Arrangement.Of.START;
    public static final Arrangement.Of rowArrangement = Arrangement.Of.START;
    public static final Arrangement.Of DEFAULT_ARRANGEMENT = Arrangement.Of.START;
    public static final Arrangement.Of ColumnLayout = Arrangement.Of.START;
    public static final Arrangement.Of BoxLayout = Arrangement.Of.START;
    public static final Arrangement.Of FILL = Arrangement.Of.START;
    public static final Arrangement.Of FILL_WIDTH = Arrangement.Of.START;

    /** Arrangement.SpaceAround's placement: equal space around each child (reversed for RTL / reverse layouts). */
    public static void placeSpaceAround(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        int n = sizes.length;
        float gap = n == 0 ? 0f : (totalSize - sum(sizes)) / (float) n;
        place(sizes, outPositions, reverse, gap / 2f, gap);
    }

    /** Arrangement.SpaceBetween's placement. */
    public static void placeSpaceBetween(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        int n = sizes.length;
        float gap = n <= 1 ? 0f : (totalSize - sum(sizes)) / (float) (n - 1);
        place(sizes, outPositions, reverse, 0f, gap);
    }

    /** Arrangement.SpaceEvenly's placement. */
    public static void placeSpaceEvenly(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        int n = sizes.length;
        float gap = (totalSize - sum(sizes)) / (float) (n + 1);
        place(sizes, outPositions, reverse, gap, gap);
    }

    private static int sum(int[] sizes) {
        int s = 0;
        for (int v : sizes) {
            s += v;
        }
        return s;
    }

    private static void place(int[] sizes, int[] out, boolean reverse, float first, float gap) {
        float pos = first;
        int n = sizes.length;
        for (int k = 0; k < n; k++) {
            int i = reverse ? n - 1 - k : k;
            out[i] = Math.round(pos);
            pos += sizes[i] + gap;
        }
    }

    // ---- layout composables ----

    /** Spacer(modifier). */
    public static void Spacer(int changed, int defaults, Object composer, Object modifier) {
        uf3.m(composer, modifier instanceof ek3 ? (ek3) modifier : bk3.f);
    }

    public static void SpacerHeight(int changed, int defaults, Object composer, Object modifier) {
        Spacer(changed, defaults, composer, modifier);
    }

    /** HorizontalDivider(modifier). */
    public static void Divider(int changed, int defaults, Object composer, Object modifier) {
        i83.i(changed, defaults, composer, modifier);
    }

    // ---- Material components ----

    /** Button variants (onClick, modifier, enabled, variant, contentPadding, content). */
    public static void Button(Object onClick, Object modifier, boolean enabled, Object variant, Object padding, Object content,
                              Object composer, int changed, int defaults) {
        i83.e(onClick, modifier, enabled, variant, padding, content, composer, changed, defaults);
    }

    public static void button(Object onClick, Object modifier, boolean enabled, Object variant, Object padding, Object content,
                              Object composer, int changed, int defaults) {
        i83.e(onClick, modifier, enabled, variant, padding, content, composer, changed, defaults);
    }

    /** IconButton(onClick, modifier, enabled, flag, contentColor, content). */
    public static void iconButton(Object onClick, Object modifier, boolean enabled, boolean flag, long color, Object content,
                                  Object composer, int changed, int defaults) {
        i83.k(onClick, modifier, enabled, flag, color, content, composer, changed, defaults);
    }

    /** IconButton(onClick, modifier, enabled, contentColor, content). */
    public static void iconButton(Object onClick, Object modifier, boolean enabled, long color, Object content,
                                  Object composer, int changed, int defaults) {
        i83.k(onClick, modifier, enabled, false, color, content, composer, changed, (defaults & 4) | (defaults & 8) << 1);
    }

    public static void layoutSpacer(Object onClick, Object modifier, boolean enabled, boolean flag, long color, Object content,
                                    Object composer, int changed, int defaults) {
        i83.k(onClick, modifier, enabled, flag, color, content, composer, changed, defaults);
    }

    /** FilterChip(onClick, label, modifier, selected, enabled). */
    public static void choiceItem(Object onClick, Object label, Object modifier, boolean selected, boolean enabled,
                                  Object composer, int changed, int defaults) {
        i83.h(onClick, label, modifier, selected, enabled, composer, changed, defaults);
    }

    /** OutlinedTextField (see i83.v). */
    public static void textField(String value, Object onValueChange, Object modifier, boolean enabled, Object textStyle, Object label,
                                 Object placeholder, Object leadingIcon, Object trailingIcon, Object supportingText, boolean isError,
                                 Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine,
                                 int maxLines, int minLines, Object composer, int c0, int c1, int defaults) {
        i83.v(value, onValueChange, modifier, enabled, textStyle, label, placeholder, leadingIcon, trailingIcon, supportingText,
                isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, composer, c0, c1, defaults);
    }

    /** A composed modifier (the dropdown menu's size and shape): the modifier as given. */
    public static ek3 dropdownModifier(Object modifier, Object shape, Object composer, int defaults) {
        return i83.C(modifier, shape, composer, defaults);
    }

    /** A composed modifier filling the screen. */
    public static ek3 decorate(int changed, int defaults, Object composer, Object modifier) {
        return i83.F(changed, defaults, composer, modifier);
    }

    // ---- icons whose path data is not in the tree: placeholder vectors named by their key ----

    private static final VectorIcon BODY_ICON = standin.material.Icons.named("Spacer.bodyStyle");
    private static final VectorIcon CAPTION_ICON = standin.material.Icons.named("Spacer.captionStyle");

    public static VectorIcon bodyStyle() {
        return BODY_ICON;
    }

    public static VectorIcon captionStyle() {
        return CAPTION_ICON;
    }

    // ---- char helpers ----

    public static boolean isWhitespace(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }

    /** CharsKt.checkRadix. */
    public static int checkRadix(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }

    public static int I(int radix) {
        return checkRadix(radix);
    }

    /** Composables re-invoked by ConfirmAction and ThreeWayInvoker 0; nothing in the tree builds those: bodies not in the tree. */
    public static void render(boolean enabled, ActionHandler2 scope, Content callback, boolean dismissible, Composer composer, int changed) {
        throw new UnsupportedOperationException("Spacer.render: body not in the tree");
    }

    public static void ConfigEntry(ScopeHolder scopeHolder, boolean enabled, ActionCallback callback, Config3 config, String text, Composer composer, int changed) {
        throw new UnsupportedOperationException("Spacer.ConfigEntry: body not in the tree");
    }

    /** The dismiss button's label of ParticipantListContent (its art is lost: ComposableSingletons): shows its key. */
    public static final Config3 SPACING = new Config3("SPACING".hashCode(), new standin.material.Word("SPACING"), false);
}
