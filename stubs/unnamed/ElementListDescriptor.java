// Stand-in: kotlinx.serialization's ListLikeDescriptor (sealed there) under the tree's name ElementListDescriptor (bundled library code).
package unnamed;

import java.util.Collections;
import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

/** A list-like descriptor: one element kind, elements named by their index; the subclass gives its name (getTypeName). */
public abstract class ElementListDescriptor implements e72 {
    public final SerialDescriptor elementDescriptor;

    public ElementListDescriptor(SerialDescriptor elementDescriptor) {
        this.elementDescriptor = elementDescriptor;
    }

    @Override
    public abstract String getTypeName();

    @Override
    public final String getSerialName() {
        return getTypeName();
    }

    @Override
    public final SerialKind getKind() {
        return StructureKind.LIST.INSTANCE;
    }

    @Override
    public final int getElementsCount() {
        return 1;
    }

    @Override
    public final String getElementName(int index) {
        return String.valueOf(index);
    }

    @Override
    public final int getElementIndex(String name) {
        try {
            return Integer.parseInt(name);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(name + " is not a valid list index");
        }
    }

    @Override
    public final boolean isElementOptional(int index) {
        checkIndex(index);
        return false;
    }

    @Override
    public final List getElementAnnotations(int index) {
        checkIndex(index);
        return Collections.emptyList();
    }

    @Override
    public final e72 getElementDescriptor(int index) {
        checkIndex(index);
        return standin.serialization.Descriptors.of(elementDescriptor);
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final List getAnnotations() {
        return Collections.emptyList();
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ElementListDescriptor
                && elementDescriptor.equals(((ElementListDescriptor) other).elementDescriptor)
                && getSerialName().equals(((ElementListDescriptor) other).getSerialName());
    }

    @Override
    public final int hashCode() {
        return elementDescriptor.hashCode() * 31 + getSerialName().hashCode();
    }

    @Override
    public final String toString() {
        return getSerialName() + "(" + elementDescriptor + ")";
    }

    private void checkIndex(int index) {
        if (index < 0) {
            throw new IllegalArgumentException("Illegal index " + index + ", " + getSerialName() + " expects only non-negative indices");
        }
    }
}
