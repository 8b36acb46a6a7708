// Stand-in: a layout node setter type (the merged lambda class le) under the readable name StaticLambda (bundled library code); HORIZONTAL_ALIGN is spacedBy's start alignment.
package unnamed;

public interface StaticLambda extends KeySetter {
    le HORIZONTAL_ALIGN = le.q;
}
