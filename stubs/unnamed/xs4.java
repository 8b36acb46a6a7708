// Stand-in: Compose's SaveableStateHolder under the renamed name xs4 (bundled library code); the holder mf3.C makes is one, and a ws4.
package unnamed;

public class xs4 extends ws4 {

    /** The holder's Saver (rememberSaveable keeps it in memory in the stand-in). */
    public static final Object j_2 = "SaveableStateHolderImpl.Saver";

    /** The parent SaveableStateRegistry. */
    public zs4 h;
}
