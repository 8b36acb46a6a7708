/*
 * Four SSL socket operations: read a string, test a socket, configure one with a hostname and
 * protocols, and a plain boolean check.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public interface u95 {
    String a(SSLSocket sslSocket) throws NoSuchMethodException;

    boolean b(SSLSocket sslSocket);

    void c(SSLSocket sslSocket, String hostname, List protocols, f10 logger) throws IOException, NoSuchMethodException;

    boolean d();
}
