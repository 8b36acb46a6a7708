// Stand-in: the Tor service (the Tor engine is not in the tree): a SOCKS5 port on loopback that connects out directly, reported to the Tor client as running.
package standin.tor;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import unnamed.IdleConnectionState;
import unnamed.LocalServiceRunning;
import unnamed.TorClient;
import unnamed.TorService;

/**
 * start() opens the SOCKS5 port (no authentication, CONNECT only) and reports LocalServiceRunning(port) to the client;
 * stop() closes it and reports the idle state. Circuits are plain TCP connections.
 */
public final class LocalTor implements TorService {
    private final TorClient client;
    private ServerSocket server;

    public LocalTor(TorClient client) {
        this.client = client;
    }

    @Override
    public synchronized void start() {
        if (server != null) {
            return;
        }
        try {
            server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ServerSocket listening = server;
        Thread accept = new Thread(() -> {
            while (!listening.isClosed()) {
                try {
                    Socket socket = listening.accept();
                    new Thread(() -> serve(socket), "tor-socks").start();
                } catch (IOException closed) {
                    return;
                }
            }
        }, "tor-accept");
        accept.setDaemon(true);
        accept.start();
        TorClient.update(client, null, new LocalServiceRunning(listening.getLocalPort()), 1);
    }

    @Override
    public synchronized void stop() {
        if (server == null) {
            return;
        }
        try {
            server.close();
        } catch (IOException ignored) {
        }
        server = null;
        TorClient.update(client, null, IdleConnectionState.INSTANCE, 1);
    }

    private static void serve(Socket socket) {
        try (Socket in = socket) {
            DataInputStream from = new DataInputStream(in.getInputStream());
            OutputStream to = in.getOutputStream();
            from.readUnsignedByte();
            from.skipBytes(from.readUnsignedByte());
            to.write(new byte[]{5, 0});
            from.readUnsignedByte();
            int command = from.readUnsignedByte();
            from.readUnsignedByte();
            String host;
            int type = from.readUnsignedByte();
            if (type == 3) {
                byte[] name = new byte[from.readUnsignedByte()];
                from.readFully(name);
                host = new String(name, "US-ASCII");
            } else {
                byte[] address = new byte[type == 4 ? 16 : 4];
                from.readFully(address);
                host = InetAddress.getByAddress(address).getHostAddress();
            }
            int port = from.readUnsignedShort();
            Socket out;
            try {
                if (command != 1) {
                    throw new IOException("command " + command);
                }
                out = new Socket(host, port);
            } catch (IOException e) {
                to.write(new byte[]{5, 4, 0, 1, 0, 0, 0, 0, 0, 0});
                return;
            }
            try (Socket target = out) {
                to.write(new byte[]{5, 0, 0, 1, 0, 0, 0, 0, 0, 0});
                Thread back = new Thread(() -> pipe(target, in), "tor-circuit");
                back.start();
                pipe(in, target);
                back.join();
            }
        } catch (IOException | InterruptedException ignored) {
        }
    }

    private static void pipe(Socket from, Socket to) {
        byte[] buffer = new byte[8192];
        try {
            InputStream input = from.getInputStream();
            OutputStream output = to.getOutputStream();
            for (int n; (n = input.read(buffer)) > 0; ) {
                output.write(buffer, 0, n);
            }
            to.shutdownOutput();
        } catch (IOException ignored) {
        }
    }
}
