// Stand-in: OkHttp's ExchangeCodec.Carrier (the connection a codec runs on) under the name ConnectionCarrier (bundled library code).
package unnamed;

import java.io.IOException;

public interface ConnectionCarrier {
    void onFailure(HttpCall call, IOException e);
}
