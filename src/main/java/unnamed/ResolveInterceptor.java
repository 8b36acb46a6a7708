package unnamed;

/** A font-resolve interceptor (FontResolveInterceptor: the font weight adjustment). No members. */
public interface ResolveInterceptor {
}
