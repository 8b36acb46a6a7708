/*
 * A CoroutineContextKey subclass with one shared instance built from a null name and value 0.
 */
package unnamed;

public final class DefaultKey extends CoroutineContextKey {
   public static final DefaultKey instance = new DefaultKey(null, 0);

   public DefaultKey(String name, int value) {
      super(name, value);
   }
}
