/*
 * Draws one page of a stage pager with Compose. For a page index it looks up the stage in
 * ScreenComponents.stageList and emits three nested nodes. The outer node is a centered, padded
 * box. Inside it is a fixed-height column with a background and a page header. Inside that is a
 * padded column holding a stage-specific indicator, a title and a subtitle. The state holder says
 * which page is selected, and the indicators receive this as a flag. The enabled flag and the two
 * callbacks are used only by the kind 3 indicator.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;

public final class PagerScreen implements ComposableLambda4 {
    public final ActionCallback onPrevious;
    public final DerivedIntStateHolder state;
    public final ActionCallback page;
    public final boolean enabled;

    public PagerScreen(DerivedIntStateHolder state, boolean enabled,
                         ActionCallback onPrevious, ActionCallback page) {
        this.state = state;
        this.enabled = enabled;
        this.onPrevious = onPrevious;
        this.page = page;
    }

    @Override
    public final Object invoke(Object scopeArg, Object pageArg, Object composerArg, Object changedArg) {
        PagerItemScope scope = (PagerItemScope) scopeArg;
        // The caller must pass a scope, an Integer page index, a Composer and Integer change
        // flags; other types fail the casts.
        int pageIndexInt = (Integer) pageArg;
        Composer composer = (Composer) composerArg;
        int changedInt = (Integer) changedArg;

        // Fails fast on a null scope.
        scope.getClass();

        // When the page bits under mask 48 are unset, this asks the composer whether the page
        // index changed and records 0x20 if it did or 0x10 if not.
        if ((changedInt & 48) == 0) {
            changedInt |= composer.changed(pageIndexInt) ? 0x20 : 0x10;
        }

        // isSkippable is false only when the masked bits equal 144, that is, 0x80 and 0x10 set
        // with bit 0 clear, for example flags 0x90 after the page was found unchanged. When
        // shouldExecute returns false, the else branch jumps to the group end.
        boolean isSkippable = (changedInt & 0x91) != 144;
        int skipMask = changedInt & 1;

        if (composer.shouldExecute(skipMask, isSkippable)) {
            ArrayList stages = ScreenComponents.stageList;
            // The page index must lie within stageList, or get throws.
            Object stage = stages.get(pageIndexInt);
            StageInfo stageInfo = (StageInfo) stage;

            // Outer box with centered content
            BoxAlignment center = MlsMessageUtil.CENTER;

            // The outer box padding uses the same helper as the inner column, but with the two
            // values in the other order (24 then 20).
            Content modPadding = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.c.c, 24.0f, 20.0f);

            MeasurePolicy boxMeasure = BoxPolicies.measurePolicy(center, false);

            // Each of the three nodes follows the same steps. Read the key hash, the locals and
            // the resolved modifier; start a node; create it when inserting or reuse it otherwise;
            // then set the measure policy, locals, key hash and modifier.
            int compositeKey = CompositionKeys.currentKeyHash(composer);
            PersistentHashMap locals = composer.currentCompositionLocalMap();
            Content modifier = Finalizer.resolveModifier(composer, modPadding);

            // Emit the layout node
            UiNodeFactory.Companion.getClass();
            NodeFactory ctor = UiNodeOps.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }

            // Measure policy
            NodeUpdater setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY;
            DescriptorBuilder.set(setMeasurePolicy, composer, boxMeasure);
            // Composition locals
            NodeUpdater setLocals = UiNodeOps.SET_LOCALS;
            DescriptorBuilder.set(setLocals, composer, locals);
            // Composite key hash
            NodeUpdater setKey = UiNodeOps.SET_KEY_HASH;
            // The key hash is written only when inserting or when it differs from the remembered
            // value, so recomposition skips a needless update.
            boolean needsKeyUpdate = composer.inserting
                    || !ComposeUiHelpers2.objectsEqual(composer.rememberedValue(), compositeKey);
            if (needsKeyUpdate) {
                FormatUtils.updateKeyHash(compositeKey, composer, compositeKey, setKey);
            }
            // Modifier
            NodeUpdater setModifierValue = UiNodeOps.SET_MODIFIER;
            DescriptorBuilder.set(setModifierValue, composer, modifier);

            // Page column, height 380
            HorizontalBias horizontalAlign = MlsMessageUtil.HORIZONTAL_ALIGNMENT;

            Modifier baseModifier = Modifier.INSTANCE;
            float spacerH = 380.0f;
            Content modifierPlus = androidx.compose.foundation.layout.c.q(baseModifier, Float.NaN, spacerH);

            // The 380-high modifier is passed through Spacer.decorate and then given the shared
            // background color and shape.
            Content spacerBox = androidx.compose.foundation.a.b(Spacer.decorate(6, 3, composer, modifierPlus),
                    ColorSource.BACKGROUND_COLOR, IconCache.BACKGROUND_SHAPE);

            VerticalArrangement arrangement = Spacer.DEFAULT_ARRANGEMENT;
            // Both columns use the same arrangement and horizontal alignment, with flag 48.
            ColumnPolicy outerColumn = ColumnPolicies.create(arrangement, horizontalAlign, composer, 48);

            int spacerKey = CompositionKeys.currentKeyHash(composer);
            PersistentHashMap spacerLocals = composer.currentCompositionLocalMap();
            Content spacerBoxFinal = Finalizer.resolveModifier(composer, spacerBox);

            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            DescriptorBuilder.set(setMeasurePolicy, composer, outerColumn);
            DescriptorBuilder.set(setLocals, composer, spacerLocals);
            boolean spacerNeedsKey = composer.inserting
                    || !ComposeUiHelpers2.objectsEqual(composer.rememberedValue(), spacerKey);
            if (spacerNeedsKey) {
                FormatUtils.updateKeyHash(spacerKey, composer, spacerKey, setKey);
            }
            DescriptorBuilder.set(setModifierValue, composer, spacerBoxFinal);

            // Page label header
            String pageLabel = StringUtils.format(pageIndexInt + 1, stages.size(), "PAGE ", "/");
            // The header number is the page index plus one, shown with the stage count; index 0 of
            // 4 stages is labeled with 1 and 4.
            ScreenComponents.SectionHeader(pageLabel, composer, 0);

            // Inner column, padding horizontal 20, vertical 24
            float paddingH = 20.0f;
            float paddingV = 24.0f;
            Content modContent2 = androidx.compose.foundation.layout.a.m(baseModifier, paddingH, paddingV);

            ColumnPolicy innerBox = ColumnPolicies.create(arrangement, horizontalAlign, composer, 48);

            int key2 = CompositionKeys.currentKeyHash(composer);
            PersistentHashMap locals2 = composer.currentCompositionLocalMap();
            Content contentBox2 = Finalizer.resolveModifier(composer, modContent2);

            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            DescriptorBuilder.set(setMeasurePolicy, composer, innerBox);
            DescriptorBuilder.set(setLocals, composer, locals2);
            boolean key2NeedsUpdate = composer.inserting
                    || !ComposeUiHelpers2.objectsEqual(composer.rememberedValue(), key2);
            if (key2NeedsUpdate) {
                FormatUtils.updateKeyHash(key2, composer, key2, setKey);
            }
            DescriptorBuilder.set(setModifierValue, composer, contentBox2);

            // Whether this page is the currently selected one
            int state3Current = state.get();
            // True only for the page the state holder currently reports, so at most one page shows
            // its indicator as selected.
            boolean isPageSelected = (state3Current == pageIndexInt);

            // The stage kind picks the indicator, each in its own replaceable group with a fixed
            // key, so switching kinds replaces the group instead of reusing its slots. Kind 0
            // shows a progress bar at 0, kind 3 shows a pulse indicator, and every other kind
            // shows a sync status.
            int checkStatus = stageInfo.kind;
            switch (checkStatus) {
                case 0:
                    composer.startReplaceableGroup(-1165312871);
                    int percentFraction = 0;
                    ScreenComponents.ProgressBar(percentFraction, composer, isPageSelected);
                    composer.endGroup(false);
                    break;

                case 3:
                    composer.startReplaceableGroup(-1165310620);

                    boolean changedEnabled = composer.changed(enabled);
                    boolean changedOnPrevious = composer.changed(onPrevious);
                    boolean changedPage = composer.changed(page);
                    Object remembered = composer.rememberedValue();
                    boolean anyChanged = changedEnabled | changedOnPrevious | changedPage;

                    // The callback is rebuilt when enabled, onPrevious or page changed, or when
                    // the remembered slot equals PoolHolder2.POOL. Otherwise the same instance is
                    // reused across recompositions.
                    if (anyChanged || remembered == PoolHolder2.POOL) {
                        remembered = new SelectingCallable(enabled, onPrevious, page);
                        composer.updateRememberedValue(remembered);
                    }
                    ActionCallback action = (ActionCallback) remembered;

                    ScreenComponents.PulseIndicator(isPageSelected, action, composer, 0);
                    composer.endGroup(false);
                    break;

                default:
                    // Other cases
                    composer.startReplaceableGroup(-1165303129);
                    int stageKindState = stageInfo.kind;
                    int journalState = 0;
                    // Passes the stage kind together with a fixed 0 as the second value.
                    ScreenComponents.SyncStatus(stageKindState, journalState, composer, isPageSelected);
                    composer.endGroup(false);
                    break;
            }

            // Spacer of height 20 within column
            float spacerPadding = 20.0f;
            Content modWrap = androidx.compose.foundation.layout.c.f(baseModifier, spacerPadding);
            BoxLayouts.InsetBox(composer, modWrap);

            // Title text, size 16, bold
            String titleText = stageInfo.title;
            FontWeight weightBold = FontWeight.Bold;
            long fontSizeSp = FileHasher.sp(16);
            long textColor = ColorSource.TEXT_COLOR;
            TextStyle textStyleRef = new TextStyle(3);
            LabeledValue style = TextStyles.BODY;

            // The title uses the base text color at size 16 and bold weight.
            TextKt.Text(titleText, null, textColor, fontSizeSp, null, weightBold, style, 0L, textStyleRef, 0L, 0, false, 0, 0, null, composer, 199680, 0, 130450);

            // Spacer of height 10 within column
            float spacerBetweenTextPadding = 10.0f;
            Content modWrap2 = androidx.compose.foundation.layout.c.f(baseModifier, spacerBetweenTextPadding);
            BoxLayouts.InsetBox(composer, modWrap2);

            // Subtitle text with line height
            String subtitleText = stageInfo.subtitle;
            long subtitleFontSize = FileHasher.sp(12);
            long lineHeightSp = FileHasher.sp(18);
            // The subtitle color is the title color at 0.75 alpha, so it reads lighter than the
            // title.
            long subtitleColor = ColorValue.withAlpha(0.75F, textColor);
            TextStyle lightTextStyle = new TextStyle(3);

            TextKt.Text(subtitleText, null, subtitleColor, subtitleFontSize, null, null, style, 0L, lightTextStyle, lineHeightSp, 0, false, 0, 0, null, composer, 3072, 6, 129458);

            // Closes the inner column, then the fixed-height column, then the outer box, matching
            // the three startNode calls in reverse order.
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // When skipped, the composer keeps the previous output of the whole group.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
