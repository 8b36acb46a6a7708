/*
 * g runs one of nineteen composable bodies chosen by tag, casting first, second and third to the
 * types that case expects. Most cases take arg1 as the composer and arg2 as an Integer of change
 * flags. Some only delegate to another composable; others gate their body on composer.R and build
 * the UI inline. Case 17 instead reads arg1 as a Float and launches a coroutine. The typed
 * constructors fix the tag and put each argument in the slot its case reads. With the general
 * constructors the caller must keep tag and slot types in step, or the casts in g throw
 * ClassCastException.
 */
package unnamed;

import dev.ixvedex.app.ui.call.CallActivity;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

// Composable lambda bodies, selected by tag.
public final class ComposeBlock implements uq1 {
   /**
    * The slots have no fixed meaning: each case in g casts them to its own types. For example,
    * first is a String in case 0 but a List in case 3.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   /**
    * Chooses the branch in g. Values 0 to 17 each have a case, and every other value, including
    * 18, runs the default branch.
    */
   public final int tag;

   /**
    * Stores the three slots exactly as given. Nothing here checks that the objects suit the chosen
    * tag.
    */
   public ComposeBlock(final Object first, final Object second, final Object third, final int tag) {
      this.tag = tag;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   // The fourth argument is not used.
   public ComposeBlock(final Object first, final Object second, final Object third, final int unused, final int tag) {
      this.tag = tag;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Fixes tag 1 and stores the ActionCallback in third and the ActionHandler2 in second, which is
    * where case 1 reads them.
    */
   public ComposeBlock(final DetailItem first, final ActionCallback third, final ActionHandler2 second, final int unused) {
      this.tag = 1;
      this.first = first;
      this.third = third;
      this.second = second;
   }

   /**
    * Fixes tag 11 with the list in second and the string in first, matching the casts in case 11.
    */
   public ComposeBlock(final List second, final String first, final ActionHandler2 third, final int unused) {
      this.tag = 11;
      this.second = second;
      this.first = first;
      this.third = third;
   }

   /**
    * Fixes tag 18, which has no case of its own. The default branch therefore reads the view model
    * from first, the state from second and the callback from third.
    */
   public ComposeBlock(final ActionCallback third, final WalletViewModel first, final vm3 second) {
      this.tag = 18;
      this.third = third;
      this.first = first;
      this.second = second;
   }

   /**
    * Takes the tag from the caller, like the general constructor, but with typed parameters for
    * the callback and content slots.
    */
   public ComposeBlock(final Object first, final ActionCallback third, final ContentCallback second, final int tag) {
      this.tag = tag;
      this.first = first;
      this.third = third;
      this.second = second;
   }

   @Override
   public final Object g(final Object arg1, final Object arg2) {
      // Serves as the starting modifier for the layout and fill-width calls in cases 3, 8 and 12.
      final bk3 modifier = bk3.f;
      // Every branch returns this value except the unmatched lookup state in case 8, which returns
      // null.
      final Unit unit = hu5.a;
      switch (this.tag) {
      // Delegates to Keys.a with the composer and a fixed spreadBits(65) value instead of anything
      // derived from arg2.
      case 0: {
         final String text = (String) this.first;
         final ChatViewModel viewModel = (ChatViewModel) this.second;
         final ActionCallback callback = (ActionCallback) this.third;
         final qr1 composer = (qr1) arg1;
         Keys.a(text, viewModel, callback, composer, AppUtils3.spreadBits(65));
         return unit;
      }
      case 1: {
         final DetailItem item = (DetailItem) this.first;
         final ActionCallback callback = (ActionCallback) this.third;
         final ActionHandler2 handler = (ActionHandler2) this.second;
         final qr1 composer = (qr1) arg1;
         CacheUtil.h(item, callback, handler, composer, AppUtils3.spreadBits(1));
         return unit;
      }
      // Reads the mode and style preferences through kf3.z and wraps the call content in
      // AppColorTheme.
      case 2: {
         final AppSettings settings = ((AppServices) this.first).preferences;
         final DmCallController controller = (DmCallController) this.second;
         final CallActivity activity = (CallActivity) this.third;
         final qr1 composer = (qr1) arg1;
         final int changed = (Integer) arg2;
         final int activityFlags = CallActivity.defaultFlags;
         // The body runs only when composer.R returns true for the arguments (changed & 1,
         // (changed & 3) != 2). For example, changed 2 passes 0 and false, while changed 3 passes
         // 1 and true. Otherwise composer.U() runs instead. Every other case that checks changed
         // uses this same gate.
         if (composer.R(changed & 1, (changed & 3) != 2)) {
            final FlagState modeState = kf3.z(settings.mode, "auto", null, composer, 48, 2);
            final FlagState styleState = kf3.z(settings.style, "", null, composer, 48, 2);
            final String mode = (String) modeState.getValue();
            ThemeMode.factory.getClass();
            // Throws NullPointerException on a null mode before any equals call runs.
            mode.getClass();
            final ThemeMode themeMode;
            // Matching is exact and case-sensitive. Only "light" and "dark" pick their own modes;
            // any other text, such as "auto", "" or "Dark", falls to AUTO.
            if (mode.equals("light")) {
               themeMode = ThemeMode.LIGHT;
            } else if (mode.equals("dark")) {
               themeMode = ThemeMode.DARK;
            } else {
               themeMode = ThemeMode.AUTO;
            }

            final String style = (String) styleState.getValue();
            ThemeStyle.factory.getClass();
            // The style string goes through MultiModeHandler.parseStyle. The themed content is a
            // ComposeContentLambda over the controller and the activity.
            AppColorTheme.AppTheme(themeMode, MultiModeHandler.parseStyle(style), tk0.W(-1664966872, new ComposeContentLambda(5, controller, activity), composer), composer, 384);
         } else {
            composer.U();
         }

         return unit;
      }
      case 3: {
         // Builds a container holding one full-width button per ChatAction in the list, in list
         // order.
         final List actions = (List) this.first;
         final ActionCallback callback = (ActionCallback) this.third;
         final ActionHandler2 handler = (ActionHandler2) this.second;
         final qr1 composer = (qr1) arg1;
         final int changed = (Integer) arg2;
         if (composer.R(changed & 1, (changed & 3) != 2)) {
            final vi0 policy = ti0.a(new am(4.0F, true, Options.q), ContactMatcher.VERTICAL_TOP, composer, 6);
            final int keyHash = Exceptions2.G(composer);
            final k74 locals = composer.l();
            final Content content = Finalizer.W(composer, modifier);
            im0.c.getClass();
            final DefaultScopeSource factory = hm0.b;
            composer.e0();
            // composer.S selects between composer.k(factory) and composer.n0(). The policy, locals
            // and content are then set through DescriptorBuilder.d0 under hm0 keys.
            if (composer.S) {
               composer.k(factory);
            } else {
               composer.n0();
            }

            DescriptorBuilder.d0(hm0.f, composer, policy);
            DescriptorBuilder.d0(hm0.e, composer, locals);
            final Options setKeyHash = hm0.g;
            // FormatUtils.A runs only when composer.S is true or the value from composer.O()
            // differs from keyHash. Otherwise that step is skipped.
            if (composer.S || !ComposeUiHelpers2.objectsEqual(composer.O(), keyHash)) {
               FormatUtils.A(keyHash, composer, keyHash, setKeyHash);
            }

            DescriptorBuilder.d0(hm0.d, composer, content);
            composer.a0(1607554792);

            for (ChatAction action : (Iterable<ChatAction>) actions) {
               action.getClass();
               final long color;
               // DELETE reads Dimens field w, while every other action reads field a, so only
               // DELETE gets a different color value.
               if (action == ChatAction.DELETE) {
                  composer.a0(1404069559);
                  color = ((Dimens) composer.j(DimensKey.a)).w;
                  composer.p(false);
               } else {
                  composer.a0(1404071513);
                  color = ((Dimens) composer.j(DimensKey.a)).a;
                  composer.p(false);
               }

               final Content fillWidth = androidx.compose.foundation.layout.c.d(modifier, 1.0F);
               // Uses | rather than || so that composer.f, composer.f and composer.d are all
               // called each time, even after one of them returns true.
               final boolean invalid = composer.f(callback) | composer.f(handler) | composer.d(action.ordinal());
               Object onClick = composer.O();
               // A new StateMachine with constant 4 is built and handed to composer.k0 only when a
               // check flagged a change or composer.O() returned PoolHolder2.POOL. Otherwise the
               // object from composer.O() is reused as the click action.
               if (invalid || onClick == PoolHolder2.POOL) {
                  onClick = new StateMachine(callback, handler, action, 4);
                  composer.k0(onClick);
               }

               i83.s((ActionCallback) onClick, fillWidth, false, color, tk0.W(-1721543488, new LambdaDispatcher(3, action), composer), composer, 24624, 4);
            }

            // Closes the a0 call made before the loop. The following p(true) comes after the e0
            // call made above.
            composer.p(false);
            composer.p(true);
         } else {
            composer.U();
         }

         return unit;
      }
      // Delegates to CacheUtil.e, passing third without a cast.
      case 4: {
         final SwipeController controller = (SwipeController) this.first;
         final ListScrollState listState = (ListScrollState) this.second;
         final qr1 composer = (qr1) arg1;
         CacheUtil.e(controller, listState, this.third, composer, AppUtils3.spreadBits(1));
         return unit;
      }
      case 5: {
         final String text = (String) this.first;
         final String secondText = (String) this.second;
         final String thirdText = (String) this.third;
         final qr1 composer = (qr1) arg1;
         final int changed = (Integer) arg2;
         if (composer.R(changed & 1, (changed & 3) != 2)) {
            // Passes the three strings through with a fixed 44.0F, and null for the next
            // parameter.
            LazyFactory.a(text, secondText, thirdText, 44.0F, null, composer, 3072, 16);
         } else {
            composer.U();
         }

         return unit;
      }
      // Cases 6, 7 and 15 share this shape: one button whose click object is a StateMachine over
      // the handler, the item and the state. It is rebuilt when the handler or item check reports
      // a change. Only the item type, the constant (9, 10 or 22) and the button content differ
      // between them.
      case 6: {
         final ActionHandler2 handler = (ActionHandler2) this.first;
         final MemberUi member = (MemberUi) this.second;
         final vm3 state = (vm3) this.third;
         final qr1 composer = (qr1) arg1;
         final int changed = (Integer) arg2;
         if (composer.R(changed & 1, (changed & 3) != 2)) {
            final boolean invalid = composer.f(handler) | composer.h(member);
            Object onClick = composer.O();
            if (invalid || onClick == PoolHolder2.POOL) {
               onClick = new StateMachine(handler, member, state, 9);
               composer.k0(onClick);
            }

            i83.s((ActionCallback) onClick, null, false, 0L, ComposeUiHelpers2.v, composer, 24576, 14);
         } else {
            composer.U();
         }

         return unit;
      }
      case 7: {
         final ActionHandler2 handler = (ActionHandler2) this.first;
         final TargetItem target = (TargetItem) this.second;
         final vm3 state = (vm3) this.third;
         final qr1 composer = (qr1) arg1;
         final int changed = (Integer) arg2;
         if (composer.R(changed & 1, (changed & 3) != 2)) {
            final boolean invalid = composer.f(handler) | composer.h(target);
            Object onClick = composer.O();
            if (invalid || onClick == PoolHolder2.POOL) {
               onClick = new StateMachine(handler, target, state, 10);
               composer.k0(onClick);
            }

            i83.s((ActionCallback) onClick, null, false, 0L, ComposeUiHelpers2.t, composer, 24576, 14);
         } else {
            composer.U();
         }

         return unit;
      }
      // Builds a form with a text input, a status area driven by config.lookup, and an add button
      // that appears only when onAdd is not null.
      case 8: {
         final AddSetConfig config = (AddSetConfig) this.first;
         final SearchRequest request = (SearchRequest) this.second;
         final ActionCallback onAdd = (ActionCallback) this.third;
         final qr1 composer = (qr1) arg1;
         final int changed = (Integer) arg2;
         if (composer.R(changed & 1, (changed & 3) != 2)) {
            final vi0 policy = ti0.a(new am(10.0F, true, Options.q), ContactMatcher.VERTICAL_TOP, composer, 6);
            final int keyHash = Exceptions2.G(composer);
            final k74 locals = composer.l();
            final Content content = Finalizer.W(composer, modifier);
            im0.c.getClass();
            final DefaultScopeSource factory = hm0.b;
            composer.e0();
            if (composer.S) {
               composer.k(factory);
            } else {
               composer.n0();
            }

            DescriptorBuilder.d0(hm0.f, composer, policy);
            DescriptorBuilder.d0(hm0.e, composer, locals);
            final Options setKeyHash = hm0.g;
            if (composer.S || !ComposeUiHelpers2.objectsEqual(composer.O(), keyHash)) {
               FormatUtils.A(keyHash, composer, keyHash, setKeyHash);
            }

            DescriptorBuilder.d0(hm0.d, composer, content);
            final String input = config.input;
            final boolean busy = config.busy;
            final boolean inputInvalid = composer.h(request);
            Object onInput = composer.O();
            if (inputInvalid || onInput == PoolHolder2.POOL) {
               // Binds SearchRequest.setInput by name and descriptor. Like the click objects, it
               // is rebuilt only when the request check flags a change or composer.O() returned
               // PoolHolder2.POOL.
               onInput = new EventHandler(1, request, SearchRequest.class, "setInput", "setInput(Ljava/lang/String;)V", 0, 0, 5);
               composer.k0(onInput);
            }

            final fr1 setInput = (fr1) onInput;
            // True only while config.busy is false. The same value disables both the text field
            // and the add button.
            final boolean enabled = !busy;
            final xf2 keyboardOptions = new xf2(0, 3, 119);
            final boolean submitInvalid = composer.h(request);
            Object onSubmit = composer.O();
            if (submitInvalid || onSubmit == PoolHolder2.POOL) {
               // A FunctionDispatcher with constant 11 over the request becomes the submit action
               // inside keyboardActions.
               onSubmit = new FunctionDispatcher(11, request);
               composer.k0(onSubmit);
            }

            final ActionHandler2 submit = (ActionHandler2) onSubmit;
            final vf2 keyboardActions = new vf2(null, submit, 47);
            final Content fillWidth = androidx.compose.foundation.layout.c.d(modifier, 1.0F);
            i83.v(input, (ActionHandler2) setInput, fillWidth, enabled, null, null, CollectionUtil.h, null, null, null, false, null, keyboardOptions, keyboardActions, true, 0,
                  0, composer, 12583296, 12779520, 819056);
            final LookupState lookupState = config.lookup;
            // LookupEmpty draws nothing, and LookupPending prints its label with false.
            // LookupFailure and LookupError print their labels with true, and LookupFound draws
            // the set details. Each of these branches opens an a0 call and closes it with
            // p(false).
            if (lookupState.equals(LookupEmpty.a)) {
               composer.a0(-1495364036);
               composer.p(false);
            } else if (lookupState.equals(LookupPending.a)) {
               composer.a0(-463877426);
               TypefaceProvider.renderStatusText(ChatStrings.lookupPendingLabel.a(), false, composer, 0, 2);
               composer.p(false);
            } else if (lookupState.equals(LookupFailure.a)) {
               composer.a0(-463874118);
               TypefaceProvider.renderStatusText(ChatStrings.lookupFailureLabel.a(), true, composer, 48, 0);
               composer.p(false);
            } else if (lookupState.equals(LookupError.a)) {
               composer.a0(-463870404);
               TypefaceProvider.renderStatusText(ChatStrings.lookupErrorLabel.a(), true, composer, 48, 0);
               composer.p(false);
            } else {
               // A LookupState outside the five handled kinds calls a0 and p(false), then
               // Errors.b(), and returns null without drawing the add button.
               if (!(lookupState instanceof LookupFound)) {
                  composer.a0(-463881224);
                  composer.p(false);
                  Errors.b();
                  return null;
               }

               composer.a0(-1494950775);
               final LookupFound found = (LookupFound) lookupState;
               final EmojiSet set = found.set;
               final String name = set.name;
               final ArrayList emojis = set.emojis;
               km5.b(name, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                     ((TextStyleHolder) composer.j(ThemeColorsKt.LocalThemeColors)).h, composer, 0, 0, 65534);
               // For a set with 12 emojis this prints "12 emoji · by " followed by the result of
               // ContentHelper.formatNpub(set.pubkey).
               TypefaceProvider.renderStatusText(emojis.size() + " emoji \u00b7 by " + ContentHelper.formatNpub(set.pubkey), false, composer, 0, 2);
               AppUtils.PreviewAvatarRow(emojis, composer, 0);
               // Two a0 calls are open at this point, one for this branch and one for the hasMore
               // choice. The two p(false) calls below close both, whichever way hasMore went.
               if (found.hasMore) {
                  composer.a0(-463853876);
                  TypefaceProvider.renderStatusText(ChatStrings.moreEmojisLabel.a(), false, composer, 0, 2);
               } else {
                  composer.a0(-1494529826);
               }

               composer.p(false);
               composer.p(false);
            }

            // With a null onAdd no button is drawn, but an a0 and p(false) pair is still made, as
            // on the other path.
            if (onAdd != null) {
               composer.a0(-1494417637);
               final boolean addInvalid = composer.h(request) | composer.f(onAdd);
               Object onClick = composer.O();
               if (addInvalid || onClick == PoolHolder2.POOL) {
                  // The click object is a DispatchTask3 with constant 20 over the request and
                  // onAdd. It is rebuilt when either check flags a change.
                  onClick = new DispatchTask3(20, request, onAdd);
                  composer.k0(onClick);
               }

               i83.s((fq1) onClick, null, enabled, 0L, CollectionUtil.i, composer, 24576, 10);
               composer.p(false);
            } else {
               composer.a0(-1494199490);
               composer.p(false);
            }

            composer.p(true);
         } else {
            composer.U();
         }

         return unit;
      }
      case 9: {
         final ToggleEntry entry = (ToggleEntry) this.first;
         final ActionHandler2 onEnabled = (ActionHandler2) this.second;
         final ActionHandler2 onDisabled = (ActionHandler2) this.third;
         final qr1 composer = (qr1) arg1;
         final int changed = (Integer) arg2;
         if (composer.R(changed & 1, (changed & 3) != 2)) {
            // The entry must be a ToggleEntryData, or this cast throws ClassCastException.
            final boolean enabled = ((ToggleEntryData) entry).enabled;
            // At most one button is drawn. For example, enabled true with a null onEnabled takes
            // the empty branch even when onDisabled is set. The two drawn branches differ in
            // ClickAction constant (0 or 1), in button call (i83.k or i83.s) and in content.
            if (enabled && onEnabled != null) {
               composer.a0(-1397027451);
               final boolean invalid = composer.f(onEnabled) | composer.h(entry);
               Object onClick = composer.O();
               if (invalid || onClick == PoolHolder2.POOL) {
                  onClick = new ClickAction(onEnabled, entry, 0);
                  composer.k0(onClick);
               }

               i83.k((ActionCallback) onClick, null, false, false, 0L, ButtonContents.k, composer, 196608, 30);
               composer.p(false);
            } else if (!enabled && onDisabled != null) {
               composer.a0(-1396711406);
               final boolean invalid = composer.f(onDisabled) | composer.h(entry);
               Object onClick = composer.O();
               if (invalid || onClick == PoolHolder2.POOL) {
                  onClick = new ClickAction(onDisabled, entry, 1);
                  composer.k0(onClick);
               }

               i83.s((ActionCallback) onClick, null, false, 0L, ButtonContents.l, composer, 24576, 14);
               composer.p(false);
            } else {
               composer.a0(-1396582632);
               composer.p(false);
            }
         } else {
            composer.U();
         }

         return unit;
      }
      // Cases 10 and 11 delegate to ComposeHelpers. Case 11 passes bk3.f directly along with a
      // fixed spreadBits(385).
      case 10: {
         final List list = (List) this.first;
         final ActionHandler2 handler = (ActionHandler2) this.second;
         final Content content = (Content) this.third;
         final qr1 composer = (qr1) arg1;
         ComposeHelpers.j(list, handler, content, composer, AppUtils3.spreadBits(1));
         return unit;
      }
      case 11: {
         final List list = (List) this.second;
         final String text = (String) this.first;
         final ActionHandler2 handler = (ActionHandler2) this.third;
         final qr1 composer = (qr1) arg1;
         final int flags = AppUtils3.spreadBits(385);
         ComposeHelpers.k(list, text, handler, bk3.f, composer, flags);
         return unit;
      }
      case 12: {
         final String text = (String) this.first;
         final ActionHandler2 handler = (ActionHandler2) this.second;
         final ActionCallback callback = (ActionCallback) this.third;
         final qr1 composer = (qr1) arg1;
         final int changed = (Integer) arg2;
         if (composer.R(changed & 1, (changed & 3) != 2)) {
            final wr4 policy = vr4.a(i83.startArrangement, ContactMatcher.HORIZONTAL_START, composer, 0);
            final int keyHash = Exceptions2.G(composer);
            final k74 locals = composer.l();
            final Content content = Finalizer.W(composer, modifier);
            im0.c.getClass();
            final DefaultScopeSource factory = hm0.b;
            composer.e0();
            if (composer.S) {
               composer.k(factory);
            } else {
               composer.n0();
            }

            DescriptorBuilder.d0(hm0.f, composer, policy);
            DescriptorBuilder.d0(hm0.e, composer, locals);
            final Options setKeyHash = hm0.g;
            if (composer.S || !ComposeUiHelpers2.objectsEqual(composer.O(), keyHash)) {
               FormatUtils.A(keyHash, composer, keyHash, setKeyHash);
            }

            DescriptorBuilder.d0(hm0.d, composer, content);
            // The handler button appears only for non-empty text: with "" only the callback button
            // is drawn, while "a" draws both.
            if (text.length() > 0) {
               composer.a0(-580722562);
               final boolean invalid = composer.f(handler);
               Object onClick = composer.O();
               if (invalid || onClick == PoolHolder2.POOL) {
                  onClick = new HandlerLambda(handler, 1);
                  composer.k0(onClick);
               }

               i83.s((ActionCallback) onClick, null, false, 0L, i83.F, composer, 24576, 14);
               composer.p(false);
            } else {
               composer.a0(-580618774);
               composer.p(false);
            }

            // This second button is drawn whatever the text, directly with the callback and no
            // cached wrapper.
            i83.s(callback, null, false, 0L, i83.G, composer, 24576, 14);
            composer.p(true);
         } else {
            composer.U();
         }

         return unit;
      }
      case 13: {
         final ScreenState state = (ScreenState) this.first;
         final ActionCallback callback = (ActionCallback) this.third;
         final ActionCallback secondCallback = (ActionCallback) this.second;
         final qr1 composer = (qr1) arg1;
         final int changed = (Integer) arg2;
         if (composer.R(changed & 1, (changed & 3) != 2)) {
            // Both slots are content lambdas from tk0.W: one over the state and callback, the
            // other over secondCallback.
            i83.w(tk0.W(-1463649795, new ComposeContentLambda(23, state, callback), composer), null, null,
                  tk0.W(-928256280, new CallbackLambda(1, secondCallback), composer), composer, 3078, 6);
         } else {
            composer.U();
         }

         return unit;
      }
      // Cases 14 and 16 only delegate, passing the three slots and fixed spreadBits values of 9
      // and 385.
      case 14: {
         final PanelModel panel = (PanelModel) this.first;
         final PanelState panelState = (PanelState) this.second;
         final ActionCallback callback = (ActionCallback) this.third;
         final qr1 composer = (qr1) arg1;
         FileHasher.e(panel, panelState, callback, composer, AppUtils3.spreadBits(9));
         return unit;
      }
      case 15: {
         final ActionHandler2 handler = (ActionHandler2) this.first;
         final MiniAppLibraryEntity entity = (MiniAppLibraryEntity) this.second;
         final vm3 state = (vm3) this.third;
         final qr1 composer = (qr1) arg1;
         final int changed = (Integer) arg2;
         if (composer.R(changed & 1, (changed & 3) != 2)) {
            final boolean invalid = composer.f(handler) | composer.h(entity);
            Object onClick = composer.O();
            if (invalid || onClick == PoolHolder2.POOL) {
               onClick = new StateMachine(handler, entity, state, 22);
               composer.k0(onClick);
            }

            i83.s((ActionCallback) onClick, null, false, 0L, ButtonContents.o, composer, 24576, 14);
         } else {
            composer.U();
         }

         return unit;
      }
      case 16: {
         final BackStackEntry entry = (BackStackEntry) this.first;
         final ScreenSpec spec = (ScreenSpec) this.second;
         final Config3 config = (Config3) this.third;
         final qr1 composer = (qr1) arg1;
         DescriptorBuilder.d(entry, spec, config, composer, AppUtils3.spreadBits(385));
         return unit;
      }
      case 17: {
         final wr0 scope = (wr0) this.first;
         final ax4 target = (ax4) this.second;
         final BackStackEntry entry = (BackStackEntry) this.third;
         // Here arg1 is a boxed Float rather than a composer. A null throws NullPointerException
         // on unboxing, and any other type throws ClassCastException.
         final float value = (Float) arg1;
         // Launches a GroupSyncCoroutine carrying the value, the target and the entry on the scope
         // from first. No UI is drawn in this case.
         CryptoCborUtils.launchAsyncDefault(scope, null, null, new GroupSyncCoroutine(value, target, entry, null), 3);
         return unit;
      }
      // Reached by tag 18 from the WalletViewModel constructor and by any tag above 17. Such tags
      // fail the casts unless their slots hold these exact types.
      default: {
         final ActionCallback callback = (ActionCallback) this.third;
         final WalletViewModel viewModel = (WalletViewModel) this.first;
         final FlagState state = (FlagState) this.second;
         final qr1 composer = (qr1) arg1;
         final int changed = (Integer) arg2;
         if (composer.R(changed & 1, (changed & 3) != 2)) {
            i83.w(CryptoCborUtils.streamKeySpecV, null, tk0.W(-712666828, new ClickLambda(19, callback), composer),
                  tk0.W(-76559651, new ComposeLambda2(20, viewModel, state), composer), composer, 3462, 2);
         } else {
            composer.U();
         }

         return unit;
      }
      }
   }
}
