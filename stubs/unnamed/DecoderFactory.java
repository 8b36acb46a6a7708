// Stand-in: Coil's Transition.Factory under the name DecoderFactory (bundled library code); DEFAULT is Factory.NONE (no
// transition), equal to any other NONE factory.
package unnamed;

public interface DecoderFactory {
    DecoderFactory DEFAULT = new None();

    final class None implements DecoderFactory {
        @Override
        public boolean equals(Object other) {
            return other instanceof None;
        }

        @Override
        public int hashCode() {
            return None.class.hashCode();
        }
    }
}
