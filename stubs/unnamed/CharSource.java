// Stand-in: Ktor CIO's CharArrayBuilder under the name CharSource (bundled library code): the text a parsed HTTP head is
// read from, as a CharSequence whose parts are CharSlices.
package unnamed;

public interface CharSource extends CharSequence {
    @Override
    default CharSequence subSequence(int start, int end) {
        return new CharSlice(this, start, end);
    }
}
