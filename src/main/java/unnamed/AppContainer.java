package unnamed;

/** The container's name in ContactMatcher: the one AppServices object (AppServices extends it). */
public abstract class AppContainer {
}
