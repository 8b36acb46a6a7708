// Stand-in: Kotlin's KClass under the name ClassKey (bundled library code), also the tree's fg0; name() is the qualified name.
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KCallable;
import kotlin.reflect.KClass;
import kotlin.reflect.KFunction;
import kotlin.reflect.KTypeParameter;
import kotlin.reflect.KType;
import kotlin.reflect.KVisibility;

/** A KClass that hands every member on to the real one; of(type) makes it. */
public final class ClassKey implements fg0, ClassBasedDeclarationContainer {
    private final KClass real;

    private ClassKey(KClass real) {
        this.real = real;
    }

    public static ClassKey of(Class type) {
        return new ClassKey(Reflection.getOrCreateKotlinClass(type));
    }

    /** The served KClass this one hands on to (for code that keys maps by served KClasses). */
    public KClass real() {
        return real;
    }

    /** The class's simple name (ComposeUtils' spelling of KClass.simpleName). */
    public String simpleName() {
        return real.getSimpleName();
    }

    /** The class's qualified name (null for a local or anonymous class). */
    public String name() {
        return real.getQualifiedName();
    }

    @Override public Class getJClass() { return ((ClassBasedDeclarationContainer) real).getJClass(); }
    @Override public String getSimpleName() { return real.getSimpleName(); }
    @Override public String getQualifiedName() { return real.getQualifiedName(); }
    @Override public Collection<KCallable<?>> getMembers() { return real.getMembers(); }
    @Override public Collection getConstructors() { return real.getConstructors(); }
    @Override public Collection<KClass<?>> getNestedClasses() { return real.getNestedClasses(); }
    @Override public Object getObjectInstance() { return real.getObjectInstance(); }
    @Override public boolean isInstance(Object value) { return real.isInstance(value); }
    @Override public List<KTypeParameter> getTypeParameters() { return real.getTypeParameters(); }
    @Override public List<KType> getSupertypes() { return real.getSupertypes(); }
    @Override public List getSealedSubclasses() { return real.getSealedSubclasses(); }
    @Override public KVisibility getVisibility() { return real.getVisibility(); }
    @Override public boolean isFinal() { return real.isFinal(); }
    @Override public boolean isOpen() { return real.isOpen(); }
    @Override public boolean isAbstract() { return real.isAbstract(); }
    @Override public boolean isSealed() { return real.isSealed(); }
    @Override public boolean isData() { return real.isData(); }
    @Override public boolean isInner() { return real.isInner(); }
    @Override public boolean isCompanion() { return real.isCompanion(); }
    @Override public boolean isFun() { return real.isFun(); }
    @Override public boolean isValue() { return real.isValue(); }
    @Override public List<Annotation> getAnnotations() { return real.getAnnotations(); }
    @Override public boolean equals(Object other) { return other instanceof ClassKey ? real.equals(((ClassKey) other).real) : real.equals(other); }
    @Override public int hashCode() { return real.hashCode(); }
    @Override public String toString() { return real.toString(); }
}
