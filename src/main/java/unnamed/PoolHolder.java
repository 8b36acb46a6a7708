package unnamed;

public final class PoolHolder {
   public static final MultiModeHandler DEFAULT_POOL;
   /** The composer's empty marker as SettingsPanelContent reads it (the one object PoolHolder2.POOL). */
   public static final CommonHelper EMPTY = PoolHolder2.POOL;

   static {
      MultiModeHandler pool = new MultiModeHandler(8);
      DEFAULT_POOL = pool;
   }
}
