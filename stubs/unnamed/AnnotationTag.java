// Stand-in: Compose's AnnotatedString.Annotation marker under the renamed name AnnotationTag (bundled library code).
package unnamed;

public interface AnnotationTag {
}
