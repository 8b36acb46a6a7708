// Stand-in: the restart lambda of MaterialTheme (the tree's ColoredSurface.ArrowIcon) under the readable name ArrowIconUpdater (bundled library code): re-runs it with the same arguments. ColoredSurface is a tree class, so it is reached by name.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ArrowIconUpdater implements uq1 {
    public final Object dimensions;
    public final Object config;
    public final Object style;
    public final Object modifier;
    public final int changed;
    public final int kind;

    public ArrowIconUpdater(Object dimensions, Object config, Object style, Object modifier, int changed, int kind) {
        this.dimensions = dimensions;
        this.config = config;
        this.style = style;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object ignored) {
        try {
            for (Method m : Class.forName("unnamed.ColoredSurface").getMethods()) {
                if (m.getName().equals("ArrowIcon") && m.getParameterCount() == 6) {
                    m.invoke(null, dimensions, config, style, modifier, composer, xa3.e0(changed | 1));
                    break;
                }
            }
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return hu5.a;
    }
}
