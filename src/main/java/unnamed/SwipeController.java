/*
 * Tracks a horizontal swipe offset per row id and animates offsets toward targets inside the given
 * coroutine scope. offsets holds the live offset per id and animations the running job per id. The
 * SwipeAnchorState records which id is anchored open and in which direction. currentState
 * republishes that anchor id after resetAnchor and settle. setOffset records drags and settle
 * chooses a resting target. animateOffset always cancels an id's previous job before starting
 * another.
 */
package unnamed;

import java.util.HashMap;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

public final class SwipeController {

   public final CoroutineScope owner;
   public final AnimationSpecValue host;
   public final SwipeAnchorState stateMachine;
   public final ObservableMap offsets;
   public final HashMap animations;
   public final MutableState2 currentState;
   public Match anchor;


   public SwipeController(CoroutineScope owner, AnimationSpecValue host) {
      owner.getClass();
      this.owner = owner;
      this.host = host;
      this.stateMachine = new SwipeAnchorState(0);
      this.offsets = new ObservableMap();
      this.animations = new HashMap();
      this.currentState = StateFactory.create(null);
   }

   public final void animateOffset(String id, float target) {
      HashMap store = this.animations;
      // Any running animation for this id is cancelled first, so two jobs never drive the same
      // offset.
      Job existing = (Job)store.remove(id);
      if(existing != null) {
         existing.cancel(null);
      }

      float current = this.getOffset(id);
      // When the offset is already at the target no job starts; a row resting at zero is dropped
      // from the map, since getOffset treats a missing id as 0.
      if(current == target) {
         if(target == 0.0F) {
            this.offsets.remove(id);
         }

      } else {
         ScrollCoroutine anim = new ScrollCoroutine(current, target, this, id, null);
         // The job is stored under the id so the next call for that id can cancel it.
         store.put(id, CryptoCborUtils.launchAsyncDefault(this.owner, null, null, anim, 3));
      }
   }

   public final void resetAnchor() {
      SwipeAnchorState machine = this.stateMachine;
      // The anchor is cleared before the old row is animated closed; nothing in between sets it
      // again, so currentState receives null.
      String resetFrom = (String)machine.anchorId;
      machine.anchorId = null;
      machine.direction = null;
      if(resetFrom != null) {
         this.animateOffset(resetFrom, 0.0F);
      }

      String currentAnchor = (String)machine.anchorId;
      this.currentState.setValue(currentAnchor);
   }

   public final void setOffset(String id, float value) {
      id.getClass();
      this.offsets.put(id, value);
      SwipeAction dir;
      // A negative offset means DELETE, a positive one PIN, and zero neither; for example, -12
      // gives DELETE.
      if(value < 0.0F) {
         dir = SwipeAction.DELETE;
      } else if(value > 0.0F) {
         dir = SwipeAction.PIN;
      } else {
         dir = null;
      }

      if(dir != null) {
         SwipeAnchorState machine = this.stateMachine;
         // Only the anchored id, dragged across to the opposite side, is re-selected with its new
         // direction; other rows leave the state machine alone.
         if(dir != (SwipeAction)machine.direction && ComposeUiHelpers2.objectsEqual((String)machine.anchorId, id)) {
            machine.select(id, dir);
         }
      }

   }

   public final float getOffset(String id) {
      id.getClass();
      // A missing id reads as 0.
      Float value = (Float)this.offsets.get(id);
      float result;
      if(value != null) {
         result = value.floatValue();
      } else {
         result = 0.0F;
      }

      return result;
   }

   public final void settle(String id, PanelState state, SwipeOffsets hostSize) {
      id.getClass();
      float offset = this.getOffset(id);
      float target = 0.0F;
      SwipeAction pin = SwipeAction.PIN;
      SwipeAction delete = SwipeAction.DELETE;
      SwipeAction direction;
      if(offset < 0.0F) {
         direction = delete;
      } else if(offset > 0.0F) {
         direction = pin;
      } else {
         direction = null;
      }

      SwipeAnchorState machine = this.stateMachine;
      // The row opens only when it has a direction, the panel is not CLOSED, and it is not a PIN
      // swipe in FULL. Every other case snaps it back to 0.
      if(direction != null && state != PanelState.CLOSED && (state != PanelState.FULL || direction != pin)) {
         String newAnchor = machine.select(id, direction);
         // A non-null id returned by select is animated back to 0.
         if(newAnchor != null) {
            this.animateOffset(newAnchor, 0.0F);
         }

         // Ordinal 0 keeps target 0. Ordinal 1 uses revealOffset, negated for DELETE; revealOffset
         // 80 on a DELETE swipe gives -80. Ordinal 2 uses -fullOffset for DELETE and leaves other
         // directions at 0.
         int ordinal = state.ordinal();
         if(ordinal != 0) {
            if(ordinal != 1) {
               if(ordinal != 2) {
                  Errors.noBranchMatched();
                  return;
               }

               if(direction == delete) {
                  target = -hostSize.fullOffset;
               }
            } else {
               target = hostSize.revealOffset;
               if(direction == delete) {
                  target = -target;
               }
            }
         }

         this.animateOffset(id, target);
      } else {
         // The anchor is cleared only if this id held it, so another row's anchor survives.
         if(ComposeUiHelpers2.objectsEqual((String)machine.anchorId, id)) {
            machine.anchorId = null;
            machine.direction = null;
         }

         this.animateOffset(id, 0.0F);
      }

      String anchor = (String)machine.anchorId;
      this.currentState.setValue(anchor);
   }
}
