/*
 * Groups a Kotlin type marker, its Java type qualifiers and a type parameter marker in one
 * immutable object; the constructor sets all three references once, and nothing changes them
 * afterwards.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker;

public final class TypeQualifierInfo {
    public final JavaTypeQualifiersByElementType qualifiers;
    public final KotlinTypeMarker type;
    public final TypeParameterMarker typeParameter;

    public TypeQualifierInfo(KotlinTypeMarker type, JavaTypeQualifiersByElementType qualifiers, TypeParameterMarker typeParameter) {
        this.type = type;
        this.qualifiers = qualifiers;
        this.typeParameter = typeParameter;
    }
}
