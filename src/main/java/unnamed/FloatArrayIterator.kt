/*
 * Unboxed iterator over a FloatArray, advancing a public index.
 */
package unnamed

import java.util.NoSuchElementException

class FloatArrayIterator(@JvmField val array: FloatArray) : FloatIterator() {
    @JvmField
    var index = 0
    override fun hasNext() = index < array.size

    override fun nextFloat(): Float {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the increment so index stays at array.size, then raise NoSuchElementException.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
