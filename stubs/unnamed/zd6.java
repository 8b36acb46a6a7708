// Stand-in: OkHttp's internal Util values under the renamed name zd6 (bundled library code): a the UTC time zone, b the
// client's name for its threads ("OkHttp").
package unnamed;

import java.util.TimeZone;

public final class zd6 {
    public static final TimeZone a = TimeZone.getTimeZone("GMT");
    public static final String b = "OkHttp";

    private zd6() {
    }
}
