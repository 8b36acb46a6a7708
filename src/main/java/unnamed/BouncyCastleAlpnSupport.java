/*
 * Socket adapter for the optional BouncyCastle JSSE provider: it reads the negotiated ALPN
 * protocol from a BCSSLSocket and can write the offered protocol list into its parameters. Whether
 * the provider class is on the class path is checked once, when this class loads.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;

public final class BouncyCastleAlpnSupport implements SocketAdapter {
    public static final AlpnSupportFactory instance = new AlpnSupportFactory();
    public static final boolean available;

    public BouncyCastleAlpnSupport() {
    }

    @Override
    public final String getSelectedProtocol(SSLSocket socket) {
        String applicationProtocol = ((BCSSLSocket) socket).getApplicationProtocol();
        // Both a null and an empty protocol name mean none was negotiated, and both come back as
        // null.
        return (applicationProtocol == null || applicationProtocol.equals("")) ? null : applicationProtocol;
    }

    @Override
    public final boolean isTlsSupported(SSLSocket socket) {
        return false;
    }

    @Override
    public final void configureTlsSocket(SSLSocket socket, String hostname, List list, SocketOptions options) {
        if (isTlsSupported(socket)) {
            BCSSLSocket bcSocket = (BCSSLSocket) socket;
            BCSSLParameters parameters = bcSocket.getParameters();
            TlsPlatform platform = TlsPlatform.INSTANCE;
            // The list is turned into names by PathFactory.protocolNames and set as the
            // application protocols; the parameters are then written back with setParameters.
            parameters.setApplicationProtocols((String[]) PathFactory.protocolNames(list).toArray(new String[0]));
            bcSocket.setParameters(parameters);
        }
    }

    @Override
    public final boolean isClassAvailable() {
        return available;
    }

    static {
        // the BouncyCastle JSSE provider is optional at runtime
        boolean flag;
        try {
            // Passing false loads the class without initializing it.
            Class.forName("org.bouncycastle.jsse.provider.BouncyCastleJsseProvider", false, Keys.class.getClassLoader());
            flag = true;
        } catch (ClassNotFoundException unused) {
            flag = false;
        }
        available = flag;
    }
}
