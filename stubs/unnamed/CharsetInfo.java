// Stand-in: a charset setting under the name CharsetInfo (bundled library code).
package unnamed;

import java.nio.charset.Charset;

public final class CharsetInfo {
    public final Charset charset;

    public CharsetInfo(Charset charset) {
        this.charset = charset;
    }
}
