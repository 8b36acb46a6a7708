/*
 * Row-rendering lambda in which key picks the branch. Key 0 draws an Event row with its EventState
 * and a remembered callback. Any other key draws a SourceHolder row with its ProfileMetadata and a
 * flag saying whether its id is in the selected set. Both branches fold change bits for the scope
 * and the index into the incoming flags, then either render inside a composer group or skip to the
 * end of the group.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;

public final class ComposableLambda5 extends FunctionBase implements ComposableLambda4 {
    public final int key;
    public final List items;
    public final Map stateMap;
    public final Object selectedSet;

    /**
     * The meaning of selectedSet depends on key: it is an ActionHandler2 for key 0 and a Set of
     * ids otherwise, and items and stateMap change with key as well.
     */
    public ComposableLambda5(List items, Map stateMap, Object selectedSet, int key) {
        super(4);
        this.key = key;
        this.items = items;
        this.stateMap = stateMap;
        this.selectedSet = selectedSet;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object flagsArg) {
        int i = this.key;
        Unit unit = Unit.INSTANCE;
        Object selected = this.selectedSet;
        Map map = this.stateMap;
        List list = this.items;
        switch (i) {
            case 0:
                ListItemScope itemScope = (ListItemScope) scope;
                int intValue = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int intValue2 = ((Number) flagsArg).intValue();
                ActionHandler2 actionHandler2 = (ActionHandler2) selected;
                // Bits 4 and 2 record whether the scope changed, and bits 32 and 16 do the same
                // for the index, each only when the caller left that pair clear.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer.changed(itemScope) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer.changedInt(intValue) ? 32 : 16;
                }
                // (flags & 147) equals 146 only when bits 128, 16 and 2 are set and bit 1 is
                // clear. For example, incoming 128 plus 2 for an unchanged scope and 16 for an
                // unchanged index gives 146, which makes the second argument false.
                if (composer.shouldExecute(intValue2 & 1, (intValue2 & 147) != 146)) {
                    Event event = (Event) list.get(intValue);
                    composer.startGroup(1273093113);
                    EventState eventState = (EventState) map.get(event.header.id);
                    boolean changed = composer.changed(actionHandler2) | composer.changedInstance(event);
                    Object remembered = composer.rememberedValue();
                    // The callback is rebuilt when the handler or the event instance changed, or
                    // when the slot still holds the PoolHolder2.POOL marker.
                    if (changed || remembered == PoolHolder2.POOL) {
                        remembered = new SwitchTask(12, actionHandler2, event);
                        composer.updateRememberedValue(remembered);
                    }
                    FileHasher.renderRow(event, eventState, (ActionCallback) remembered, composer, 8);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                GridItemScope gridScope = (GridItemScope) scope;
                int intValue3 = ((Number) indexArg).intValue();
                Composer composer2 = (Composer) composerArg;
                int intValue4 = ((Number) flagsArg).intValue();
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer2.changed(gridScope) ? 4 : 2;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= composer2.changedInt(intValue3) ? 32 : 16;
                }
                if (composer2.shouldExecute(intValue4 & 1, (intValue4 & 147) != 146)) {
                    // In this branch the list must be an ArrayList, and the selection flag is the
                    // id's membership in the selected set.
                    SourceHolder sourceHolder = (SourceHolder) ((ArrayList) list).get(intValue3);
                    composer2.startGroup(1814913005);
                    ComposeUiHelpers.renderMemberRow(sourceHolder, (ProfileMetadata) map.get(sourceHolder.id), ((Set) selected).contains(sourceHolder.id), composer2, 64);
                    composer2.endGroup(false);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
