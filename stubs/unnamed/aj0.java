// Stand-in: R8-merged toolkit statics under the renamed name aj0 (bundled library code); W is materializeModifier.
package unnamed;

import standin.compose.ModifierImpl;

public class aj0 {
    protected aj0() {
    }

    /**
     * materializeModifier(composer, modifier): the modifier as the node takes it. The stand-in's
     * modifiers need no composition of their own, so it is the modifier itself.
     */
    public static ModifierImpl W(Object composer, ek3 modifier) {
        return ModifierImpl.of(modifier);
    }

    /** Room's FlowUtil.createFlow (db2): the query block re-runs whenever one of the tables changes. */
    public static kotlinx.coroutines.flow.Flow A(androidx.room.RoomDatabase db, String[] tableNames, kotlin.jvm.functions.Function1 block) {
        return RoomFlows.createFlow(db, tableNames, block);
    }
}
