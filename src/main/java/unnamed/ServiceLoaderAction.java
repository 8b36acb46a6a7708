/*
 * Privileged action that, when run, loads LoadedService implementations through the stored class
 * loader and returns the lazily iterating ServiceLoader.
 */
package unnamed;

import java.security.PrivilegedAction;
import java.util.ServiceLoader;

public final class ServiceLoaderAction implements PrivilegedAction {

   public final ClassLoader loader;

   public ServiceLoaderAction(ClassLoader loader) {
      this.loader = loader;
   }

   @Override
   public final Object run() {
      ServiceLoader services = ServiceLoader.load(LoadedService.class, this.loader);
      return services;
   }
}
