// Stand-in: Ktor CIO's CharArrayBuilder under the name CharSource (bundled library code): the text a parsed HTTP head is
// read from, as a CharSequence.
package unnamed;

public interface CharSource extends CharSequence {
}
