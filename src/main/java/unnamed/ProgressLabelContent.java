/*
 * Composable content, invoked with a layout scope, a composer and change bits, that draws a
 * progress animation from two captured floats. A padded column holds three bars, each sized from
 * its own slice of progress times size. Once a later slice turns positive, it also adds a badge
 * box holding a rounded row with two icons and an E2EE label, scaled through a remembered layer
 * block. Every node is emitted the same way: start the node, create or reuse it, set measure
 * policy, locals, key hash and modifier, compose the children, then end.
 */
package unnamed;

public final class ProgressLabelContent implements ContentLambda4Base {
    public final float $progress;
    public final float $size;

    public ProgressLabelContent(float progress, float size) {
        this.$progress = progress;
        this.$size = size;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.b scope = (androidx.compose.foundation.layout.b) obj;
        UiComposer composer = (UiComposer) obj2;
        int changed = (Integer) obj3;
        scope.getClass();
        // The scope's change bits are unknown when neither bit of mask 6 is set; the composer is
        // then asked, recording 4 if the scope instance changed and 2 if not.
        if ((changed & 6) == 0) {
            changed |= composer.changedInstance(scope) ? 4 : 2;
        }
        // When the masked bits equal 18, meaning nothing reported a change, shouldExecute may
        // return false, and the whole group is then skipped.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            SpacedArrangement arrangement = new SpacedArrangement(7.0F, true, StaticLambda.HORIZONTAL_ALIGN);
            UiModifier columnModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.c.c, 18.0F, 14.0F);
            ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(arrangement, Alignments.COLUMN_ALIGN, composer, 6);
            int columnKey = CompositeKeys.currentHash(composer);
            LocalsMap columnLocals = composer.currentLocals();
            UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            UiNodeFactory.COMPANION.getClass();
            NodeConstructor constructor = UiNodeOps.CONSTRUCTOR;
            // A node is created only while the composer is inserting; on recomposition the
            // existing node is reused and only its properties are set again.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            StaticLambda setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY;
            NodeUpdates.set(setMeasurePolicy, composer, columnPolicy);
            StaticLambda setLocals = UiNodeOps.SET_LOCALS;
            NodeUpdates.set(setLocals, composer, columnLocals);
            StaticLambda setKeyHash = UiNodeOps.SET_KEY_HASH;
            // The key hash is written on first insertion or when the remembered value differs,
            // which avoids a redundant update on every recomposition.
            if (composer.inserting || !ComposeUiHelpers2.objectsEqual(composer.rememberedValue(), columnKey)) {
                KeyHashes.update(columnKey, composer, columnKey, setKeyHash);
            }
            StaticLambda setModifier = UiNodeOps.SET_MODIFIER;
            NodeUpdates.set(setModifier, composer, columnMaterialized);
            float progress = this.$progress;
            // Bar offsets step by 0.16 (0.04, 0.20, 0.36) with the same 0.14 second argument, and
            // each result is multiplied by size before it is passed to bar.
            float firstSegment = ProgressParts.segment(progress, 0.04F, 0.14F);
            float size = this.$size;
            // Three staggered bars, each driven by its own slice of the progress
            ProgressParts.bar(firstSegment * size, false, 0.62F, 2, composer, 3504);
            ProgressParts.bar(ProgressParts.segment(progress, 0.2F, 0.14F) * size, true, 0.5F, 1, composer, 3504);
            ProgressParts.bar(ProgressParts.segment(progress, 0.36F, 0.14F) * size, false, 0.42F, 1, composer, 3504);
            // Closes the column before the badge, so the badge box is emitted beside the column in
            // the caller's scope rather than inside it.
            composer.end(true);
            float badgeProgress = ProgressParts.segment(progress, 0.56F, 0.12F);
            // The two branches use distinct replace-group keys, so switching between badge and no
            // badge swaps whole groups instead of mismatching slots.
            if (badgeProgress > 0.0F) {
                composer.startReplaceGroup(-262557340);
                // Scale shrinks linearly as the badge slice advances: 0.0 gives 1.9, 0.5 gives
                // 1.45 and 1.0 gives exactly 1.0.
                float scale = 1.9F - 0.9F * badgeProgress;
                PointAlignment badgeAlignment = Alignments.BADGE_ALIGN;
                EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                UiModifier badgeModifier = androidx.compose.foundation.layout.a.p(
                        androidx.compose.foundation.layout.b.a(emptyModifier, badgeAlignment), 0.0F, 0.0F, 16.0F, 12.0F, 3);
                // The non-short-circuit | makes all three changed() calls run every time, keeping
                // the composer's slot reads in order; the layer block is rebuilt only on a change
                // or when nothing is remembered yet.
                boolean invalid = composer.changed(scale) | composer.changed(badgeProgress) | composer.changed(size);
                Object layerBlock = composer.rememberedValue();
                if (invalid || layerBlock == ComposerSentinels.EMPTY) {
                    layerBlock = new BadgeLayerBlock(scale, badgeProgress, size);
                    composer.updateRememberedValue(layerBlock);
                }
                UiModifier layerModifier = androidx.compose.ui.graphics.a.a(badgeModifier, (Callback1) layerBlock);
                MeasureRule boxPolicy = BoxPolicies.measurePolicy(Alignments.BOX_ALIGN, false);
                int boxKey = CompositeKeys.currentHash(composer);
                LocalsMap boxLocals = composer.currentLocals();
                UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, layerModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(setMeasurePolicy, composer, boxPolicy);
                NodeUpdates.set(setLocals, composer, boxLocals);
                if (composer.inserting || !ComposeUiHelpers2.objectsEqual(composer.rememberedValue(), boxKey)) {
                    KeyHashes.update(boxKey, composer, boxKey, setKeyHash);
                }
                NodeUpdates.set(setModifier, composer, boxMaterialized);
                qs rowAlignment = Alignments.ROW_ALIGN;
                UiModifier rowModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.b(
                        Arrangements.decorate(6, 3, composer, emptyModifier), Palette.BADGE_FILL, ShapeSet.ROUND), 8.0F, 5.0F);
                RowPolicy rowPolicy = RowPolicies.measurePolicy(Arrangements.START, rowAlignment, composer, 48);
                int rowKey = CompositeKeys.currentHash(composer);
                LocalsMap rowLocals = composer.currentLocals();
                UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(setMeasurePolicy, composer, rowPolicy);
                NodeUpdates.set(setLocals, composer, rowLocals);
                if (composer.inserting || !ComposeUiHelpers2.objectsEqual(composer.rememberedValue(), rowKey)) {
                    KeyHashes.update(rowKey, composer, rowKey, setKeyHash);
                }
                NodeUpdates.set(setModifier, composer, rowMaterialized);
                VectorIcon icon = DelayUtil.iconVector();
                long tint = Palette.BADGE_TINT;
                IconView.show(icon, null, androidx.compose.foundation.layout.c.l(emptyModifier, 18.0F), tint, composer, 432, 0);
                Spacers.spacer(composer, androidx.compose.foundation.layout.c.p(emptyModifier, 2.0F));
                IconView.show(IconCatalog.badgeIcon(), null, androidx.compose.foundation.layout.c.l(emptyModifier, 16.0F), tint,
                        composer, 432, 0);
                Spacers.spacer(composer, androidx.compose.foundation.layout.c.p(emptyModifier, 6.0F));
                FontWeightValue weight = FontWeightValue.EMPHASIS;
                TextLabel.render("E2EE", null, tint, TextSizes.sp(13), null, weight, FontFamilyValue.LABEL, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 199686, 0, 130962);
                // Closes, in order, the row, the box and the badge replace group.
                composer.end(true);
                composer.end(true);
                composer.end(false);
            } else {
                // An empty replace group keeps the group structure consistent while no badge is
                // shown.
                composer.startReplaceGroup(-261208096);
                composer.end(false);
            }
        } else {
            // Nothing relevant changed, so the previously composed content is kept.
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
