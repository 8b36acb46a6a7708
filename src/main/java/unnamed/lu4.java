/*
 * Declares nine operations over message objects, including reading from a Buffer2 with a yg1
 * registry, writing to a Palette, comparing two bs1 messages, and returning a bs1.
 */
package unnamed;

import java.io.IOException;

public interface lu4 {
   int a(bs1 message);

   void b(Object target, Object source);

   void c(Object message, Buffer2 reader, yg1 registry) throws IOException;

   void d(Object message);

   int e(bs1 message);

   boolean f(Object message);

   void g(Object message, Palette writer) throws IOException;

   boolean h(bs1 first, bs1 second);

   bs1 i();
}
