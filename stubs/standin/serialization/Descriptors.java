// Stand-in machinery: joins kotlinx.serialization descriptors to the tree's descriptor names.
package standin.serialization;

import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/** A served descriptor seen under every tree descriptor name; all members hand on to it. */
public class Descriptors implements unnamed.e72 {
    public final SerialDescriptor real;

    protected Descriptors(SerialDescriptor real) {
        this.real = real;
    }

    /** The descriptor as the tree's names see it (the same object when it already is one). */
    public static unnamed.e72 of(SerialDescriptor descriptor) {
        if (descriptor == null || descriptor instanceof unnamed.e72) {
            return (unnamed.e72) descriptor;
        }
        return new Descriptors(descriptor);
    }

    /** The served descriptor behind a wrapper, for handing to the library. */
    public static SerialDescriptor unwrap(SerialDescriptor descriptor) {
        return descriptor instanceof Descriptors ? ((Descriptors) descriptor).real : descriptor;
    }

    @Override public String getSerialName() { return real.getSerialName(); }
    @Override public SerialKind getKind() { return real.getKind(); }
    @Override public boolean isNullable() { return real.isNullable(); }
    @Override public boolean isInline() { return real.isInline(); }
    @Override public int getElementsCount() { return real.getElementsCount(); }
    @Override public List getAnnotations() { return real.getAnnotations(); }
    @Override public String getElementName(int index) { return real.getElementName(index); }
    @Override public int getElementIndex(String name) { return real.getElementIndex(name); }
    @Override public List getElementAnnotations(int index) { return real.getElementAnnotations(index); }
    @Override public unnamed.SerialDescriptor getElementDescriptor(int index) { return of(real.getElementDescriptor(index)); }
    @Override public boolean isElementOptional(int index) { return real.isElementOptional(index); }

    @Override
    public boolean equals(Object other) {
        return other instanceof SerialDescriptor && real.equals(unwrap((SerialDescriptor) other));
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
