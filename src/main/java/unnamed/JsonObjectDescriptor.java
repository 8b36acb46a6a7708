/*
 * Describes a JSON object for serialization as a map whose keys use JsonDefaults' descriptor and
 * whose values use JsonElementSerializer's descriptor. Lookups that take an element index or a
 * name are forwarded to an inner MapDescriptor. The serial name, kind, element count, nullability,
 * inline flag and annotation lists are answered with fixed values. Element optionality is asked of
 * the delegate but always reported as false.
 */
package unnamed;

import java.util.List;

public final class JsonObjectDescriptor implements ElementDescriptor {
    public static final JsonObjectDescriptor INSTANCE = new JsonObjectDescriptor();
    /**
     * This name is reported instead of whatever name the inner map descriptor carries.
     */
    public static final String SERIAL_NAME = "kotlinx.serialization.json.JsonObject";
    /**
     * Each instance builds its own MapDescriptor; INSTANCE is the shared one that callers reach.
     */
    public final MapDescriptor delegate = new MapDescriptor(JsonDefaults.INSTANCE.getDescriptor(), JsonElementSerializer.INSTANCE.getDescriptor());

    @Override
    public final List getAnnotations() {
        this.delegate.getClass();
        return EmptyLists.INSTANCE;
    }

    @Override
    public final int getElementIndex(String name) {
        return this.delegate.getElementIndex(name);
    }

    @Override
    public final String getSerialName() {
        return SERIAL_NAME;
    }

    @Override
    public final TypefaceProvider getKind() {
        this.delegate.getClass();
        return TypefaceFamily.GENERIC_MONO;
    }

    @Override
    public final int getElementsCount() {
        this.delegate.getClass();
        // Fixed at 2, matching a map's key and value elements.
        return 2;
    }

    @Override
    public final String getElementName(int i) {
        return this.delegate.getElementName(i);
    }

    @Override
    public final boolean isNullable() {
        this.delegate.getClass();
        return false;
    }

    @Override
    public final boolean isInline() {
        this.delegate.getClass();
        return false;
    }

    @Override
    public final List getElementAnnotations(int i) {
        this.delegate.getElementAnnotations(i);
        return EmptyLists.INSTANCE;
    }

    @Override
    public final ElementDescriptor getElementDescriptor(int i) {
        return this.delegate.getElementDescriptor(i);
    }

    @Override
    public final boolean isElementOptional(int i) {
        this.delegate.isElementOptional(i);
        return false;
    }
}
