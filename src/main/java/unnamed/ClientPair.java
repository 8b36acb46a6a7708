package unnamed;

import kotlin.Lazy;

/**
 * The client pair a RelayPool is made with: the WebSocket client (lazy; an okhttp3.OkHttpClient)
 * and the engine it comes from. The same object is the ClientContext its relay links share.
 */
public class ClientPair extends ClientContext {
    public final Object engine;

    public ClientPair(Lazy socketClient, Object engine) {
        super(socketClient);
        this.engine = engine;
    }
}
