/*
 * Builds a fixed set of four levels: DEBUG, INFO, WARN, plus a TRACE level created by name.
 */
package unnamed;

import java.util.Set;

public abstract class LogLevels {
   public static final Set allowedLevels;

   static {
      allowedLevels = ArrayUtils.setOf(new LogLevel2[]{LogLevel2.DEBUG, LogLevel2.INFO, LogLevel2.WARN, new LogLevel2("TRACE")});
   }
}
