/*
 * Owns the network client and routes its connections according to Tor settings and a connection
 * state. The constructor builds one cz3 client whose proxy source, listener, interceptors and
 * handler all call back into this instance. It also publishes a proxy configuration derived from
 * settings and state in stateFlow. update replaces settings and state under the instance lock,
 * republishes the configuration, and schedules a task on the shared executor only when the
 * configuration changed. isOnionUrl checks a URL's host against the current mode.
 */
package unnamed;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.Locale;
import java.util.concurrent.Executor;

public final class TorClient {

   public static final Proxy torProxy;
   /**
    * A single lazy holder shared by all instances, so every client takes the same executor from
    * it.
    */
   public static final ng5 lazyExecutor = new ng5(new LazyInitializer(13));
   public volatile TorSettings settings;
   public volatile ConnectionState state;
   public final StateHolder stateFlow;
   public final StateHolder stateFlowCopy;
   public final Executor executor;
   public volatile ActionHandler2 handler;
   public final RequestQueue requestQueue;
   public final TorClientHelper helper;
   public final cz3 client;

   static {
      // SOCKS proxy pointing at the loopback interface, built once for the class.
      InetSocketAddress address = new InetSocketAddress(InetAddress.getLoopbackAddress(), 9);
      torProxy = new Proxy(Proxy.Type.SOCKS, address);
   }

   public TorClient(TorSettings settings) {
      Executor executor = (Executor) lazyExecutor.getValue();
      executor.getClass();
      this.executor = executor;
      this.settings = settings;
      this.state = IdleConnectionState.INSTANCE;
      // The initial configuration is derived from the starting settings and the idle state.
      this.stateFlow = CryptoCborUtils.wrapNullable(TypefaceProvider.createProxyConfig(settings, this.state));
      // The same holder object as stateFlow, exposed under a second field.
      this.stateFlowCopy = this.stateFlow;
      this.handler = new DefaultHandlers(19);
      TorProxySource proxySource = new TorProxySource(this);
      TorClientListener listener = new TorClientListener(this);
      this.requestQueue = new RequestQueue(listener, new DispatchTask2(22, this));
      TimeoutProxyInterceptor interceptor = new TimeoutProxyInterceptor(this, 0);
      TimeoutProxyInterceptor networkInterceptor = new TimeoutProxyInterceptor(this, 1);
      ImageRequestHandler imageHandler = new ImageRequestHandler(this);
      this.helper = new TorClientHelper(this);
      bz3 builder = new bz3();
      // The builder's C is cleared only when the proxy source actually changes; the handler check
      // below follows the same rule.
      if (proxySource != builder.m) {
         builder.C = null;
      }

      builder.m = proxySource;
      builder.b(listener);
      if (imageHandler != builder.n) {
         builder.C = null;
      }

      builder.n = imageHandler;
      // The first interceptor goes to list c and the second to list d, each keeping a reference to
      // this client.
      builder.c.add(interceptor);
      builder.d.add(networkInterceptor);
      this.client = new cz3(builder);
   }

   // Bits 1 and 2 of mask fall back to the current settings and state.
   public static void update(TorClient client, TorSettings settings, ConnectionState state, int mask) {
      // A mask of 3 keeps both current values, so the call only recomputes and republishes the
      // configuration.
      if ((mask & 1) != 0) {
         settings = client.settings;
      }

      if ((mask & 2) != 0) {
         state = client.state;
      }

      client.getClass();
      // A null settings or state throws here, before anything is changed.
      settings.getClass();
      state.getClass();
      ValueHolder holder = new ValueHolder(0);
      boolean unchanged;

      // Both fields are set and the new configuration is published under one lock, so concurrent
      // updates do not interleave. The equality test compares against the value published before
      // this update.
      synchronized (client) {
         client.settings = settings;
         client.state = state;
         unchanged = (holder.value = TypefaceProvider.createProxyConfig(settings, state)).equals(client.stateFlow.getValue());
         client.stateFlow.setValue(holder.value);
      }

      if (!unchanged) {
         // The task runs outside the lock on the shared executor and receives the new
         // configuration through the holder; an equal configuration schedules nothing.
         client.executor.execute(new TaskRunnable(6, client, holder));
      }
   }

   // True only for a .onion host while the Tor mode is OFF.
   public final boolean isOnionUrl(String url) {
      url.getClass();
      TorMode mode = this.settings.mode;
      mode.getClass();
      if (mode == TorMode.OFF) {
         // The host is taken from the text after the scheme separator, cut down and lowercased; an
         // empty result leaves host null, which counts as not onion.
         String rest = tc5.T0(url, "://", "");
         int length = rest.length();
         String host = null;
         if (length != 0) {
            String authority = tc5.V0(tc5.V0(tc5.V0(rest, '/'), '?'), '#');
            String hostPart = tc5.V0(tc5.U0('@', authority, authority), ':').toLowerCase(Locale.ROOT);
            hostPart.getClass();
            String trimmed = tc5.e1(hostPart, '.');
            if (trimmed.length() != 0) {
               host = trimmed;
            }
         }

         boolean onion;
         if (host != null) {
            String lower = host.toLowerCase(Locale.ROOT);
            lower.getClass();
            // The suffix test runs on a lowercased host, so the case of the input does not matter.
            onion = ad5.e0(tc5.e1(lower, '.'), ".onion", false);
         } else {
            onion = false;
         }

         if (onion) {
            return true;
         }
      }

      // Any mode other than OFF returns false without parsing the URL.
      return false;
   }
}
