/*
 * Builds a coil BitmapPool bounded by maxSize through the companion factory.
 */
package unnamed;

import coil.bitmap.BitmapPool;

public abstract class BitmapPoolFactory {
    public static BitmapPool createBitmapPool(int maxSize) {
        return BitmapPool.Companion.create(maxSize);
    }
}
