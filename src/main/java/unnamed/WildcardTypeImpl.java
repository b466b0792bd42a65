/*
 * Immutable java.lang.reflect.WildcardType holding at most one lower bound and exactly one upper
 * bound, validated in the constructor and then used for equality, hashing and printing.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

public final class WildcardTypeImpl implements WildcardType {
    public final Type lowerBound;
    public final Type upperBound;

    /**
     * Accepts ? extends T as upper {T} with lower {}, and ? super T as upper {Object.class} with
     * lower {T}. It rejects more than one lower bound, an upper bound count other than one, a null
     * bound, or a lower bound paired with a non-Object upper bound.
     */
    public WildcardTypeImpl(Type[] upperBound, Type[] lowerBound) {
        if (lowerBound.length > 1) {
            throw new IllegalArgumentException();
        } else if (upperBound.length != 1) {
            throw new IllegalArgumentException();
        } else if (lowerBound.length == 1) {
            if (lowerBound[0] == null) {
                throw new NullPointerException();
            }
            TypeUtils.validateType(lowerBound[0]);
            if (upperBound[0] == Object.class) {
                this.lowerBound = lowerBound[0];
                this.upperBound = Object.class;
                return;
            }
            throw new IllegalArgumentException();
        } else if (upperBound[0] == null) {
            throw new NullPointerException();
        } else {
            TypeUtils.validateType(upperBound[0]);
            this.lowerBound = null;
            this.upperBound = upperBound[0];
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Equality is delegated to TypeUtils.typesEqual, so it can hold against any WildcardType,
        // not only this class.
        return (other instanceof WildcardType) && TypeUtils.typesEqual(this, (WildcardType) other);
    }

    @Override
    public final Type[] getLowerBounds() {
        if (this.lowerBound != null) {
            return new Type[]{this.lowerBound};
        }
        return TypeUtils.EMPTY_TYPE_ARRAY;
    }

    @Override
    public final Type[] getUpperBounds() {
        return new Type[]{this.upperBound};
    }

    @Override
    public final int hashCode() {
        // Each side equals Arrays.hashCode of the matching bounds array, because an empty array
        // hashes to 1 and a one-element array to 31 plus its element's hash.
        return (this.lowerBound != null ? this.lowerBound.hashCode() + 31 : 1) ^ (this.upperBound.hashCode() + 31);
    }

    @Override
    public final String toString() {
        // A lower bound takes priority and its upper bound is always Object. With no lower bound,
        // an upper bound of Object prints as a bare ?.
        if (this.lowerBound != null) {
            return "? super " + TypeUtils.typeToString(this.lowerBound);
        } else if (this.upperBound == Object.class) {
            return "?";
        } else {
            return "? extends " + TypeUtils.typeToString(this.upperBound);
        }
    }
}
