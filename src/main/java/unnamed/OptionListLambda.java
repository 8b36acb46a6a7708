/*
 * Renders one of two single-choice option lists inside an item scope, chosen by index. Index 0
 * lists auto, light and dark, and any other index lists five other values. Each option pairs a
 * stored value with a localized label and is marked selected when it equals the selected string.
 * Its click task is kept in the composer's remembered slot and rebuilt only when the scope or the
 * value changes or the slot returns POOL, so recomposition reuses existing callbacks.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class OptionListLambda implements ContentLambda4Base {

   public final int index;
   public final String selected;
   public final ActionHandler2 scope;

   public OptionListLambda(int index, ActionHandler2 scope, String selected) {
      this.index = index;
      this.selected = selected;
      this.scope = scope;
   }

   @Override
   public final Object invoke(Object paramA, Object paramB, Object paramC) {
      final CommonHelper POOL = PoolHolder2.POOL;
      ActionHandler2 scope = this.scope;
      String selected = this.selected;
      switch(index) {
         case 0: {
            ItemScope item = (ItemScope)paramA;
            Composer composer = (Composer)paramB;
            int flags = ((Integer)paramC).intValue();
            item.getClass();
            // The composer decides from bit 0 of flags and from whether flags & 17 differs from
            // 16. Example: flags 16 passes 0 and false, and flags 17 passes 1 and true. When it
            // declines, the group is skipped.
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               PairValue[] options = new PairValue[] {new PairValue("auto", ChatStrings.uiStringA3.get()), new PairValue("light", ChatStrings.uiStringE8.get()), new PairValue("dark", ChatStrings.uiStringF8.get())};
               for(PairValue option : (List<PairValue>)CollectionUtil.asList(options)) {
                  final String value = (String)option.first;
                  final String label = (String)option.second;
                  final boolean isSelected = ComposeUiHelpers2.objectsEqual(selected, value);
                  // The non-short-circuit | makes both changed calls run every time, so the
                  // composer sees both inputs even when the first already changed.
                  boolean changed = composer.changed(scope) | composer.changed(value);
                  Object next = composer.rememberedValue();
                  if (changed || next == POOL) {
                     // The task captures scope and the option value; its leading argument is 6
                     // here and 5 in the other list.
                     next = new StringDispatchTask(6, scope, value);
                     composer.updateRememberedValue(next);
                  }
                  // Only the task and isSelected vary between items; the label content is
                  // remembered under a fixed key for each list.
                  Spacer.choiceItem((ActionCallback)next, ComposableLambdas.remember(926199957, new LabelContent(label, 27), composer), null, isSelected, false, composer, 48, 52);
               }
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         default: {
            // Any index other than 0 takes this branch.
            ItemScope item = (ItemScope)paramA;
            Composer composer = (Composer)paramB;
            int flags = ((Integer)paramC).intValue();
            item.getClass();
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               PairValue[] options = new PairValue[]
                  {
                     new PairValue("brutal", ChatStrings.uiStringH8.get()),
                     new PairValue("cliamp", ChatStrings.uiStringI8.get()),
                     new PairValue("nostr", ChatStrings.uiStringJ8.get()),
                     new PairValue("vector", ChatStrings.uiStringK8.get()),
                     new PairValue("system", ChatStrings.uiStringL8.get())
                  };
               for(PairValue option : (List<PairValue>)CollectionUtil.asList(options)) {
                  final String value = (String)option.first;
                  final String label = (String)option.second;
                  final boolean isSelected = ComposeUiHelpers2.objectsEqual(selected, value);
                  boolean changed = composer.changed(scope) | composer.changed(value);
                  Object next = composer.rememberedValue();
                  if (changed || next == POOL) {
                     next = new StringDispatchTask(5, scope, value);
                     composer.updateRememberedValue(next);
                  }
                  Spacer.choiceItem((ActionCallback)next, ComposableLambdas.remember(1772605708, new LabelContent(label, 26), composer), null, isSelected, false, composer, 48, 52);
               }
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
