package unnamed;

/**
 * Holds the default bx0 value, read once at class initialization.
 */
public abstract class Defaults {

   public static final bx0 DEFAULT_CONFIG;

   /** The empty text a cleared text state holds (BoundAction 21). */
   public static final String EMPTY = "";

   /** OffsetMapping.Identity (BulletMasker's transformed text keeps every offset). */
   public static final OffsetIdentity factory = new OffsetIdentity();

   static {
      // Reading the field makes sure its holder is initialized first.
      kotlinx.coroutines.CoroutineDispatcher dispatcher = e11.a;
      DEFAULT_CONFIG = bx0.h;
   }
}
