package unnamed;

/**
 * Mutable record for one line of a wrapping layout: its first item index, main-axis size, item
 * count, offsets and weights. Equality uses only the three constructor values.
 */
public final class WrapLine {
    public final int firstIndex;
    public int itemCount;
    public int mainAxisOffset;
    public int mainSize;
    public int weightSum;
    public float weight;
    public int crossSize;
    public int spacing;
    public int lineIndex;
    public int crossAxisOffset;
    public int slotCount;

    public WrapLine(final int mainSize, final int mask) {
        // Bit 2 of mask forces mainSize to 0: WrapLine(100, 2) gives mainSize 0 and
        // WrapLine(100, 0) gives 100; firstIndex and itemCount start at 0.
        this(0, (mask & 0x2) != 0x0 ? 0 : mainSize, 0);
    }

    public WrapLine(final int firstIndex, final int mainSize, final int itemCount) {
        this.firstIndex = firstIndex;
        this.mainSize = mainSize;
        this.itemCount = itemCount;
        // lineIndex stays -1 until assigned.
        this.lineIndex = -1;
    }

    public final int getItemCount() {
        // Returns itemCount minus mainAxisOffset, for example 5 - 2 = 3.
        return this.itemCount - this.mainAxisOffset;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WrapLine)) {
            return false;
        }
        final WrapLine wrapLine = (WrapLine)o;
        if (this.firstIndex != wrapLine.firstIndex) {
            return false;
        }
        if (this.mainSize != wrapLine.mainSize) {
            return false;
        }
        if (this.itemCount != wrapLine.itemCount) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals: firstIndex 1, mainSize 2, itemCount 3 gives (31 + 2) *
        // 31 + 3 = 1026; changing mainSize or itemCount later changes the hash.
        return (this.firstIndex * 31 + this.mainSize) * 31 + this.itemCount;
    }

    @Override
    public final String toString() {
        return ErrorHelperKt.appendAndClose(new StringBuilder("WrapLine(firstIndex=").append(this.firstIndex).append(", mainSize=").append(this.mainSize).append(", itemCount="), this.itemCount, ')');
    }

}
