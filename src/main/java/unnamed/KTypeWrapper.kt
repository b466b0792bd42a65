/*
 * KType that forwards every property to a wrapped origin type and adds its own equality and a
 * labelled toString; hashCode is the origin's, so it stays consistent with equals.
 */
package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection

class KTypeWrapper(@JvmField val origin: KType): KType {

    override val arguments: List<KTypeProjection>
        get() = origin.arguments

    override val annotations: List<Annotation>
        get() = origin.annotations

    override val classifier: KClassifier?
        get() = origin.classifier

    override val isMarkedNullable: Boolean
        get() = origin.isMarkedNullable

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        // Equal only to another KTypeWrapper whose origin equals this origin, and only when the
        // classifier is a KClass, then compared by its Java class.
        if (origin != (other as? KTypeWrapper)?.origin) {
            return false
        }
        val thisClass = (origin.classifier as? KClass<*>) ?: return false
        val otherClass = (other as? KType)?.classifier as? KClass<*> ?: return false
        return thisClass.java == otherClass.java
    }

    override fun hashCode(): Int {
        return origin.hashCode()
    }

    override fun toString(): String {
        return "KTypeWrapper: $origin"
    }



}
