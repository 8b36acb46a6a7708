// Stand-in: okio's Source under the name ByteSource (bundled library code): a closeable source of bytes (SocketSource is one; DispatchTask2 kind 23 hands one on).
package unnamed;

public interface ByteSource extends java.io.Closeable {
}
