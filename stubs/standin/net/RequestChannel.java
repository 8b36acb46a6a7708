// Stand-in machinery: the value channel of a request scope (HttpRequest.channel): send(key, value) keeps the latest value sent for the key.
package standin.net;

import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.functions.Function0;

public final class RequestChannel {
    private final ConcurrentHashMap<Object, Object> values = new ConcurrentHashMap<>();

    public void send(Object key, Function0 value) {
        values.put(key, value.invoke());
    }

    public Object get(Object key) {
        return values.get(key);
    }
}
