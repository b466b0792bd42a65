/*
 * Tests or sets single bits: highBit(192) gives 128, secondBit(192) gives 64, setHighBit(5) gives
 * 133.
 */
package unnamed;

public abstract class BitFlags {
    public static int highBit(int flags) {
        return flags & 128;
    }

    public static int secondBit(int flags) {
        return flags & 64;
    }

    public static int setHighBit(int flags) {
        return flags | 128;
    }
}
