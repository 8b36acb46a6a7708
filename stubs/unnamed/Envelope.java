// Stand-in: a merged name of the minified build (bundled library code): a carrier of a body, here a request whose
// Content-Length SizedBody reads (Ktor's request content role); CryptoSuspendingContinuation keeps one as a local of
// Collector.sign.
package unnamed;

public class Envelope {
    public final Object body;

    public Envelope(Object body) {
        this.body = body;
    }
}
