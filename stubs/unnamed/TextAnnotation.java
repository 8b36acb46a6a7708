// Stand-in: Compose's AnnotatedString.Annotation under the readable name TextAnnotation (bundled library code): what an
// annotated string's ranges carry (ParagraphStyle is one).
package unnamed;

public interface TextAnnotation {
}
