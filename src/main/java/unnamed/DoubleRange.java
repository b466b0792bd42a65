/*
 * Closed range of doubles that implements Kotlin's ClosedFloatingPointRange. Its equality and
 * hashing treat every empty range as one and the same value.
 */
package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;

public final class DoubleRange implements ClosedFloatingPointRange {
    public final double start;
    public final double endInclusive;

    public DoubleRange(double start, double endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public final boolean contains(Comparable comparable) {
        // Both bounds are inclusive, and any Number is compared through doubleValue, so an Integer
        // 5 lies inside 0.0..5.0.
        double doubleValue = ((Number) comparable).doubleValue();
        return doubleValue >= this.start && doubleValue <= this.endInclusive;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof DoubleRange) {
            // Empty ranges are equal whatever their bounds, so 3.0..1.0 equals 9.0..2.0; this
            // agrees with hashCode returning -1 for both.
            if (isEmpty() && ((DoubleRange) obj).isEmpty()) {
                return true;
            }
            DoubleRange doubleRange = (DoubleRange) obj;
            return this.start == doubleRange.start && this.endInclusive == doubleRange.endInclusive;
        }
        return false;
    }

    @Override
    public final Comparable getEndInclusive() {
        return Double.valueOf(this.endInclusive);
    }

    @Override
    public final Comparable getStart() {
        return Double.valueOf(this.start);
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        long startBits = Double.doubleToLongBits(this.start);
        long endBits = Double.doubleToLongBits(this.endInclusive);
        // Folds each bound's 64-bit pattern into 32 bits and combines them with multiplier 31, the
        // start weighted by 31.
        return ((int) (endBits ^ (endBits >>> 32))) + ((int) (startBits ^ (startBits >>> 32))) * 31;
    }

    @Override
    public final boolean isEmpty() {
        // Written as a negated start <= end so that a NaN bound makes the range empty, because
        // every comparison with NaN is false.
        return !(this.start <= this.endInclusive);
    }

    @Override
    public final boolean lessThanOrEquals(Comparable comparable, Comparable other) {
        return ((Number) comparable).doubleValue() <= ((Number) other).doubleValue();
    }

    @Override
    public final String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
