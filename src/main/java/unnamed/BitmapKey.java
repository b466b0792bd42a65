/*
 * Serves as a pooled lookup key that pairs a bitmap size with a config; offer hands the key back
 * to its owning pool so it can be reused.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.SizeConfigStrategy;
import com.bumptech.glide.util.Util;

public final class BitmapKey implements Poolable {
    public final BitmapKeyPool owner;

    /**
     * size and config are mutable so a reused key can be refilled; changing them while the key
     * sits in a hash map changes its hash.
     */
    public int size;
    public Bitmap.Config config;

    public BitmapKey(BitmapKeyPool owner) {
        this.owner = owner;
    }

    @Override public void offer() {
        owner.offer(this);
    }

    @Override public boolean equals(Object o) {
        if (o instanceof BitmapKey) {
            BitmapKey other = (BitmapKey) o;
            return size == other.size && Util.bothNullOrEqual(config, other.config);
        }
        return false;
    }
    @Override public int hashCode() {
        int result = size;
        // A null config adds 0, which matches equals, where two null configs compare equal.
        result = 31 * result + (config != null ? config.hashCode() : 0);
        return result;
    }
    @Override public String toString() {
        return SizeConfigStrategy.getBitmapString(size, config);
    }
}
