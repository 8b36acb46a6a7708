// Stand-in: Kotlin's KClass under the renamed name ServiceContext (bundled library code): the served KClass of a Java class.
package unnamed;

public final class ServiceContext {
    public final kotlin.reflect.KClass real;

    public ServiceContext(kotlin.reflect.KClass real) {
        this.real = real;
    }
}
