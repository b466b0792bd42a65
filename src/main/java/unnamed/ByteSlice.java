/*
 * Marks a range of a byte array; it stores the array itself and does not check the range.
 */
package unnamed;

public final class ByteSlice {
    public final byte[]bytes;
    public final int offset;
    public final int length;

    public ByteSlice(byte[] bytes, int offset, int length)
    {

        this.bytes = bytes;
        this.offset = offset;
        this.length = length;
    }

}
