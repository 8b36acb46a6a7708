/*
 * Creates a Service by kind: kind 0, used by DEFAULT, wraps the HexCodec encoding of the context
 * with Finalizer, and any other kind yields a FallbackService.
 */
package unnamed;

public final class ServiceFactory implements ServiceCreator {
  public static final ServiceFactory DEFAULT = new ServiceFactory(0);
  public final int kind;

  public ServiceFactory(int kind) {
    this.kind = kind;
  }

  @Override
  public final Service create(ServiceContext serviceContext, DefaultExtras defaultExtras) {
    switch (this.kind) {
      case 0:
        return Finalizer.wrap(HexCodec.encode(serviceContext));
      default:
        return new FallbackService();
    }
  }
}
