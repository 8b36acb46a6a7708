// Stand-in: Navigation's @Navigator.Name annotation under the renamed name zp3 (bundled library code).
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface zp3 {
    String value();
}
