// Stand-in: okio's RealBufferedSource under the readable name RealBufferedSource (bundled library code); ji4 is its renamed name.
package unnamed;

public class RealBufferedSource extends ji4 {
    public RealBufferedSource(ba5 source) {
        super(source);
    }
}
