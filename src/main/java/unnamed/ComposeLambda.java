/*
 * Composable body for two call sites: the constructor used sets index, and g branches on it. Index
 * 0 lays out a padded header column with a label and a full-width button. The button's click task
 * is kept in the composer and rebuilt only when the view model, text or click callback changes.
 * Index 1 forwards its values to CacheUtil.renderSwipeActions. The five generic fields hold
 * different types in each variant and are cast back in g.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class ComposeLambda implements uq1 {
   /**
    * 0 selects the header variant and 1 the swipe-actions variant; any value other than 0 takes
    * the swipe branch in g.
    */
   public final int index;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;
   public final String text;

   public ComposeLambda(ChatViewModel viewModel, String text, fq1 onAction, vm3 itemsState, vm3 pendingState, vm3 statusState) {
      this.index = 0;
      this.first = viewModel;
      this.text = text;
      this.second = onAction;
      this.third = itemsState;
      this.fourth = pendingState;
      this.fifth = statusState;
   }

   public ComposeLambda(String text, SwipeController controller, ek3 modifier, sk0 firstSlot, sk0 secondSlot, sk0 thirdSlot, int flags) {
      this.index = 1;
      this.text = text;
      this.first = controller;
      this.second = modifier;
      this.third = firstSlot;
      this.fourth = secondSlot;
      this.fifth = thirdSlot;
   }

   @Override
   public final Object g(Object composerArg, Object changedArg) {
      int variant = this.index;
      Unit unit = hu5.a;
      Object fifthValue = this.fifth;
      Object fourthValue = this.fourth;
      Object thirdValue = this.third;
      Object secondValue = this.second;
      Object firstValue = this.first;
      switch(variant) {
      case 0:
         ChatViewModel viewModel = (ChatViewModel)firstValue;
         fq1 onAction = (fq1)secondValue;
         vm3 itemsState = (vm3)thirdValue;
         vm3 pendingState = (vm3)fourthValue;
         kb5 statusState = (vm3)fifthValue;
         qr1 composer = (qr1)composerArg;
         int changed = (Integer)changedArg;
         // When R returns false, nothing below is built and only composer.U runs.
         if (composer.R(changed & 1, (changed & 3) != 2)) {
            bk3 modifier = bk3.f;
            ek3 paddedModifier = androidx.compose.foundation.layout.a.m(cy5.i(modifier), 16.0F, 8.0F);
            vi0 measurePolicy = ti0.a(i83.c_2, us4.w, composer, 0);
            int keyHash = ei0.G(composer);
            k74 locals = composer.l();
            ek3 materialized = aj0.W(composer, paddedModifier);
            fn0 factory = hm0.b;
            composer.e0();
            // S chooses between k, which receives the factory, and n0; the setters that follow run
            // in both cases.
            if (composer.S) {
               composer.k(factory);
            } else {
               composer.n0();
            }

            zb3.d0(hm0.f, composer, measurePolicy);
            zb3.d0(hm0.e, composer, locals);
            le setKeyHash = hm0.g;
            // The key hash is written only when S is set or the stored value differs from keyHash,
            // so an unchanged value is not rewritten.
            if (composer.S || !la2.B0(composer.O(), keyHash)) {
               df1.A(keyHash, composer, keyHash, setKeyHash);
            }

            zb3.d0(hm0.d, composer, materialized);
            String label = ChatStrings.headerLabel.resolve();
            gn5 textStyle = ((xs5)composer.j(zs5.a)).o;
            long color = ((ki0)composer.j(li0.a)).s;
            km5.b(label, androidx.compose.foundation.layout.a.p(modifier, 0.0F, 0.0F, 0.0F, 6.0F, 7), color, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 65528);
            ActionAvailability status;
            boolean enabled;
            // The button is enabled only when there is at least one item, nothing is pending and a
            // status exists with enabled set. For example, one item with pending false and a null
            // status gives false.
            if (!((List)itemsState.getValue()).isEmpty() && !(Boolean)pendingState.getValue()
                  && (status = (ActionAvailability)statusState.getValue()) != null && status.enabled) {
               enabled = true;
            } else {
               enabled = false;
            }

            ek3 buttonModifier = androidx.compose.foundation.layout.c.d(modifier, 1.0F);
            boolean viewModelChanged = composer.h(viewModel);
            String currentText = this.text;
            boolean invalid = viewModelChanged | composer.f(currentText) | composer.f(onAction);
            Object onClick = composer.O();
            // A stored lm0.a, or a change to viewModel, text or onAction, creates a new
            // HeaderActionTask, which k0 stores for later passes.
            if (invalid || onClick == lm0.a) {
               onClick = new HeaderActionTask(viewModel, currentText, pendingState, itemsState, onAction, 0);
               composer.k0(onClick);
            }

            i83.e((fq1)onClick, buttonModifier, enabled, null, null, tk0.W(-1553740710, new HeaderButtonContent(0, pendingState, itemsState), composer), composer, 196656, 24);
            composer.p(true);
         } else {
            composer.U();
         }

         return unit;
      default:
         SwipeController controller = (SwipeController)firstValue;
         ek3 rowModifier = (ek3)secondValue;
         sk0 firstSlot = (sk0)thirdValue;
         sk0 secondSlot = (sk0)fourthValue;
         sk0 thirdSlot = (sk0)fifthValue;
         qr1 swipeComposer = (qr1)composerArg;
         ((Integer)changedArg).getClass();
         int flags = xa3.e0(224257);
         CacheUtil.renderSwipeActions(this.text, controller, rowModifier, firstSlot, secondSlot, thirdSlot, swipeComposer, flags);
         return unit;
      }
   }
}
