package unnamed;

import java.io.Closeable;

/**
 * Statement whose SQL parameters are bound by index.
 */
public interface BindableStatement extends Closeable {
  void bindLong(int index, long value);

  void bindDouble(int index, double value);

  void bindText(int index, String value);

  void bindBlob(int index, byte[] value);

  /**
   * Binds SQL NULL to the parameter at index, since null is not a valid long or double.
   */
  void bindNull(int index);
}
