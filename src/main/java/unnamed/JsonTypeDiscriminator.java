/*
 * Hand-built instance of the Discriminator annotation with discriminator fixed to "type"; equals
 * accepts any Discriminator reporting "type", and hashCode is a constant, so equal instances
 * always hash alike.
 */
package unnamed;

public final class JsonTypeDiscriminator implements Discriminator {
    @Override
    public final Class annotationType() {
        return Discriminator.class;
    }

    @Override
    public final String discriminator() {
        return "type";
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof Discriminator && "type".equals(((Discriminator) obj).discriminator());
    }

    @Override
    public final int hashCode() {
        return 705071198;
    }

    @Override
    public final String toString() {
        return "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=type)";
    }
}
