// Stand-in: the kotlinx.serialization JSON marker annotation under the readable name MarkerAnnotation (bundled library code).
package unnamed;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface MarkerAnnotation {
}
