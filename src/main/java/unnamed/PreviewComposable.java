/*
 * Composable body whose kind chooses its output. Kind 0 draws a preview screen inline, kind 1
 * hands title, subtitle and action to ListJoiner.previewCard, and any other kind hands them to
 * TypefaceProvider.renderListItem. The three-argument constructor always gives kind 0; the
 * five-argument one takes kind from its last argument and ignores the fourth. The inline screen is
 * a column of a header, the title, an AppUtils2.qrCode call on subtitle, a hint line, a separator
 * and a button bound to action.
 */
package unnamed;

import kotlin.Unit;

public final class PreviewComposable implements SuspendFunction2 {
    public final String title;
    public final String subtitle;
    public final ActionCallback action;
    public final int kind;

    public PreviewComposable(String title, String subtitle, ActionCallback action) {
        this.kind = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        ActionCallback action = this.action;
        String subtitle = this.subtitle;
        String title = this.title;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                Composer composer = (Composer) arg1;
                int intValue = (Integer) arg2;
                // Flags 2 give 0 and false here, and flags 3 give 1 and true.
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    HorizontalBias alignment = ContactMatcher.horizontalAlignment;
                    Content modifier = androidx.compose.foundation.layout.a.l(Modifier.f, 18.0f);
                    // The column's measure policy is built from CommonUi.defaultArrangement and
                    // ContactMatcher.horizontalAlignment.
                    Object policy = ColumnLayout.measurePolicy(CommonUi.defaultArrangement, alignment, composer, 48);
                    int keyHash = ColorUtils.keyHash(composer);
                    PersistentHashMap locals = composer.l();
                    Content materialized = Finalizer.materialize(composer, modifier);
                    UiNodeCompanion.INSTANCE.getClass();
                    NodeFactory factory = UiNodeOps.nodeFactory;
                    // open the layout node, creating it when inserting
                    composer.e0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.n0();
                    }
                    // Measure policy, locals, key hash and modifier are written into the node in
                    // that order, after it is opened and before any child is emitted.
                    DescriptorBuilder.setProperty(UiNodeOps.setMeasurePolicy, composer, policy);
                    DescriptorBuilder.setProperty(UiNodeOps.setLocals, composer, locals);
                    Options setKeyHash = UiNodeOps.setKeyHash;
                    // The key hash is written when composer.S is set or when the value read back
                    // differs from keyHash, so an unchanged hash is not rewritten.
                    if (composer.S || !Checks.areEqual(composer.O(), keyHash)) {
                        FormatUtils.setCompositeHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    DescriptorBuilder.setProperty(UiNodeOps.setModifier, composer, materialized);
                    // Children follow top to bottom, separated by spacers of 12, 10, 10, 14 and
                    // 14.
                    ListJoiner.header(ChatStrings.previewTitle.text(), composer, 0);
                    AppUtils2.gap(composer, androidx.compose.foundation.layout.c.f(Modifier.f, 12.0f));
                    LocalKey typographyKey = ThemeColorsKt.local;
                    TypeStyle titleStyle = ((TextStyleHolder) composer.j(typographyKey)).headline;
                    FontWeight weight = FontWeight.l;
                    TextAlignment textAlign = new TextAlignment(3);
                    TextKt.b(title, null, 0L, 0L, null, weight, null, 0L, textAlign, 0L, 2, false, 2, 0, titleStyle, composer, 196608, 3120, 54750);
                    AppUtils2.gap(composer, androidx.compose.foundation.layout.c.f(Modifier.f, 10.0f));
                    // subtitle, not title, goes to qrCode, with 220.0f as the third argument.
                    AppUtils2.qrCode(subtitle, null, 220.0f, composer, 384, 2);
                    AppUtils2.gap(composer, androidx.compose.foundation.layout.c.f(Modifier.f, 10.0f));
                    String hint = ChatStrings.previewHint.text();
                    TypeStyle bodyStyle = ((TextStyleHolder) composer.j(typographyKey)).body;
                    // The hint takes its color from the mutedColor of the Dimens read through
                    // DimensKey.local, and its body style from the same typography local as the
                    // title.
                    TextKt.b(hint, null, ((Dimens) composer.j(DimensKey.local)).mutedColor, 0L, null, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65018);
                    AppUtils2.gap(composer, androidx.compose.foundation.layout.c.f(Modifier.f, 14.0f));
                    CommonUi.separator(0, 1, composer, null);
                    AppUtils2.gap(composer, androidx.compose.foundation.layout.c.f(Modifier.f, 14.0f));
                    CommonUi.actionButton(action, null, false, null, null, StreamReader.buttonContent, composer, 196608, 30);
                    composer.p(true);
                } else {
                    composer.U();
                }
                return unit;
            case 1:
                ((Integer) arg2).getClass();
                // Kind 1 and the default kind both only check that the flags value is an Integer
                // and pass a fixed value from Bits.spreadBits instead.
                ListJoiner.previewCard(title, subtitle, action, (Composer) arg1, Bits.spreadBits(385));
                return unit;
            default:
                ((Integer) arg2).getClass();
                TypefaceProvider.renderListItem(title, subtitle, action, (Composer) arg1, Bits.spreadBits(1));
                return unit;
        }
    }

    public PreviewComposable(String title, String subtitle, ActionCallback action, int unused, int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
    }
}
