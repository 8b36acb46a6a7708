// Stand-in: ktor's HeaderValueWithParameters (ContentType's base) under the name SourceInfo (bundled library code): what OptionalProvider.getSource gives (a body's content type).
package unnamed;

public abstract class SourceInfo {
}
