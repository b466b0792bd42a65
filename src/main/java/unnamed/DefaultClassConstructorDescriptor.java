/*
 * Concrete subclass of ClassConstructorDescriptorImpl that adds no fields or overrides, letting
 * callers create a constructor descriptor from a containing class, an original descriptor,
 * annotations, a primary flag, a kind and a source element.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassConstructorDescriptorImpl;

public final class DefaultClassConstructorDescriptor extends ClassConstructorDescriptorImpl {
    public DefaultClassConstructorDescriptor(ClassDescriptor containingClass, ConstructorDescriptor original,
                                             Annotations annotations, boolean isPrimary,
                                             CallableMemberDescriptor.Kind kind, SourceElement source) {
        // All six arguments go to the superclass unchanged and in the same order.
        super(containingClass, original, annotations, isPrimary, kind, source);

    }
}
