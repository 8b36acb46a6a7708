// Stand-in: Compose's CompositionErrorContext role under the readable name DiagnosticContext (bundled library code); it extends the Empty marker's type, so the merged class that holds Composer.Empty (CommonHelper kind 24) is an EmptyMarker.
package unnamed;

public interface DiagnosticContext extends EmptyMarker {
}
