package unnamed;

public final class PoolHolder {
   public static final MultiModeHandler DEFAULT_POOL;

   static {
      MultiModeHandler pool = new MultiModeHandler(8);
      DEFAULT_POOL = pool;
   }
}
