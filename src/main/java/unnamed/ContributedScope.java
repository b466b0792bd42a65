/*
 * Declares name-based lookups into a scope: functions or variables for a name at a lookup
 * location, or a single type alias by name. It also offers the set of known names for each kind.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;

public interface ContributedScope {
    /**
     * Appends matches into the caller's list instead of returning a new collection; the kind
     * filter and function narrow what gets added.
     */
    void addContributedDescriptors(ArrayList arrayList, DescriptorKindFilter descriptorKindFilter, Function1 function1, LookupLocation lookupLocation);

    Collection getContributedFunctions(Name name, LookupLocation lookupLocation);

    TypeAliasDescriptor getContributedTypeAlias(Name name);

    Collection getContributedVariables(Name name, LookupLocation lookupLocation);

    Set getFunctionNames();

    Set getTypeAliasNames();

    Set getVariableNames();
}
