/*
 * Reflection GenericArrayType built from a component type; equality and text go through TypeUtils
 * so it can match other GenericArrayType implementations.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType {
    public final Type componentType;

    public GenericArrayTypeImpl(Type componentType) {
        this.componentType = componentType;
    }

    @Override // java.lang.reflect.GenericArrayType
    public final Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    public final int hashCode() {
        return this.componentType.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        // Accepts any GenericArrayType, not only this class, and leaves the comparison to
        // TypeUtils.typesEqual.
        return (obj instanceof GenericArrayType) && TypeUtils.typesEqual(this, (GenericArrayType) obj);
    }

    @Override
    public final String toString() {
        // The component's text from TypeUtils.typeToString, followed by "[]".
        return TypeUtils.typeToString(this.componentType) + "[]";
    }
}
