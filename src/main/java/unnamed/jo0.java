/*
 * Adapts Conscrypt to the u95 interface. It reads and sets ALPN application protocols and enables
 * session tickets, acting only on sockets Conscrypt recognizes. Availability is decided once, when
 * the class loads.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class jo0 implements u95 {
    public static final ho0 HELPER = new ho0();
    public static final boolean available;

    @Override
    public final String a(SSLSocket socket) {
        // A socket that is not a Conscrypt socket gets null instead of a Conscrypt call.
        if (b(socket)) {
            return Conscrypt.getApplicationProtocol(socket);
        }
        return null;
    }

    @Override
    public final boolean b(SSLSocket socket) {
        return Conscrypt.isConscrypt(socket);
    }

    @Override
    public final void c(SSLSocket socket, String hostName, List list, f10 config) {
        // The list is null-checked first, then rs3.e(list) is turned into the String array that
        // Conscrypt takes.
        list.getClass();
        if (b(socket)) {
            Conscrypt.setUseSessionTickets(socket, true);
            w84 instance = w84.a;
            Conscrypt.setApplicationProtocols(socket, (String[]) rs3.e(list).toArray(new String[0]));
        }
    }

    @Override
    public final boolean d() {
        return available;
    }

    // Conscrypt is usable only if its version class loads and the provider reports itself available.
    static {
        // Starts false, so a missing class, or a false from isAvailable or io0.a, leaves the flag
        // off instead of making class loading fail.
        boolean supported = false;
        try {
            Class.forName("org.conscrypt.Conscrypt$Version", false, io0.class.getClassLoader());
            boolean isAvailable = Conscrypt.isAvailable();
            if (isAvailable) {
                boolean ready = io0.a();
                if (ready) {
                    supported = true;
                }
            }
        } catch (NoClassDefFoundError | ClassNotFoundException unused) {
        }
        available = supported;
    }
}
