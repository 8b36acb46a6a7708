/*
 * Composable lambda that draws a single row: a count label followed by an icon, both tinted from
 * the local Dimens. The label appears only when count is positive, reading "N new" and capped at
 * "99+ new". The row's layout node is emitted by hand. beginNode opens it, the node is then
 * created or reused, then the measure policy, locals, key hash and modifier setters are applied.
 * endGroup(true) finally closes it.
 */
package unnamed;

public final class ComposeFunction implements ContentLambda4Base {

   public final int count;


   public ComposeFunction(int countValue) {
      this.count = countValue;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      androidx.compose.foundation.layout.b column = (androidx.compose.foundation.layout.b)scopeArg;
      UiComposer composer = (UiComposer)composerArg;
      int changed = (Integer)changedArg;
      column.getClass();
      // The second argument is false only when bit 4 of changed is set and bit 0 is clear. For
      // example, 16 gives false and 17 gives true; bit 0 is passed separately.
      if(composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
         AxisAlignment center = MlsMessageUtil.HORIZONTAL_CENTER;
         BaseModifier base = BaseModifier.INSTANCE;
         UiModifier row = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.c.b(base, 44.0F, 1), 14.0F, 8.0F);
         RowPolicy policy = RowPolicies.create(LayoutHelpers.DEFAULT_ARRANGEMENT, center, composer, 48);
         int keyHash = Exceptions2.currentKeyHash(composer);
         LocalValueMap localMap = composer.currentLocalMap();
         UiModifier materialized = Finalizer.materialize(composer, row);
         ComposeNodeDefaults.INSTANCE.getClass();
         DefaultScopeSource initFn = NodeSetters.CONSTRUCTOR;
         composer.beginNode();
         // While inserting, a fresh node is built from the constructor; otherwise the node already
         // in this slot is reused, and the setters below update it.
         if(composer.inserting) {
            composer.createNode(initFn);
         } else {
            composer.reuseNode();
         }

         DescriptorBuilder.applySetter(NodeSetters.SET_MEASURE_POLICY, composer, policy);
         DescriptorBuilder.applySetter(NodeSetters.SET_LOCALS, composer, localMap);
         KeySetter setter = NodeSetters.SET_KEY_HASH;
         // The key hash is written only on insertion or when it differs from the value remembered
         // in the next slot, so unchanged recompositions skip the update.
         if(composer.inserting || !ComposeUiHelpers2.objectsEqual(composer.nextSlot(), keyHash)) {
            FormatUtils.updateKeyHash(keyHash, composer, keyHash, setter);
         }

         DescriptorBuilder.applySetter(NodeSetters.SET_MODIFIER, composer, materialized);
         int count = this.count;
         if(count > 0) {
            // Distinct group keys keep the labelled branch and the empty branch apart, so
            // switching between count 0 and a positive count is tracked as a structural change.
            composer.startGroup(-95652618);
            // For example, count 5 gives "5 new" and count 150 gives "99+ new".
            String label = count > 99 ? "99+ new" : count + " new";
            TextStyleData style = TextStyleDefaults.copyStyle(((TextStyleHolder)composer.consume(ThemeColorsKt.LocalThemeColors)).small);
            TextWidgets.text(label, null, ((Dimens)composer.consume(DimensKey.LOCAL)).tint, 0L, null, FontWeights.DEFAULT_LABEL, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 196608, 0, 65498);
            AppUtils2.InsetBox(composer, androidx.compose.foundation.layout.c.p(base, 6.0F));
            composer.endGroup(false);
         } else {
            composer.startGroup(-95306658);
            composer.endGroup(false);
         }

         IconWidgets.icon(AppIcons.badgeIcon(), ChatStrings.ICON_DESCRIPTION.get(), null, ((Dimens)composer.consume(DimensKey.LOCAL)).tint, composer, 0, 4);
         // Closes the node opened by beginNode; the true flag marks it as a node group rather than
         // a plain group.
         composer.endGroup(true);
      } else {
         // When shouldRender is false, the row's previously composed content is kept as is.
         composer.skipGroup();
      }

      return UnitValue.INSTANCE;
   }
}
