// The Tor service as the proxy settings start and stop it.
package unnamed;

public interface TorService {
    void start();

    void stop();
}
